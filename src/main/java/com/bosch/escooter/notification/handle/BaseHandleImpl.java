/*
 * Shared steps for message handlers: resolve a device ESN to its current user from the scooter
 * cache service, read a user's push record from a Redis hash, wrap push and SMS payloads in typed
 * envelopes and publish them as JSON through two PushMessage beans, store notices, shift times and
 * pick region codes. Subclasses call these protected helpers from handle. The push, SMS and notice
 * helpers log and swallow their own failures so that one failed channel does not stop the others,
 * while the lookups throw NotificationMessageException.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.QueryMessageinfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.dto.ScooterCacheInfo;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.util.JedisUtil;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dao.APPUserInfoDao;
import com.bosch.escooter.notification.dao.MessageInfoDao;
import com.bosch.escooter.notification.dao.ScooterInfoDao;
import com.bosch.escooter.notification.dto.CustomContentDto;
import com.bosch.escooter.notification.dto.NotifyCenterRegister;
import com.bosch.escooter.notification.dto.NotifyMessage;
import com.bosch.escooter.notification.dto.SendSms;
import com.bosch.escooter.notification.dto.SmsDto;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;
import com.bosch.escooter.notification.push.PushMessage;
import com.bosch.escooter.notification.service.ScooterCacheInfoSerivce;

import java.util.Date;

import javax.annotation.Resource;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

import redis.clients.jedis.Jedis;

/**@Title: BaseHandleImpl.java
 * @Description: handle基类
 */
public abstract class BaseHandleImpl implements IHandleMessage {

    /**
     * system logger
     */
    private static Logger logger = LogManager.getLogger(BaseHandleImpl.class);
    /**
     * 小时对应的时间
     */
    private static final long HOUR_MILLISECOND = 3600000;

    /**
     * 小车信息表
     */
    @Autowired
    protected ScooterInfoDao scooterInfoDao;
    /**
     * app用户信息
     */
    @Autowired
    protected APPUserInfoDao appUserInfoDao;

    /**
     * 小车实时缓存
     */
    @Autowired
    private ScooterCacheInfoSerivce scooterCacheInfoSerivce;

    /**
     * jedis辅助类
     */
    @Autowired
    private JedisUtil jedisUtil;
    /**
     * push notification信息
     */
    @Resource
    private PushMessage pushNotificationMessage;
    /**
     * push sms信息
     */
    @Resource
    private PushMessage pushSmsMessage;

    /**
     * MessageInfoDao 业务报警信息
     */
    @Autowired
    private MessageInfoDao messageInfoDao;

