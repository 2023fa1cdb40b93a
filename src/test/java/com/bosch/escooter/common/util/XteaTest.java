/*
 * Checks Xtea.encipher and decipher, backed by a native library, with a fixed 16-byte key and
 * 8-byte block in both directions, then round-trips a longer text under another key.
 */
package com.bosch.escooter.common.util;

import static org.junit.Assert.assertArrayEquals;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

/** The native XTEA library behind Xtea.encipher/decipher. */
public class XteaTest {

    @Test
    public void publishedVectorAndRoundTrip() throws Exception {
        byte[] key = hex("000102030405060708090a0b0c0d0e0f");
        assertArrayEquals(hex("497df3d072612cb5"), Xtea.encipher(hex("4142434445464748"), key));
        assertArrayEquals(hex("4142434445464748"), Xtea.decipher(hex("497df3d072612cb5"), key));

        byte[] data = "ESN0001 trip 2024-05-01".getBytes();
        byte[] other = hex("0f0e0d0c0b0a09080706050403020100");
        // The 23-byte text is not a whole number of 8-byte blocks, yet decipher must give back
        // exactly the original bytes.
        assertArrayEquals(data, Xtea.decipher(Xtea.encipher(data, other), other));
    }

    private static byte[] hex(String s) throws Exception {
        return Hex.decodeHex(s.toCharArray());
    }
}
