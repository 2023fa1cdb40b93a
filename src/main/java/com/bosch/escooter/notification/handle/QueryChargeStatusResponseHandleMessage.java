/*
 * Stores the battery and charging status a scooter reports in answer to a charge query. It keeps a
 * ScooterBatteryInfoEntity that each response overwrites. handle parses the JSON, finds the
 * scooter through the esn, loads or creates the battery row keyed by the scooter id, copies the
 * reported values onto it and saves it. No notification is sent.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.ScooterBatteryInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.sub.QueryChargeStatusResponse;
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

@Component("chargeHandleResponseMessage")
public class QueryChargeStatusResponseHandleMessage extends BaseHandleImpl {

    private static Logger logger = LogManager.getLogger(QueryChargeStatusResponseHandleMessage.class);
    @Autowired
    private ScooterBatteryInfoDao scooterBatteryInfoDao;

    /**
     * Asynchronous and transactional. Failures are logged with their cause and rethrown as
     * NotificationMessageException carrying only a text message, which rolls back the transaction.
     */
    @Async
    @Transactional
    @Override
    public void handle(String message) {
        logger.info("QueryChargeStatusResponseHandleMessage business, message=" + message);
        try {
            // Parsed with jsonToObj and JSON_NORMAL_OBJECT rather than with a class map, since no
            // typed list elements are needed.
            QueryChargeStatusResponse queryChargeStatusResponse = (QueryChargeStatusResponse) JsonUtil.jsonToObj(message,
                    QueryChargeStatusResponse.class, Constant.JSON_NORMAL_OBJECT);
            String esn = queryChargeStatusResponse.getHeader().getEsn();
            UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
            if (userMoto == null) {
                logger.warn("get Scooter cache failed! esn: " + esn);
                return;
            }
            ScooterInfoEntity scooterInfo = scooterInfoDao.select(ScooterInfoEntity.class, userMoto.getMotoid());
            // The battery row is loaded with the scooter's id as its key.
            ScooterBatteryInfoEntity scooterBatteryInfoEntity = scooterBatteryInfoDao.select(ScooterBatteryInfoEntity.class, scooterInfo.getId());
            // On the first report for a scooter, a new row is created and linked to the scooter
            // before its fields are filled.
            if(scooterBatteryInfoEntity == null){
                scooterBatteryInfoEntity = new ScooterBatteryInfoEntity();
                scooterBatteryInfoEntity.setMotoId(scooterInfo);
            }
            // Each value is copied as reported. A missing nested object such as info,
            // batteryPowerInfo or chargeStatus throws and ends in the catch block.
            scooterBatteryInfoEntity.setSoc(queryChargeStatusResponse.getInfo().getBatteryPowerInfo().getSoc());
            scooterBatteryInfoEntity.setRemainingMileage(queryChargeStatusResponse.getInfo().getBatteryPowerInfo().getRemainMileage());
            scooterBatteryInfoEntity.setFullChargeTime(queryChargeStatusResponse.getInfo().getChargeStatus().getResidualTime());
            scooterBatteryInfoEntity.setTotalVotage(queryChargeStatusResponse.getInfo().getVoltage());
            scooterBatteryInfoEntity.setTotalChargeCurrent(queryChargeStatusResponse.getInfo().getChargeCurrent());
            scooterBatteryInfoEntity.setDisChargeCurrent(queryChargeStatusResponse.getInfo().getDischargeCurrent());
            scooterBatteryInfoEntity.setMaxTemperature(queryChargeStatusResponse.getInfo().getMaxTemperature());
            scooterBatteryInfoEntity.setChargeCycleCount(queryChargeStatusResponse.getInfo().getChargeStatus().getChargeCycleCount());
            // The temperature field receives the reported health value.
            scooterBatteryInfoEntity.setTemperature(queryChargeStatusResponse.getInfo().getHealth());
            scooterBatteryInfoEntity.setChargeCount(queryChargeStatusResponse.getInfo().getChargeStatus().getChargeCount());
            scooterBatteryInfoEntity.setServiceTime(queryChargeStatusResponse.getInfo().getChargeStatus().getServiceTime());
            // The report time is the header utc adjusted by addTimeZone.
            scooterBatteryInfoEntity.setUtc(new Date(addTimeZone(queryChargeStatusResponse.getHeader().getUtc())));
            // The charging flag is stored as 1 while charging and 0 otherwise.
            scooterBatteryInfoEntity.setChargeStatus(queryChargeStatusResponse.getInfo().getChargeStatus().isCharging() ? 1 : 0);
            // saveOrUpdate inserts the newly created row or updates the loaded one.
            scooterBatteryInfoDao.saveOrUpdate(scooterBatteryInfoEntity);

            logger.info("QueryChargeStatusResponse handle Success!");
        } catch (Exception e) {
            logger.error("QueryChargeStatusResponse Message handle error", e);
            throw new NotificationMessageException("QueryChargeStatusResponse Message handle error");
        }
    }
}
