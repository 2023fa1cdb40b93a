/*
 * Sends funId 5 anti-theft alarms to the running notification service through ServiceHarness. It
 * checks the effects in the database, in Redis and in the captured push and SMS traffic. start
 * runs once for the class. Each test builds its own scooter fixture, sends messages and polls with
 * await until the expected rows and messages appear.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import com.bosch.escooter.test.AntitheftAlarmAlertData;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/** funId 5: every alarm is stored; only a serious one (type 2) is pushed, sent by SMS and logged. */
public class AntiThiefJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void everyAlarmIsStoredAndOnlyTypeTwoIsPushedSentAndLogged() throws Exception {
        final AntitheftAlarmAlertData data = new AntitheftAlarmAlertData();
        // The fixture takes the esn from the sample alarm, so unchanged sample messages reach this
        // scooter.
        final Fixture f = scooter(JSONObject.fromObject(data.makeDate()).getJSONObject("header").getString("esn"), 1);
        // The number depends on the user, which keeps SMS checks apart: user 123456 gives
        // 13711113456.
        final String smsPhone = "1371111" + f.userId % 10000;
        try (Jedis jedis = redis()) {
            String entry = jedis.hget("AppUserIdMapNotification", String.valueOf(f.userId));
            // The phone number in this user's push map entry is replaced, so the SMS goes to the
            // number checked below.
            jedis.hset("AppUserIdMapNotification", String.valueOf(f.userId), JSONObject.fromObject(entry).element("phonenumber", smsPhone).toString());
        }
        final String rows = "select count(*) from tb_antithiefalertinfo where motoid=?";
        // A type 1 alarm is stored but must not push, send an SMS or log.
        send(JSONObject.fromObject(data.makeDate()).element("thelftSeriousType", 1).toString());
        await("light alarm row", () -> count(rows, f.motoId) == 1);
        send(data.makeDate());
        // Only the second, serious alarm adds a push, an SMS and a log row.
        await("serious alarm row, push, SMS and log row", () -> count(rows, f.motoId) == 2 && pushesTo(f.tag).size() == 1
                && smsTo(smsPhone).size() == 1 && count("select count(*) from tb_messageinfo where motoid=?", f.motoId) == 1);
        assertEquals("Blue, your scooter may be being stolen.", smsTo(smsPhone).get(0));
        // The counts are taken again after the wait, so a second push or log row from either alarm
        // would fail the test.
        assertEquals(1, pushesTo(f.tag).size());
        assertEquals(1, count("select count(*) from tb_messageinfo where motoid=?", f.motoId));
    }

    @Test
    public void withoutAPushEntryTheAlarmIsStillStoredSentByTheCachedPhoneAndLogged() throws Exception {
        // With the push map entry deleted, the SMS goes to the phone set up for the fixture and no
        // push is sent.
        final Fixture f = scooter("ANTI0000000000000005", 1);
        try (Jedis jedis = redis()) {
            jedis.hdel("AppUserIdMapNotification", String.valueOf(f.userId));
        }
        JSONObject alarm = JSONObject.fromObject(new AntitheftAlarmAlertData().makeDate());
        // The sample alarm's esn is swapped for the fixture's, so the message reaches this
        // scooter.
        send(alarm.element("header", alarm.getJSONObject("header").element("esn", f.esn)).toString());
        await("alarm row, SMS and log row", () -> count("select count(*) from tb_antithiefalertinfo where motoid=?", f.motoId) == 1
                && smsTo(f.phone).size() == 1 && count("select count(*) from tb_messageinfo where motoid=?", f.motoId) == 1);
        assertEquals(0, pushesTo(f.tag).size());
    }
}
