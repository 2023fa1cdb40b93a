/*
 * Builds a sample anti-theft alarm message as a JSON string for the test sender: an
 * AntitheftAlarmAlert with a header, the theft seriousness constant and a fixed GPS position is
 * serialized, and the anti-theft function id is then added to the JSON.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.sub.AntitheftAlarmAlert;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;

import java.util.Date;

import net.sf.json.JSONObject;

public class AntitheftAlarmAlertData extends BaseData {
	
	private String esn = "00000000000TEST4DEMO";
	

	@Override
	public String makeDate() {
		
		AntitheftAlarmAlert antiAlert = new AntitheftAlarmAlert();
		Header header = new Header();
		header.setId(1484894709691L);
		header.setEsn(this.esn);
		// Header and GPS utc come from the current clock in milliseconds, so each call gives a
		// different payload while the header id and ESN stay fixed.
		header.setUtc(new Date().getTime());
		antiAlert.setHeader(header);
		antiAlert.setThelftSeriousType(Constant.THELFT_SERIOUS_TYPE);
		
		GpsInfo gpsInfo = new GpsInfo();
		gpsInfo.setLongitude(114.457956152);
		gpsInfo.setLatitude(30.568974112);
		gpsInfo.setDirection(51.0);
		gpsInfo.setType(3);
		gpsInfo.setUtc(new Date().getTime());
		antiAlert.setGpsInfo(gpsInfo);
		
		// Serialize, re-parse as a json-lib object and add the function id key, because the id is
		// not set on the DTO itself.
		String request = JsonUtil.objectToJson(antiAlert);
		JSONObject objJson = JSONObject.fromObject(request);
		objJson.element(NotificationConstant.FUN_ID, NotificationConstant.FUN_ALERT_ANTITHEFT_ALARM);
		return objJson.toString();
	}
}
