/*
 * Provides the registration checks of PushMessage by delegating to an injected
 * NotificationRegisterService keyed by channel id. The field is filled by Spring autowiring, so
 * subclasses must be Spring-managed beans.
 */
package com.bosch.escooter.notification.push;

import com.bosch.escooter.notification.register.NotificationRegisterService;
import com.windowsazure.messaging.NotificationHubsException;
import com.windowsazure.messaging.Registration;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/** 
 * @ClassName: PushRegisterMessage 
 * @Description: 推送注册消息 
 */ 
public abstract class PushRegisterMessage implements PushMessage{
	
	@Autowired
	private NotificationRegisterService notificationRegisterService;
	
	@Override
	public boolean isNotificationRegister(String channelId) throws NotificationHubsException {	
		List<Registration> registrationList = notificationRegisterService.queryRegistrationByChannelId(channelId);
		// A null list and an empty list both count as not registered.
		return (null == registrationList || registrationList.isEmpty()) ? false : true;
	}

	@Override
	public void notificationRegister(String channelId, String tag) throws NotificationHubsException {	
		notificationRegisterService.createRegistration(channelId, tag);		
	}
	
}
