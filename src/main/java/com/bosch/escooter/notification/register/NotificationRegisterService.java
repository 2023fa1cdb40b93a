/*
 * Manages push-notification registrations on a notification hub, keyed by a device channel id and
 * labelled with tags. The hub client sits in an instance field that only getNotificationHub fills,
 * from NotificationRegisterFactory, so that method must run before any other; until then each
 * method would dereference null. Lookups, deletes and tag updates all start from the registrations
 * the hub returns for one channel id, while createRegistration asks the hub for a new id and
 * upserts a fresh registration. Hub failures reach the caller as NotificationHubsException.
 */
package com.bosch.escooter.notification.register;

import com.windowsazure.messaging.CollectionResult;
import com.windowsazure.messaging.NotificationHub;
import com.windowsazure.messaging.NotificationHubsException;
import com.windowsazure.messaging.Registration;
import com.windowsazure.messaging.WindowsRegistration;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("notificationRegisterService")
public class NotificationRegisterService {

    private static Logger logger = LogManager.getLogger(NotificationRegisterService.class);

    //make use of the connection string and tag(usually user id) to register the APP
    private NotificationHub hub;

    	public void getNotificationHub(){
    		hub = NotificationRegisterFactory.getNotificationHub();
    	}
    	
        /**
         * Deletes each registration the hub lists for the channel, one call per registration id; a
         * channel with no registrations makes no delete calls.
         */
        public void deleteRegByChannelId(String channelId) throws NotificationHubsException {
            CollectionResult result = hub.getRegistrationsByChannel(channelId);
            for (Registration item : result.getRegistrations()) {
                hub.deleteRegistration(item.getRegistrationId());
            }
        }

        public List<Registration> queryRegistrationByChannelId(String channelId) throws NotificationHubsException {
           CollectionResult result = hub.getRegistrationsByChannel(channelId);
           return result.getRegistrations();
        }

        /**
         * Appends the tag to each registration of the channel and writes each one back with its
         * own update call, so a failure part way through leaves the earlier ones already updated.
         */
        public void addTagForRegistration(String channelId, String tag) throws NotificationHubsException {
            CollectionResult result = hub.getRegistrationsByChannel(channelId);

            for (Registration item : result.getRegistrations()) {
                item.getTags().add(tag);
                hub.updateRegistration(item);
            }
        }

    /**
     * The registration id is requested before the channel URI is parsed, so an invalid channel
     * still costs one hub call; the IllegalArgumentException then stops before the upsert.
     */
    public void createRegistration(String channelId, String tag) throws NotificationHubsException {
        String id = hub.createRegistrationId();
        WindowsRegistration reg = null;
        try {
            reg = new WindowsRegistration(id, new URI(channelId));
            reg.getTags().add(tag);
        } catch (URISyntaxException e) {
            logger.error("URI", e);
            throw new IllegalArgumentException("Invalid channel id: " + channelId, e);
        }
        hub.upsertRegistration(reg);
    }

}
