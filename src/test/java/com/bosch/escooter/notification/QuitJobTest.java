/*
 * Sends the sample force-quit message with its user, channel, tag and platform overwritten, and
 * checks that the push lands on the tag from the message rather than on the owner's stored tag,
 * with one log row of message type 2.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertTrue;

import com.bosch.escooter.test.ForceQuitData;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/** funId 100: the force-quit push goes to the tag named in the message and is logged. */
public class QuitJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void forceQuitIsPushedToTheMessagesTagAndLogged() throws Exception {
        final Fixture f = scooter("QUIT0000000000000049", 1);
        // A tag different from the fixture's is what lets the last assertion tell the two apart.
        final String tag = "quit-" + f.tag;
        send(JSONObject.fromObject(new ForceQuitData().makeDate()).element("userid", f.userId).element("channelId", f.channel)
                .element("tag", tag).element("platform", "1").toString());
        await("force-quit push and log row", () -> pushesTo(tag).size() == 1
                && count("select count(*) from tb_messageinfo where userid=? and messagetype=2", f.userId) == 1);
        assertTrue(pushesTo(tag).get(0).contains("Your account has signed in on another device."));
        assertTrue(pushesTo(f.tag).isEmpty());
    }
}
