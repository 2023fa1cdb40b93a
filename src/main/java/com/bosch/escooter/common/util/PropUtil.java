/*
 * Loads one properties file from the classpath into a static Properties set when the eager
 * singleton is built, and serves string and integer settings from it. The set is static, so any
 * further construction reloads and replaces it for every caller. If loading fails, the set stays
 * empty, getProperty yields null and the integer getters throw.
 */
package com.bosch.escooter.common.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 初始化时读取eScooterConfig.properties,对应的get方法 return properties中相应的value
 */
public class PropUtil {
    private static Logger logger = LogManager.getLogger(PropUtil.class);

    /** 单例模式 */
    public static final PropUtil instance = new PropUtil();

    static Properties prop;

    /**
     * properties构造方法.
     */
    public PropUtil() {
        prop = new Properties();

        // The file must be on the classpath: this lookup sits outside the try, so a missing
        // resource is not caught here.
        String configPath = getClass().getClassLoader().getResource("eScooterConfig.properties").getPath();
        try {
            // URI不允许有空字符,空格需%20
            // URL允许有空格.
            URI uri = new URI(configPath);
            logger.info("getResource path:" + uri.getPath());

            // 当 properties 文件在jar包之中时调用 this.class.getClassLoader().getResourceAsStream(fileName)
            try (InputStream in = new FileInputStream(uri.getPath())) {
                prop.load(in);
            }
        } catch (Exception e) {
            // A bad path or read error is only logged, leaving prop empty.
            logger.error(e);
        }
    }

    /**
     * 获取实例.
     * @return the instance
     */
    public static PropUtil getInstance() {
        return instance;
    }

    /**
     * 获取Properties集合中的指定key对应的value.
     * @param key String
     * @return value String
     */
    public String getProperty(String key) {
        if (prop != null) {
            try {
                // 防止乱码
                if (prop.getProperty(key) == null) {
                    return null;
                }
                // Properties.load reads bytes as ISO-8859-1, so re-encoding and decoding as UTF-8
                // restores UTF-8 text: "é" stored as bytes C3 A9 loads as "Ã©" and comes back as
                // "é".
                return new String(prop.getProperty(key).getBytes("ISO-8859-1"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                logger.error(e);
            }
        }

        return "";
    }

    /**
     * 获取desCoderKey
     * @return desCoderKey
     */
    public String getDesCoderKey() {
        return getProperty("DESCODER_KEY");
    }


    /**
     * 获取redis lock 有效期
     * @return redis lock 有效期
     */
    public int getRedisLockExpire() {
        // Integer.parseInt throws NumberFormatException when the key is absent or its value is not
        // an integer.
        return Integer.parseInt(getProperty("REDIS_LOCK_EXPIRE"));
    }

    /**
     * 获取redis lock 超时时间
     * @return redis lock 超时时间
     */
    public int getRedisLockTimeOut() {
        return Integer.parseInt(getProperty("REDIS_LOCK_TIMEOUT"));
    }

    /**
     * 获取redis wait 间隔
     * @return redis wait 间隔
     */
    public int getRedisWaitIntervals() {
        return Integer.parseInt(getProperty("REDIS_LOCK_WAITINTERVALS"));
    }

    /**
     * 获取碳排放系数.
     *
     * @return coefficientOfCarbonEmissions
     */
    public String getCoefficientOfCarbonEmissions() {
        return getProperty("COEFFICIENT_OF_CARBON_EMISSIONS");
    }

}
