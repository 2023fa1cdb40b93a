package com.bosch.escooter.notification.register;

import com.bosch.escooter.notification.utils.ResourceUtil;
import com.windowsazure.messaging.NotificationHub;

public class NotificationRegisterFactory {

    private NotificationRegisterFactory() {
    }

    public static NotificationHub getNotificationHub() {
        // Get SB connection information
        String connectionString = (String)ResourceUtil.getProperty("connectionstring");
        String hubName = (String)ResourceUtil.getProperty("hubName");

        // Initialize connection to the Notification Hubs using SB SDK
        return new NotificationHub(connectionString, hubName);
    }

}
