/*
 * Turns a scooter status alert, sent as JSON, into stored per-scooter state. handle parses the
 * message, reads the ESN from its header and passes both to saveInfo2Mysql. saveInfo2Mysql
 * resolves the scooter through the inherited ESN lookup, then writes four records in order: basic
 * status, battery, mileage and position. For each record, an empty collection on the loaded
 * scooter entity means a new row is inserted; otherwise the first element is updated in place.
 * Timestamps come from the GPS block when the fix is 2D or 3D with positive coordinates, and from
 * the header otherwise.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.ScooterBasicStatusInfoEntity;
import com.bosch.escooter.common.bean.ScooterBatteryInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.bean.ScooterMileageInfoEntity;
import com.bosch.escooter.common.bean.ScooterPositionInfoEntity;
import com.bosch.escooter.common.cbox.dto.BatteryInfo;
import com.bosch.escooter.common.cbox.dto.BatteryPowerInfo;
import com.bosch.escooter.common.cbox.dto.ChargeStatus;
import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.MileageInfo;
import com.bosch.escooter.common.cbox.dto.PositionInfo;
import com.bosch.escooter.common.cbox.dto.VehicleInfoAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.common.util.UtilTools;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.dao.ScooterBasicStatusInfoDao;
import com.bosch.escooter.notification.dao.ScooterBatteryInfoDao;
import com.bosch.escooter.notification.dao.ScooterMileageInfoDao;
import com.bosch.escooter.notification.dao.ScooterPositionInfoDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("scooterStatusHandleMessage")
public class ScooterStatusHandleMessage extends BaseHandleImpl {
    private static Logger logger = LogManager.getLogger(ScooterStatusHandleMessage.class);

    @Autowired
    private ScooterBasicStatusInfoDao scooterBasicStatusInfoDao;
    @Autowired
    private ScooterBatteryInfoDao scooterBatteryInfoDao;
    @Autowired
    private ScooterMileageInfoDao scooterMileageInfoDao;
    @Autowired
    private ScooterPositionInfoDao scooterPositionInfoDao;

    /**
     * When called through the Spring bean proxy this runs on an async executor, so the caller does
     * not wait and never sees a thrown exception. Any failure leaves as
     * NotificationMessageException, which must be unchecked because handle declares no throws.
     * Spring's default rule therefore rolls back every write made in this transaction.
     */
    @Override
    @Async
    @Transactional
    public void handle(String message) {
        logger.info("EscooterStatusHandleMessage business, message=" + message);
        try {
            // A parse failure, or an alert without a header, ends up in the catch below, which
            // logs it and rethrows it wrapped with the SCOOTER_INFO_MESSAGE_HANDLE_ERROR code.
            VehicleInfoAlert vehicleInfoAlert = convertToBean(message);
            String esn = vehicleInfoAlert.getHeader().getEsn();
            saveInfo2Mysql(vehicleInfoAlert,esn);
            logger.info("Escooter Status Message handle Success!");
        } catch (Exception e) {
            logger.error("Escooter Message handle error",e);
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.SCOOTER_INFO_MESSAGE_HANDLE_ERROR);
            throw new NotificationMessageException(errorMessage, e);
        }

    }

    private VehicleInfoAlert convertToBean(String message) {
        // The map names PositionInfo as the type for the posInfoList property, so JsonUtil knows
        // what class to build for that list's elements.
        Map<String, Class<PositionInfo>> map = new HashMap<String, Class<PositionInfo>>();
        map.put("posInfoList", PositionInfo.class);
        return (VehicleInfoAlert) JsonUtil.jsonToMapObj(message, VehicleInfoAlert.class, map);
    }

    private void saveInfo2Mysql(VehicleInfoAlert vehicleInfoAlert,String esn) {
        // A missing cache entry is treated as an unknown scooter: the alert is logged and dropped
        // without an exception, so nothing is written and nothing is rolled back.
        UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
        if (userMoto == null) {
            logger.warn("get Scooter cache failed! esn: " + esn);
            return;
        }
        // Loaded by the cached motoid; its four child collections decide insert versus update
        // below.
        ScooterInfoEntity scooterInfo = scooterInfoDao.select(ScooterInfoEntity.class, userMoto.getMotoid());
        GpsInfo gpsInfo = vehicleInfoAlert.getGpsInfo();
        // Both the GPS time and the header time pass through addTimeZone before use; the fix check
        // further down decides which one becomes the stored timestamp.
        long utc = addTimeZone(gpsInfo.getUtc());
        int fixType = gpsInfo.getType();
        BatteryInfo batteryInfo = vehicleInfoAlert.getBatteryInfo();
        int voltage = batteryInfo.getVoltage();
        int charegeCurrent = batteryInfo.getChargeCurrent();
        int disChargeCurrent = batteryInfo.getDischargeCurrent();
        int health = batteryInfo.getHealth();
        int maxTemperature = batteryInfo.getMaxTemperature();
        ChargeStatus chargeStatus = batteryInfo.getChargeStatus();
        int serviceTime = chargeStatus.getServiceTime();
        int residualTime = chargeStatus.getResidualTime();
        int chargeCount = chargeStatus.getChargeCount();
        int chargeCycleCount = chargeStatus.getChargeCycleCount();
        // The boolean charging flag is stored as 1 or 0 in the entity's int field.
        int isCharging = chargeStatus.isCharging() ? 1 : 0;
        BatteryPowerInfo batteryPowerInfo = batteryInfo.getBatteryPowerInfo();
        float remainMileage = batteryPowerInfo.getRemainMileage();
        int soc = batteryPowerInfo.getSoc();
        MileageInfo mileageInfo = vehicleInfoAlert.getMileageInfo();
        float single = mileageInfo.getSingle();
        float total = mileageInfo.getTotal();
        int backupState = vehicleInfoAlert.getBackupState();
        int backupSoc = vehicleInfoAlert.getBackupSoc();
        float speed = vehicleInfoAlert.getSpeed();
        Header header = vehicleInfoAlert.getHeader();
        long headerutc = addTimeZone(header.getUtc());
        int gpsLevel = vehicleInfoAlert.getGpsLevel();
        int gsmLevel = vehicleInfoAlert.getGsmLevel();
        List<Integer> batteryGroupVoltageList = vehicleInfoAlert.getBatteryGroupVoltage();
        // The per-group voltages are flattened into one string with "/" as separator so they fit a
        // single column.
        String batteryGroupVoltageString = UtilTools.intArray2StringSeparator(batteryGroupVoltageList, "/");
        // The insert branch also records the connection as CONNECTED at header time. The update
        // branch below changes only the signal levels and leaves connection status and time as
        // they were.
        if (CollectionUtils.isEmpty(scooterInfo.getScooterBasicStatus())) {
            ScooterBasicStatusInfoEntity scooterBasicEntity = new ScooterBasicStatusInfoEntity();
            scooterBasicEntity.setMotoId(scooterInfo);
            scooterBasicEntity.setConnectStatus(Constant.CONNECTED);
            scooterBasicEntity.setConnectStatusTime(new Date(headerutc));
            scooterBasicEntity.setGsmLevel(gsmLevel);
            scooterBasicEntity.setGpsLevel(gpsLevel);
            scooterBasicStatusInfoDao.insert(scooterBasicEntity);
        } else {
            // Only the first element is read and updated; any further rows in the collection are
            // left unchanged.
            ScooterBasicStatusInfoEntity scooterBasicEntity = scooterInfo.getScooterBasicStatus().get(0);
            scooterBasicEntity.setGsmLevel(gsmLevel);
            scooterBasicEntity.setGpsLevel(gpsLevel);
            scooterBasicStatusInfoDao.update(scooterBasicEntity);
        }

        // Both branches copy the same battery fields; only the motoId link is extra on insert.
        if (CollectionUtils.isEmpty(scooterInfo.getScooterBatteryInfo())) {
            ScooterBatteryInfoEntity scooterBatteryInfoEntity = new ScooterBatteryInfoEntity();
            scooterBatteryInfoEntity.setMotoId(scooterInfo);
            scooterBatteryInfoEntity.setBackupBatteryStatus(backupState);
            scooterBatteryInfoEntity.setBackupSoc(backupSoc);
            scooterBatteryInfoEntity.setBatteryGroupVoltage(batteryGroupVoltageString);
            scooterBatteryInfoEntity.setChargeCycleCount(chargeCycleCount);
            scooterBatteryInfoEntity.setChargeCount(chargeCount);
            scooterBatteryInfoEntity.setChargeStatus(isCharging);
            scooterBatteryInfoEntity.setFullChargeTime(residualTime);
            scooterBatteryInfoEntity.setRemainingMileage(remainMileage);
            scooterBatteryInfoEntity.setServiceTime(serviceTime);
            scooterBatteryInfoEntity.setSoc(soc);
            scooterBatteryInfoEntity.setMaxTemperature(maxTemperature);
            scooterBatteryInfoEntity.setTemperature(health);
            scooterBatteryInfoEntity.setTotalChargeCurrent(charegeCurrent);
            scooterBatteryInfoEntity.setDisChargeCurrent(disChargeCurrent);
            scooterBatteryInfoEntity.setTotalVotage(voltage);
            // use the GPS time only for a 2D/3D fix with a plausible position, otherwise the box time
            if ((fixType == 3 || fixType == 2) && checkGps(gpsInfo.getLongitude(), gpsInfo.getLatitude())) {
                // For example, fixType 3 at longitude 121.5, latitude 31.2 takes the GPS time.
                // fixType 1, or either coordinate at 0, falls back to the header time.
                scooterBatteryInfoEntity.setUtc(new Date(utc));
            } else {
                scooterBatteryInfoEntity.setUtc(new Date(headerutc));
            }
            scooterBatteryInfoDao.insert(scooterBatteryInfoEntity);
        } else {//update
            ScooterBatteryInfoEntity scooterBatteryInfoEntity = scooterInfo.getScooterBatteryInfo().get(0);
            scooterBatteryInfoEntity.setBackupBatteryStatus(backupState);
            scooterBatteryInfoEntity.setBackupSoc(backupSoc);
            scooterBatteryInfoEntity.setBatteryGroupVoltage(batteryGroupVoltageString);
            scooterBatteryInfoEntity.setChargeCycleCount(chargeCycleCount);
            scooterBatteryInfoEntity.setChargeCount(chargeCount);
            scooterBatteryInfoEntity.setChargeStatus(isCharging);
            scooterBatteryInfoEntity.setFullChargeTime(residualTime);
            scooterBatteryInfoEntity.setRemainingMileage(remainMileage);
            scooterBatteryInfoEntity.setServiceTime(serviceTime);
            scooterBatteryInfoEntity.setSoc(soc);
            scooterBatteryInfoEntity.setMaxTemperature(maxTemperature);
            scooterBatteryInfoEntity.setTemperature(health);
            scooterBatteryInfoEntity.setTotalChargeCurrent(charegeCurrent);
            scooterBatteryInfoEntity.setDisChargeCurrent(disChargeCurrent);
            scooterBatteryInfoEntity.setTotalVotage(voltage);
            // Same rule as the insert branch, so a refreshed row gets the GPS time only for a
            // usable fix.
            if ((fixType == 3 || fixType == 2) && checkGps(gpsInfo.getLongitude(), gpsInfo.getLatitude())) {
                scooterBatteryInfoEntity.setUtc(new Date(utc));
            } else {
                scooterBatteryInfoEntity.setUtc(new Date(headerutc));
            }

            scooterBatteryInfoDao.update(scooterBatteryInfoEntity);
        }

        // Mileage values overwrite, rather than add to, the stored single and total figures.
        if (CollectionUtils.isEmpty(scooterInfo.getScooterMileageInfo())) {
            ScooterMileageInfoEntity scooterMileageInfoEntity = new ScooterMileageInfoEntity();
            scooterMileageInfoEntity.setMotoId(scooterInfo);
            scooterMileageInfoEntity.setSingleCycleMileage(single);
            scooterMileageInfoEntity.setTotalMileage(total);
            scooterMileageInfoDao.insert(scooterMileageInfoEntity);
        }else {//update
            ScooterMileageInfoEntity scooterMileageInfoEntity = scooterInfo.getScooterMileageInfo().get(0);
            scooterMileageInfoEntity.setSingleCycleMileage(single);
            scooterMileageInfoEntity.setTotalMileage(total);
            scooterMileageInfoDao.update(scooterMileageInfoEntity);
        }

        // Unlike the update branch, a new position row stores the reported coordinates even when
        // the fix fails the check, so the first row may hold zero or negative values.
        if (CollectionUtils.isEmpty(scooterInfo.getScooterPositionInfo())) {
            ScooterPositionInfoEntity scooterPositionInfoEntity = new ScooterPositionInfoEntity();
            scooterPositionInfoEntity.setMotoId(scooterInfo);
            scooterPositionInfoEntity.setDirection((float) gpsInfo.getDirection());
            scooterPositionInfoEntity.setFixedType(fixType);
            scooterPositionInfoEntity.setLatitude(gpsInfo.getLatitude());
            scooterPositionInfoEntity.setLongitude(gpsInfo.getLongitude());
            scooterPositionInfoEntity.setSpeed(speed);
            if ((fixType == 3 || fixType == 2) && checkGps(gpsInfo.getLongitude(), gpsInfo.getLatitude())) {
                scooterPositionInfoEntity.setTrackTime(new Date(utc));
            } else {
                scooterPositionInfoEntity.setTrackTime(new Date(headerutc));
            }
            // utc always records the header time, while trackTime follows the fix check above.
            scooterPositionInfoEntity.setUtc(new Date(headerutc));
            scooterPositionInfoDao.insert(scooterPositionInfoEntity);
        } else {//update
            // Direction, fix type, speed and utc are refreshed on every alert, even without a
            // valid fix.
            ScooterPositionInfoEntity scooterPositionInfoEntity = scooterInfo.getScooterPositionInfo().get(0);
            scooterPositionInfoEntity.setDirection((float) gpsInfo.getDirection());
            scooterPositionInfoEntity.setFixedType(fixType);
            // keep the last known position unless the new fix is valid
            if ((fixType == 3 || fixType == 2) && checkGps(gpsInfo.getLongitude(), gpsInfo.getLatitude())) {
                scooterPositionInfoEntity.setLatitude(gpsInfo.getLatitude());
                scooterPositionInfoEntity.setLongitude(gpsInfo.getLongitude());
                scooterPositionInfoEntity.setTrackTime(new Date(utc));
            } else {
                // With no usable fix, trackTime still advances to the header time while latitude
                // and longitude stay at the last accepted values.
                scooterPositionInfoEntity.setTrackTime(new Date(headerutc));
            }
            scooterPositionInfoEntity.setSpeed(speed);
            scooterPositionInfoEntity.setUtc(new Date(headerutc));
            scooterPositionInfoDao.update(scooterPositionInfoEntity);
        }
    }

    /**
     * Accepts only strictly positive coordinates. (0, 0) fails, and so does any negative longitude
     * or latitude, e.g. (-0.12, 51.5); such alerts take the header-time branch and keep the
     * previous stored position.
     */
    private boolean checkGps(double lon, double lat) {
        if (lon <= 0 || lat <= 0) {
            return false;
        }
        return true;
    }

}
