/*
 * Compresses and decompresses whole byte arrays in memory in gzip format, so gunzip(gzip(x)) gives
 * x back. Any failure, such as input that is not gzip data, is logged and rethrown as an
 * EScooterSystemException carrying a compression or decompression error code.
 */
package com.bosch.escooter.common.code.gzip;

import com.bosch.escooter.common.MessageCodeConstant;
import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * gzip压缩/解压
 */
public class GZIP {

	private static Logger logger = LogManager.getLogger(GZIP.class);

	public static byte[] gzip(byte[] data) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(bos);
			gzip.write(data);
			// Close must come before toByteArray: close writes the remaining deflated bytes and
			// the gzip trailer. Without it the result is truncated and gunzip cannot read it.
			gzip.close();
			return bos.toByteArray();
		} catch (Exception e) {
			logger.error("数据压缩异常", e);
			throw new EScooterSystemException(new ErrorMessage(MessageCodeConstant.DATA_COMPRESSION_FAILED), e);
		}
	}

	public static byte[] gunzip(byte[] data) {
		try {
			GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data));
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			for (int n; (n = gzip.read(buf)) != -1;) {
				bos.write(buf, 0, n);
			}
			gzip.close();
			return bos.toByteArray();
		} catch (Exception e) {
			logger.error("数据解压异常", e);
			throw new EScooterSystemException(new ErrorMessage(MessageCodeConstant.DATA_UNCOMPRESSION_FAILED), e);
		}
	}
}
