/*
 * Holds the string message codes that the notification side uses to report failures. The 1299xx
 * codes cover a missing provider URL and failed lookups of cached scooter or user vehicle data.
 * The codes ending in 01 (1203 to 1213) each mark an error while handling one kind of incoming
 * message. All members are constants, so the class is only ever read statically.
 */
package com.bosch.escooter.notification.common;

public class MessageCodeConstant {
    // url未配置
    public static final String NOT_SPECIFIED_PROVIDER_URL = "129901";
    // get scooter info fail
    public static final String SCOOTER_CACHE_INFO_GET_FAILED = "129902";
    // get moto info failed
    public static final String USER_MOTO_INFO_GET_FAILED = "129903";

    /**
     * The private constructor blocks instantiation, since the class only groups constants.
     */
    private MessageCodeConstant() {

    }

    // 锁车响应消息处理异常
    public static final String LOCK_RESPONSE_MESSAGE_HANDLE_ERROR = "120301";
    // scooter状态消息处理异常
    public static final String SCOOTER_INFO_MESSAGE_HANDLE_ERROR = "120401";
    // 防盗状态消息
    public static final String ANTITHIEF_ALARM_MESSAGE_HANDLE_ERROR = "120501";
    // 紧急状态消息
    public static final String EMERGENCY_ALARM_MESSAGE_HANDLE_ERROR = "120601";
    // 故障消息
    public static final String ERROR_ALARM_MESSAGE_HANDLE_ERROR = "120701";
    // 充电状态查询响应消息
    public static final String QUERY_CHARGE_STATUS_RESPONSE_MESSAGE_HANDLE_ERROR = "120901";
    // 行为消息
    public static final String BEHAVIOR_MESSAGE_HANDLE_ERROR = "121001";
    // 强制退出
    public static final String FORCE_QUIT_MESSAGE_HANDLE_ERROR = "121101";
    // 发送sms pin
    public static final String SMS_PIN_MESSAGE_HANDLE_ERROR = "121201";
    // 8小时失联
    public static final String EIGHT_HOURS_DISCONNECTION_MESSAGE_HANDLE_ERROR = "121301";
}
