/*
 * Feeds the sample emergency alert through the running service and expects two effects: exactly
 * one SMS to the owner's emergency number and one emergency row of type 1 for the scooter.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import com.bosch.escooter.test.EmergencyAlertData;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 6: the position goes by SMS to the emergency number and an emergency row is written. */
public class EmergencyJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void positionIsSentToTheEmergencyNumberAndStored() throws Exception {
        String message = new EmergencyAlertData().makeDate();
        JSONObject alert = JSONObject.fromObject(message);
        // The scooter is registered under the esn the sample carries, so the service's Redis cache
        // lookup by esn resolves to this fixture's owner and numbers.
        final Fixture f = scooter(alert.getJSONObject("header").getString("esn"), 1);
        send(message);
        await("emergency SMS and row", () -> smsTo(f.emergencyPhone).size() == 1
                && count("select count(*) from tb_emergencyinfo where motoid=? and emergencytype=1", f.motoId) == 1);
        // The expected text quotes the sample's longitude and latitude strings as sent, so the
        // check holds for whatever coordinates the sample generates.
        assertEquals("Emergency: the rider of " + f.phone + " needs help at longitude " + alert.getJSONObject("gpsInfo").getString("longitude")
                + ", latitude " + alert.getJSONObject("gpsInfo").getString("latitude") + ".",
                smsTo(f.emergencyPhone).get(0));
    }
}
