/*
 * Encrypts with an X.509 RSA public key and decrypts with a PKCS#8 private key, cutting the data
 * into RSA-sized chunks and joining the per-chunk outputs. The default keys are loaded once at
 * class load from files named in properties. A failure there leaves a key null, while a failure in
 * encode or decode becomes an EScooterSystemException.
 */
package com.bosch.escooter.common.code.rsa;

import com.bosch.escooter.common.MessageCodeConstant;
import com.bosch.escooter.common.code.KeyFileUtils;
import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.util.PropUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * RSA加密/解密, 密钥(X.509公钥/PKCS#8私钥)从eScooterConfig.properties所指的Base64密钥文件读取
 */
public class RSAEncodeUtils {

	private static Logger logger = LogManager.getLogger(RSAEncodeUtils.class);

	public static byte[] publicKey = loadKey("security.rsa.publicKey");

	public static byte[] privateKey = loadKey("security.rsa.privateKey");

	private static byte[] loadKey(String name) {
		String path = PropUtil.getInstance().getProperty(name);
		try {
			return path == null ? null : KeyFileUtils.loadFile(new File(path));
		} catch (Exception e) {
			logger.error("RSA key load failed: " + path, e);
			return null;
		}
	}

	public static byte[] encode(byte[] key, byte[] data) {
		try {
			Key pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
			// 11 is the PKCS#1 v1.5 padding overhead, so each plaintext chunk still fits in one
			// block.
			return doFinal(Cipher.ENCRYPT_MODE, pub, data, 11);
		} catch (Exception e) {
			logger.error("RSA加密异常", e);
			throw new EScooterSystemException(new ErrorMessage(MessageCodeConstant.RSA_ENCRYPTION_FAILED), e);
		}
	}

	public static byte[] decode(byte[] key, byte[] data) {
		try {
			Key pri = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
			return doFinal(Cipher.DECRYPT_MODE, pri, data, 0);
		} catch (Exception e) {
			logger.error("RSA解密异常", e);
			throw new EScooterSystemException(new ErrorMessage(MessageCodeConstant.RSA_DECRYPTION_FAILED), e);
		}
	}

	private static byte[] doFinal(int mode, Key key, byte[] data, int padding) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		// The chunk size is the modulus length in bytes minus the padding overhead. A 1024-bit key
		// gives 128 bytes, so encryption takes 117 plain bytes per chunk and decryption reads 128
		// cipher bytes per chunk. For example, 300 bytes encrypt as 3 chunks, or 384 bytes.
		int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8 - padding;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += block) {
			out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
		}
		return out.toByteArray();
	}
}
