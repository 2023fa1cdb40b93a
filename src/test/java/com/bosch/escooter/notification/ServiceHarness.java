/*
 * Shared by every test class. start() is called from each @BeforeClass but brings up StandIns, the
 * service and one JMS producer only on the first call in the JVM. Tests then put JSON on the
 * notification queue with send(), build a scooter and owner with scooter(), and watch for effects
 * by polling the database, HubStandIn deliveries and SmsStandIn texts through await(). Database,
 * Redis and recorder state is shared across classes, so fixtures use random suffixes and lookups
 * filter by fixture ids, tags or numbers.
 */
package com.bosch.escooter.notification;

import com.bosch.escooter.common.dto.ScooterCacheInfo;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.esb.ApplicationStart;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.sql.DataSource;

import net.sf.json.JSONObject;

import org.apache.qpid.amqp_1_0.jms.impl.ConnectionFactoryImpl;
import org.apache.qpid.amqp_1_0.jms.impl.QueueImpl;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

import redis.clients.jedis.Jedis;

import stubs.HubStandIn;
import stubs.SmsStandIn;
import stubs.StandIns;

/**
 * Starts the stand-ins and the service once per JVM the way ApplicationStart.main does, puts messages on its
 * queue and makes the rows and Redis entries a scooter with its owner needs.
 */
public final class ServiceHarness {

    /**
     * Both are set in start(); producer doubles as the started flag, so it is assigned last.
     */
    private static Session session;
    private static MessageProducer producer;

    private ServiceHarness() {
    }

    public static synchronized void start() throws Exception {
        // synchronized plus this check lets start() run only once; a failure before producer is
        // set leaves it null, so a later call runs the whole startup again.
        if (producer != null) {
            return;
        }
        StandIns.startAll();
        // The service is started in-process the way its own main does, so its Spring context is
        // the one db() and the tests' getBean calls read.
        ApplicationStart.main(new String[0]);
        Connection connection = new ConnectionFactoryImpl("127.0.0.1", 5672, "escooter", "escooter").createConnection();
        session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        producer = session.createProducer(QueueImpl.createQueue("notification"));
    }

    /**
     * synchronized because the single JMS Session is shared, and a JMS session is meant for one
     * thread at a time.
     */
    public static synchronized void send(String json) throws Exception {
        producer.send(session.createTextMessage(json));
    }

    public static JdbcTemplate db() {
        return new JdbcTemplate((DataSource) ApplicationStart.getApplicationContext().getBean("dataSource"));
    }

    public static Jedis redis() {
        return new Jedis("127.0.0.1", 6379);
    }

