/*
 * Checks two decompression helpers: Gzip.uncompressToString turns gzip bytes into text in a given
 * charset and gives null for bytes that are not gzip, while GZIP.gzip and gunzip round-trip raw
 * bytes and turn bad input into a RuntimeException.
 */
package com.bosch.escooter.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bosch.escooter.common.TestContexts;
import com.bosch.escooter.common.code.gzip.GZIP;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/** Gzip.uncompressToString and the GZIP round trip. */
public class GzipTest {

    @Test
    public void uncompressesAndRoundTrips() throws Exception {
        // The non-ASCII characters show that the charset is used when the text is rebuilt.
        String trip = "{\"distance\":1250,\"name\":\"骑行\"}";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream out = new GZIPOutputStream(bos);
        out.write(trip.getBytes("UTF-8"));
        out.close();
        assertEquals(trip, Gzip.uncompressToString(bos.toByteArray(), "UTF-8"));
        assertNull(Gzip.uncompressToString("plain".getBytes("UTF-8"), "UTF-8"));

        byte[] data = new byte[5000];
        for (int i = 0; i < data.length; i++) {
            // The values step through the byte range and wrap, so the 5000 bytes are not all one
            // value.
            data[i] = (byte) (i * 31 / 7);
        }
        assertArrayEquals(data, GZIP.gunzip(GZIP.gzip(data)));
        // Message texts are set up before the failing call, because the assertion below compares
        // the exception's message.
        TestContexts.messages();
        try {
            GZIP.gunzip(data);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Data decompression failed", e.getMessage());
        }
    }
}
