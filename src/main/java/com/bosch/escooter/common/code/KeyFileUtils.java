/*
 * Stores a key in a file as Base64 text and reads it back as raw bytes, so loadFile(f) after
 * saveFile(f, key) gives back key's bytes. A write or read failure is logged and rethrown as an
 * EScooterSystemException with DATA_COMPRESSION_FAILED. Errors while closing the streams are
 * ignored.
 */
package com.bosch.escooter.common.code;

import com.bosch.escooter.common.MessageCodeConstant;
import com.bosch.escooter.common.code.gzip.GZIP;
import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KeyFileUtils {
	
	private static Logger logger = LogManager.getLogger(GZIP.class);
	
	public static void saveFile(File file, byte[] key) throws Exception {
		OutputStream f = null;
		try {
			f = new FileOutputStream(file);
			// FileOutputStream truncates an existing file, so afterwards the file holds only this
			// encoding.
			f.write(Base64.encodeBase64(key));
		} catch (Exception e) {
			logger.error("数据压缩异常",e);
			ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.DATA_COMPRESSION_FAILED);
			throw new EScooterSystemException(errorMessage);
		} finally {
			try { if (f != null) f.close(); } catch(IOException e) {}
		}
	}

	public static byte[] loadFile(File file) throws Exception {	
		InputStream fs = null;
		byte[] bf = null;
		ByteArrayOutputStream baos = null;
		try {
			 baos = new ByteArrayOutputStream();
		    int c = 0;
		    fs =  new FileInputStream(file);
		    // Copies the whole file into memory one byte at a time before any decoding.
		    while ((c = fs.read()) != -1) {
		      baos.write(c);
		    }
			bf = baos.toByteArray();
		} catch (Exception e) {
			logger.error("数据压缩异常",e);
			ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.DATA_COMPRESSION_FAILED);
			// Unlike saveFile, this attaches the underlying exception as the cause.
			throw new EScooterSystemException(errorMessage,e);
		} finally {
			try { if (baos != null) baos.close(); } catch(IOException e) {}
			try { if (fs != null) fs.close(); } catch(IOException e) {}
		}		  	    
		
		// Decoding runs outside the try block, so a decoding problem is not turned into
		// DATA_COMPRESSION_FAILED.
		return Base64.decodeBase64(bf);
	}
	
}
