/*
 * Defines the integer codes for scooter message functions and push channels, plus the string
 * platform identifiers, and turns those codes into names. A function code is looked up in
 * messageBean, or a push channel code in getServiceBeanName, to get a bean name string, while
 * getLocale turns a region code into a Locale. The map is filled once, by the static block, when
 * the class is first initialised.
 */
package com.bosch.escooter.notification.common;

import com.bosch.escooter.common.constant.Constant;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NotificationConstant {
    // 调用url 的参数 获取 spring 容器的 bean 对应的key
    public static final String FUN_ID = "funId";
    // 平台 为百度云推送
    public static final String NOTIFICATION_PLATFORM_BAIDU = "1";

    // 平台 为 google fcm 推送
    public static final String NOTIFICATION_PLATFORM_GOOGLE = "2";
    // 平台 为 ios 推送
    public static final String NOTIFICATION_PLATFORM_IOS = "3";

    // 消息类型sms
    public static final int NOTIFICATION_PUSH_SMS = 1;
    // 消息类型 手机推送
    public static final int NOTIFICATION_PUSH_PHONE = 2;

    // 查询充电状态请求
    public static final int FUN_REQUEST_QUERY_CHARGE_STATUS = 0;
    // 查询充电状态响应
    public static final int FUN_RESPONSE_QUERY_CHARGE_STATUS = 1;
    // 锁车请求
    public static final int FUN_REQUEST_LOCK_VEHICLE = 2;
    // 锁车响应
    public static final int FUN_RESPONSE_LOCK_VEHICLE = 3;

    // scooter 状态上报
    public static final int FUN_ALERT_VEHICLE_INFO = 4;
    // 防盗状态
    public static final int FUN_ALERT_ANTITHEFT_ALARM = 5;
    // 紧急
    public static final int FUN_ALERT_EMERGENCY_ALARM = 6;
    // 故障
    public static final int FUN_ALERT_ERROR_ALARM = 7;
    // 行程
    public static final int FUN_ALERT_TRIP_ACTION = 8;
    // 充电状态
    public static final int FUN_ALERT_CHARGE_STATUS = 9;
    // 行为
    public static final int FUN_ALERT_BEHAVIOR = 10;
    // 版本
    public static final int FUN_ALERT_VERSION = 11;

    // 解除共享请求
    public static final int FUN_REQUEST_RELEASE_SHARING = 12;
    // 解除共享响应
    public static final int FUN_RESPONSE_RELEASE_SHARING = 13;

    // 强制退出
    public static final int FUN_USER_QUIT = 100;
    // 发送sms pin
    public static final int FUN_SMS_PIN = 101;
    // 8 小时失联
    public static final int FUN_EIGHT_DISCONNECTTION = 102;

    /**
     * Private so the class is used only through its static members and cannot be instantiated from
     * outside.
     */
    private NotificationConstant() {

    }

    /**
     * Returns the bean name for a push channel code, or an empty string otherwise. For example, 1
     * gives "pushSmsMessage" and 2 gives "pushNotificationMessage".
     */
    public static String getServiceBeanName(int type) {
        switch (type) {
            // Codes 4 to 7 return the empty string, the same result as the default branch.
            case FUN_ALERT_VEHICLE_INFO:
                return "";
            case FUN_ALERT_ANTITHEFT_ALARM:
                return "";
            case FUN_ALERT_EMERGENCY_ALARM:
                return "";
            case FUN_ALERT_ERROR_ALARM:
                return "";
            case NOTIFICATION_PUSH_SMS:
                return "pushSmsMessage";
            case NOTIFICATION_PUSH_PHONE:
                return "pushNotificationMessage";
            default:
                return "";
        }
    }

    /**
     * Only the China region code selects Locale.CHINA, and every other region falls back to
     * Locale.US. Switching on a null String throws NullPointerException, so callers must pass a
     * non-null value.
     */
    public static Locale getLocale(String regionNumber) {
        switch (regionNumber) {
            case Constant.REGIONCODE_CHINA:
                return Locale.CHINA; 
            default:
                return Locale.US; 
        }
    }

    /**
     * Maps each message function code to a bean name string. A get on an unmapped code returns
     * null rather than a default. For example, FUN_ALERT_TRIP_ACTION (8) maps to
     * "tripHandleMessage", and FUN_SMS_PIN (101) maps to "smsPinHandleMessage".
     */
    public static final Map<Integer, String> messageBean = new HashMap<>();
    static {
        // 充电状态查询请求
        messageBean.put(FUN_REQUEST_QUERY_CHARGE_STATUS, "chargeHandleRequestMessage");
        // 充电状态查询响应
        messageBean.put(FUN_RESPONSE_QUERY_CHARGE_STATUS, "chargeHandleResponseMessage");
        // 锁车请求
        messageBean.put(FUN_REQUEST_LOCK_VEHICLE, "lockHandleRequestMessage");
        // 锁车响应
        messageBean.put(FUN_RESPONSE_LOCK_VEHICLE, "lockHandleResponseMessage");
        // scooter状态
        messageBean.put(FUN_ALERT_VEHICLE_INFO, "scooterStatusHandleMessage");
        // 防盗
        messageBean.put(FUN_ALERT_ANTITHEFT_ALARM, "antiThiefHandleMessage");
        // 紧急
        messageBean.put(FUN_ALERT_EMERGENCY_ALARM, "emergencyHandleMessage");
        // 故障
        messageBean.put(FUN_ALERT_ERROR_ALARM, "errorHandleMessage");
        // 行程
        messageBean.put(FUN_ALERT_TRIP_ACTION, "tripHandleMessage");
        // 充电状态
        messageBean.put(FUN_ALERT_CHARGE_STATUS, "chargeStatusHandleMessage");
        // 行为
        messageBean.put(FUN_ALERT_BEHAVIOR, "behaviorHandleMessage");
        //获取解除共享请求
        messageBean.put(FUN_REQUEST_RELEASE_SHARING, "releaseShareHandleRequestMessage");
        //获取解除共享响应
        messageBean.put(FUN_RESPONSE_RELEASE_SHARING, "releaseShareHandleResponseMessage");
        // 版本
        messageBean.put(FUN_ALERT_VERSION, "versionHandleMessage");
        // 强制退出
        messageBean.put(FUN_USER_QUIT, "quitHandleMessage");
        // 发送 sms pin
        messageBean.put(FUN_SMS_PIN, "smsPinHandleMessage");
        // 八小时无响应
        messageBean.put(FUN_EIGHT_DISCONNECTTION, "eightHoursDisconnectionHandleMessage");

    }

}
