/*
 * Static helper whose checked Exception comes only from looking up SHA-256.
 */
package com.bosch.escooter.common.code.mac;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * MAC码: 数据SHA-256摘要的前len个字节
 */
public class MAC {

	public static byte[] mac(byte[] data, int len) throws Exception {
		// For len 40, the 32-byte digest is padded with 8 zero bytes; a negative len throws.
		return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(data), len);
	}
}
