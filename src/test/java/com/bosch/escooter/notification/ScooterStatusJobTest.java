/*
 * Sends four status messages for one scooter, stamping each with a counter n as GSM level, state
 * of charge and total mileage, and after each waits for the basic status, battery, mileage and
 * position rows to show it. The position check also names the longitude and track time that must
 * be stored. GPS types 3 and 2 move the position and use the GPS time, while type 3 with longitude
 * 0 and type 1 keep the last longitude 115.5 and use the header time.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;

import com.bosch.escooter.test.ScooterStatusAlertData;

import java.sql.Timestamp;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 4: status, battery, mileage and position rows; the position and GPS time only from a valid 2D/3D fix. */
public class ScooterStatusJobTest {

    /**
     * Two distinct times, so the stored track time shows whether the GPS utc or the header utc was
     * used.
     */
    private static final long GPS = 1500000000000L;
    private static final long HEADER = 1600000000000L;

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void rowsAreInsertedThenUpdatedAndOnlyAValidFixMovesThePosition() throws Exception {
        Fixture f = scooter("QS420041700321234567", 1);
        status(f, 1, 3, 114.4, 30.5, 114.4, GPS);
        status(f, 2, 2, 115.5, 31.5, 115.5, GPS);
        status(f, 3, 3, 0, 32.5, 115.5, HEADER);
        status(f, 4, 1, 116.5, 33.5, 115.5, HEADER);
    }

    /** Sends a status with soc, total mileage and GSM level n and awaits the rows it must leave. */
    private static void status(final Fixture f, final int n, int fix, double lon, double lat, final double expectedLon,
            final long expectedTime) throws Exception {
        JSONObject message = JSONObject.fromObject(new ScooterStatusAlertData().makeDate()).element("gsmLevel", n);
        message.getJSONObject("header").element("utc", HEADER);
        message.getJSONObject("gpsInfo").element("type", fix).element("longitude", lon).element("latitude", lat).element("utc", GPS);
        message.getJSONObject("batteryInfo").getJSONObject("batteryPowerInfo").element("soc", n);
        message.getJSONObject("mileageInfo").element("total", n);
        send(message.toString());
        await("status " + n, () -> count("select count(*) from tb_scooterbasicstatusinfo where motoid=? and gsmlevel=?", f.motoId, n) == 1
                && count("select count(*) from tb_scooterbatteryinfo where motoid=? and soc=?", f.motoId, n) == 1
                && count("select count(*) from tb_scootermileageinfo where motoid=? and totalmileage=?", f.motoId, n) == 1
                && count("select count(*) from tb_scooterpositioninfo where motoid=? and fixedtype=? and longitude=? and tracktime=?",
                        f.motoId, fix, expectedLon, new Timestamp(expectedTime + 8 * 3600000L)) == 1);
    }
}
