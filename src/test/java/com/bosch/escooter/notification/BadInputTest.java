/*
 * Sends invalid messages to the notification service: text that is not JSON, funId 0 and 12, and
 * an alarm whose esn has no scooterManageInfo entry. One valid light alarm follows them. Rows are
 * counted across whole tables before and after. A single new alarm row and an unchanged log count
 * show that none of the bad messages wrote anything and that consuming went on.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import com.bosch.escooter.test.AntitheftAlarmAlertData;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/** Bad input (not JSON, no handler for the funId, no cache for the esn) writes nothing and the service goes on consuming. */
public class BadInputTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void badMessagesWriteNothingAndTheNextMessageIsHandled() throws Exception {
        JSONObject alarm = JSONObject.fromObject(new AntitheftAlarmAlertData().makeDate());
        final Fixture f = scooter(alarm.getJSONObject("header").getString("esn"), 1);
        try (Jedis jedis = redis()) {
            // Deleting the cache entry makes sure this esn really has none.
            jedis.hdel("scooterManageInfo", "NOCACHE0000000000000");
        }
        int alarms = count("select count(*) from tb_antithiefalertinfo");
        int logs = count("select count(*) from tb_messageinfo");
        send("this is not json");
        send("{\"funId\":0}");
        send("{\"funId\":12}");
        JSONObject noCache = JSONObject.fromObject(alarm.toString());
        noCache.getJSONObject("header").element("esn", "NOCACHE0000000000000");
        send(noCache.toString());
        // A light type 1 alarm stores a row but logs nothing, so the log count must stay the same.
        send(alarm.element("thelftSeriousType", 1).toString());
        await("the good message after the bad ones", () -> count("select count(*) from tb_antithiefalertinfo where motoid=?", f.motoId) == 1);
        assertEquals(alarms + 1, count("select count(*) from tb_antithiefalertinfo"));
        assertEquals(logs, count("select count(*) from tb_messageinfo"));
    }
}
