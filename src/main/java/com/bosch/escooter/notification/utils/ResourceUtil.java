/*
 * Loads escooter.properties from the classpath once, when the class initializes, and returns raw
 * values. A read failure makes class initialization fail, and a missing key returns null.
 */
package com.bosch.escooter.notification.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取escooter.properties中的配置
 */
public class ResourceUtil {

    private static final Properties PROP = new Properties();

    static {
        try (InputStream in = ResourceUtil.class.getClassLoader().getResourceAsStream("escooter.properties")) {
            PROP.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getProperty(String key) {
        return PROP.get(key);
    }
}
