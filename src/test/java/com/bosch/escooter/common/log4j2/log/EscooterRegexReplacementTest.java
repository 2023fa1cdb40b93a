/*
 * Checks that log4j's plugin scan finds EscooterRegexReplacement, building it from a configuration
 * node as log4j does for a config file. The built instance masks the middle of each regex match
 * and leaves text without matches alone. The builder gives null when no regex is given.
 */
package com.bosch.escooter.common.log4j2.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.logging.log4j.core.config.DefaultConfiguration;
import org.apache.logging.log4j.core.config.Node;
import org.apache.logging.log4j.core.config.plugins.util.PluginBuilder;
import org.apache.logging.log4j.core.config.plugins.util.PluginManager;
import org.apache.logging.log4j.core.config.plugins.util.PluginType;
import org.junit.Test;

/** The log4j2 plugin escooterReplace masks the middle 60% of each match. */
public class EscooterRegexReplacementTest {

    @Test
    public void foundByLog4jAndMasksTheMiddleOfEachMatch() {
        PluginManager manager = new PluginManager("Core");
        manager.collectPlugins();
        // log4j stores plugin keys in lower case, hence escooterreplace.
        PluginType<?> type = manager.getPluginType("escooterreplace");
        assertEquals(EscooterRegexReplacement.class, type.getPluginClass());

        EscooterRegexReplacement r = (EscooterRegexReplacement) build(type, "1[3-9]\\d{9}", "*#");
        // Each 11-digit match keeps 2 leading and 3 trailing digits and masks 6, which is 60% of
        // 11 (6.6) rounded down.
        assertEquals("tel 13******678 or 15******321.", r.format("tel 13812345678 or 15987654321."));
        assertEquals("no number here", r.format("no number here"));
        assertNull(build(type, null, "*"));
    }

    private static Object build(PluginType<?> type, String regex, String replacement) {
        Node node = new Node(null, "escooterReplace", type);
        if (regex != null) {
            node.getAttributes().put("regex", regex);
        }
        node.getAttributes().put("replacement", replacement);
        return new PluginBuilder(type).withConfiguration(new DefaultConfiguration()).withConfigurationNode(node).build();
    }
}
