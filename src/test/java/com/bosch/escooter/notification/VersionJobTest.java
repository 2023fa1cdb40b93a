/*
 * Sends the VersionData sample twice. The first send must update both the C-box and the meter and
 * leave two version records. The second changes the meter's serial and version plus the first
 * part's version only, so it must add exactly one record, move the meter to 2.0.3 and keep the
 * C-box at 1.0.2.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import com.bosch.escooter.test.VersionData;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 11: the versions of parts whose serial differs are updated and recorded; equal serials change nothing. */
public class VersionJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void onlyPartsWithANewSerialAreUpdatedAndRecorded() throws Exception {
        // SampleSenderTest uses the same esn; scooter() overwrites the Redis cache for it, so the
        // service resolves it to this test's new scooter.
        final Fixture f = scooter("0000000000TEST4CLOUD", 1);
        send(new VersionData().makeDate());
        await("C-box and meter updated and recorded", () -> records(f) == 2
                && count("select count(*) from tb_cboxinfo where id=? and protocolversion='CBOX0000000000000002' and softversion='1.0.2'", f.cboxId) == 1
                && count("select count(*) from tb_scooterinfo where id=? and metersoftversion='2.0.2'", f.motoId) == 1);

        JSONObject message = JSONObject.fromObject(new VersionData().makeDate());
        JSONArray parts = message.getJSONArray("scooterVersion");
        // Part 0 keeps its serial, so its new version 9.9.9 must be ignored; part 1 gets a new
        // serial and version.
        parts.getJSONObject(0).element("swVersion", "9.9.9");
        parts.getJSONObject(1).element("sn", "METER000000000000003").element("swVersion", "2.0.3");
        send(message.toString());
        // >= 3 lets the wait end even if too many records appear, so the exact count of 3 is
        // asserted afterwards.
        await("meter updated and recorded", () -> records(f) >= 3
                && count("select count(*) from tb_scooterinfo where id=? and metersoftversion='2.0.3'", f.motoId) == 1);
        assertEquals(3, records(f));
        assertEquals(1, count("select count(*) from tb_scooterversionrecord where scooterid=? and stype=1", f.motoId));
        assertEquals(1, count("select count(*) from tb_cboxinfo where id=? and softversion='1.0.2'", f.cboxId));
    }

    private static int records(Fixture f) {
        return count("select count(*) from tb_scooterversionrecord where scooterid=?", f.motoId);
    }
}
