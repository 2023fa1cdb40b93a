/*
 * Builds a sample version report as a JSON string. It has a header with a fixed id, the ESN held
 * in esn and the current time, plus two version entries typed as box and meter, each with a serial
 * number and software and hardware versions. The object is serialized with JsonUtil, reparsed as a
 * JSONObject and given NotificationConstant.FUN_ID set to the version-alert function value.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.ScooterVersionInfo;
import com.bosch.escooter.common.cbox.dto.sub.AlertVersion;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

public class VersionData extends BaseData {

	private String esn = "0000000000TEST4CLOUD";

	@Override
	public String makeDate() {

		AlertVersion alertVersion = new AlertVersion();
		Header header = new Header();
		header.setId(1484894709691L);
		header.setEsn(this.esn);
		// Current time in milliseconds; every other field is fixed, so calls made at different
		// moments differ only here.
		header.setUtc(new Date().getTime());
		alertVersion.setHeader(header);
		List<ScooterVersionInfo> versionList = new ArrayList<ScooterVersionInfo>();
		ScooterVersionInfo cboxVersion = new ScooterVersionInfo();
		cboxVersion.setSn("CBOX0000000000000002");
		cboxVersion.setSwVersion("1.0.2");
		cboxVersion.setHwVersion("1.0.0");
		cboxVersion.setStype(Constant.CBOX_VERSION_TYPE_BOX);
		versionList.add(cboxVersion);
		ScooterVersionInfo meterVersion = new ScooterVersionInfo();
		meterVersion.setSn("METER000000000000002");
		meterVersion.setSwVersion("2.0.2");
		meterVersion.setHwVersion("2.0.0");
		meterVersion.setStype(Constant.CBOX_VERSION_TYPE_METER);
		versionList.add(meterVersion);
		alertVersion.setScooterVersion(versionList);

		String request = JsonUtil.objectToJson(alertVersion);
		JSONObject objJson = JSONObject.fromObject(request);
		objJson.element(NotificationConstant.FUN_ID, NotificationConstant.FUN_ALERT_VERSION);
		return objJson.toString();
	}
}
