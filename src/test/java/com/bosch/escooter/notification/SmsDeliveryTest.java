/*
 * Sends three PIN messages to distinct numbers with sms_send_switch set to "N", then deleted, then
 * "Y", and expects only the third number to get a text, the English one for region 49. The finally
 * block sets the switch back to "Y" even when the test fails, because later tests read the same
 * key.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static com.bosch.escooter.notification.SmsPinJobTest.pin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/** No SMS leaves unless Redis sms_send_switch is "Y"; then the platform gets mobile and text under the configured account. */
public class SmsDeliveryTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void smsLeavesOnlyWhileTheSwitchIsY() throws Exception {
        try (Jedis jedis = redis()) {
            jedis.set("sms_send_switch", "N");
            send(pin("49", "13600000001"));
            // No effect is expected, so a fixed settle takes the place of polling before the
            // switch changes.
            settle();
            jedis.del("sms_send_switch");
            send(pin("49", "13600000002"));
            settle();
            jedis.set("sms_send_switch", "Y");
            send(pin("49", "13600000003"));
            await("SMS with the switch on", () -> smsTo("13600000003").size() == 1);
            assertEquals("Your verification code is 123456, valid for 5 minutes.", smsTo("13600000003").get(0));
            assertTrue(smsTo("13600000001").isEmpty() && smsTo("13600000002").isEmpty());
        } finally {
            try (Jedis jedis = redis()) {
                jedis.set("sms_send_switch", "Y");
            }
        }
    }
}
