/*
 * Runs both JedisUtil classes against a live Redis from a Spring context that TestContexts builds,
 * with a JedisPool whose host and port come from placeholders. Each instance writes, overwrites,
 * reads and removes the same random key. The test then makes calls fail many times and checks that
 * the pool still hands out a connection.
 */
package com.bosch.escooter.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bosch.escooter.common.TestContexts;

import java.util.UUID;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/** Both JedisUtil classes get/update/remove against Redis, wired as applicationContext.xml wires the first. */
public class JedisUtilTest {

    @Test(timeout = 30000)
    public void updatesReadsAndRemovesCache() {
        GenericXmlApplicationContext ctx = TestContexts.context(
                "<bean id='jedisPool' class='redis.clients.jedis.JedisPool' destroy-method='destroy'>"
                + "<constructor-arg index='0' type='java.lang.String' value='${redis.host}'/>"
                + "<constructor-arg index='1' type='int' value='${redis.port}'/></bean>"
                + "<bean id='jedisUtil' class='com.bosch.escooter.common.util.JedisUtil'/>"
                + "<bean id='notificationJedisUtil' class='com.bosch.escooter.notification.utils.JedisUtil'/>");
        try {
            JedisUtil jedis = ctx.getBean(JedisUtil.class);
            // A random key keeps runs from clashing on a shared Redis.
            String key = "escooter-test:" + UUID.randomUUID();
            jedis.updateCache(key, "{\"esn\":\"ESN0001\"}");
            // The second update overwrites the first value.
            jedis.updateCache(key, "Y");
            assertEquals("Y", jedis.getCacheValue(key));
            jedis.removeCache(key);
            assertNull(jedis.getCacheValue(key));

            com.bosch.escooter.notification.utils.JedisUtil other = ctx.getBean(com.bosch.escooter.notification.utils.JedisUtil.class);
            other.updateCache(key, "N");
            assertEquals("N", other.getCacheValue(key));
            other.removeCache(key);
            assertNull(other.getCacheValue(key));

            // calls that fail give their connection back: more failures than the pool holds, then a read still works
            try (Jedis direct = ctx.getBean(JedisPool.class).getResource()) {
                // The key now holds a hash, not a string value, and the loop below also passes
                // null values and a null key.
                direct.hset(key, "esn", "ESN0001");
            }
            // Nine rounds of three calls are more than the pool's default of eight connections, so
            // a failed call that kept its connection would block the final read until the timeout.
            for (int i = 0; i < 9; i++) {
                other.getCacheValue(key);
                other.updateCache(key, null);
                other.removeCache(null);
            }
            other.removeCache(key);
            assertNull(other.getCacheValue(key));
        } finally {
            // Closing the context runs the pool's destroy method.
            ctx.close();
        }
    }
}
