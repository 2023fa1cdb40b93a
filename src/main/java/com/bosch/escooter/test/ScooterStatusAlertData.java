/*
 * Builds the largest sample, a vehicle info alert as JSON: a fixed header, five identical zeroed
 * position records, a GPS fix, mileage, nested battery data and backup and signal readings,
 * labelled with the vehicle-info function id. Unlike the other samples, the GPS utc is a fixed
 * literal, so only the header utc changes between calls.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.BatteryInfo;
import com.bosch.escooter.common.cbox.dto.BatteryPowerInfo;
import com.bosch.escooter.common.cbox.dto.ChargeStatus;
import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.MileageInfo;
import com.bosch.escooter.common.cbox.dto.PositionInfo;
import com.bosch.escooter.common.cbox.dto.VehicleInfoAlert;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

public class ScooterStatusAlertData extends BaseData {

	private String esn = "QS420041700321234567";
	
	@Override
	public String makeDate() {
		
		VehicleInfoAlert vehicleInfoAlert = new VehicleInfoAlert();
		Header header = new Header();
		// This header id differs from the one the other samples share.
		header.setId(1288L);
		
		header.setEsn(this.esn);
		header.setUtc(new Date().getTime());
		vehicleInfoAlert.setHeader(header);
		
		// Five PositionInfo records, each with zero coordinates, direction and speed and fixed
		// type 1; each is built separately, so every list entry is a distinct object.
		List<PositionInfo> posList = new ArrayList<PositionInfo>();
		PositionInfo posInfo1 = new PositionInfo();
		
		posInfo1.setLongitude(0.0);
		posInfo1.setLatitude(0.0);
		posInfo1.setDirection(0.0);
		posInfo1.setSpeed(0L);
		posInfo1.setFixedType(1);
		
		PositionInfo posInfo2 = new PositionInfo();
		posInfo2.setLongitude(0.0);
		posInfo2.setLatitude(0.0);
		posInfo2.setDirection(0.0);
		posInfo2.setSpeed(0L);
		posInfo2.setFixedType(1);
		
		PositionInfo posInfo3 = new PositionInfo();
		posInfo3.setLongitude(0.0);
		posInfo3.setLatitude(0.0);
		posInfo3.setDirection(0.0);
		posInfo3.setSpeed(0L);
		posInfo3.setFixedType(1);
		
		PositionInfo posInfo4 = new PositionInfo();
		posInfo4.setLongitude(0.0);
		posInfo4.setLatitude(0.0);
		posInfo4.setDirection(0.0);
		posInfo4.setSpeed(0L);
		posInfo4.setFixedType(1);
		
		PositionInfo posInfo5 = new PositionInfo();
		posInfo5.setLongitude(0.0);
		posInfo5.setLatitude(0.0);
		posInfo5.setDirection(0.0);
		posInfo5.setSpeed(0L);
		posInfo5.setFixedType(1);
		
		
		posList.add(posInfo1);
		posList.add(posInfo2);
		posList.add(posInfo3);
		posList.add(posInfo4);
		posList.add(posInfo5);
		vehicleInfoAlert.setPosInfoList(posList);
		
		GpsInfo gpsInfo = new GpsInfo();
		gpsInfo.setLongitude(114.397145);
		gpsInfo.setLatitude(30.479685);
		gpsInfo.setDirection(154.0);
		gpsInfo.setType(3);
		// A fixed literal, unlike the clock-based millisecond utc in the header, so the GPS time
		// is identical on every run.
		gpsInfo.setUtc(1497250225l);
		vehicleInfoAlert.setGpsInfo(gpsInfo);
		
		MileageInfo mileageInfo = new MileageInfo();
		mileageInfo.setSingle(0);
		mileageInfo.setTotal(0);
		vehicleInfoAlert.setMileageInfo(mileageInfo);
		
		// Battery values are mostly zero with health 1; power info and charge status are attached
		// to it before the battery info goes on the alert.
		BatteryInfo batteryInfo = new BatteryInfo();
		batteryInfo.setVoltage(0);
		batteryInfo.setChargeCurrent(0);
		batteryInfo.setDischargeCurrent(0);
		batteryInfo.setHealth(1);
		batteryInfo.setMaxTemperature(0);
		
		BatteryPowerInfo batteryPowerInfo = new BatteryPowerInfo();
		// SOC is set to 255 here, while the backup SOC below is 95; no range check happens in this
		// code.
		batteryPowerInfo.setSoc(255);
		batteryPowerInfo.setRemainMileage(0);
		batteryInfo.setBatteryPowerInfo(batteryPowerInfo);
		
		ChargeStatus chargeStatus = new ChargeStatus();
		chargeStatus.setChargeCount(0);
		chargeStatus.setChargeCycleCount(0);
		chargeStatus.setResidualTime(0);
		chargeStatus.setServiceTime(0);
		chargeStatus.setCharging(false);
		batteryInfo.setChargeStatus(chargeStatus);
		
		vehicleInfoAlert.setBatteryInfo(batteryInfo);
		vehicleInfoAlert.setBackupSoc(95);
		vehicleInfoAlert.setBackupState(1);
		vehicleInfoAlert.setGsmLevel(4);
		vehicleInfoAlert.setGpsLevel(4);
		vehicleInfoAlert.setSpeed(0);
		
		// An empty list rather than null, so the field holds a list with no entries.
		List<Integer> batteryGroupVoltage = new ArrayList<Integer>();
		vehicleInfoAlert.setBatteryGroupVoltage(batteryGroupVoltage);
		
		// The vehicle-info function id is added to the parsed JSON before the string is returned.
		String request = JsonUtil.objectToJson(vehicleInfoAlert);
		JSONObject objJson = JSONObject.fromObject(request);
		objJson.element(NotificationConstant.FUN_ID, NotificationConstant.FUN_ALERT_VEHICLE_INFO);
		return objJson.toString();
	}
}
