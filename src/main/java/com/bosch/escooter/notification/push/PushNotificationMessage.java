/*
 * Sends a push notification described by the notifyMessageDto field of a JSON message and picks
 * the channel by the DTO's platform value. Only the Baidu platform produces a send. The iOS and
 * Google branches are empty and any other platform value is ignored, so those messages finish with
 * neither a send nor a log entry.
 */
package com.bosch.escooter.notification.push;

import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dto.NotificationDto;
import com.bosch.escooter.notification.notify.SendMessageByBaidu;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;

/**
 * @Description: 推送通知消息实现
 */
public class PushNotificationMessage extends PushRegisterMessage {

    private static Logger logger = LogManager.getLogger(PushNotificationMessage.class);

    @Autowired
    private SendMessageByBaidu sendMessageByBaidu;

    /**
     * Runs on Spring's async executor when invoked through the proxy, so the caller does not wait
     * for the send and gets no result back.
     */
    @Override
    @Async
    public void pushMessage(String message) {
        JSONObject jsonObject = JSONObject.fromObject(message);
        NotificationDto notificaitonDto = (NotificationDto) JsonUtil.jsonToObj(
                jsonObject.getString("notifyMessageDto"), NotificationDto.class, Constant.JSON_NORMAL_OBJECT);
        
        String platform = notificaitonDto.getPlatform();
        if (NotificationConstant.NOTIFICATION_PLATFORM_IOS.equals(platform)) {
            //已取消
        } else if (NotificationConstant.NOTIFICATION_PLATFORM_GOOGLE.equals(platform)) {
            //已取消
        } else if (NotificationConstant.NOTIFICATION_PLATFORM_BAIDU.equals(platform)) {   //百度
        	String resultJson = sendMessageByBaidu.sendMessageToTag(notificaitonDto.getTag(), notificaitonDto.getTitle(),
                    notificaitonDto.getMsg(), notificaitonDto.getOpen_type(), notificaitonDto.getPkg_content(),
                    notificaitonDto.getCustom_content());
            // Only the exact string SUCCESS counts as delivered. Any other return, including null,
            // is logged as a failure and is not retried.
            if ("SUCCESS".equals(resultJson)) {
                logger.info("Send Notification Message Success. ");
            } else {
                logger.warn("Send Notification Message Failed. ");
            }
        }
    }
}
