/*
 * Wraps GZIP.gunzip and decodes the result with the given charset, turning any failure into a
 * logged error and a null return.
 */
package com.bosch.escooter.common.util;

import com.bosch.escooter.common.code.gzip.GZIP;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * gzip解压工具类
 */
public class Gzip {

    private static Logger logger = LogManager.getLogger(Gzip.class);

    /**
     * 解压gzip数据为字符串
     * 
     * @param bytes gzip数据
     * @param charset 字符集
     * @return 解压后的字符串, 失败时为null
     */
    public static String uncompressToString(byte[] bytes, String charset) {
        try {
            return new String(GZIP.gunzip(bytes), charset);
        } catch (Exception e) {
            logger.error("uncompressToString failed.", e);
            // Callers must check for null, because an unknown charset name or any exception from
            // GZIP.gunzip ends up here.
            return null;
        }
    }
}
