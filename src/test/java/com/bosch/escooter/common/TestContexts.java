/*
 * Builds Spring contexts for tests from inline XML. HEAD opens a beans element with the beans,
 * context and tx namespaces, resolves ${...} placeholders from escooter.properties and enables
 * annotation config. context appends the caller's bean declarations and closes the element.
 * messages installs a UTF-8 message source over the classpath messages bundles through
 * MessageSourceHelper.setMessageSource.
 */
package com.bosch.escooter.common;

import com.bosch.escooter.common.exception.MessageSourceHelper;

import java.nio.charset.StandardCharsets;

import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.core.io.ByteArrayResource;

/** Spring pieces for the shared library's tests, declared as applicationContext.xml declares them. */
public final class TestContexts {

    private static final String HEAD = "<beans xmlns='http://www.springframework.org/schema/beans'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:context='http://www.springframework.org/schema/context'"
            + " xmlns:tx='http://www.springframework.org/schema/tx' xsi:schemaLocation='"
            + "http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans-3.2.xsd"
            + " http://www.springframework.org/schema/context http://www.springframework.org/schema/context/spring-context-3.2.xsd"
            + " http://www.springframework.org/schema/tx http://www.springframework.org/schema/tx/spring-tx-3.2.xsd'>"
            + "<context:property-placeholder location='classpath:escooter.properties'/><context:annotation-config/>";

    private TestContexts() {
    }

    /** A context of the given bean declarations, with the settings of escooter.properties. */
    public static GenericXmlApplicationContext context(String beans) {
        // This constructor parses the document and refreshes the context at once, so bad bean XML
        // or an unresolved placeholder fails here. Callers must close the context they get.
        return new GenericXmlApplicationContext(
                new ByteArrayResource((HEAD + beans + "</beans>").getBytes(StandardCharsets.UTF_8)));
    }

    /** Hands the program's message bundles to MessageSourceHelper, as ApplicationStart does. */
    public static void messages() {
        ReloadableResourceBundleMessageSource source = new ReloadableResourceBundleMessageSource();
        source.setBasename("classpath:messages");
        source.setDefaultEncoding("UTF-8");
        MessageSourceHelper.setMessageSource(source);
    }
}
