/*
 * Builds a sample emergency alarm JSON string: an EmergencyAlarmAlert with a fixed header id and
 * ESN, emergency type 1 and a fixed GPS position, labelled with the emergency alarm function id
 * after serialization.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.sub.EmergencyAlarmAlert;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;

import java.util.Date;

import net.sf.json.JSONObject;

public class EmergencyAlertData extends BaseData {

	
	@Override
	public String makeDate() {
		
		EmergencyAlarmAlert emergencyAlarmAlert = new EmergencyAlarmAlert();
		Header header = new Header();
		header.setId(1484894709691L);
		header.setEsn("0000000000TEST4CLOUD");
		// Header and GPS utc each read the clock separately, so the two values can differ by a few
		// milliseconds.
		header.setUtc(new Date().getTime());
		emergencyAlarmAlert.setHeader(header);
		emergencyAlarmAlert.setEmergencyType(1);
		
		GpsInfo gpsInfo = new GpsInfo();
		gpsInfo.setLongitude(114.457956152);
		gpsInfo.setLatitude(30.568974112);
		gpsInfo.setDirection(51.0);
		gpsInfo.setType(3);
		gpsInfo.setUtc(new Date().getTime());
		emergencyAlarmAlert.setGpsInfo(gpsInfo);
		
		// Serialized and re-parsed so the emergency function id can be added as a top-level JSON
		// key.
		String request = JsonUtil.objectToJson(emergencyAlarmAlert);
		JSONObject objJson = JSONObject.fromObject(request);
		objJson.element(NotificationConstant.FUN_ID, NotificationConstant.FUN_ALERT_EMERGENCY_ALARM);
		return objJson.toString();
	}
}
