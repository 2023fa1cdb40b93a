/*
 * Exercises hub registrations through two beans. PushMessage registers a channel with one tag and
 * says whether a channel is registered, while NotificationRegisterService looks registrations up
 * by channel, adds a tag and deletes them. The calls run in one order on a new channel, so each
 * check sees the state the step before left: absent, registered with reg-a, tagged reg-a and
 * reg-b, then absent again.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bosch.escooter.notification.esb.ApplicationStart;
import com.bosch.escooter.notification.push.PushMessage;
import com.bosch.escooter.notification.register.NotificationRegisterService;
import com.windowsazure.messaging.Registration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/** A channel registered with a tag is found by channel, gets a second tag and is gone after delete. */
public class RegistrationTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void registrationIsFoundTaggedAndDeletedByChannel() throws Exception {
        NotificationRegisterService service = (NotificationRegisterService) ApplicationStart.getApplicationContext().getBean("notificationRegisterService");
        PushMessage push = (PushMessage) ApplicationStart.getApplicationContext().getBean("pushNotificationMessage");
        // A random channel URL keeps this run apart from registrations the hub already holds, so
        // the first isNotificationRegister check starts from false.
        String channel = "https://push.example/reg/" + UUID.randomUUID();
        assertFalse(push.isNotificationRegister(channel));
        push.notificationRegister(channel, "reg-a");
        List<Registration> found = service.queryRegistrationByChannelId(channel);
        assertEquals(1, found.size());
        assertEquals(new HashSet<String>(Arrays.asList("reg-a")), found.get(0).getTags());
        assertTrue(push.isNotificationRegister(channel));
        service.addTagForRegistration(channel, "reg-b");
        assertEquals(new HashSet<String>(Arrays.asList("reg-a", "reg-b")), service.queryRegistrationByChannelId(channel).get(0).getTags());
        service.deleteRegByChannelId(channel);
        assertTrue(service.queryRegistrationByChannelId(channel).isEmpty());
        assertFalse(push.isNotificationRegister(channel));
    }
}
