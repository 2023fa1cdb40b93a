/*
 * Sends lock responses for two new scooters: lock state 1 for an owner with language type 2, and
 * lock state 0 for one with language type 1. Each owner's tag must get exactly one push, and each
 * owner one message log row. The pushed text is matched in Chinese for the first and in English
 * for the second, so a push in the wrong language fails the test.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertTrue;

import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.sub.LockVehicleResponse;
import com.bosch.escooter.common.util.JsonUtil;

import java.util.concurrent.Callable;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 3: the lock state is pushed in the user's language and logged. */
public class LockVehicleJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void lockedAndUnlockedArePushedInTheUsersLanguageAndLogged() throws Exception {
        final Fixture chinese = scooter("LOCK0000000000000086", 2);
        send(lockResponse(chinese.esn, 1));
        await("locked push", new Callable<Boolean>() {
            public Boolean call() {
                return pushesTo(chinese.tag).size() == 1 && count("select count(*) from tb_messageinfo where userid=?", chinese.userId) == 1;
            }
        });
        JSONObject pushed = JSONObject.fromObject(pushesTo(chinese.tag).get(0));
        // The description itself is the failure message, so a mismatch shows the text that was
        // actually pushed.
        assertTrue(pushed.getString("description"), pushed.getString("description").contains("已上锁"));

        final Fixture english = scooter("LOCK0000000000000049", 1);
        send(lockResponse(english.esn, 0));
        await("unlocked push", new Callable<Boolean>() {
            public Boolean call() {
                return pushesTo(english.tag).size() == 1 && count("select count(*) from tb_messageinfo where userid=? and message like '%unlocked%'", english.userId) == 1;
            }
        });
        assertTrue(pushesTo(english.tag).get(0).contains("your scooter is unlocked"));
    }

    /**
     * Builds the funId 3 message from the shared DTOs, so its field names follow how JsonUtil
     * serialises LockVehicleResponse and Header; funId is put on the JSON afterwards, replacing
     * any value the DTO wrote.
     */
    static String lockResponse(String esn, int lockState) {
        LockVehicleResponse response = new LockVehicleResponse();
        Header header = new Header();
        header.setEsn(esn);
        header.setUtc(System.currentTimeMillis());
        response.setHeader(header);
        response.setLockState(lockState);
        return JSONObject.fromObject(JsonUtil.objectToJson(response)).element("funId", 3).toString();
    }
}
