/*
 * Builds the force-quit message for user 1; unlike the alert samples, the function id is a DTO
 * field, so the serialized DTO is returned without re-parsing.
 */
package com.bosch.escooter.test;

import com.bosch.escooter.common.cbox.dto.QuitDto;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.NotificationConstant;

public class ForceQuitData extends BaseData {
	
	@Override
	public String makeDate() {
		
		QuitDto quitDto = new QuitDto();
		quitDto.setFunId(NotificationConstant.FUN_USER_QUIT);
		quitDto.setUserid(1);
		
		return JsonUtil.objectToJson(quitDto);
	}
}
