/*
 * Applies a charge status alert to the scooter's battery record. The JSON is parsed into a
 * ChargeStatusAlert, and its header ESN finds the cached user and scooter mapping. The scooter's
 * battery row is then loaded or created and overwritten from the alert. The update runs
 * asynchronously in one transaction, and a failure is logged and rethrown as
 * NotificationMessageException, which rolls the write back. No notification is sent for this
 * alert.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.ScooterBatteryInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.ChargeStatusAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.dao.ScooterBatteryInfoDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("chargeStatusHandleMessage")
public class ChargeStatusHandleMessage extends BaseHandleImpl {

  private static Logger logger = LogManager.getLogger(ChargeStatusHandleMessage.class);

  @Autowired
  private ScooterBatteryInfoDao scooterBatteryInfoDao;

  @Override
  @Async
  @Transactional
  public void handle(String message) {

    logger.info("ChargeStatus Message business, message=" + message);

    try {
      ChargeStatusAlert chargeStatusAlert =
          (ChargeStatusAlert) JsonUtil.jsonToObj(message, ChargeStatusAlert.class, Constant.JSON_NORMAL_OBJECT);
      String esn = chargeStatusAlert.getHeader().getEsn();

      UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
      // With no cached mapping for the ESN, the alert is dropped with a warning and no battery
      // data changes.
      if (userMoto == null) {
        logger.warn("get Scooter cache failed! esn: " + esn);
        return;
      }

      ScooterInfoEntity scooterInfo =
          scooterInfoDao
              .select(ScooterInfoEntity.class, userMoto.getMotoid());

      // The battery row is fetched with the scooter's id as its key.
      ScooterBatteryInfoEntity scooterBatteryInfoEntity =
          scooterBatteryInfoDao
              .select(ScooterBatteryInfoEntity.class, scooterInfo.getId());

      // A scooter without a battery row gets a new one linked to it, so the first alert creates
      // the record and later ones update it.
      if (null == scooterBatteryInfoEntity) {
        scooterBatteryInfoEntity = new ScooterBatteryInfoEntity();
        scooterBatteryInfoEntity.setMotoId(scooterInfo);
      }
      // Each field set below is overwritten from the alert, so the stored state is replaced by
      // this message's values rather than merged with older ones.
      scooterBatteryInfoEntity.setSoc(chargeStatusAlert.getBatteryInfo().getBatteryPowerInfo().getSoc());
      scooterBatteryInfoEntity.setRemainingMileage(
          chargeStatusAlert.getBatteryInfo().getBatteryPowerInfo().getRemainMileage());
      scooterBatteryInfoEntity.setFullChargeTime(
          chargeStatusAlert.getBatteryInfo().getChargeStatus().getResidualTime());
      scooterBatteryInfoEntity.setTotalVotage(chargeStatusAlert.getBatteryInfo().getVoltage());
      scooterBatteryInfoEntity.setTotalChargeCurrent(chargeStatusAlert.getBatteryInfo().getChargeCurrent());
      scooterBatteryInfoEntity.setDisChargeCurrent(chargeStatusAlert.getBatteryInfo().getDischargeCurrent());
      scooterBatteryInfoEntity.setMaxTemperature(chargeStatusAlert.getBatteryInfo().getMaxTemperature());
      scooterBatteryInfoEntity.setChargeCycleCount(
          chargeStatusAlert.getBatteryInfo().getChargeStatus().getChargeCycleCount());
      scooterBatteryInfoEntity.setTemperature(chargeStatusAlert.getBatteryInfo().getHealth());
      scooterBatteryInfoEntity.setChargeCount(
          chargeStatusAlert.getBatteryInfo().getChargeStatus().getChargeCount());
      scooterBatteryInfoEntity.setServiceTime(
          chargeStatusAlert.getBatteryInfo().getChargeStatus().getServiceTime());
      scooterBatteryInfoEntity.setChargeActionType(chargeStatusAlert.getChargeActionType());
      // The charging flag is stored as a number: true becomes 1 and false becomes 0.
      scooterBatteryInfoEntity.setChargeStatus(
          chargeStatusAlert.getBatteryInfo().getChargeStatus().isCharging() ? 1 : 0);
      // The alert's header time, shifted by addTimeZone, becomes the record's time.
      scooterBatteryInfoEntity.setUtc(new Date(addTimeZone(chargeStatusAlert.getHeader().getUtc())));
      // A single saveOrUpdate covers both a newly created row and an existing one.
      scooterBatteryInfoDao.saveOrUpdate(scooterBatteryInfoEntity);
      logger.info("ChargeStatus Message handle Success!");
    } catch (Exception e) {
      logger.error("ChargeStatusAlert Message handle error", e);
      // The unchecked rethrow makes Spring roll back the transaction. This exception carries only
      // a message, not the caught exception.
      throw new NotificationMessageException("ChargeStatusAlert Message handle error");

    }
  }
}
