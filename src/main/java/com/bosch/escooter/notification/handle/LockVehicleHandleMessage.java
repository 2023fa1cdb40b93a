/*
 * Handles a scooter's response to a remote lock command by sending the user a localized push
 * notification saying whether the scooter is now locked or unlocked, and logging that
 * notification. handle parses the response and finds the user and scooter through the esn. It then
 * chooses the message template and custom-content id from the reported lock state, sends the
 * notification and saves it. Apart from that notification log, nothing is written to the database.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.sub.LockVehicleResponse;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("lockHandleResponseMessage")
public class LockVehicleHandleMessage extends BaseHandleImpl {
    private static Logger logger = LogManager.getLogger(LockVehicleHandleMessage.class);

    /**
     * Asynchronous and transactional. Failures are logged and rethrown as
     * NotificationMessageException with LOCK_RESPONSE_MESSAGE_HANDLE_ERROR, which the dispatching
     * caller does not receive.
     */
    @Async
    @Transactional
    @Override
    public void handle(String message) {
        logger.info("LockVehicleHandleMessage business, message=" + message);
        try {
            LockVehicleResponse lockVehicleResponse = convertToBean(message);
            String esn = lockVehicleResponse.getHeader().getEsn();
            UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
            // With no cached binding for the esn, the response is dropped without an exception or
            // notification.
            if (userMoto == null) {
                logger.warn("get Scooter cache failed! esn: " + esn);
                return;
            }
            ScooterInfoEntity scooterInfo = scooterInfoDao.select(ScooterInfoEntity.class, userMoto.getMotoid());
            APPUserInfoEntity appUserInfo = appUserInfoDao.select(APPUserInfoEntity.class, userMoto.getUserid());
            Integer lockstate = lockVehicleResponse.getLockState();
            ArrayList<String> param = new ArrayList<String>();
            param.add(userMoto.getNickname());
            String[] array = param.toArray(new String[param.size()]);
            // The title is the same for both outcomes; only the message text and the
            // custom-content id differ.
            String regionNumber = getRegionNumber(appUserInfo);
            String notifyTitle = MessageSourceHelper
                    .getTemplate("NOTIFICATION_LOCKSTATE_TITLE",
                            NotificationConstant.getLocale(regionNumber));
            String messageValue;
            // Only LOCK_STATE_LOCKED takes the locked branch; every other value falls through to
            // the unlock branch. The nickname is the single template argument in both branches.
            if (lockstate == Constant.LOCK_STATE_LOCKED) {
                // 向友邦地發送區域化內容的通知，1-車輛已鎖
                messageValue = MessageSourceHelper.getTemplate(
                        "NOTIFICATION_LOCKSTATE_LOCKED_MESSAGE", array,
                        NotificationConstant.getLocale(regionNumber));
                // 构造通知内容
                JSONObject appUserInfoJson = getNotificationInfoByUserId(userMoto.getUserid());
                // A locked outcome is tagged with REMOTE_LOCK_RESPONSE_SUCCESS_ID at level zero
                // and type one.
                String customContent = makeCustomContent(Constant.REMOTE_LOCK_RESPONSE_SUCCESS_ID, Constant.MESSAGE_LEAVEL_ZERO,
                        Constant.MESSAGE_TYPE_ONE);
                // 发送通知
                sendMsgToNotification(notifyTitle, messageValue,
                        Constant.OPEN_TYPE_CASTOM, "test", customContent,
                        appUserInfoJson);
                // 保存通知到日志
                saveNotifyInfo(Constant.MESSAGE_TYPE_ONE, messageValue, appUserInfo, scooterInfo);
            } else {
                // 向友邦地發送區域化內容的通知，0-車輛已解鎖
                messageValue = MessageSourceHelper.getTemplate(
                        "NOTIFICATION_LOCKSTATE_UNLOCK_MESSAGE", array,
                        NotificationConstant.getLocale(regionNumber));
                // 构造通知内容
                JSONObject appUserInfoJson = getNotificationInfoByUserId(userMoto.getUserid());
                // Any other state is tagged with REMOTE_LOCK_RESPONSE_FAIL_ID, so the app gets the
                // unlock text together with the fail id.
                String customContent = makeCustomContent(Constant.REMOTE_LOCK_RESPONSE_FAIL_ID, Constant.MESSAGE_LEAVEL_ZERO,
                        Constant.MESSAGE_TYPE_ONE);
                // 发送通知
                sendMsgToNotification(notifyTitle, messageValue,
                        Constant.OPEN_TYPE_CASTOM, "test", customContent,
                        appUserInfoJson);
                // 保存通知到日志
                saveNotifyInfo(Constant.MESSAGE_TYPE_ONE, messageValue, appUserInfo, scooterInfo);
            }
            // messageValue is assigned in both branches, so it is always set by this point.
            logger.info("Lock Response Message handle Success! message:" + messageValue);
        } catch (Exception e) {
            logger.error("Lock Response Message handle error.", e);
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.LOCK_RESPONSE_MESSAGE_HANDLE_ERROR);
            throw new NotificationMessageException(errorMessage, e);
        }
    }

    /**
     * The class map is empty, so no nested list in this response is given a typed element class.
     */
    private LockVehicleResponse convertToBean(String message) {
        Map<String, Class> classMap = new HashMap<String, Class>();
        return (LockVehicleResponse) JsonUtil.jsonToMapObj(message, LockVehicleResponse.class,
                classMap);
    }
}
