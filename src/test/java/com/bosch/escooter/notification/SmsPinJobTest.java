/*
 * Sends one PIN message for region 86 and one for region 49, and checks that each mobile gets the
 * template text in Chinese or English respectively, with code and expiry filled in.
 */
package com.bosch.escooter.notification;

import static com.bosch.escooter.notification.ServiceHarness.*;
import static org.junit.Assert.assertEquals;

import com.bosch.escooter.common.cbox.dto.SmsPinDto;
import com.bosch.escooter.common.util.JsonUtil;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/** funId 101: the SMS is template tplId filled with code and expiry in the region's language. */
public class SmsPinJobTest {

    @BeforeClass
    public static void startService() throws Exception {
        start();
    }

    @Test
    public void pinTemplateIsFilledInTheRegionsLanguage() throws Exception {
        try (Jedis jedis = redis()) {
            jedis.set("sms_send_switch", "Y");
        }
        send(pin("86", "13700000086"));
        send(pin("49", "13700000049"));
        await("both PIN SMS", () -> smsTo("13700000086").size() == 1 && smsTo("13700000049").size() == 1);
        assertEquals("您的验证码是123456，5分钟内有效。", smsTo("13700000086").get(0));
        assertEquals("Your verification code is 123456, valid for 5 minutes.", smsTo("13700000049").get(0));
    }

    /**
     * Builds the funId 101 message, also used by SmsDeliveryTest; template "11", code 123456 and
     * expiry 5 are what both tests' expected texts contain.
     */
    static String pin(String regionNumber, String mobile) {
        SmsPinDto dto = new SmsPinDto();
        dto.setFunId(101);
        dto.setTplId("11");
        dto.setRegionNumber(regionNumber);
        dto.setMobile(mobile);
        dto.setSecurityCode("123456");
        dto.setSmsExpire("5");
        return JsonUtil.objectToJson(dto);
    }
}
