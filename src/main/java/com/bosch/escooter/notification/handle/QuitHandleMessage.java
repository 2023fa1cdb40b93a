/*
 * Sends a forced-logout push notification to a user and logs it. Unlike the scooter handlers, it
 * finds the user directly from the userid in the message rather than through an esn lookup. It
 * also passes the parsed message itself as the recipient data to sendMsgToNotification. The saved
 * log entry has no scooter.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.cbox.dto.QuitDto;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dao.APPUserInfoDao;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("quitHandleMessage")
public class QuitHandleMessage extends BaseHandleImpl {

    private static Logger logger = LogManager.getLogger(QuitHandleMessage.class);
    /**
     * This field hides the inherited appUserInfoDao of the same name, so the select below uses
     * this injected instance.
     */
    @Autowired
    private APPUserInfoDao appUserInfoDao;

    /**
     * Failures are logged and rethrown with FORCE_QUIT_MESSAGE_HANDLE_ERROR and the original
     * cause, rolling back the transaction.
     */
    @Override
    @Async
    @Transactional
    public void handle(String message) {
        try {
            logger.info("QuitHandleMessage handle start message:" + message);
            // The message must carry a userid; the same JSON is later turned into the recipient
            // object for the push.
            QuitDto dto = (QuitDto) JsonUtil.jsonToObj(message, QuitDto.class, Constant.JSON_NORMAL_OBJECT);
            APPUserInfoEntity appUserInfo = appUserInfoDao.select(APPUserInfoEntity.class, dto.getUserid());
            // The region picks the locale for the title and the message; neither template takes
            // arguments.
            String regionNumber = getRegionNumber(appUserInfo);

            String notifyTitle = MessageSourceHelper
                    .getTemplate("NOTIFICATION_FORCEQUIT_TITLE",
                            NotificationConstant.getLocale(regionNumber));
            // 强制退出消息通知
            String notifyMessage = MessageSourceHelper.getTemplate("NOTIFICATION_FORCEQUIT_MESSAGE",
                    NotificationConstant.getLocale(regionNumber));
         // 构造通知内容
            String customContent = makeCustomContent(Constant.FORCE_QUIT_ID, Constant.MESSAGE_LEAVEL_ZERO,
                    Constant.MESSAGE_TYPE_ZERO);
            // 发送通知
            sendMsgToNotification(notifyTitle, notifyMessage,
                    Constant.OPEN_TYPE_CASTOM, "test", customContent, JSONObject.fromObject(message));
            // 保存通知到日志
            saveNotifyInfo(Constant.MESSAGE_TYPE_TWO, notifyMessage, appUserInfo, null);
            // The notification was saved with MESSAGE_TYPE_TWO, while the pushed custom content
            // carries FORCE_QUIT_ID with MESSAGE_TYPE_ZERO.
            logger.info("QuitHandleMessage Message handle Success! message:" + notifyMessage);
        } catch (Exception e) {
            logger.error("QuitHandleMessage Message handle error", e);
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.FORCE_QUIT_MESSAGE_HANDLE_ERROR);
            throw new NotificationMessageException(errorMessage, e);
        }
    }
}
