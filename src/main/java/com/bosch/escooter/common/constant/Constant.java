/*
 * Holds the program's shared constants: date patterns, separators, status and type codes, Redis
 * key names, map keys and field lengths, almost all as public static finals that are read without
 * an instance. Many groups reuse the same small integers with different meanings. For example, 1
 * is SEX_MAN, ANDROID, LOCK_STATE_LOCKED and INSERT, so a value only means something together with
 * the set it came from. Loading the class also creates two Timer objects and their threads. Unlike
 * AppSetting, this class has no private constructor, so it can be instantiated even though every
 * member is static.
 */
package com.bosch.escooter.common.constant;

import java.util.Timer;

public class Constant {	
	
	public static final String POSITION_FLAG_INVALID = "0";
	
	public static final String USER_SYSTEM = "system";
	
	public static final String HYPHEN = "-";
	
	public static final String SLASH = "/";
	
	public static final String COMMA = ",";
	
	public static final String AND = "&";
	
	public static final String EQUAL = "=";
	
	public static final String REST = "休";
	
	public static final String JPG_SUFFIX = ".jpg";
	
	public static final String DOT = ".";
	
	public static final String MDC_KEY_FUNID = "funid";
	
	/**
	 * Keys are compared as case-sensitive strings, so "funid" above is a different key from
	 * FUN_ID_STRING ("funId").
	 */
	public static final String MDC_KEY_ID = "id";
	
	/**
	 * ordinal() follows declaration order, so YES is 0, LOGOUT is 1 and NO is 2; reordering the
	 * constants changes any stored ordinal or name-based mapping.
	 */
	public enum IsLogin{
		YES,LOGOUT,NO
	}

	public static final String SESSION_ACCESS_TYPE = "access";
	/**
	 * Differs from LOGIN_USER ("loginedUser"), so reading a session attribute under one name never
	 * finds a value stored under the other.
	 */
	public static final String SESSION_LOGIN_USER = "app_user";
	
	public static final String ACCESS_APP = "app";
	public static final String ACCESS_WEB = "web";
	
	/**
	 * Keeps only the hour, so a formatted value such as "yyyy-MM-dd HH" is 13 characters long and
	 * drops minutes and seconds.
	 */
	public static final String DATETIME_FORMAT_DB_HH ="yyyy-MM-dd HH";
			
	/**
	 * Digit-only and fixed width: 17 characters including milliseconds. With four-digit years,
	 * sorting these strings as text also sorts them in time order.
	 */
	public static final String TIME_FORMAT = "yyyyMMddHHmmssSSS";
	/**
	 * Same as TIME_FORMAT without the SSS milliseconds, which gives 14 digits.
	 */
	public static final String TIME_FORMAT2 = "yyyyMMddHHmmss";
	public static final String DATE_FORMAT_YYYYMMDDHHMM = "yyyyMMddHHmm";
	/**
	 * Puts a colon only between hour and minute, so a value is 10 digits, a colon and 2 digits (13
	 * characters).
	 */
	public static final String DATE_FORMAT_YYYYMMDDHHMM2 = "yyyyMMddHH:mm";
	/**
	 * Has no separator between the day and the hour, so the result is 15 characters, as in
	 * "yyyy-MM-dd" followed directly by "HH:mm".
	 */
	public static final String DATE_FORMAT_YYYYMMDDHHMM3 = "yyyy-MM-ddHH:mm";
	public static final String DATE_FORMAT_HHMM = "HHmm";
	
	public static final String DATE_FORMAT_YEAR = "yyyy";
	public static final String DATE_FORMAT_MONTH = "MM";
	public static final String DATE_FORMAT_DAY = "dd";
	/**
	 * HH is the 24-hour clock in Java date patterns; hh would give 12-hour values and would need
	 * an AM/PM marker.
	 */
	public static final String DATE_FORMAT_HHMM_WITH_COLON = "HH:mm";
	public static final String DATE_FORMAT_HHMMSS_WITH_COLON = "HH:mm:ss";
	public static final String DATE_FORMAT_YYYYMM = "yyyyMM";
	public static final String DATE_FORMAT_YYYYMM_WITH_HYPHEN = "yyyy-MM";
	public static final String DATE_FORMAT_YYYYMMDD_WITH_HYPHEN = "yyyy-MM-dd";
	
