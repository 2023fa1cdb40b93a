/*
 * Wraps a list of TripHourGpsInfoTableDto entries and prints it reflectively through toString.
 */
package com.bosch.escooter.common.table.dto;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TripGpsInfosTableDto {

	/**
	 * Package-private with no initializer, so it stays null until setTripHourGpsInfo is called,
	 * and classes in this package can read it directly.
	 */
	List<TripHourGpsInfoTableDto> tripHourGpsInfo;

	public List<TripHourGpsInfoTableDto> getTripHourGpsInfo() {
		return tripHourGpsInfo;
	}

	public void setTripHourGpsInfo(List<TripHourGpsInfoTableDto> tripHourGpsInfo) {
		this.tripHourGpsInfo = tripHourGpsInfo;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
