/*
 * Checks error-code handling with two messages for one scooter that starts with code 10 as its
 * current error. The first message carries code 11 in state 1 and code 99999 in state 3, and must
 * leave 11 as the only current code. The unmodified sample then brings back code 10 in state 3.
 * Only that second message may produce a history row, a push to the owner's tag and a message log
 * row.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import com.bosch.escooter.test.ErrorAlarmAlertData;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 7: the current error rows are replaced by the known reported codes; only state 3 is history, pushed and logged. */
public class ErrorJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void errorRowsAreReplacedAndOnlyStateThreeIsRecordedPushedAndLogged() throws Exception {
        final String alert = new ErrorAlarmAlertData().makeDate();
        final Fixture f = scooter(JSONObject.fromObject(alert).getJSONObject("header").getString("esn"), 1);
        // insert ignore turns codes already present from earlier runs into no-ops; the row for
        // code 10 seeded next is what the first message has to replace.
        db().update("insert ignore into tb_errorcodeinfo (errorcode) values (10), (11)");
        db().update("insert into tb_scootererrorinfo (motoid, errorcodeinfoid, errorstate) select ?, id, 1 from tb_errorcodeinfo where errorcode=10", f.motoId);
        // Code 99999 is not among the seeded codes; the final count of one history row shows that
        // its state 3 recorded nothing.
        send(JSONObject.fromObject(alert).element("errorCodeList", JSONArray.fromObject("[{code:11,state:1},{code:99999,state:3}]")).toString());
        await("code 11 replaces code 10", () -> "11".equals(codes(f.motoId)));
        send(alert);
        await("code 10 in state 3: row, history, push and log row", () -> "10".equals(codes(f.motoId)) && pushesTo(f.tag).size() == 1
                && count("select count(*) from tb_messageinfo where motoid=?", f.motoId) == 1);
        assertEquals(1, count("select count(*) from tb_scooterhistoryerrorinfo h join tb_errorcodeinfo e on e.id=h.errorcodeinfoid where h.motoid=? and e.errorcode=10", f.motoId));
        assertEquals(1, count("select count(*) from tb_scooterhistoryerrorinfo where motoid=?", f.motoId));
        assertEquals(1, pushesTo(f.tag).size());
    }

    /**
     * Returns the scooter's current codes sorted and comma-joined by MySQL group_concat, e.g. "11"
     * after the first message, or null when it has none, which never equals an expected string.
     */
    private static String codes(int motoId) {
        return db().queryForObject("select group_concat(e.errorcode order by e.errorcode) from tb_scootererrorinfo s join tb_errorcodeinfo e on e.id=s.errorcodeinfoid where s.motoid=?", String.class, motoId);
    }
}
