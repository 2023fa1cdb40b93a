package com.bosch.escooter.common.security;

import com.bosch.escooter.common.MessageCodeConstant;
import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.crypto.password.StandardPasswordEncoder;

/**
 * Wraps Spring's StandardPasswordEncoder, building a new encoder from the given key on each call.
 * Values encoded with one key only match when checked with the same key.
 */
public class ShaCoder {

	private static Logger logger = LogManager.getLogger(ShaCoder.class);
	
	private ShaCoder(){
	}
	
	/**
	 * encode user password 
	 * @param rawSource String before to be encoded
	 * @param key secret used by the encoder
	 * @return String encoded
	 */
	public static String encoder(String rawSource, String key) {		
		try{
			PasswordEncoder encoder = new StandardPasswordEncoder(key);
			// The encoder adds a random salt, so the same input gives a different string each
			// call. Compare through match, not string equality.
			return encoder.encode(rawSource);
		} catch(Exception e) {
			logger.error("ShaCoder encoder failed!", e);
    	    ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.SHA_CODER_ENCODE_FAILED);
    	    // Any encoder failure surfaces as an EScooterSystemException with
    	    // SHA_CODER_ENCODE_FAILED.
    	    throw new EScooterSystemException(errorMessage);
		}
	 }
	
	/**
	 * compare encoded String and not encoded String
	 * @param rawSource String by not encoded
	 * @param encodeSource String by encoded
	 * @param key secret used by the encoder
	 * @return true if equal, false if not equal
	 */
	public static boolean match(String rawSource, String encodeSource, String key){	
		try{
			PasswordEncoder encoder = new StandardPasswordEncoder(key);
			return encoder.matches(rawSource, encodeSource);
		} catch(Exception e) {
			logger.error("ShaCoder match failed!", e);
			// Failures are logged and treated as a mismatch, so a malformed encoded value gives
			// false, not an exception.
			return false;
		}
	}
	
	
	
}
