/*
 * Turns an error-alarm report from a scooter into stored error records and, when a newly detected
 * fault is among them, a localized push notification to the scooter's user. handle parses the
 * JSON, finds the scooter and user through the esn, and passes the reported codes to
 * saveErrorInfo. saveErrorInfo replaces the scooter's current error rows and adds history rows.
 * Its boolean result decides whether the notification is built, sent and logged. All of this runs
 * in one transaction, so a failure after the delete also undoes the replaced rows.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.bean.ErrorInfoEntity;
import com.bosch.escooter.common.bean.ErrorRecordHistoryInfoEntity;
import com.bosch.escooter.common.bean.ErrorrecordinfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.cbox.dto.ErrorCode;
import com.bosch.escooter.common.cbox.dto.sub.ErrorAlarmAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.exception.MessageSourceHelper;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.common.util.UtilTools;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.common.NotificationConstant;
import com.bosch.escooter.notification.dao.ErrorInfoDao;
import com.bosch.escooter.notification.dao.ErrorRecordHistoryInfoDao;
import com.bosch.escooter.notification.dao.ErrorrecordinfoDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("errorHandleMessage")
public class ErrorHandleMessage extends BaseHandleImpl {

    private static Logger logger = LogManager.getLogger(ErrorHandleMessage.class);
    /**
     * Holds the current error state per scooter; its rows for a scooter are deleted and rewritten
     * on every report.
     */
    @Autowired
    private ErrorrecordinfoDao errorrecordinfoDao;
    @Autowired
    private ErrorRecordHistoryInfoDao errorRecordHistoryInfoDao;
    /**
     * Maps a numeric error code to its ErrorInfoEntity; reported codes it cannot resolve are
     * dropped.
     */
    @Autowired
    private ErrorInfoDao errorInfoDao;

    /**
     * Runs on a Spring async executor inside a transaction, so the dispatching caller sees neither
     * the result nor the exception. Any failure is logged and wrapped in
     * NotificationMessageException with ERROR_ALARM_MESSAGE_HANDLE_ERROR. Because handle declares
     * no checked exception, that exception is unchecked, which rolls back the writes made so far.
     */
    @Async
    @Transactional
    @Override
    public void handle(String message) {
        logger.info("ErrorHandleMessage business, message=" + message);
        try {
            ErrorAlarmAlert errorAlarmAlert = convertToBean(message);
            String esn = errorAlarmAlert.getHeader().getEsn();
            UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
            // With no cached user and scooter binding for this esn, nothing is stored or sent. The
            // message is dropped without an exception, so there is nothing to roll back.
            if (userMoto == null) {
                logger.warn("get Scooter cache failed! esn: " + esn);
                return;
            }
            ScooterInfoEntity scooterInfo = scooterInfoDao.select(ScooterInfoEntity.class, userMoto.getMotoid());

            APPUserInfoEntity appUserInfo = appUserInfoDao.select(APPUserInfoEntity.class, userMoto.getUserid());
            // 错误信息入库
            boolean isHaveError = saveErrorInfo(errorAlarmAlert, appUserInfo, scooterInfo);
            // 向友邦地發送區域化內容的通知
            if (isHaveError) {
                // The user's nickname is the single argument for the NOTIFICATION_ERROR_MESSAGE
                // template; the title template takes none.
                ArrayList<String> param = new ArrayList<String>();
                param.add(userMoto.getNickname());
                String[] array = param.toArray(new String[param.size()]);
                // The locale for both the title and the text comes from the user's region number.
                String regionNumber = getRegionNumber(appUserInfo);
                String notifyTitle = MessageSourceHelper
                        .getTemplate("NOTIFICATION_ERROR_TITLE",
                                NotificationConstant.getLocale(regionNumber));
                String messageValue = MessageSourceHelper.getTemplate("NOTIFICATION_ERROR_MESSAGE",
                        array, NotificationConstant.getLocale(regionNumber));
                // 构造通知内容
                JSONObject appUserInfoJson = getNotificationInfoByUserId(userMoto.getUserid());
                // The custom payload marks the push as an error alarm with level one and type one.
                // The same type is used when the notification is logged below.
                String customContent = makeCustomContent(Constant.ERROR_ALARM_ALERT_ID, Constant.MESSAGE_LEAVEL_ONE, Constant.MESSAGE_TYPE_ONE);
                // 发送通知
                sendMsgToNotification(notifyTitle, messageValue,
                        Constant.OPEN_TYPE_CASTOM, "test", customContent,
                        appUserInfoJson);
                // 保存通知到日志
                saveNotifyInfo(Constant.MESSAGE_TYPE_ONE, messageValue, appUserInfo, scooterInfo);
                logger.info("Error Message handle Success! message:" + messageValue);
            }
            // This line is also reached when no detected error was stored, in which case no
            // notification was sent.
            logger.info("Error Message handle Success!");
        } catch (Exception e) {
            logger.error("Error Message handle error", e);
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.ERROR_ALARM_MESSAGE_HANDLE_ERROR);
            throw new NotificationMessageException(errorMessage, e);
        }
    }

    /**
     * Parses the raw JSON into ErrorAlarmAlert. The class map tells the converter to build
     * errorCodeList elements as ErrorCode objects, so that saveErrorInfo can call getCode and
     * getState on each one.
     */
    private ErrorAlarmAlert convertToBean(String message) {
        Map<String, Class> classMap = new HashMap<String, Class>();
        classMap.put("errorCodeList", ErrorCode.class);
        return (ErrorAlarmAlert) JsonUtil.jsonToMapObj(message, ErrorAlarmAlert.class,
                classMap);
    }

    /**
     * Builds one current row per known code and one history row per known code in the detected
     * state, then replaces the scooter's current rows with the new set. It returns true only if at
     * least one history row was saved. Example: known codes A (detected) and B (another state)
     * give two current rows, one history row and true. If A's code is unknown, only B's current
     * row is written and the result is false.
     */
    private boolean saveErrorInfo(ErrorAlarmAlert errorAlarmAlert, APPUserInfoEntity appUserInfo,
            ScooterInfoEntity scooterInfo) {
        boolean isHaveError = false;
        List<ErrorrecordinfoEntity> list = new ArrayList<ErrorrecordinfoEntity>();
        List<ErrorRecordHistoryInfoEntity> historyList = new ArrayList<ErrorRecordHistoryInfoEntity>();
        long utc = errorAlarmAlert.getHeader().getUtc();

        // Every record from this report shares one timestamp: the header utc adjusted by
        // addTimeZone.
        Date errortime = new Date(addTimeZone(utc));
        List<Integer> temperatureList = errorAlarmAlert.getTemperatureList();
        // The reported temperatures are joined into one string with "/" as separator, and that
        // string is shared by every record.
        String temperature = UtilTools.intArray2StringSeparator(temperatureList, "/");
        List<ErrorCode> errorCodeList = errorAlarmAlert.getErrorCodeList();
        // A null errorCodeList throws here and ends in the catch block of handle. An empty list
        // still reaches the delete below, which clears the scooter's current errors.
        for (ErrorCode errorCode : errorCodeList) {
            ErrorrecordinfoEntity errorRecord = new ErrorrecordinfoEntity();
            ErrorRecordHistoryInfoEntity historyErrorRecord = new ErrorRecordHistoryInfoEntity();
            int code = errorCode.getCode();
            int errorstate = errorCode.getState();
            ErrorInfoEntity errorInfo = errorInfoDao.getErrorInfoByErrorCode(code);
            // Unknown codes are logged and skipped, so they appear in neither list.
            if (errorInfo == null) {
                logger.warn("error code is not exist! code:" + code);
                continue;
            }
            errorRecord.setScooterInfo(scooterInfo);
            errorRecord.setTemperature(temperature);
            errorRecord.setErrorInfo(errorInfo);
            errorRecord.setErrortime(errortime);
            errorRecord.setErrorstate(errorstate);
            list.add(errorRecord);
            // Only codes in the detected state go to history, which also records the user and the
            // brand; other states update only the current rows.
            if (errorstate == Constant.ERROR_STATE_DETECTED) {
                // 构造历史错误数据并保存
                historyErrorRecord.setScooterInfo(scooterInfo);
                historyErrorRecord.setTemperature(temperature);
                historyErrorRecord.setErrorInfo(errorInfo);
                historyErrorRecord.setUserInfo(appUserInfo);
                historyErrorRecord.setErrortime(errortime);
                historyErrorRecord.setErrorstate(errorstate);
                historyErrorRecord.setBrandInfo(scooterInfo.getBrandInfo());
                historyList.add(historyErrorRecord);
            }
        }
        // 先删除沒有的信息
        errorrecordinfoDao.deleteErrorInfoByMotoId(scooterInfo);
        // 再保存上报的错误获取到的错误信息
        if (CollectionUtils.isNotEmpty(list)) {
            // The delete above runs even when this list is empty, so a report with no known codes
            // leaves the scooter with no current error rows.
            errorrecordinfoDao.saveOrUpdateAll(list);
        }
        // Whether a notification is sent depends only on history rows, not on current rows.
        if (CollectionUtils.isNotEmpty(historyList)) {
            errorRecordHistoryInfoDao.saveOrUpdateAll(historyList);
            isHaveError = true;
        }
        return isHaveError;
    }
}
