/*
 * Checks bean and JSON conversion. A nested alert with a header, a list of error-code beans and a
 * list of integers goes to JSON and back through JsonUtil. A JSON array becomes a list of beans. A
 * protobuf message is copied into a plain bean by matching property names through
 * UtilTools.gpb2Bean.
 */
package com.bosch.escooter.common.util;

import static org.junit.Assert.assertEquals;

import com.bosch.escooter.common.cbox.dto.ErrorCode;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.sub.ErrorAlarmAlert;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** JSON round trips through JsonUtil and protobuf to bean through UtilTools.gpb2Bean. */
public class JsonUtilTest {

    @Test
    public void beanWithNestedListRoundTrips() {
        Header header = new Header();
        header.setEsn("ESN0001");
        // The value is beyond int range, so it checks that the long survives the round trip.
        header.setUtc(1500000000123L);
        ErrorCode code = new ErrorCode();
        code.setCode(301);
        code.setState(3);
        ErrorAlarmAlert alert = new ErrorAlarmAlert();
        alert.setHeader(header);
        alert.setErrorCodeList(Arrays.asList(code));
        // A negative number in a plain integer list.
        alert.setTemperatureList(Arrays.asList(25, -4));

        Map<String, Class<?>> classMap = new HashMap<String, Class<?>>();
        // The class map tells the parser which bean type the errorCodeList elements become; the
        // integer list has no entry.
        classMap.put("errorCodeList", ErrorCode.class);
        ErrorAlarmAlert back = (ErrorAlarmAlert) JsonUtil.jsonToMapObj(JsonUtil.objectToJson(alert), ErrorAlarmAlert.class, classMap);
        assertEquals("ESN0001", back.getHeader().getEsn());
        assertEquals(1500000000123L, back.getHeader().getUtc());
        assertEquals(301, back.getErrorCodeList().get(0).getCode());
        assertEquals(3, back.getErrorCodeList().get(0).getState());
        assertEquals(Arrays.asList(25, -4), back.getTemperatureList());

        @SuppressWarnings("unchecked")
        List<ErrorCode> codes = (List<ErrorCode>) JsonUtil.jsonToObj("[{\"code\":7,\"state\":1},{\"code\":8}]", ErrorCode.class, 1);
        assertEquals(8, codes.get(1).getCode());
    }

    @Test
    public void protobufMessageBecomesBean() {
        // A protobuf library message type with name and number fields, so no generated class of
        // this program is needed.
        EnumValueDescriptorProto gpb = EnumValueDescriptorProto.newBuilder().setName("LOCKED").setNumber(3).build();
        NamedNumber bean = (NamedNumber) UtilTools.gpb2Bean(gpb, NamedNumber.class);
        assertEquals("LOCKED", bean.getName());
        assertEquals(3, bean.getNumber());
    }

    /** Target bean of gpb2Bean. */
    public static class NamedNumber {
        /**
         * The property names match the protobuf field names name and number, which gpb2Bean pairs
         * up.
         */
        private String name;
        private int number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