	public static final String DATE_FORMAT_YYYYMMDD	= "yyyyMMdd";
	/**
	 * Has the same pattern as DATE_FORMAT_YYYYMMDD, and DEPARTURE_DATETIME_FORMAT matches
	 * DATE_FORMAT_YYYYMMDDHHMM; they are independent constants, so each has to be changed on its
	 * own.
	 */
	public static final String DEPARTURE_DATE_FORMAT = "yyyyMMdd";
	public static final String DEPARTURE_DATETIME_FORMAT	= "yyyyMMddHHmm";
	public static final String DEPARTURE_DATETIME_FORMAT_NO_SECOND	= "yyyy-MM-dd HH:mm";
	/**
	 * A formatted value is 19 characters (10 for the date, 1 space, 8 for the time), which equals
	 * TIMESTAMPLENGTH.
	 */
	public static final String DB_DATETIME_FORMAT	= "yyyy-MM-dd HH:mm:ss";	
	/**
	 * 180 seconds is three minutes; in milliseconds that is 180 * SECOND_TO_MSEC = 180000.
	 */
	public static final int SMS_SECURITYCODE_EXPIRE_SECONDSS = 180;

	public static final String LOGIN_USER = "loginedUser";
	
	public static final String PAGING_VIEW = "pageView";
	
	/**
	 * Three distinct check results: the code matched, did not match, or is past its time limit.
	 */
	public static final int SECURITYCODE_CORRECT = 0;
	public static final int SECURITYCODE_ERR = 1;
	public static final int SECURITYCODE_TIMEOUT = 2;
	
	public static final int SEX_MAN =  1;	//男
	public static final int SEX_WOMAN = 2;	//女
	public static final int SEX_ALL = 3;	//男女不限
	public static final int SEX_NULL = 4;	//保密
	
	/**
	 * Each prefix ends with a comma, so a field can be appended directly: LOG_INPUT + "x" gives
	 * "I,x".
	 */
	public static final String LOG_INPUT = "I,";
	public static final String LOG_OUTPUT = "O,";
	public static final String LOG_BUSINESS = "B,";
	public static final String LOG_ERROR = "E,";
	
	/**
	 * Separate from AppSetting.APP_URL; the two are not linked.
	 */
	public static final String APP_URL = "";

	/**
	 * Android is 1 here, but 0 in PLATFORM_TYPE_ANDROID and PLATE_ID_ANDROID, so codes from these
	 * sets must not be mixed.
	 */
	public static final int ANDROID = 1;
	public static final int IOS = 2;
	public static final int PLATFORM = 0;
	
	/**
	 * The icon codes are Strings, so they match "1" through "4" only with equals(), never an int.
	 */
	public static final String USER_ICON_STANDARD = "1";
	public static final String GOODS_ICON_STANDARD = "2";
	public static final String DRIVER_ICON_STANDARD = "3";
	public static final String SCOOTER_ICON_STANDARD = "4";
	
	/**
	 * Concatenated before an extension, "a" + SUFFIX_NEWIMG_SMALL + JPG_SUFFIX gives
	 * "a_small.jpg".
	 */
	public static final String SUFFIX_NEWIMG_CUT = "_new";
	public static final String SUFFIX_NEWIMG_SMALL = "_small";
	
	/**
	 * These four review states run from 0 to 3 and are separate from the COMPLAIN_APP to
	 * COMPLAIN_OTHERS categories, which run from 1 to 4.
	 */
	public static final int COMPLAIN_ACCEPT_FLAG_WAIT_FOR_CHECK = 0;
	public static final int COMPLAIN_ACCEPT_FLAG_ACCECPT = 1;
	public static final int COMPLAIN_ACCEPT_FLAG_NOT_ACCECPT = 2;
	public static final int COMPLAIN_ACCEPT_FLAG_OTHER1 = 3;
	
