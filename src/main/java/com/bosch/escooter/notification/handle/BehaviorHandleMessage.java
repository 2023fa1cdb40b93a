/*
 * Handles battery behavior alerts from a scooter. The JSON message is parsed into a BehaviorAlert,
 * and its header ESN finds the cached user and scooter mapping. The alert is then stored together
 * with the battery's insert or extract status. Only an extract goes on to build a localized push
 * for the owner and record it with saveNotifyInfo. Each call runs asynchronously in its own
 * transaction, and any failure is logged and rethrown as NotificationMessageException.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.BehaviorAlertInfoEntity;
import com.bosch.escooter.common.bean.ScooterBatteryInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.ErrorCode;
import com.bosch.escooter.common.cbox.dto.sub.BehaviorAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dao.BehaviorinfoDao;
import com.bosch.escooter.notification.dao.ScooterBatteryInfoDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Component("behaviorHandleMessage")
public class BehaviorHandleMessage extends BaseHandleImpl {

  private static Logger logger = LogManager.getLogger(BehaviorHandleMessage.class);

  @Autowired
  private BehaviorinfoDao behaviorinfoDao;

  @Autowired
  private ScooterBatteryInfoDao scooterBatteryInfoDao;

  @Override
  @Async
  @Transactional
  public void handle(String message) {

    logger.info("BehaviorHandleMessage business, message=" + message);

    try {

      // The header ESN parsed here is the only key used to find the scooter and its user.
      BehaviorAlert behaviorAlert = convertToBean(message);
      String esn = behaviorAlert.getHeader().getEsn();

      UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
      // An ESN with no cached mapping cannot be tied to a user, so the alert is dropped with a
      // warning and nothing is written.
      if (userMoto == null) {
        logger.warn("get Scooter cache failed! esn: " + esn);
        return;
      }

      // Both rows are loaded by the ids held in the cached UserMoto, not by the ESN.
      ScooterInfoEntity scooterInfo =
          scooterInfoDao
              .select(ScooterInfoEntity.class, userMoto.getMotoid());
      APPUserInfoEntity appUserInfo =
          appUserInfoDao
              .select(APPUserInfoEntity.class, userMoto.getUserid());

      // The alert is persisted before anything else, and only a true result (an extract) leads to
      // a notification, so insert alerts are stored silently.
      boolean isBehaviorAlertType = saveBehaviorInfo(behaviorAlert, scooterInfo);
      if (isBehaviorAlertType) {
        // The nickname is the single argument filled into the message template.
        List<String> param = new ArrayList<>();
        param.add(userMoto.getNickname());
        String[] array = new String[param.size()];
        array = param.toArray(array);

        // The region number picks one locale for both title and message, so they come out in the
        // same language.
        String regionNumber = getRegionNumber(appUserInfo);
        String notifyTitle = MessageSourceHelper
            .getTemplate("NOTIFICATION_BEHAVIOR_TITLE", NotificationConstant.getLocale(regionNumber));

        String messageValue = MessageSourceHelper.getTemplate("NOTIFICATION_BEHAVIOR_MESSAGE",
            array, NotificationConstant.getLocale(regionNumber));

        JSONObject appUserInfoJson = getNotificationInfoByUserId(userMoto.getUserid());

        String customContent = makeCustomContent(Constant.BATTERY_OUT_ALERT_ID, Constant.MESSAGE_LEAVEL_ONE, Constant.MESSAGE_TYPE_ONE);

        sendMsgToNotification(notifyTitle, messageValue, Constant.OPEN_TYPE_CASTOM, "test",
            customContent, appUserInfoJson);

        // The push goes out before the notification record is saved, so a failing save rolls back
        // database writes but cannot recall the push.
        saveNotifyInfo(Constant.MESSAGE_TYPE_ONE, messageValue, appUserInfo, scooterInfo);

        logger.info("Behavior Message handle Success! message:" + messageValue);
      }
      logger.info("Behavior Message handle Success!");
    } catch (Exception e) {
      logger.error("Behavior Message handle error", e);
      ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.BEHAVIOR_MESSAGE_HANDLE_ERROR);
      // The original exception is kept as the cause. Because the rethrow is unchecked, Spring
      // rolls back the transaction.
      throw new NotificationMessageException(errorMessage, e);
    }
  }

  /**
   * The class map tells the converter to build the elements of errorCodeList as ErrorCode objects.
   */
  private BehaviorAlert convertToBean(String message) {
    Map<String, Class> classMap = new HashMap<String, Class>();
    classMap.put("errorCodeList", ErrorCode.class);
    return (BehaviorAlert) JsonUtil.jsonToMapObj(message, BehaviorAlert.class, classMap);

  }

  private boolean saveBehaviorInfo(BehaviorAlert behaviorAlert, ScooterInfoEntity scooterInfo) {
    BehaviorAlertInfoEntity behaviorAlertInfoEntity = new BehaviorAlertInfoEntity();
    ScooterBatteryInfoEntity scooterBatteryInfoEntity = new ScooterBatteryInfoEntity();
    behaviorAlertInfoEntity.setScooterInfoEntity(scooterInfo);
    behaviorAlertInfoEntity.setBehaviorType(behaviorAlert.getBehaviorType());
    behaviorAlertInfoEntity.setFixedtype(behaviorAlert.getGpsInfo().getType());
    behaviorAlertInfoEntity.setLatitude(behaviorAlert.getGpsInfo().getLatitude());
    behaviorAlertInfoEntity.setLongitude(behaviorAlert.getGpsInfo().getLongitude());
    // The direction passes through its string form so it becomes a float whatever numeric type the
    // GPS info uses.
    behaviorAlertInfoEntity.setDirection(
        Float.parseFloat(String.valueOf(behaviorAlert.getGpsInfo().getDirection())));
    // Header time and GPS fix time are stored separately, each shifted by the inherited
    // addTimeZone before becoming a Date.
    behaviorAlertInfoEntity.setUtc(new Date(addTimeZone(behaviorAlert.getHeader().getUtc())));
    behaviorAlertInfoEntity.setTracktime(new Date(addTimeZone(behaviorAlert.getGpsInfo().getUtc())));

    if (behaviorAlert.getBehaviorType() == Constant.INSERT) {
      // The scooter's first battery record is reused so its status is updated in place. With no
      // record, the new entity created above is linked to the scooter and saved.
      if (!CollectionUtils.isEmpty(scooterInfo.getScooterBatteryInfo())) {
        scooterBatteryInfoEntity = scooterInfo.getScooterBatteryInfo().get(0);
      }
      scooterBatteryInfoEntity.setMotoId(scooterInfo);
      scooterBatteryInfoEntity.setBatteryExtractStatus(Constant.INSERT);
      scooterBatteryInfoDao.saveOrUpdate(scooterBatteryInfoEntity);
    } else if (behaviorAlert.getBehaviorType() == Constant.EXTRACT) {
      if (!CollectionUtils.isEmpty(scooterInfo.getScooterBatteryInfo())) {
        scooterBatteryInfoEntity = scooterInfo.getScooterBatteryInfo().get(0);
      }
      scooterBatteryInfoEntity.setMotoId(scooterInfo);
      scooterBatteryInfoEntity.setBatteryExtractStatus(Constant.EXTRACT);
      scooterBatteryInfoDao.saveOrUpdate(scooterBatteryInfoEntity);
    }
    // The alert row is saved for every behavior type, including one that matches neither branch.
    behaviorinfoDao.saveOrUpdate(behaviorAlertInfoEntity);

    Integer behaviorAlertType = behaviorAlert.getBehaviorType();
    boolean isBehaviorAlertType = false;
    // For example, an extract alert sets the battery status to EXTRACT above and returns true
    // here, so handle sends the notification, while an insert alert returns false.
    if (behaviorAlertType == Constant.EXTRACT) {
      isBehaviorAlertType = true;
    }
    return isBehaviorAlertType;
  }

}
