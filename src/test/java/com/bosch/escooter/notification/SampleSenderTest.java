/*
 * Runs SendToNotificationQueue as a separate JVM on this test's class path and expects it to exit
 * with 0. It then waits for two version records of the fixture's scooter, and checks that the
 * C-box protocol version changed from CBOX-OLD, set by scooter(), to the sample's value.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

/** SendToNotificationQueue, run as the README runs it, sends VersionData and the service handles it. */
public class SampleSenderTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void theSampleVersionAlertIsSentThroughJndiAndHandled() throws Exception {
        final Fixture f = scooter("0000000000TEST4CLOUD", 2);
        // --add-opens opens java.lang to deep reflection by class-path code; the child runs in
        // target/classes and writes to this test's console through inheritIO.
        Process sender = new ProcessBuilder("java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
                "-cp", System.getProperty("java.class.path"), "com.bosch.escooter.test.SendToNotificationQueue")
                .directory(new File("target/classes")).inheritIO().start();
        assertEquals("the sender returns", 0, sender.waitFor());
        await("version records of the sample", new Callable<Boolean>() {
            public Boolean call() {
                return count("select count(*) from tb_scooterversionrecord where scooterid=?", f.motoId) == 2;
            }
        });
        assertEquals("CBOX0000000000000002", db().queryForObject("select protocolversion from tb_cboxinfo where id=?", String.class, f.cboxId));
    }
}