	/**
	 * new Timer() starts a non-daemon thread when this class is initialised, and that thread can
	 * keep the JVM alive until cancel() is called. Because the instance is shared, cancelling it
	 * affects every user, and a cancelled Timer throws IllegalStateException on any later schedule
	 * call.
	 */
	public static final Timer appStatisticEvaluateTimer = new Timer();
	public static final Timer appStatisticUserTimer = new Timer();
	
	/**
	 * Here day is 1, while STEP_TYPE_DAY below is 2; the two step sets use different numbering.
	 */
	public static final	int STEP_TYPE_BY_DAY = 1;
	public static final	int STEP_TYPE_BY_WEEK = 2;
	public static final	int STEP_TYPE_BY_MONTH = 3;
	public static final int USER_INFO_ALL = 0;
	
	/**
	 * REDIS 相关的常量
	 */
	public static final String REDIS_DATA_ENCODING="UTF-8";
	/**
	 * Single-character separators for building Redis keys; "$" and "_" are distinct, so a key
	 * joined with one cannot be split with the other.
	 */
	public static final String REDIS_CARNO_AREA_SPLITOR="$";
	public static final String REDIS_CARNO_KEY_SPLITOR="_";
	/**
	 * In Redis KEYS and SCAN patterns, "*" matches any sequence of characters, so on its own it
	 * matches every key.
	 */
	public static final String REDIS_KEY_ALL="*";
	
	
	/**
	 * 安装包类型
	 */
	//安装包类型：Android手机APP
	public static final int INSTALL_PKG_TYPE_ANDROD_PHONE_APP = 1;
	//安装包类型：IOS手机APP
	public static final int INSTALL_PKG_TYPE_IOS_PHONE_APP = 2;
	//安装包类型：车上集中服务APP
	public static final int INSTALL_PKG_TYPE_CSS_APP = 3;

	
	/**
	 * 操作系统类型:platformId
	 */
	//操作系统类型：Android
	public static final int INSTALL_PKG_PLATFORM_ID = 0;
	//版本名前缀,Android
	public static final String INSTALL_PKG_VERSION_PRE_ANDROD_PHONE_APP = "0.0.";
	//版本名前缀,IPhone
	public static final String INSTALL_PKG_VERSION_PRE_IPHONE_APP = "0.1.";

	//存入redis的锁去重的业务类型前缀：用户
	public static final String LOCK_BUSINESS_TYPE_USER = "USER_";
	//TCU上报数据key值
	public static final String TCU_INFO_UPLOAD_KEY = "data";
	
	//触发上传原因:电动车数据上报
	public static final int TCU_INFO_UPLOAD_TYPE_1 = 1;
	
	/**
	 * Normal is 1 and abnormal is 2, the same pairing used by BACKUP_BATTERY_STATE_NORMAL and
	 * BACKUP_BATTERY_STATE_ALARM.
	 */
	public static final int BATTREY_TEMPERATURE_NORMAL = 1;
	public static final int BATTREY_TEMPERATURE_ABNORMAL = 2;

	//触发上传原因:电动车事件上报
	public static final int TCU_INFO_UPLOAD_TYPE_2 = 2;
	/**
	 * Same charset name as REDIS_DATA_ENCODING; Java accepts "UTF-8" in String.getBytes(String)
	 * and Charset.forName.
	 */
	public static final String ENCODING_UTF_8 = "UTF-8";
	//平台查询功能编号：电动车位置查询
	public static final int TCU_REQUEST_FUNC_TYPE_1 = 1;
	
	//远程操作功能编号 ：开锁/上锁
	public static final int TCU_REQUEST_FUNC_TYPE_2 = 2;
	
	//VIN码长度
	public static final int VIN_LENGTH = 18;
	
	//行程开始
	public static final int TRIP_ACTION_TYPE_START = 1;
	
	//行程结束
	public static final int TRIP_ACTION_TYPE_STOP = 2;
	
