/*
 * Checks that the messages bundles give one template in Chinese and English with the three
 * arguments filled in order, and that a template without arguments also resolves. It also checks
 * that an EScooterSystemException built from an ErrorMessage code carries the resolved text as its
 * message.
 */
package com.bosch.escooter.common.exception;

import static org.junit.Assert.assertEquals;

import com.bosch.escooter.common.TestContexts;

import java.util.Locale;

import org.junit.Test;

/** Message templates in zh_CN and en_US, and ErrorMessage codes as exception messages. */
public class MessageSourceHelperTest {

    @Test
    public void templatesAndErrorMessages() {
        TestContexts.messages();
        Object[] args = {"ESN0001", "121.47", "31.23"};
        assertEquals("紧急求助：ESN0001的骑行者在经度121.47、纬度31.23处需要帮助。",
                MessageSourceHelper.getTemplate("SMS_EMERGENCY_MESSAGE", args, Locale.SIMPLIFIED_CHINESE));
        assertEquals("Emergency: the rider of ESN0001 needs help at longitude 121.47, latitude 31.23.",
                MessageSourceHelper.getTemplate("SMS_EMERGENCY_MESSAGE", args, Locale.US));
        assertEquals("锁车状态", MessageSourceHelper.getTemplate("NOTIFICATION_LOCKSTATE_TITLE", Locale.SIMPLIFIED_CHINESE));

        // Without a locale, ErrorMessage resolves to the English text here; code 999999 comes back
        // unchanged as the message.
        assertEquals("GPS point conversion failed", new EScooterSystemException(new ErrorMessage("100017")).getMessage());
        assertEquals("GPS坐标转换失败",
                new EScooterSystemException(new ErrorMessage("100017", null, Locale.SIMPLIFIED_CHINESE)).getMessage());
        assertEquals("999999", new EScooterSystemException(new ErrorMessage("999999")).getMessage());
    }
}
