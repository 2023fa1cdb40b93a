/*
 * PropertyPlaceholderConfigurer that resolves placeholders as usual and then copies every loaded
 * property into a static map, so code outside Spring can read them through getProperty.
 */
package com.bosch.escooter.common.properties;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * 属性占位符配置, 并保存读取到的属性供静态取得
 */
public class MessagePropertyPlaceholder extends PropertyPlaceholderConfigurer {

    /**
     * Static and shared by all instances; a second configurer adds its properties and overwrites
     * any keys already present.
     */
    private static Map<String, String> propertyMap = new HashMap<String, String>();

    @Override
    protected void processProperties(ConfigurableListableBeanFactory beanFactoryToProcess, Properties props)
            throws BeansException {
        super.processProperties(beanFactoryToProcess, props);
        for (String key : props.stringPropertyNames()) {
            propertyMap.put(key, props.getProperty(key));
        }
    }

    public static String getProperty(String name) {
        // Gives null for a name that was never loaded, and for every name before Spring has run
        // processProperties.
        return propertyMap.get(name);
    }
}
