/*
 * Sends a funId 102 disconnection notice for a fixture scooter and waits until its owner gets the
 * offline push and a message log row exists.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertTrue;

import com.bosch.escooter.common.cbox.dto.DisconnectNotification;
import com.bosch.escooter.common.util.JsonUtil;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 102: eight hours without connection are pushed to the owner and logged. */
public class EightHoursDisconnectionJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void disconnectionIsPushedAndLogged() throws Exception {
        final Fixture f = scooter("OFFLINE0000000000049", 1);
        send(disconnect(f.esn));
        await("offline push and log row", () -> pushesTo(f.tag).size() == 1
                && count("select count(*) from tb_messageinfo where motoid=?", f.motoId) == 1);
        assertTrue(pushesTo(f.tag).get(0).contains("Blue, your scooter has been offline for eight hours."));
    }

    static String disconnect(String esn) {
        DisconnectNotification dto = new DisconnectNotification();
        dto.setFunId(102);
        dto.setEsn(esn);
        // The JSON comes from the DTO through JsonUtil, so its field names follow the bean's
        // properties.
        return JsonUtil.objectToJson(dto);
    }
}
