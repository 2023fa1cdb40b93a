/*
 * Class with no fields; its reflection toString prints just TripHourGpsInfoTableDto[].
 */
package com.bosch.escooter.common.table.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TripHourGpsInfoTableDto {

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
