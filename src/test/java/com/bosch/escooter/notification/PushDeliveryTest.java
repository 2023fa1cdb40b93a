/*
 * Rewrites the owner's push entry in Redis to platforms "2", "3" and "1" in turn, sending an
 * eight-hour disconnection message after each, then inspects what HubStandIn recorded. Every
 * message must leave a message log row, yet only the platform "1" round may reach the owner's tag,
 * and in the "baidu" format. A second test adds two registrations, calls sendMessageToAll on the
 * service's bean and checks that one delivery went out by registration ids with no tags.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.EightHoursDisconnectionJobTest.disconnect;
import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bosch.escooter.notification.esb.ApplicationStart;
import com.bosch.escooter.notification.notify.SendMessageByBaidu;
import com.bosch.escooter.notification.register.NotificationRegisterService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

import stubs.HubStandIn;

/** Only platform "1" reaches the hub, as the whole Baidu message to the tag; sendMessageToAll reaches every registration. */
public class PushDeliveryTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void onlyPlatformOneIsPushedAsBaiduMessageToTheTag() throws Exception {
        final Fixture f = scooter("PUSH0000000000000049", 1);
        String[] platforms = {"2", "3", "1"};
        for (int i = 0; i < platforms.length; i++) {
            // Each round changes only the platform field of the entry scooter() stored, keeping
            // tag and channel, so the service reads a new platform for the same owner.
            try (Jedis jedis = redis()) {
                String entry = jedis.hget("AppUserIdMapNotification", String.valueOf(f.userId));
                jedis.hset("AppUserIdMapNotification", String.valueOf(f.userId), JSONObject.fromObject(entry).element("platform", platforms[i]).toString());
            }
            send(disconnect(f.esn));
            final int logged = i + 1;
            // The next platform is written only after this round's message has been logged, which
            // keeps the three rounds in order.
            await("log row " + logged, () -> count("select count(*) from tb_messageinfo where motoid=?", f.motoId) == logged);
        }
        // Two other platforms were sent first, so exactly one push to the tag means only one round
        // pushed.
        await("platform 1 push", () -> pushesTo(f.tag).size() == 1);
        JSONObject pushed = JSONObject.fromObject(pushesTo(f.tag).get(0));
        assertEquals("Scooter offline", pushed.getString("title"));
        assertEquals("Blue, your scooter has been offline for eight hours.", pushed.getString("description"));
        assertEquals("2", pushed.getString("open_type"));
        assertEquals("test", pushed.getString("pkg_content"));
        assertEquals(JSONObject.fromObject("{messageId:'22',messageLeavel:'0',messageMotoNo:'MotoNo',messageType:'1'}"),
                pushed.getJSONObject("custom_content"));
        // Every delivery recorded for this tag, across all rounds, must be in the "baidu" format;
        // deliveries to other tags are not judged.
        for (HubStandIn.Delivery delivery : HubStandIn.deliveries()) {
            assertTrue(!delivery.tags.contains(f.tag) || "baidu".equals(delivery.format));
        }
        assertEquals(1, pushesTo(f.tag).size());
    }

    @Test
    public void sendMessageToAllReachesEveryRegistration() throws Exception {
        NotificationRegisterService service = (NotificationRegisterService) ApplicationStart.getApplicationContext().getBean("notificationRegisterService");
        String unique = UUID.randomUUID().toString();
        // Unique channel URLs give two new registrations on each run; registrations left by other
        // tests stay in the hub and must be reached as well.
        service.createRegistration("https://push.example/all/a-" + unique, "all-a");
        service.createRegistration("https://push.example/all/b-" + unique, "all-b");
        final String title = "broadcast-" + unique;
        ((SendMessageByBaidu) ApplicationStart.getApplicationContext().getBean("sendMessageByBaidu")).sendMessageToAll(title, "to everyone");
        await("broadcast", () -> broadcast(title) != null);
        List<String> all = new ArrayList<String>();
        for (HubStandIn.Registration registration : HubStandIn.registrations()) {
            all.add(registration.id);
        }
        HubStandIn.Delivery delivery = broadcast(title);
        assertTrue(delivery.tags.isEmpty());
        // containsAll runs over every registration the hub knows, not just the two created here,
        // so it shows the broadcast reached all of them.
        assertTrue(delivery.registrationIds.size() >= 2 && delivery.registrationIds.containsAll(all));
        assertEquals("to everyone", JSONObject.fromObject(delivery.body).getString("description"));
    }

    /**
     * Finds the broadcast by its unique title, since deliveries holds every test's deliveries;
     * null until it arrives, which is what the await polls for.
     */
    private static HubStandIn.Delivery broadcast(String title) {
        for (HubStandIn.Delivery delivery : HubStandIn.deliveries()) {
            if (delivery.body.contains(title)) {
                return delivery;
            }
        }
        return null;
    }
}