	//上锁开锁功能请求：通过caller方式
	public static final int LOCK_REQUEST_TYPE_BY_CALL = 1;
	
	//上锁开锁功能请求：通过APP方式
	public static final int LOCK_REQUEST_TYPE_BY_APP = 2;
	
	//上锁开锁：上锁
	public final static int LOCK_STATE_LOCKED = 1;
	
	//上锁开锁：开锁
	public final static int LOCK_STATE_UNLOCKED = 2;
	
	//上锁开锁：不知道
	public final static int LOCK_STATE_UNKNOWN = 3;
	
	//成功返回
	public static final String LOCK_OK = "0";
	
	//失败返回
	public static final String LOCK_NG = "1";
	
	//防盗严重报警类型
	public static final int THELFT_SERIOUS_TYPE = 2;	
	
	//电池拔出
	public static final int BATTERY_UNPLUG = 2;
	
	public static final int BACKUP_BATTERY_STATE_NORMAL = 1;
	
	public static final int BACKUP_BATTERY_STATE_ALARM = 2;
	
	/**
	 * Uses the int form of 0/1 results, while LOCK_OK and LOCK_NG carry the same digits as
	 * Strings.
	 */
	public static final int SUCCESS = 0;
	
	public static final int FAILURE = 1;
	
	/**
	 * 统计步长
	 */
	//按小时
	public static final int STEP_TYPE_HOUR = 1;
	//按天
	public static final int STEP_TYPE_DAY = 2;
	
	/**
	 * Has a different value from CBOX_MESSAGE_ID_KEY ("CBOX" versus "CBOX_MESSAGE_ID_KEY"), so the
	 * two never name the same Redis entry.
	 */
	public static final String REDIS_LOCK_TYPE_CBOX_MESSAGE_ID_KEY = "CBOX";
	
	//redis存储cboxMessageIdKey
	public static final String CBOX_MESSAGE_ID_KEY = "CBOX_MESSAGE_ID_KEY";
	
	//redis存储车辆管理
	public static final String REDIS_SCOOTER_MANAGE_KEY = "scooterManageInfo";
	
	//redis存储新轨迹坐标点数据
	public static final String REDIS_NEWEST_POINT_KEY = "newestPointInfo";
	
	public static final String REDIS_BATCH_REIGSTER_DEVICE_KEY = "registerDeviceInfo";
	
	//轨迹坐标偏离点允许相差的GPS单位
	public static final int TRACK_POINT_MAX_VALID_DISTANCE = 1000;
	
	//一秒钟对应毫秒数
	public static final long SECOND_TO_MSEC = 1000;
	
	//10秒钟对应毫秒数
	public static final long SECOND_TO_MSEC_PERIOD = 10000;
	
	//上传加速度数据时,每分钟接收点的次数
	public static final int UPLOAD_NUMS_PER_MINIUTE = 5;
	
	//加速度数据接收频率,备用
	public static final long ANALYTICS_DATA_RECEIVE_FREQUENCY = 100;
	
	/**
	 * Bound is 0 and unbound is 1, the same orientation as NOT_RELEASE and RELEASE further down.
	 */
	public static final int SCOOTER_BIND = 0;

	public static final int SCOOTER_UNBIND = 1;

	//国家地址标识前缀
	public static final String COUNTRY_REGION_CODE_PREFIX="CountryRegionCode_";
	
	//设备类型：App
	public static final int DEVICE_TYPE_APP = 0;
	//设备类型：Box
	public static final int DEVICE_TYPE_BOX = 1;
	//设备类型：其他，备用
	public static final int DEVICE_TYPE_OTHER = 2;
	
	//设备类型为Box时，box类型：Box_MCU
	public static final int DEVICE_TYPE_BOX_MCU = 1;
	//设备类型为Box时，box类型：Box_METER
	public static final int DEVICE_TYPE_BOX_METER = 2;
	
	//adaptive-Control选择档：mode1
	public static final int SELECT_MODE1 = 1;
	//adaptive-Control选择档：mode2
	public static final int SELECT_MODE2 = 2;
	
