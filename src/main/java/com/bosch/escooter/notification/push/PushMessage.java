package com.bosch.escooter.notification.push;

import com.windowsazure.messaging.NotificationHubsException;

/** 
 * @Description:  推送消息服务
 */ 
public interface PushMessage {
	
	// 判断用户是否已经推送了Notification Register 消息
	boolean isNotificationRegister(String channelId) throws NotificationHubsException;
	
	// 推送注册消息
    void notificationRegister(String channelId, String tag) throws NotificationHubsException;

    // 推送消息
    void pushMessage(String message);

}
