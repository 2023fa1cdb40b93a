/*
 * Turns an emergency alarm from a scooter into an SMS and a stored emergency record. The JSON is
 * parsed into an EmergencyAlarmAlert, and its ESN finds the cached user and scooter. A localized
 * SMS carrying the user's mobile number and the GPS position is sent to the owner's emergency
 * phone number. The alarm, with its position and times, is then inserted as a new row. It runs
 * asynchronously, and failures are logged and rethrown as NotificationMessageException with an
 * emergency-specific error code.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.EmergencyInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.sub.EmergencyAlarmAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dao.EmergencyAlertDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component("emergencyHandleMessage")
public class EmergencyHandleMessage extends BaseHandleImpl {
  private static Logger logger =
      LogManager.getLogger(EmergencyHandleMessage.class);

  @Autowired
  private EmergencyAlertDao emergencyAlertDao;

  @Override
  @Async
  public void handle(String message) {
    logger.info("EmergencyHandleMessage business, message=" + message);

    try {
      EmergencyAlarmAlert emergencyAlarmAlert =
          (EmergencyAlarmAlert) JsonUtil.jsonToObj(message,
              EmergencyAlarmAlert.class, Constant.JSON_NORMAL_OBJECT);
      String esn = emergencyAlarmAlert.getHeader().getEsn();

      UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
      // With no cached mapping for the ESN, no SMS is sent and no record is written.
      if (userMoto == null) {
        logger.warn("get Scooter cache failed! esn: " + esn);
        return;
      }

      ScooterInfoEntity scooterInfo =
          scooterInfoDao
              .select(ScooterInfoEntity.class, userMoto.getMotoid());
      APPUserInfoEntity appUserInfo =
          appUserInfoDao
              .select(APPUserInfoEntity.class, userMoto.getUserid());

      // Coordinates are turned into text with String.valueOf, so a longitude of 121.47 appears as
      // "121.47" in the SMS.
      String lon = String.valueOf(emergencyAlarmAlert.getGpsInfo()
          .getLongitude());
      String lat = String
          .valueOf(emergencyAlarmAlert.getGpsInfo().getLatitude());

      // The mobile number, longitude and latitude are passed to the template in this order,
      // matching its argument positions.
      List<String> param = new ArrayList<>();
      param.add(userMoto.getMoblie());
      param.add(lon);
      param.add(lat);

      String[] array = new String[param.size()];
      array = param.toArray(array);

      // The user's region number selects the locale of the SMS template.
      String regionNumber = getRegionNumber(appUserInfo);
      String smsMessage = MessageSourceHelper.getTemplate("SMS_EMERGENCY_MESSAGE", array,
          NotificationConstant.getLocale(regionNumber));

      // The SMS goes to the owner's emergency phone number, while the user's own mobile number
      // appears only inside the text.
      sendSmsToNotification(smsMessage, userMoto.getOwnerEmergencyPhoneNumber());

      // The record is written only after sending returns, so if sending throws, the exception
      // skips this insert.
      saveEmergencyInfo(emergencyAlarmAlert, appUserInfo, scooterInfo);

      logger.info("Emergency Message handle Success! SMS Value: " + smsMessage);
    } catch (Exception e) {
      logger.error("EmergencyAlarmAlert Message handle error", e);
      ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.EMERGENCY_ALARM_MESSAGE_HANDLE_ERROR);
      throw new NotificationMessageException(errorMessage, e);
    }
  }


  /**
   * A new EmergencyInfoEntity is built for each alarm and inserted rather than saved-or-updated,
   * so repeated alarms give separate rows.
   */
  private void saveEmergencyInfo(EmergencyAlarmAlert emergencyAlarmAlert,
                                 APPUserInfoEntity appUserInfo,
                                 ScooterInfoEntity scooterInfo) {
    EmergencyInfoEntity emergencyInfoEntity = new EmergencyInfoEntity();
    // Create and update times are both the server's current time, while track time and utc come
    // from the alert, shifted by addTimeZone.
    emergencyInfoEntity.setCreatetime(new Date());
    // The GPS direction is cast to float to fit the entity's field.
    emergencyInfoEntity
        .setDirection((float) emergencyAlarmAlert.getGpsInfo().getDirection());
    emergencyInfoEntity.setEmergencytype(emergencyAlarmAlert
        .getEmergencyType());
    emergencyInfoEntity
        .setFixedtype(emergencyAlarmAlert.getGpsInfo().getType());
    emergencyInfoEntity
        .setLatitude(emergencyAlarmAlert.getGpsInfo().getLatitude());
    emergencyInfoEntity
        .setLongitude(emergencyAlarmAlert.getGpsInfo().getLongitude());
    emergencyInfoEntity.setTracktime(new Date(addTimeZone(emergencyAlarmAlert
        .getGpsInfo().getUtc())));
    emergencyInfoEntity.setUpdatetime(new Date());
    // The scooter's brand is copied onto the record alongside the links to the scooter and the
    // user.
    emergencyInfoEntity.setBrandInfo(scooterInfo.getBrandInfo());
    emergencyInfoEntity
        .setUtc(new Date(addTimeZone(emergencyAlarmAlert.getHeader().getUtc())));
    emergencyInfoEntity.setScooterInfoEntity(scooterInfo);
    emergencyInfoEntity.setUserInfo(appUserInfo);
    emergencyAlertDao.insert(emergencyInfoEntity);
  }
}
