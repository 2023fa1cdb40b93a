package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.QuitDto;
import com.bosch.escooter.common.util.JsonUtil;

public class ForceQuitData extends BaseData {
	
	@Override
	public String makeDate() {
		
		QuitDto antiAlert = new QuitDto();
		antiAlert.setFunId(100);
		antiAlert.setUserid(1);
		
		String request = JsonUtil.objectToJson(antiAlert);
		return request;
	}
}
