/*
 * Builds a sample error alarm JSON string: an ErrorAlarmAlert holding one error code in the
 * detected state and four temperature readings, labelled with the error alarm function id. No GPS
 * info is set on this alert.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.ErrorCode;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.sub.ErrorAlarmAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

public class ErrorAlarmAlertData extends BaseData {

	
	private String esn = "CLOUD00000000TESTESN";
	
	@Override
	public String makeDate() {
		
		ErrorAlarmAlert errorAlarmAlert = new ErrorAlarmAlert();
		Header header = new Header();
		header.setId(1484894709691L);
		header.setEsn(this.esn);
		header.setUtc(new Date().getTime());
		errorAlarmAlert.setHeader(header);
		// A single-entry list: code 10 with state Constant.ERROR_STATE_DETECTED.
		List<ErrorCode> errorCodeList = new ArrayList<ErrorCode>();
		ErrorCode errorCode = new ErrorCode();
		errorCode.setCode(10);
		errorCode.setState(Constant.ERROR_STATE_DETECTED);
		errorCodeList.add(errorCode);
		errorAlarmAlert.setErrorCodeList(errorCodeList);
		// Four readings, 10 to 40 in steps of 10, kept in insertion order in the resulting JSON
		// array.
		List<Integer> temperatureList = new ArrayList<Integer>();
		temperatureList.add(10);
		temperatureList.add(20);
		temperatureList.add(30);
		temperatureList.add(40);
		errorAlarmAlert.setTemperatureList(temperatureList);		
		
		// The error alarm function id goes onto the parsed JSON, not the DTO.
		String request = JsonUtil.objectToJson(errorAlarmAlert);
		JSONObject objJson = JSONObject.fromObject(request);
		objJson.element(NotificationConstant.FUN_ID, NotificationConstant.FUN_ALERT_ERROR_ALARM);
		return objJson.toString();
	}
}