	//adaptive-Control选择档：mode3
	public static final int SELECT_MODE3 = 3;
	
	//平台类型：Android
	public static final int PLATFORM_TYPE_ANDROID = 0;
	//平台类型：IOS
	public static final int PLATFORM_TYPE_IOS = 1;
	//平台类型：其他，备用
	public static final int PLATFORM_TYPE_OTHER = 2;
	
	//能量回收：强
	public static final int ENERGYRECOVERY_STRONG = 1;
	
	//能量回收：中
	public static final int ENERGYRECOVERY_MIDDLE = 2;
	
	//能量回收：弱
	public static final int ENERGYRECOVERY_WEAK = 3;
	
	//加速：快
	public static final int ACCELERATION_FAST = 1;
	
	//加速：中
	public static final int ACCELERATION_MIDDLE = 2;
	
	//加速：慢
	public static final int ACCELERATION_SLOW = 3;
	
	//亮度：亮
	public static final int BRIGHTNESS_BRIGHT = 1;
	
	//亮度：中
	public static final int BRIGHTNESS_MIDDLE = 2;
	
	//亮度：暗
	public static final int BRIGHTNESS_DARK = 3;
	
	//巡航模式：关闭
	public static final int CURISE_OFF = 0;
	
	//巡航模式：打开
	public static final int CURISE_ON = 1;
	
	//投诉APP
	public static final int COMPLAIN_APP = 1;
	//投诉车辆
	public static final int COMPLAIN_VEHICLE = 2;
	//投诉服务
	public static final int COMPLAIN_SERVICE = 3;
	//投诉其他
	public static final int COMPLAIN_OTHERS =  4;
	
	//redis分割符
	public static final String REDIS_KEY_SEPARATOR = "|";
	
	//Redis存储成功标识
	public static final String REDIS_RESULT_OK = "OK";
	
	/**
	 * 键值STRING
	 */
	//funId
	public static final String FUN_ID_STRING = "funId";
	//userId 
	public static final String USER_ID_STRING = "userId";

	//motoId 
	public static final String MOTO_ID_STRING = "motoId";

	/**
	 * A map key name in the same group as funId, userId and motoId; lookups must match the exact
	 * camel-case spelling.
	 */
	public static final String VIRTUAL_KEY = "virtualKey";
	//用户类型：所有者
	public static final int USER_TYPE_OWNER = 1;
	//用户类型：借用者
	public static final int USER_TYPE_BORROWER = 2;
	
	//messageId对应AppUserId
	public static final String REDIS_MESSAGEID_MAP_APPUSERID_KEY = "MessageIdMapAppUserId";
	//AppUserId对应所有绑定车辆及通知
	public static final String REDIS_APPUSERID_MAP_NOTIFICATION_KEY = "AppUserIdMapNotification";
	//appUserId对应最新命令下发时间push模式 
	public static final String REDIS_APPUSERID_MAP_COMMANDTIME_KEY = "AppUserIdMapCommandTime";
	//DeviceId对应的是否在线
	public static final String REDIS_DEVICEID_MAP_CONNECTSTATUS_KEY = "DeciceIdMapConnectStatus";
	//DeviceId对应的执行的操作
	public static final String REDIS_DEVICEID_MAP_DEVICEOPERATION_KEY = "DeviceOperation";
	
	//TOKEN的长度
	public static final int TOKEN_LENGTH =32;
	//通知分类：1：短信方式
	public static final int NOTIFICATION_TYPE_SMS = 1;
	//通知分类：2：通知APP方式
	public static final int NOTIFICATION_TYPE_NOTIFICATION =2;
	
	public static final String EVENTHUBSPOUT = "Eventhubspout";
	
	/**
	 * A file name with no directory part, so wherever it is resolved, it is resolved relative to
	 * that lookup's base.
	 */
	public static final String PROPERTIES_FILE_NAME = "EventHubs.properties";
	
	/**
	 * The name of the JSON field that carries the error text; readers have to use this exact key.
	 */
	public static final String JSON_ERROR_KEY = "errorMsg";
	
