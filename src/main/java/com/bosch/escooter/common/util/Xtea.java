/*
 * Declares native encipher and decipher routines, loading the native "xtea" library once when the
 * class first initializes.
 */
package com.bosch.escooter.common.util;

public class Xtea {
    static {
        System.loadLibrary("xtea");
    }

    public static native byte[] encipher(byte[] src, byte[] keyExpanded);

    public static native byte[] decipher(byte[] src, byte[] keyExpanded);
}
