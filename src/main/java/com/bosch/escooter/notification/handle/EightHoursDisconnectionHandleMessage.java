/*
 * Sends the owner a push notification when a disconnection notification arrives. The JSON is
 * parsed into a DisconnectNotification, whose ESN finds the cached user and scooter. A title and a
 * message carrying the user's nickname are built in the user's locale, then the push is sent and
 * recorded with saveNotifyInfo. It runs asynchronously in a transaction, and failures are rethrown
 * as NotificationMessageException with a disconnection-specific error code.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.DisconnectNotification;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("eightHoursDisconnectionHandleMessage")
public class EightHoursDisconnectionHandleMessage extends BaseHandleImpl {
  private static Logger logger =
      LogManager.getLogger(EightHoursDisconnectionHandleMessage.class);

  @Override
  @Async
  @Transactional
  public void handle(String message) {

    logger.info(
        "EightHoursDisconnectionHandleMessage business, message=" + message);

    try {
      DisconnectNotification dto = (DisconnectNotification) JsonUtil
          .jsonToObj(message, DisconnectNotification.class, Constant.JSON_NORMAL_OBJECT);
      // The ESN is read straight from the DTO, not from a header as in the alert messages.
      String esn = dto.getEsn();

      UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
      // With no cached mapping, nothing is sent or stored and the method ends without error.
      if (userMoto == null) {
        logger.warn("get Scooter cache failed! esn: " + esn);
        return;
      }
      ScooterInfoEntity scooterInfo = scooterInfoDao
          .select(ScooterInfoEntity.class, userMoto.getMotoid());
      APPUserInfoEntity appUserInfo = appUserInfoDao
          .select(APPUserInfoEntity.class, userMoto.getUserid());
      List<String> param = new ArrayList<>();
      param.add(userMoto.getNickname());
      String[] array = new String[param.size()];
      array = param.toArray(array);

      // The region number comes from the user's country calling code entry and selects the locale
      // for both texts.
      String regionNumber = appUserInfo.getCountryTelCode().getRegionNumber();
      String notifyTitle = MessageSourceHelper.getTemplate(
          "NOTIFICATION_EIGHTHOURSDISCONNECTION_TITLE",
          NotificationConstant.getLocale(regionNumber));

      String messageValue = MessageSourceHelper.getTemplate(
          "NOTIFICATION_EIGHTHOURSDISCONNECTION_MESSAGE", array,
          NotificationConstant.getLocale(regionNumber));

      JSONObject appUserInfoJson =
          getNotificationInfoByUserId(userMoto.getUserid());

      String customContent = makeCustomContent(Constant.EIGHT_HOURS_DISCONNECTION_ALERT_ID, Constant.MESSAGE_LEAVEL_ZERO, Constant.MESSAGE_TYPE_ONE);

      // The push is sent first and the record saved afterwards, so a failed save rolls back only
      // database writes, not the push.
      sendMsgToNotification(notifyTitle, messageValue, Constant.OPEN_TYPE_CASTOM, "test",
          customContent, appUserInfoJson);

      saveNotifyInfo(Constant.MESSAGE_TYPE_ONE, messageValue, appUserInfo, scooterInfo);

      logger.info(
          "Eight Hours Disconnection Handle Message Success! message:"
              + messageValue);
    } catch (Exception e) {
      logger.error("Eight Hours Disconnection Handle error", e);
      ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.EIGHT_HOURS_DISCONNECTION_MESSAGE_HANDLE_ERROR);
      // The original exception stays attached as the cause, and the unchecked rethrow rolls back
      // the transaction.
      throw new NotificationMessageException(errorMessage, e);
    }
  }
}