	/**
	 * Field names inside a notification record; the values stored under
	 * REDIS_NOTIFICATION_PLATFORM are the upper-case names defined below.
	 */
	public static final String REDIS_NOTIFICATION_CHANNELID = "channelId";
    public static final String REDIS_NOTIFICATION_PLATFORM = "platform";
    public static final String REDIS_NOTIFICATION_TAG = "tag";
    
    public static final String REDIS_NOTIFICATION_PHONENUMBER = "phonenumber";
    
    /**
     * These upper-case names are not equal to PLATE_NAME_IOS and the other lower-case names,
     * because String.equals is case-sensitive; comparing across the two sets needs
     * equalsIgnoreCase.
     */
    public static final String REDIS_NOTIFICATION_PLATFORM_IOS = "IOS";
    public static final String REDIS_NOTIFICATION_PLATFORM_GOOGLE = "GOOGLE";
    public static final String REDIS_NOTIFICATION_PLATFORM_BAIDU =  "BAIDU";
    
    public static final String REDIS_SMS_USERID_MOBILE = "mobile";

    /**
     * Declared as Integer rather than int, so compare with equals() or unbox them; == between two
     * Integer objects compares references.
     */
    public static final Integer JSON_NORMAL_OBJECT = 0;
    public static final Integer JSON_ARRAY = 1;
    public static final Integer JSON_COLLECTION = 2;
    
    /**
     * Identifiers are matched by exact string, including the spellings "revicer" and
     * "registerreq".
     */
    public static final String SPRING_REVICER = "revicer";
    public static final String SPRING_PROCESS = "process";
    public static final String SPRING_NOTIFICATION = "notification";
    public static final String SPRING_REDIS = "redis";
    public static final String SPRING_TRACK = "track";
    public static final String SPRING_REIGSTER_REQ = "registerreq";
    public static final String SPRING_STORAGE = "storage";
    public static final String SPRING_CONNECT = "connect";
    public static final String SPRING_APPLICATION = "application";
    
    /**
     * Boxed Integers like the JSON_* codes; an unboxing comparison against a null Integer throws
     * NullPointerException.
     */
    public static final Integer LANGUAGE_TYPE_EN = 1;
    public static final Integer LANGUAGE_TYPE_CN = 2;
    
    /**
     * The standard JNDI property name, with the same value as javax.naming.Context.PROVIDER_URL.
     */
    public static final String ENVIRONMENT_URL = "java.naming.provider.url"; 
    /**
     * Declared as long, so arithmetic that mixes it with int values is promoted to long, and the
     * result needs a long or a cast.
     */
    public static final long BATCH_PROCESS_NUMS = 100;
    
    /**
     * 车辆故障处理类型，1为unvalid，2为解决后last，3为fix
     */
    public static final int FIX_TYPE_INVALID = 1;
    
    public static final int FIX_TYPE_LAST = 2;
    
    public static final int FIX_TYPE_FIXED = 3;
    
    /**
     * 车辆故障类型，1为未知，2为检测正常，3为检测到故障
     */
    public static final int ERROR_STATE_UNKNOWN = 1;
    /**
     * This state set (1 to 3) parallels FIX_TYPE_INVALID to FIX_TYPE_FIXED, but the two sets are
     * compared separately.
     */
    public static final int ERROR_STATE_NOT_DETECTED = 2;
    public static final int ERROR_STATE_DETECTED = 3;
    
    /**
     * 车辆 消息处理相关
     */
    //共享解除提醒
    public static final String SHARING_RELEASED_ALERT_ID = "6";
    //防盗报警
    public static final String ANTITHEFT_ALARM_ID = "1";
    //远程上锁开锁成功
    public static final String REMOTE_LOCK_RESPONSE_SUCCESS_ID = "11";
    //强制退出
    public static final String FORCE_QUIT_ID = "12";
    //远程上锁开锁失败
    public static final String REMOTE_LOCK_RESPONSE_FAIL_ID = "20";

