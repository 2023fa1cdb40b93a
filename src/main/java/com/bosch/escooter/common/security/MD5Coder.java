/*
 * Static helpers that salt and hash a password with Spring Security's Md5PasswordEncoder, and
 * check a raw password against a stored hash.
 */
package com.bosch.escooter.common.security;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.authentication.encoding.Md5PasswordEncoder;

public class MD5Coder {
	
	private static Logger logger = LogManager.getLogger(MD5Coder.class);
	
	private MD5Coder(){
		
	}
	
	public static String encoder(String rawPass, String salt) {		
		try{
			Md5PasswordEncoder encoder = new Md5PasswordEncoder();			
			return encoder.encodePassword(rawPass, salt);
		} catch(Exception e) {
			logger.error("MD5Coder encoder failed!", e);
			// Any encoding failure is logged and rethrown as the unchecked
			// java.lang.SecurityException, without attaching the original cause.
			throw new SecurityException("MD5Coder encoder failed!");
		}
 }
	
	public static boolean match(String rawPass, String encPass, String salt){	
		try{
			Md5PasswordEncoder encoder = new Md5PasswordEncoder();		
			// The encoder takes the stored hash before the raw password; any failure below is
			// logged and returned as false, so callers see an error exactly as they would see a
			// mismatch.
			return encoder.isPasswordValid(encPass, rawPass, salt);
		} catch(Exception e) {
			logger.error("MD5Coder match failed!", e);
			return false;
		}
	}
	
}