    /** Waits up to 20 s for the condition (the handlers run asynchronously). */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        // Polls every 100 ms; a null from the condition counts as false, and an exception from it
        // ends the wait at once.
        long end = System.currentTimeMillis() + 20000;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            Thread.sleep(100);
        }
    }

    /** Lets the service drain what is on the queue: no effect arrives within this time. */
    public static void settle() throws InterruptedException {
        // Used where the expected effect is an absence, so it can only wait a fixed 2 s instead of
        // polling.
        Thread.sleep(2000);
    }

    /** The Baidu JSON bodies the hub delivered to the tag. */
    public static List<String> pushesTo(String tag) {
        List<String> bodies = new ArrayList<String>();
        for (HubStandIn.Delivery delivery : HubStandIn.deliveries()) {
            if (delivery.tags.contains(tag)) {
                bodies.add(delivery.body);
            }
        }
        return bodies;
    }

    /** The texts the SMS platform accepted for the mobile number. */
    public static List<String> smsTo(String mobile) {
        List<String> texts = new ArrayList<String>();
        for (SmsStandIn.Sms sms : SmsStandIn.sent()) {
            if (sms.mobile.equals(mobile)) {
                texts.add(sms.content);
            }
        }
        return texts;
    }

    public static int count(String sql, Object... args) {
        // queryForInt needs the SQL to yield one row with one numeric column, as the count(*)
        // queries here do.
        return db().queryForInt(sql, args);
    }

    /** A new brand, owner, C-box and scooter, with the scooter cache for the esn and the owner's push entry. */
    public static Fixture scooter(String esn, int languageType) {
        JdbcTemplate db = db();
        // insert ignore makes existing country rows a no-op, so every fixture can repeat this;
        // owners all use region DE.
        db.update("insert ignore into tb_country (regioncode, regionnumber, namecn, nameen) values ('CN', '86', '中国', 'China'), ('DE', '49', '德国', 'Germany')");
        Fixture f = new Fixture();
        String unique = UUID.randomUUID().toString().substring(0, 8);
        f.esn = esn;
        f.tag = "user-" + unique;
        f.channel = "https://push.example/channel/" + unique;
        // Up to four digits come from the suffix's hash, e.g. hash 123456 gives 13900003456;
        // Math.abs turns a negative remainder such as -3456 positive. Two fixtures can share a
        // number, and there is no zero padding.
        f.phone = "1390000" + Math.abs(unique.hashCode() % 10000);
        f.emergencyPhone = "1380000" + Math.abs(unique.hashCode() % 10000);
        f.brandId = insert(db, "insert into tb_brandinfo (createtime) values (now())");
        f.userId = insert(db, "insert into tb_appuserinfo (username, phonenumber, brandid, languagetype, regioncode) values (?, ?, ?, ?, 'DE')",
                "rider-" + unique, f.phone, f.brandId, languageType);
        f.cboxId = insert(db, "insert into tb_cboxinfo (cboxno, esn, hardversion, softversion, keysn1, keysn2, status, isvalid, brandid, protocolversion) "
                + "values (?, ?, '1.0.0', '1.0.0', 'k1', 'k2', 1, 1, ?, 'CBOX-OLD')", "cbox-" + unique, esn, f.brandId);
        f.motoId = insert(db, "insert into tb_scooterinfo (motono, brandid, cboxid, nickname, metersn) values (?, ?, ?, 'Blue', 'METER-OLD')",
                "moto-" + unique, f.brandId, f.cboxId);
        // Stored in Redis under the esn, so a message for this esn resolves to this scooter, owner
        // and numbers; a later fixture with the same esn replaces it.
        ScooterCacheInfo cache = new ScooterCacheInfo();
        cache.setMotoId(f.motoId);
        cache.setOwnerId(f.userId);
        cache.setUserType(1);
        cache.setOwnerPhoneNumber(f.phone);
        cache.setNickname("Blue");
        cache.setOwnerEmergencyPhoneNumber(f.emergencyPhone);
        JSONObject push = new JSONObject();
        push.element("channelId", f.channel).element("tag", f.tag).element("platform", "1").element("phonenumber", f.phone);
        try (Jedis jedis = redis()) {
            jedis.hset("scooterManageInfo", esn, JsonUtil.objectToJson(cache));
            jedis.hset("AppUserIdMapNotification", String.valueOf(f.userId), push.toString());
            // Every fixture turns SMS sending back on for the tests that follow.
            jedis.set("sms_send_switch", "Y");
        }
        return f;
    }

    private static int insert(JdbcTemplate db, final String sql, final Object... args) {
        KeyHolder key = new GeneratedKeyHolder();
        db.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(java.sql.Connection c) throws SQLException {
                PreparedStatement statement = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
                for (int i = 0; i < args.length; i++) {
                    statement.setObject(i + 1, args[i]);
                }
                return statement;
            }
        }, key);
        return key.getKey().intValue();
    }

    /** The ids and addresses of one test scooter and its owner. */
    public static class Fixture {
        public String esn;
        public String tag;
        public String channel;
        public String phone;
        public String emergencyPhone;
        public int brandId;
        public int userId;
        public int cboxId;
        public int motoId;
    }
}