    //紧急报警
    public static final String EMERGENCY_ALARM_ALERT_ID = "17";

    //故障报警
    public static final String ERROR_ALARM_ALERT_ID = "18";

    //8小时断线提醒
    public static final String EIGHT_HOURS_DISCONNECTION_ALERT_ID = "22";
    //消息级别
    public static final String MESSAGE_LEAVEL_ZERO = "0";
    /**
     * Message level and type codes are Strings; "0" and "1" here are compared as text.
     */
    public static final String MESSAGE_LEAVEL_ONE = "1";

    //电池拔出提醒
    public static final String BATTERY_OUT_ALERT_ID = "21";
    //消息类型
    public static final String MESSAGE_TYPE_ZERO = "0";
    public static final String	MESSAGE_TYPE_ONE = "1";
    public static final String	MESSAGE_TYPE_TWO = "2";

    //消息打开方式：自定义
    public static final String OPEN_TYPE_CASTOM = "2";
    
    /**
     * C2D的CBOX开关项
     */
    public static final int CBOX_TYPE_INVALID = 0;
    
    public static final int CBOX_TYPE_VALID = 1;
	
    /**
     * CBOX的C2D消息发送
     */
    public static final int C2D_WORK_COUNT = 2;
    
    /**
     * CR followed by LF: two characters, not the single "\n".
     */
    public static final String LINE_BREAK = "\r\n";

    /**
     * Together with EQUAL and AND it builds a query string: "?" + "a" + EQUAL + "1" + AND + "b" +
     * EQUAL + "2" gives "?a=1&b=2".
     */
    public static final String QUESTION_MARK = "?";

    /**
     * 注册请求处理状态
     */
    //成功
    public static final int REGISTER_STORM_OK = 0;
    
    //失败
    public static final int REGISTER_STORM_NG = 1;
    
    //成功
    public static final int REGISTER_JMS_OK = 0;

    //失败
    public static final int REGISTER_JMS_C2D_NG = 1;
    
    //失败
    public static final int REGISTER_JMS_INTEL_NG = 2;
    
    /**
     * 注册JOB状态
     */

    //成功
    public static final int REGISTER_JOB_OK = 0;

    //校验错误
    public static final int REGISTER_JOB_VALIDTOR_ERROR = 1;
    
    //运行中
    public static final int REGISTER_JOB_RUNNING = 2;
    
    //内部错误
    public static final int REGISTER_JOB_INTEL_ERROR = 3;
    
    //解绑时解绑标志位为0
    public static final int NOT_RELEASE = 0;
    
    //解绑时解绑标志位为1
    public static final int RELEASE = 1;
    
    //设备状态为0，未连接
    public static final int DISCONNECTED = 0;
    
    //设备状态为1，已连接
    public static final int CONNECTED = 1;
    
    /**
     * 两种状态：INSERT，EXTRACT
     */
    public static final int INSERT = 1;
    public static final int EXTRACT = 2;
    
    /**
     * 时间戳长度及截取用关键字
     */
    public static final int TIMESTAMPLENGTH = 19;
    /**
     * EKEYWORD has the same "=" as EQUAL, yet it is a separate constant; "T" is the character that
     * marks where a 19-character timestamp begins.
     */
    public static final String TKEYWORD = "T";
    public static final String EKEYWORD = "=";
    
    /**
     * 数存CBOX的index值分别为0，1
     */
    public static final int FIRST = 0;
    /**
     * Zero-based index values, so FIRST picks element 0 and SECOND picks element 1 of a
     * two-element store.
     */
    public static final int SECOND = 1;
    
    /**
     *  byteBase地址补齐
     */
    public static final int KEYLEN = 16;
    /**
     * KEYLEN (16) is an exact multiple of ALIGN (8); MAXGPBLEN (1000) is much larger than GPBLEN
     * (2) and is a separate bound.
     */
    public static final int GPBLEN = 2;
    public static final int MAXGPBLEN = 1000;
    public static final int ALIGN = 8;
    /**
     * Matched as an exact, case-sensitive property name.
     */
    public static final String DEVICEKEY = "iothub-connection-device-id";
    /**
     * PKEYWORD has the same character as COMMA; changing one does not change the other.
     */
    public static final String DKEYWORD = "}";
    public static final String PKEYWORD = ",";

