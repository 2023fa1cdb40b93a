/*
 * Adds a reported trip's distance to the rider's accumulated mileage. The message is a JSON
 * envelope whose trip field holds Base64 text of gzip-compressed JSON. handle unpacks it, rejects
 * empty trips and trips with non-positive distance, and resolves user and scooter from the cached
 * ESN mapping. It then stamps the trip with their ids and a generated trip id, and
 * saveUserMileage2DB inserts or updates the user's status row. Beyond that row, the trip is only
 * logged.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.APPUserStatusInfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.dto.GpsInfoDto;
import com.bosch.escooter.common.dto.TripInfoDto;
import com.bosch.escooter.common.dto.TripInfoTranDto;
import com.bosch.escooter.common.util.DateUtil;
import com.bosch.escooter.common.util.Gzip;
import com.bosch.escooter.notification.dao.APPUserStatusInfoDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("tripHandleMessage")
public class TripHandleMessage extends BaseHandleImpl {
    private static Logger logger = LogManager.getLogger(TripHandleMessage.class);
    private static final String GPS_INFO_DTOS = "gpsInfoDtos";
    /**
     * Starting mileage for a user with no status row yet, before the first trip's distance is
     * added.
     */
    private final static float USER_DEFAULT_MILEAGE = 0.0F;
    @Autowired
    private APPUserStatusInfoDao appUserStatusInfoDao;

    /**
     * Runs asynchronously through the Spring proxy in one transaction. Every failure leaves
     * through the catch as an unchecked NotificationMessageException, which rolls back the mileage
     * write.
     */
    @Override
    @Async
    @Transactional
    public void handle(String message) {
        logger.info("TripHandleMessage business, message=" + message);
        try {
            logger.info("TripHandleMessage receive:" + message);
            TripInfoDto tripInfoDto = getTripInfoDtoFromCompressMessage(message);
            if (tripInfoDto == null) {
                logger.info("***notification area TripHandleMessage receive null");
                // Thrown inside the try, so the catch below rewraps it with the generic
                // handle-error message; this text survives only as the cause.
                throw new NotificationMessageException("***notification area TripHandleMessage receive null");
            }
            if (!isTripValid(tripInfoDto)) {
                logger.info(getLog(tripInfoDto) + "***notification area TripHandleMessage:tripDistance = 0");
                throw new NotificationMessageException("esn:" + tripInfoDto.getEsn() + "***notification area TripHandleMessage:tripDistance = 0");
            }
            UserMoto userMoto = getUserMotoDtoByEsnFromRedis(tripInfoDto.getEsn());
            // A missing cache entry returns quietly, unlike the null and zero-distance cases, so
            // there is neither an exception nor a write.
            if (userMoto == null) {
            	logger.warn("get Scooter cache failed! esn: " + tripInfoDto.getEsn());
                return;
            }
            ScooterInfoEntity scooterInfo = scooterInfoDao.select(ScooterInfoEntity.class, userMoto.getMotoid());
            APPUserInfoEntity appUserInfo = appUserInfoDao.select(APPUserInfoEntity.class, userMoto.getUserid());

            tripInfoDto = setTripUserMotoInfo(tripInfoDto, appUserInfo, scooterInfo);
            logger.info(getLog(tripInfoDto) + " ***notification area TripHandleMessage receive:" + tripInfoDto.toString());
            saveUserMileage2DB(tripInfoDto, appUserInfo);
            logger.info("TripHandleMessage handle Success!");
        } catch (Exception e) {
            logger.error("***notification area TripHandleMessage handle error", e);
            throw new NotificationMessageException("***notification area TripHandleMessage handle error", e);
        }
    }

    private String getLog(TripInfoDto tripInfoDto){
        return "esn:" + tripInfoDto.getEsn() + " | trip:" + tripInfoDto.getId() + " | " + tripInfoDto.getUserid() + " | "
                + tripInfoDto.getMotoid() + " | ";
    }

    private void saveUserMileage2DB(TripInfoDto tripInfoDto, APPUserInfoEntity appUserInfo) {
        APPUserStatusInfoEntity userInfo = appUserStatusInfoDao.getAPPUserStatusInfoEntityByUserId(tripInfoDto.getUserid());
        // Records whether the row is new, because the mileage changes before the insert-or-update
        // choice is made.
        boolean inserFlag = false;
        if (userInfo == null) {
            userInfo = new APPUserStatusInfoEntity();
            userInfo.setTripMileage(USER_DEFAULT_MILEAGE);
            userInfo.setUserId(appUserInfo);
            inserFlag = true;
        }
        // Accumulates rather than overwrites: a stored 12.5 plus a 3.2 trip gives 15.7, and a new
        // row starting at 0.0 holds just this trip's distance.
        userInfo.setTripMileage(tripInfoDto.getDistance() + userInfo.getTripMileage());
        if (inserFlag) {
            appUserStatusInfoDao.insert(userInfo);
        } else {
            appUserStatusInfoDao.update(userInfo);
        }
    }

    private TripInfoDto getTripInfoDtoFromCompressMessage(String message) {
        TripInfoTranDto tripInfoTranDto = (TripInfoTranDto) JSONObject.toBean(JSONObject.fromObject(message),
                TripInfoTranDto.class);
        byte[] trip = Base64.decodeBase64(tripInfoTranDto.getTrip());
        return uncompressTripInfoDto(trip);
    }

    private TripInfoDto uncompressTripInfoDto(byte[] trip) {
        TripInfoDto tripInfos = null;
        // Null or empty bytes, or a null result from Gzip, leave the DTO null, which handle
        // rejects.
        if (trip != null && trip.length > 0) {
            String tripInfosJson = Gzip.uncompressToString(trip, Constant.ENCODING_UTF_8);
            if (tripInfosJson != null) {
                tripInfos = jsonStr2TripInfoDto(tripInfosJson);
            }
        }
        return tripInfos;
    }

    private TripInfoDto jsonStr2TripInfoDto(String jsonStr) {
        Map<String, Class> classMap = new HashMap<String, Class>();
        classMap.put(GPS_INFO_DTOS, GpsInfoDto.class);
        // The class map tells json-lib to build the elements of the gpsInfoDtos list as GpsInfoDto
        // objects.
        return (TripInfoDto) JSONObject.toBean(JSONObject.fromObject(jsonStr), TripInfoDto.class, classMap);
    }

    private TripInfoDto setTripUserMotoInfo(TripInfoDto tripInfoDto, APPUserInfoEntity appUserInfo,
                                            ScooterInfoEntity scooterInfo) {
        tripInfoDto.setUserid(appUserInfo.getId());
        tripInfoDto.setMotoid(scooterInfo.getId());
        tripInfoDto.setId(generateTripId(appUserInfo.getId(), tripInfoDto.getStarttime()));
        return tripInfoDto;
    }

    private long generateTripId(int userid, Date sTime) {
        // The user id and the formatted start time are joined as text and then parsed, not added.
        // Two trips by one user with the same formatted start time therefore share an id, and a
        // result too long for a long makes parseLong throw NumberFormatException.
        return Long.parseLong(userid + DateUtil.dateFormat2String(sTime, Constant.DATE_FORMAT_YYYYMMDDHHMM));
    }
    
    private boolean isTripValid(TripInfoDto tripInfoDto) {
        boolean isTripValid = true;
        // Zero and negative distances both count as invalid.
        if (tripInfoDto.getDistance() <= 0.0f) {
            isTripValid = false;
        }
        return isTripValid;
    }
}