    /**
     * 从redis获取小车用户信息.
     * @param esn
     *            设备编号.
     * @return 用户信息
     *         .
     */
    protected UserMoto getUserMotoDtoByEsnFromRedis(String esn) {
        // Returns null when the cache has no entry for the ESN; any exception from the cache is
        // logged and replaced by a NotificationMessageException that carries the lookup-failure
        // code.
        UserMoto userMotoDto = null;
        try {
            ScooterCacheInfo info = scooterCacheInfoSerivce.getScooterCacheInfo(esn);
            if (info == null) {
                return null;
            }
            // owner
            if (info.getUserType() == Constant.USER_TYPE_OWNER) {
                // When the cached user type is owner, the owner's ID and phone are used; for any
                // other type the borrower's are used, and the borrower's phone also fills the
                // emergency-number field.
                userMotoDto = new UserMoto(info.getOwnerId(), info.getMotoId());
                userMotoDto.setMoblie(info.getOwnerPhoneNumber());
                userMotoDto.setNickname(info.getNickname());
                userMotoDto.setOwnerEmergencyPhoneNumber(info.getOwnerEmergencyPhoneNumber());
            } else {
                // borrower
                userMotoDto = new UserMoto(info.getBorrowerId(), info.getMotoId());
                userMotoDto.setMoblie(info.getBorrowerPhoneNumber());
                userMotoDto.setNickname(info.getNickname());
                userMotoDto.setOwnerEmergencyPhoneNumber(info.getBorrowerPhoneNumber());
            }
        } catch (Exception e) {
            logger.error("getUserMotoDtoByEsnFromRedis failed!", e);
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.USER_MOTO_INFO_GET_FAILED);
            throw new NotificationMessageException(errorMessage);
        }
        return userMotoDto;
    }

    /**
     * 可能是后续新功能，预留.
     * 
     * @param messageId 消息Id
     * @param messageLeavel 消息级别
     * @param messageType 消息类型
     * @return 
     *          CustomContent to notification.
     */
    protected String makeCustomContent(String messageId, String messageLeavel, String messageType) {
        CustomContentDto customContentDto = new CustomContentDto();
        customContentDto.setMessageId(messageId);
        customContentDto.setMessageLeavel(messageLeavel);
        customContentDto.setMessageType(messageType);
        // The moto number is always the literal "MotoNo"; the other three fields come from the
        // arguments.
        customContentDto.setMessageMotoNo("MotoNo");
        return JsonUtil.objectToJson(customContentDto);
    }

    /**
     * 从redis获取用户的推送信息.
     * 
     * @param userId 用户ID
     * @return 推送信息
     */
    @SuppressWarnings("deprecation")
    protected JSONObject getNotificationInfoByUserId(int userId) {
        Jedis jedis = null;
        String userInfo = null;
        try {
            jedis = jedisUtil.getJedis();
            // The field is the user ID as text within a single Redis hash, and its value is the
            // user's push record as a JSON string.
            userInfo = jedis.hget(Constant.REDIS_APPUSERID_MAP_NOTIFICATION_KEY, String.valueOf(userId));
        } catch (Exception e) {
            // 写日志.
            logger.error("Redis Error : ", e);
            // A broken connection is released as broken and the variable cleared, so the finally
            // block does not hand the same connection back a second time.
            jedisUtil.releasebrokenJedis(jedis);
            jedis = null;
            throw new NotificationMessageException("Get notification info error! userId: " + userId, e);
        } finally {
            jedisUtil.releaseJedis(jedis);
        }
        if (userInfo == null) {
            logger.warn("No notification info for user, userId: " + userId);
            // An empty object lets callers use optString defaults; getString on it throws, which
            // sendMsgToNotification catches and logs, so no push goes out.
            return new JSONObject();
        }
        return JSONObject.fromObject(userInfo);
    }

    /**
     * 发送消息到推送中心.
     * 
     * @param title 消息标题
     * @param msg 发送消息内容
     * @param openType 点击消息时打开的页面类型<br>
     *            0(默认) - 打开应用<br>
     *            1：打开应用内指定的页面<br>
     *            2: 打开应用内指定的URL<br>
     *            3: 打开其他应用的首页<br>
     *            4：打开其他应用内的指定页面<br>
     *            5：打开其他应用内的指定URL
     * @param pkgContent 点击消希后打开的应用内指定页面
     * @param customContent 自定义字段.
     * @param appUserInfoJson user
     *            信息
     */
    protected void sendMsgToNotification(String title, String msg, String openType, String pkgContent, String customContent, JSONObject appUserInfoJson) {
        try {
            NotifyMessage notifiDto = new NotifyMessage();
            notifiDto.setTitle(title);
            notifiDto.setMsg(msg);
            notifiDto.setOpen_type(openType);
            notifiDto.setPkg_content(pkgContent);
            notifiDto.setCustom_content(customContent);
            // Channel ID, tag and platform must all be present in the user's push record; if any
            // is missing this throws, and the push is skipped with only a warning.
            notifiDto.setChannelId(appUserInfoJson.getString(Constant.REDIS_NOTIFICATION_CHANNELID));
            notifiDto.setTag(appUserInfoJson.getString(Constant.REDIS_NOTIFICATION_TAG));
            notifiDto.setPlatform(appUserInfoJson.getString(Constant.REDIS_NOTIFICATION_PLATFORM));
            // Picks the NotifyMessage overload of sendMsg, which sends through the
            // push-notification bean.
            sendMsg(notifiDto);
        } catch (Exception e) {
            logger.warn("sendMsg failed!", e);
        }
    }

    /**
     * 发送消息到推送中心.
     * @param smsValue
     *            消息
     * @param mobile
     *            号码.
     */
    protected void sendSmsToNotification(String smsValue, String mobile) {
        try {
            SmsDto smsDto = new SmsDto();
            smsDto.setSmsValue(smsValue);
            smsDto.setMobile(mobile);
            // Picks the SmsDto overload of sendMsg, which sends through the SMS bean.
            sendMsg(smsDto);
        } catch (Exception e) {
            logger.warn("sendSms failed!", e);
        }
    }

    /**
     * 保存安全通知消息
     * 
     * @param messageType 类型
     * @param notifymessage 工作消息
     * @param appUserInfo 用户信息
     * @param scooterInfo 小车信息
     */
    protected void saveNotifyInfo(String messageType, String notifymessage, APPUserInfoEntity appUserInfo, ScooterInfoEntity scooterInfo) {
        try {
            QueryMessageinfoEntity entity = new QueryMessageinfoEntity();
            entity.setAppUserInfo(appUserInfo);
            entity.setScooterInfo(scooterInfo);
            // The message type must be a numeric string; otherwise the notice is not stored and
            // only a warning is logged.
            entity.setMessagetype(Integer.parseInt(messageType));
            entity.setMessage(notifymessage);
            // The notify time is the current time shifted by addTimeZone, matching the other
            // stored timestamps.
            entity.setNotifyTime(new Date(addTimeZone(new Date().getTime())));
            messageInfoDao.insert(entity);
        } catch (Exception e) {
            logger.warn("saveNotifyInfo failed!", e);
        }
    }

    /**
     * 调用servicebus发送消息.
     * 
     * @param notifiDto 消息体.
     */
    public void sendMsg(NotifyMessage notifiDto) {

        // The envelope's type ID marks this as a phone push; JSONObject.fromObject serializes the
        // envelope through its getters, so the nested message becomes a nested JSON object.
        NotifyCenterRegister dto = new NotifyCenterRegister();
        // register
        dto.setTypeId(NotificationConstant.NOTIFICATION_PUSH_PHONE);
        dto.setNotifyMessageDto(notifiDto);
        JSONObject jsonObj = JSONObject.fromObject(dto);
        // pushNotificationMessage and pushSmsMessage are both PushMessage beans; @Resource
        // resolves each by its field name, and that decides which channel receives the payload.
        pushNotificationMessage.pushMessage(jsonObj.toString());
        logger.info("Send Notification Message To Notification! json:" + jsonObj.toString());
    }

    /**
     * 调用ServiceBus发送消息.
     * 
     * @param smsDto
     *            消息体.
     */
    public void sendMsg(SmsDto smsDto) {
        // Follows the same envelope pattern as the push overload but uses the SMS type ID and the
        // SMS bean; only a debug line is logged, without the payload.
        SendSms dto = new SendSms();
        // register
        dto.setTypeId(NotificationConstant.NOTIFICATION_PUSH_SMS);
        dto.setSmsDto(smsDto);
        JSONObject jsonObj = JSONObject.fromObject(dto);
        pushSmsMessage.pushMessage(jsonObj.toString());
        logger.debug("Send Short Message To Notification!");
    }

    /**
     * 给时间添加时区差8小时.
     * @param utc 世界标准时间(毫秒).
     * @return 添加时区后的时间(毫秒) .
     */
    protected long addTimeZone(long utc) {
        // Adds a fixed 8 hours whatever the user's location: a value of 0 becomes 8 × 3,600,000 =
        // 28,800,000 ms.
        return utc + 8 * HOUR_MILLISECOND;
    }
    
    /**
     * 根据user,决定电话号码是+86 还是 +1<br>
     * <b>区号1代表欧美用户, 区号为86代表中国用户, 其他语言取用户的国家区号
     *  </b>.
     *  
     * @param appUserInfo user.
     * @return 电话区号.
     */
    protected String getRegionNumber(APPUserInfoEntity appUserInfo) {
        // A null language type becomes 0 and is compared like any other value; a value matching
        // neither constant takes the user's country code, so that relation must be set.
        int languageType = appUserInfo.getLanguageType() == null ? 0 : appUserInfo.getLanguageType();
        String regionNumber;
        if (languageType == Constant.LANGUAGE_TYPE_CN) {
            regionNumber = Constant.REGIONCODE_CHINA;
        } else if (languageType == Constant.LANGUAGE_TYPE_EN) {
            regionNumber = Constant.REGIONCODE_US;
        } else {
            regionNumber = appUserInfo.getCountryTelCode().getRegionNumber();
        }
        return regionNumber;
    }
}