    /**
	 * 平台ID：Android,IOS
	 */
    public static final int PLATE_ID_ANDROID = 0;
	/**
	 * Uses the same numbering as PLATFORM_TYPE_ANDROID through PLATFORM_TYPE_OTHER (0, 1, 2), but
	 * differs from ANDROID and IOS above (1, 2).
	 */
	public static final int PLATE_ID_IOS = 1;
	public static final int PLATE_ID_OTHER = 2;
	
    /**
     * Lower-case names, unlike the upper-case REDIS_NOTIFICATION_PLATFORM_* values.
     */
    public static final String PLATE_NAME_ANDROID = "android";
	public static final String PLATE_NAME_IOS = "ios";
	public static final String PLATE_NAME_OTHER = "other";
	/**
	 * 参数设置
	 */
	//MOTONO为20位
	public static final int MOTONO_LEN = 20;
	//SN号为17位
	public static final int SN_LEN = 17;
	//ESN号为20
	public static final int ESN_LEN = 20;
	
	/**
	 * Redis操作类型
	 */
	public static final int REDIS_OPTION_INSERT = 1;	
	/**
	 * Insert, update and delete take 1, 2 and 3; 0 is not a valid option.
	 */
	public static final int REDIS_OPTION_UPDATE = 2;
	public static final int REDIS_OPTION_DELETE = 3;
	
	/**
	 * Redis建立Key值和有关联的FunIds
	 */
	public static final String REDIS_DEVICE_ONLINE_FUN_KEY = "device-online-funId";
	/**
	 * The online and offline keys differ only in their middle word, so a mistyped key silently
	 * reads a different entry.
	 */
	public static final String REDIS_DEVICE_OFFLINE_FUN_KEY = "device-offline-funId";
	
	/**
	 * 国家区号To code地址
	 */
	public static final String REGIONCODE_CHINA = "86";
	/**
	 * Calling codes are written as digits without a "+" sign, and as Strings, so "1" and "86" are
	 * compared as text.
	 */
	public static final String REGIONCODE_US = "1";
	
	/**
	 * BOM CBOX零件类型
	 */
	//BOM CBOX新零件
	public static final int BOM_PART = 1;
	
	//BOM CBOX旧零件
	public static final int BOM_OLD_PART = 2;
	
	/**
	 * A one-character String flag, matched only through equals() with "9", unlike the int
	 * BOM_OLD_PART (2).
	 */
	public static final String OLD_PART_FLAG = "9";
	
	/**
	 * Version检查
	 */
	//更新类型：控制盒
    public static final int CBOX_VERSION_TYPE_BOX = 1;
    
  //更新类型：仪表盘
    public static final int CBOX_VERSION_TYPE_METER = 2;
    
  //更新类型：车辆控制器
    public static final int CBOX_VERSION_TYPE_ECU = 3;
    
  //更新类型：电池
    public static final int CBOX_VERSION_TYPE_BMS = 4;
    
  //创建设备
  	public static final int DEVICE_OPERATION_CREATE = 1;
  	
  //删除设备
  	public static final int DEVICE_OPERATION_DELETE = 2;
  	
  //禁用设备
  	public static final int DEVICE_OPERATION_DISABLE = 3;
  	
  //启用设备
  	public static final int DEVICE_OPERATION_ENABLE = 4;
  	
  	//设备状态-启用
  	public static final Integer DEVICE_STATUS_ENABLE = 1;
  	
  	//设备状态-禁用
  	public static final Integer DEVICE_STATUS_DISABLE = 2;
  	
  	//设备状态-正在禁用
  	public static final Integer DEVICE_STATUS_DISABLING = 3;
  	
  	//设备状态-正在启用
  	public static final Integer DEVICE_STATUS_ENABLING = 4;
}
