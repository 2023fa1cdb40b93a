package com.bosch.escooter.common.constant;

import java.util.HashMap;
import java.util.Map;

public class TCUFunConstant {

    /** Request Charge Status Cmd **/
    public static final int FUN_REQUEST_QUERY_CHARGE_STATUS = 0;

    /** Response Charge Status Cmd **/
    public static final int FUN_RESPONSE_QUERY_CHARGE_STATUS = 1;

    /** Request Lock Cmd **/
    public static final int FUN_REQUEST_LOCK_VEHICLE = 2;

    /** Response Lock Cmd **/
    public static final int FUN_RESPONSE_LOCK_VEHICLE = 3;

    /** Alert Vehicle Info **/
    public static final int FUN_ALERT_VEHICLE_INFO = 4;

    /** Alert AntiTheft Alarm **/
    public static final int FUN_ALERT_ANTITHEFT_ALARM = 5;

    /** Alert Emergency Alarm **/
    public static final int FUN_ALERT_EMERGENCY_ALARM = 6;

    /** Alert Error Alarm **/
    public static final int FUN_ALERT_ERROR_ALARM = 7;

    /** Alert Trip Action **/
    public static final int FUN_ALERT_TRIP_ACTION = 8;

    /** Alert Charge Status **/
    public static final int FUN_ALERT_CHARGE_STATUS = 9;

    /** Alert Behavior **/
    public static final int FUN_ALERT_BEHAVIOR = 10;

    /** Alert Version **/
    public static final int FUN_ALERT_VERSION = 11;

    /** Alert Sharing Released Alert **/
    public static final int FUN_ALERT_SHARING_RELEASED = 14;
    
    /** Request Ota Start **/
    public static final int FUN_REQUEST_OTA_START = 12;

    /** Response Ota Start **/
    public static final int FUN_RESPONSE_OTA_START = 13;

    /** Request Ota Download **/
    public static final int FUN_REQUEST_OTA_DOWNLOAD = 14;

    /** Response Ota Download **/
    public static final int FUN_RESPONSE_OTA_DOWNLOAD = 15;

    /** Alert Ota Result **/
    public static final int FUN_ALERT_OTA_RESULT = 16;

    /** User quit **/
    public static final int FUN_USER_QUIT = 100;

    /** SMS Pin **/
    public static final int FUN_SMS_PIN = 101;

    /** Disconnection **/
    public static final int FUN_EIGHT_DISCONNECTTION = 102;

    /** Batch Register Device **/
    public static final int FUN_BATCH_REGISTER_DEVICE = 80;
    
    /** Request release sharing**/
    public static final int FUN_REQUEST_RELEASE_SHARING = 126;

    /** Response release sharing Result **/
    public static final int FUN_RESPONSE_RELEASE_SHARING = 127;

    protected static final Map<Integer, String> messageBean = new HashMap<Integer, String>();
    static {

        // Request Process
        messageBean.put(FUN_RESPONSE_QUERY_CHARGE_STATUS, "queryChargeStatusCmdTrans");
        messageBean.put(FUN_RESPONSE_LOCK_VEHICLE, "lockVehicleResponseSubCmdTrans");

        // Active Push
        messageBean.put(FUN_ALERT_VEHICLE_INFO, "vehicleInfoAlertSubCmdTrans");
        messageBean.put(FUN_ALERT_ERROR_ALARM, "errorAlarmAlertSubCmdTrans");
        messageBean.put(FUN_ALERT_ANTITHEFT_ALARM, "antitheftAlarmAlertSubCmdTrans");
        messageBean.put(FUN_ALERT_EMERGENCY_ALARM, "emergencyAlarmAlertSubCmdTrans");
        messageBean.put(FUN_ALERT_TRIP_ACTION, "tripActionAlertSubCmdTrans");
        messageBean.put(FUN_ALERT_CHARGE_STATUS, "chargeStatusAlertSubCmdTrans");
        messageBean.put(FUN_ALERT_BEHAVIOR, "behaviorAlertSubCmdTrans");
        messageBean.put(FUN_RESPONSE_RELEASE_SHARING, "sharingReleasedAlertCmdTrans");
        messageBean.put(FUN_ALERT_SHARING_RELEASED, "sharingReleasedAlertCmdTrans");
        messageBean.put(FUN_ALERT_VERSION, "alertVersionCmdTrans");
        messageBean.put(FUN_REQUEST_OTA_START, "requestOtaStartCmdTrans");
        messageBean.put(FUN_RESPONSE_OTA_START, "responseOtaStartCmdTrans");
        messageBean.put(FUN_REQUEST_OTA_DOWNLOAD, "requestOtaDownloadCmdTrans");
        messageBean.put(FUN_RESPONSE_OTA_DOWNLOAD, "responseOtaDownloadCmdTrans");
        messageBean.put(FUN_ALERT_OTA_RESULT, "alertOtaResultCmdTrans");
        
    }

    private TCUFunConstant() {
    }

    public static Map<Integer, String> getMessageBean() {
        return messageBean;
    }

}
