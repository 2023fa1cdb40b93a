/*
 * Wraps outgoing payloads and unwraps incoming ones when the security.rsa.enable property is
 * "true"; otherwise both calls return their input unchanged. securityBuild encrypts with the RSA
 * public key, puts an 8-byte MAC of the ciphertext in front of it and gzips the result.
 * restoreData undoes these steps in reverse order and checks the MAC before it decrypts with the
 * private key. A separate string transform inverts a fixed set of bits in each character.
 */
package com.bosch.escooter.common.code;

import com.bosch.escooter.common.MessageCodeConstant;
import com.bosch.escooter.common.code.gzip.GZIP;
import com.bosch.escooter.common.code.mac.MAC;
import com.bosch.escooter.common.code.rsa.RSAEncodeUtils;
import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.util.PropUtil;

public class DataSecurity {
	private final static int mac_len = 8;
	/**
	 * Set once, when the class loads, by the static block below; any value other than exactly
	 * "true", including a missing property, leaves it false.
	 */
	private static boolean enable = false;
	static {
		String value = PropUtil.getInstance().getProperty("security.rsa.enable");
		if ("true".equals(value)) {
			enable = true;
		} else {
			enable = false;
		}
	}
	final static int[] POWERS_OF_TWO = { 1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536, 131072, 262144, 524288, 1048576, 2097152, 4194304, 8388608, 16777216, 33554432, 67108864, 134217728, 268435456, 536870912, 1073741824, Integer.MIN_VALUE };

	public static byte[] securityBuild(byte[] data) throws Exception {
		if (enable == false) {
			return data;
		}
		
		/**
		 * 1. RSA加密
		 */
		byte[] rsadata = RSAEncodeUtils.encode(RSAEncodeUtils.publicKey, data);
		
		/**
		 * 2. 产生MAC码
		 */
		byte[] res = new byte[rsadata.length + mac_len];
		byte[] mac = MAC.mac(rsadata, mac_len);
		
		/**
		 * 3. 组包
		 */
		System.arraycopy(mac, 0, res, 0, mac_len);
		// The packed layout is the MAC in bytes 0 to 7 and the ciphertext from byte 8 on, which is
		// how restoreData splits it.
		System.arraycopy(rsadata, 0, res, mac_len, rsadata.length);
		
		return GZIP.gzip(res);		
	}
	
	public static byte[] restoreData(byte[] data) throws Exception {
		if (enable == false) {
			return data;
		}
		// Input of 8 bytes or fewer is rejected with DATA_ILLEGAL; this length is measured before
		// decompression.
		if (data.length <= mac_len) {
			ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.DATA_ILLEGAL);
			throw new EScooterSystemException(errorMessage);		
		}
		    
	    byte[] data2 = GZIP.gunzip(data);
	    
	    /**
	     * 1. 解包
	     */
	    byte[] mac = new byte[mac_len];
	    byte[] rsadata = new byte[data2.length - mac_len];
	    System.arraycopy(data2,0,mac,0, mac_len);
	    System.arraycopy(data2,mac_len,rsadata,0, rsadata.length);
	    
	    /**
	     *  MAC码验证
	     */
	    byte[] mac2 = MAC.mac(rsadata, mac_len);
	    // Each recomputed MAC byte must equal the received one; the first mismatch throws
	    // DATA_TRANSMISSION_FAILED, so decryption never runs on altered data.
	    for(int i=0;i<mac2.length;i++) {
	    	if (mac[i] != mac2[i]) {
	    		ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.DATA_TRANSMISSION_FAILED);
	    		throw new EScooterSystemException(errorMessage);
	    	}	    
	    }	    
		
	    /**
	     * 解码
	     */
		return RSAEncodeUtils.decode(RSAEncodeUtils.privateKey, rsadata);
	}
	
	/**
	 * Spreads val's bits into buf, with buf[31] as bit 0, inverts bits 1, 3, 5 up to 13, then adds
	 * the bits back up; the net effect is val XOR 0x2AAA, so 'A' (0x41) becomes 0x2AEB and a
	 * second pass gives 0x41 again.
	 */
	static char endeChar(char val) {
		char old = val;
		int len = Integer.SIZE;
		boolean[] buf = new boolean[len];
		boolean negative = (val < 0);

		while (val != 0 && len > 0) {
			buf[--len] = ((val & 1) != 0);
			val >>>= 1;
		}
		
		for (int i = 1; i < 16; i++) {
			int in = buf.length - i;
			buf[in] = (i % 2 == 0) ? !buf[in] : buf[in];
		}
		buf[0] = negative;
		
		int pos = buf.length;
		int c = buf[0] == true ? POWERS_OF_TWO[31] : 0;
		
		for (int i = 0; i < buf.length && --pos > 0; i++) {
			if (buf.length > 0) {
				c += buf[pos] == true ? POWERS_OF_TWO[i] : 0;
			}
		}
		
		if (c > Character.MAX_VALUE || c < Character.MIN_VALUE ) return old;
		
		return (char)c;
	}

	/**
	 * Sends each character through endeChar, so applying this twice gives back the original
	 * string; null gives null and an empty string gives an empty string.
	 */
	public static String enDeCode(String str) {
		if (str == null) return null;
			
		String var = "";
		char[] cs = str.toCharArray();
		
		for (char c : cs) {
			var += endeChar(c);
		}
		
		return var;
	}

	public static boolean isEnabled() {
		return enable;
	}
}
