/*
 * Checks UtilTools.pointConvert from WGS-84 longitude and latitude to BD-09. The services started
 * by StandIns.startAll answer on the map.port from escooter.properties. The JVM's http.proxyHost
 * and http.proxyPort settings send HTTP requests there. After clears both properties so other
 * tests connect directly.
 */
package com.bosch.escooter.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bosch.escooter.common.TestContexts;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

import stubs.StandIns;

/** UtilTools.pointConvert against the map coordinate service, reached through the JVM's HTTP proxy setting. */
public class PointConvertTest {

    @After
    public void clearProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void convertsWgs84ToBd09() throws Exception {
        StandIns.startAll();
        Properties settings = new Properties();
        InputStream in = getClass().getResourceAsStream("/escooter.properties");
        settings.load(in);
        in.close();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", settings.getProperty("map.port"));

        // expected: WGS-84 -> GCJ-02 -> BD-09 by the published formulas, computed separately
        Map<String, String> bd = UtilTools.pointConvert("116.397128", "39.916527");
        // A tolerance of 1e-4 degrees allows for rounding in the service's answer.
        assertEquals(116.409739, Double.parseDouble(bd.get("lon")), 1e-4);
        assertEquals(39.924269, Double.parseDouble(bd.get("lat")), 1e-4);
        // A longitude that is not a number gives an empty map.
        assertTrue(UtilTools.pointConvert("east", "39.9").isEmpty());

        TestContexts.messages();
        // Proxy port 1 is expected to refuse the connection, so the call fails with a
        // RuntimeException carrying the message text set up just before.
        System.setProperty("http.proxyPort", "1");
        try {
            UtilTools.pointConvert("116.397128", "39.916527");
            fail();
        } catch (RuntimeException e) {
            assertEquals("GPS point conversion failed", e.getMessage());
        }
    }
}
