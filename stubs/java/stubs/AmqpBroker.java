// Stands in for the platform's AMQP 1.0 message broker: an embedded ActiveMQ Artemis with the amqp.queue queue as ANYCAST.
package stubs;

import java.util.Properties;

import org.apache.activemq.artemis.api.core.QueueConfiguration;
import org.apache.activemq.artemis.api.core.RoutingType;
import org.apache.activemq.artemis.core.config.impl.ConfigurationImpl;
import org.apache.activemq.artemis.core.server.embedded.EmbeddedActiveMQ;
import org.apache.activemq.artemis.core.settings.impl.AddressSettings;

public final class AmqpBroker {

    private AmqpBroker() {
    }

    static void start(Properties p) throws Exception {
        String queue = p.getProperty("amqp.queue");
        ConfigurationImpl c = new ConfigurationImpl();
        // With security off, any user and password are accepted, so the harness's credentials go
        // unchecked, unlike on a broker that enforces security.
        c.setPersistenceEnabled(false).setSecurityEnabled(false).setJMXManagementEnabled(false)
                .setBindingsDirectory("target/artemis/bindings").setJournalDirectory("target/artemis/journal")
                .setPagingDirectory("target/artemis/paging").setLargeMessagesDirectory("target/artemis/large")
                .addAcceptorConfiguration("amqp", "tcp://" + p.getProperty("amqp.host") + ":" + p.getProperty("amqp.port")
                        + "?protocols=AMQP");
        c.addAddressSetting("#", new AddressSettings().setDefaultAddressRoutingType(RoutingType.ANYCAST)
                .setDefaultQueueRoutingType(RoutingType.ANYCAST));
        c.addQueueConfiguration(new QueueConfiguration(queue).setAddress(queue).setRoutingType(RoutingType.ANYCAST));
        new EmbeddedActiveMQ().setConfiguration(c).start();
    }
}
