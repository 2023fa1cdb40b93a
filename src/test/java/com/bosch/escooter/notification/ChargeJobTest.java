/*
 * Sends battery data to the notification service as a funId 9 charge alert or a funId 1 query
 * response. The messages are built from one sample and differ only in SOC and action type. For
 * each of two fixtures, the first message must create the scooter's battery row and the second
 * must update that same row.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;

import com.bosch.escooter.test.ChargeStatusAlertData;

import java.util.concurrent.Callable;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 9 and funId 1: the scooter's battery row is created when missing and updated when present. */
public class ChargeJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void chargeStatusAndQueryResponseCreateThenUpdateTheBatteryRow() throws Exception {
        // For the first fixture, the charge alert creates the row and the query response updates
        // it.
        Fixture first = scooter("0000000000TEST4CLOUD", 1);
        send(charge(9, 40, 1));
        awaitBattery(first, "soc=40 and chargeactiontype=1 and chargestatus=1 and remainingmileage=200000");
        send(charge(1, 41, 0));
        awaitBattery(first, "soc=41 and chargeactiontype=1");

        // A second fixture with the same esn takes the opposite order: the query response creates
        // the row without a charge action type, then the alert sets one.
        Fixture second = scooter("0000000000TEST4CLOUD", 1);
        send(charge(1, 42, 0));
        awaitBattery(second, "soc=42 and chargeactiontype is null and fullchargetime=3600");
        send(charge(9, 43, 2));
        awaitBattery(second, "soc=43 and chargeactiontype=2");
    }

    private static void awaitBattery(final Fixture f, final String where) throws Exception {
        await("battery row where " + where, new Callable<Boolean>() {
            public Boolean call() {
                // Exactly one matching row is required, so an inserted duplicate instead of an
                // update fails.
                return count("select count(*) from tb_scooterbatteryinfo where motoid=? and " + where, f.motoId) == 1;
            }
        });
    }

    /** The sample charge status alert (funId 9), or the same battery info as a query response (funId 1). */
    private static String charge(int funId, int soc, int actionType) {
        JSONObject message = JSONObject.fromObject(new ChargeStatusAlertData().makeDate());
        message.getJSONObject("batteryInfo").getJSONObject("batteryPowerInfo").element("soc", soc);
        message.element("chargeActionType", actionType).element("funId", funId);
        if (funId == 1) {
            // funId 1 carries the battery data under info instead of batteryInfo and has no
            // chargeActionType.
            message.element("info", message.remove("batteryInfo")).remove("chargeActionType");
        }
        return message.toString();
    }
}
