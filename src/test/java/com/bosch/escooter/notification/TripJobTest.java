/*
 * Sends three trip messages for one new scooter, with distances 0, 2.5 and 1.5, and checks the
 * owner's row in tb_appuserstatusinfo after each. The zero trip must leave no row, the first real
 * trip creates the row with 2.5, and the next adds to it: 2.5 + 1.5 = 4.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.code.gzip.GZIP;
import com.bosch.escooter.common.dto.TripInfoDto;
import com.bosch.escooter.common.dto.TripInfoTranDto;
import com.bosch.escooter.common.util.JsonUtil;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import net.sf.json.JSONObject;

import org.apache.commons.codec.binary.Base64;
import org.junit.BeforeClass;
import org.junit.Test;

/** funId 8: a trip adds its distance to the user's trip mileage; a zero distance changes nothing. */
public class TripJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void tripDistancesAddUpAndAZeroTripIsRejected() throws Exception {
        final Fixture f = scooter("TRIP0000000000000008", 1);
        send(trip(f.esn, 0f));
        // The zero trip should leave nothing, so the check waits a fixed time instead of polling
        // for a row.
        settle();
        assertEquals(0, count("select count(*) from tb_appuserstatusinfo where userid=?", f.userId));
        send(trip(f.esn, 2.5f));
        await("status row created", () -> count("select count(*) from tb_appuserstatusinfo where userid=? and tripmileage=2.5", f.userId) == 1);
        send(trip(f.esn, 1.5f));
        await("distance added", () -> count("select count(*) from tb_appuserstatusinfo where userid=? and tripmileage=4", f.userId) == 1);
    }

    /** The trip JSON, gzipped and Base64-encoded, in a trip message. */
    private static String trip(String esn, float distance) {
        TripInfoDto trip = new TripInfoDto();
        trip.setEsn(esn);
        trip.setDistance(distance);
        trip.setStarttime(new Date());
        byte[] gzipped = GZIP.gzip(JsonUtil.objectToJson(trip).getBytes(StandardCharsets.UTF_8));
        Header header = new Header();
        header.setEsn(esn);
        header.setUtc(System.currentTimeMillis());
        TripInfoTranDto message = new TripInfoTranDto(new String(Base64.encodeBase64(gzipped), StandardCharsets.US_ASCII), header);
        // The header repeats the trip body's esn, and funId 8 is set on the JSON after JsonUtil
        // has serialised the DTO.
        return JSONObject.fromObject(JsonUtil.objectToJson(message)).element("funId", 8).toString();
    }
}
