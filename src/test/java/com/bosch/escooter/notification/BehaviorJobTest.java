/*
 * Sends funId 10 behaviour alerts of types 1, 3 and 2 to the notification service. It checks the
 * behaviour rows, the battery extract status, message log rows and pushes for one fixture scooter.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertTrue;

import com.bosch.escooter.test.BehaviorAlertData;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 10: a behaviour row; types 1/2 set the battery extract status; only type 2 is pushed and logged. */
public class BehaviorJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void behavioursAreStoredAndOnlyBatteryRemovalIsPushed() throws Exception {
        final Fixture f = scooter("00000000000000000LHB", 1);
        send(behavior(1));
        // Type 1 stores a behaviour row and sets batteryExtractStatus to 1.
        await("extract status 1", () -> count("select count(*) from tb_scooterbatteryinfo where motoid=? and batteryExtractStatus=1", f.motoId) == 1
                && count("select count(*) from tb_behavioralertinfo where motoid=?", f.motoId) == 1);
        send(behavior(3));
        send(behavior(2));
        // Three sends give three rows; type 2 sets the status to 2 and accounts for the only push
        // and log row.
        await("extract status 2, one push and one log row", () -> count("select count(*) from tb_behavioralertinfo where motoid=?", f.motoId) == 3
                && count("select count(*) from tb_scooterbatteryinfo where motoid=? and batteryExtractStatus=2", f.motoId) == 1
                && count("select count(*) from tb_messageinfo where userid=?", f.userId) == 1 && pushesTo(f.tag).size() == 1);
        assertTrue(pushesTo(f.tag).get(0).contains("Blue, the battery of your scooter was removed."));
    }

    private static String behavior(int type) {
        // The same sample alert with only behaviorType changed.
        return JSONObject.fromObject(new BehaviorAlertData().makeDate()).element("behaviorType", type).toString();
    }
}
