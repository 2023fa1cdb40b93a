/*
 * Builds a sample charge-status alert JSON string: a ChargeStatusAlert whose battery info nests
 * power details (SOC, remaining mileage) and a charge status (count, charging flag, residual and
 * service times), labelled with the charge-status function id after serialization. Header ESN and
 * id are fixed; only the header utc follows the clock.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.BatteryInfo;
import com.bosch.escooter.common.cbox.dto.BatteryPowerInfo;
import com.bosch.escooter.common.cbox.dto.ChargeStatus;
import com.bosch.escooter.common.cbox.dto.ChargeStatusAlert;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;

import java.util.Date;

import net.sf.json.JSONObject;

public class ChargeStatusAlertData extends BaseData {

	
	@Override
	public String makeDate() {
		
		
		ChargeStatusAlert chargeStatusAlert = new ChargeStatusAlert();
		Header header = new Header();
		header.setId(1484894709691L);
		header.setEsn("0000000000TEST4CLOUD");
		header.setUtc(new Date().getTime());
		chargeStatusAlert.setHeader(header);
		// Battery info is assembled from the inside out: power info and charge status are filled
		// and attached before the battery info itself goes on the alert.
		BatteryInfo batteryInfo = new BatteryInfo();
		BatteryPowerInfo batteryPowerInfo = new BatteryPowerInfo();
		batteryPowerInfo.setRemainMileage(200000.0f);
		batteryPowerInfo.setSoc(50);
		batteryInfo.setBatteryPowerInfo(batteryPowerInfo);
		ChargeStatus chargeStatus = new ChargeStatus();
		chargeStatus.setChargeCount(700);
		// Charging is true with a nonzero residual time, so the sample describes a battery that is
		// still charging.
		chargeStatus.setCharging(true);
		chargeStatus.setResidualTime(3600);
		chargeStatus.setServiceTime(14400);
		batteryInfo.setChargeStatus(chargeStatus);
		batteryInfo.setHealth(0);
		batteryInfo.setVoltage(20);
		chargeStatusAlert.setBatteryInfo(batteryInfo);
		chargeStatusAlert.setChargeActionType(0);
		
		// The charge-status function id is added to the parsed JSON as a top-level key before it
		// is returned.
		String request = JsonUtil.objectToJson(chargeStatusAlert);
		JSONObject objJson = JSONObject.fromObject(request);
		objJson.element(NotificationConstant.FUN_ID, NotificationConstant.FUN_ALERT_CHARGE_STATUS);
		return objJson.toString();
	}
}
