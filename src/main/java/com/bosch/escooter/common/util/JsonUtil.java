/*
 * Static json-lib helpers that map between JSON text and beans by bean property name.
 */
package com.bosch.escooter.common.util;

import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * JSON与bean之间的转换(json-lib, 按bean属性名映射)
 */
public class JsonUtil {

    /**
     * bean转JSON字符串
     */
    public static String objectToJson(Object obj) {
        return JSONObject.fromObject(obj).toString();
    }

    /**
     * JSON字符串转bean
     * 
     * @param type 0: JSON对象转为一个bean, 其他: JSON数组转为bean的List
     */
    public static Object jsonToObj(String json, Class<?> cls, int type) {
        // With type 0 the result is one bean; any other value gives a Collection, so type 1 with
        // "[{...},{...}]" yields two beans of cls.
        return type == 0 ? JSONObject.toBean(JSONObject.fromObject(json), cls)
                : JSONArray.toCollection(JSONArray.fromObject(json), cls);
    }

    /**
     * JSON字符串转bean, classMap给出List属性的元素类型
     */
    public static Object jsonToMapObj(String json, Class<?> cls, Map classMap) {
        // classMap maps a property name to a class, so json-lib builds beans of that class for the
        // property's list elements instead of generic dynamic beans.
        return JSONObject.toBean(JSONObject.fromObject(json), cls, classMap);
    }
}
