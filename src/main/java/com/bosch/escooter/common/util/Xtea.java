package com.bosch.escooter.common.util;

public class Xtea {
    public static native byte[] encipher(byte[] src, byte[] keyExpanded);

    public static native byte[] decipher(byte[] src, byte[] keyExpanded);
}
