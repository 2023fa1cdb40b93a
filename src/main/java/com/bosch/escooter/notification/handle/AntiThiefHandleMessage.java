/*
 * Handles an anti-theft alarm message: it parses the alert, finds the scooter's current user in
 * the scooter cache by device ESN, loads the scooter and user rows and stores the alarm. Only when
 * the alert's seriousness type equals the serious-type constant does it also build a localized
 * title and text, push a notification and an SMS, and store the text as a safety notice. Failures
 * in the lookups, templates or alarm storage raise a NotificationMessageException; the push, SMS
 * and notice helpers from the base class only log their own failures.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.AntiThiefAlertInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.sub.AntitheftAlarmAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dao.AntiThiefAlertInfoDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**@Title: AntiThiefHandleMessage.java
 * @Description: 防盗处理
 */
@Component("antiThiefHandleMessage")
public class AntiThiefHandleMessage extends BaseHandleImpl {

    /**
     * system logger
     */
    private static Logger logger = LogManager.getLogger(AntiThiefHandleMessage.class);

    /**
     * AntiThiefAlertInfoDao系统配置
     */
    @Autowired
    private AntiThiefAlertInfoDao antiThiefAlertInfoDao;

    /**
     * When Spring's async support is active, the call returns to the queue listener at once and
     * runs on an executor, so the exception thrown below does not reach the listener's catch
     * block.
     */
    @Async
    @Override
    @Transactional
    public void handle(final String message) {
        logger.info("AntiThiefHandleMessage business, message=" + message);
        try {
            // 解析成对象
            AntitheftAlarmAlert antitheftAlarmAlert = convertToBean(message);
            // 通过esn（小车的唯一标识），获取车主的ID
            String esn = antitheftAlarmAlert.getHeader().getEsn();
            // Null means the scooter has no cache entry, and the alarm is then dropped without
            // storing anything.
            UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
            if (null == userMoto) {
                logger.warn("get Scooter cache failed! esn: " + esn);
                return;
            }

            // Both rows are loaded by the IDs from the cache; saveInfo2Mysql reads the scooter's
            // brand, so the scooter row must exist.
            ScooterInfoEntity scooterInfo = scooterInfoDao.select(ScooterInfoEntity.class, userMoto.getMotoid());

            // 获取车主信息
            APPUserInfoEntity appUserInfo = appUserInfoDao.select(APPUserInfoEntity.class, userMoto.getUserid());

            // 入库
            saveInfo2Mysql(antitheftAlarmAlert, appUserInfo, scooterInfo);

            // 重度警告
            if (antitheftAlarmAlert.getThelftSeriousType() == Constant.THELFT_SERIOUS_TYPE) {
                // 制作消息
                List<String> param = new ArrayList<String>();
                // The nickname is the only template argument; the list is turned into the array
                // form that the template lookup takes.
                param.add(userMoto.getNickname());
                // 从list转换为字符串数组
                String[] array = param.toArray(new String[param.size()]);
                // 国际化Local和有区号的回拨电话
                String regionNumber = getRegionNumber(appUserInfo);
                // The region number picks the locale, so title and text follow the user's
                // language; the same text serves the push, the SMS and the stored notice.
                String notifyTitle = MessageSourceHelper.getTemplate("NOTIFICATION_ANTITHIEF_TITLE", NotificationConstant.getLocale(regionNumber));
                String messageValue = MessageSourceHelper.getTemplate("SMS_NOTIFICATION_ANTITHIEF_MESSAGE", array, NotificationConstant.getLocale(regionNumber));
                // 获取车主的channelID
                JSONObject appUserInfoJson = getNotificationInfoByUserId(userMoto.getUserid());

                // 可能是后续新功能，预留
                String customContent = makeCustomContent(Constant.ANTITHEFT_ALARM_ID, Constant.MESSAGE_LEAVEL_ZERO, Constant.MESSAGE_TYPE_ONE);
                // 推送通知消息
                sendMsgToNotification(notifyTitle, messageValue, Constant.OPEN_TYPE_CASTOM, "test", customContent, appUserInfoJson);
                // 推送短信信息
                String phoneNumber = appUserInfoJson.optString(Constant.REDIS_NOTIFICATION_PHONENUMBER, userMoto.getMoblie());
                // The SMS goes to the phone number in the user's push record, or to the mobile
                // number from the scooter cache when that record has none.
                sendSmsToNotification(messageValue, phoneNumber);
                // 入库安全通知消息
                saveNotifyInfo(Constant.MESSAGE_TYPE_ONE, messageValue, appUserInfo, scooterInfo);
                logger.info("AntiThief Message handle Success! message:" + messageValue);
            }
            // Reached for serious and non-serious alerts alike; by this point a non-serious alert
            // has only been stored.
            logger.info("AntiThief Message handle Success!");
        } catch (Exception e) {
            logger.error("AntiThief Alarm Message handle error", e);
            // Any failure is wrapped with the anti-theft handling error code and keeps the
            // original exception as its cause.
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.ANTITHIEF_ALARM_MESSAGE_HANDLE_ERROR);
            throw new NotificationMessageException(errorMessage, e);
        }
    }

    /**
     * 把string转成对象
     * 
     * @param message
     *            json string
     * @return AntitheftAlarmAlert 对象
     */
    private AntitheftAlarmAlert convertToBean(String message) {
        // Maps the JSON text onto the alert class through the shared JSON helper; the result
        // carries the header, the seriousness type and the GPS data used here.
        return (AntitheftAlarmAlert) JsonUtil.jsonToObj(message, AntitheftAlarmAlert.class, Constant.JSON_NORMAL_OBJECT);
    }

    /**
     * 把相关的数据入库
     * 
     * @param alarmAlert
     *            对象
     * @param appUserInfo
     *            用户信息
     * @param scooterInfo
     *            车辆信息
     */
    private void saveInfo2Mysql(AntitheftAlarmAlert alarmAlert, APPUserInfoEntity appUserInfo, ScooterInfoEntity scooterInfo) {
        // 设置防盗报警对象
        AntiThiefAlertInfoEntity antithiefAlertInfoEntity = new AntiThiefAlertInfoEntity();
        antithiefAlertInfoEntity.setAntithefttype(alarmAlert.getThelftSeriousType());
        antithiefAlertInfoEntity.setFixedtype(alarmAlert.getGpsInfo().getType());
        antithiefAlertInfoEntity.setLatitude(alarmAlert.getGpsInfo().getLatitude());
        antithiefAlertInfoEntity.setLongitude(alarmAlert.getGpsInfo().getLongitude());
        // The direction is converted to a float through its string form, whatever numeric type the
        // GPS data holds.
        antithiefAlertInfoEntity.setDirection(Float.parseFloat(String.valueOf(alarmAlert.getGpsInfo().getDirection())));
        // Both the alert time and the GPS fix time are shifted by the fixed offset from
        // addTimeZone before they are stored.
        antithiefAlertInfoEntity.setUtc(new Date(addTimeZone(alarmAlert.getHeader().getUtc())));
        antithiefAlertInfoEntity.setTracktime(new Date(addTimeZone(alarmAlert.getGpsInfo().getUtc())));
        antithiefAlertInfoEntity.setScooterInfoEntity(scooterInfo);
        // The brand is copied from the scooter row, not from the alert.
        antithiefAlertInfoEntity.setBrandInfo(scooterInfo.getBrandInfo());
        antithiefAlertInfoEntity.setUserInfo(appUserInfo);
        antithiefAlertInfoEntity.setCreateCommonPerpoty();
        // 入库
        antiThiefAlertInfoDao.insert(antithiefAlertInfoEntity);
    }

}
