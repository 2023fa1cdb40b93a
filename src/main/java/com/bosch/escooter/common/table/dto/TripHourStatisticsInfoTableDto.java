/*
 * Mutable holder for one hour of trip statistics: hour time, time total, average and maximum
 * speed, and distance, printed reflectively by toString.
 */
package com.bosch.escooter.common.table.dto;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TripHourStatisticsInfoTableDto {

	/**
	 * Hour time 
	 */
	private Date ht;

	/**
	 * Time total
	 */
	private int tt;

	/**
	 * Average speed
	 */
	private float as;

	/**
	 * Max speed
	 */
	private float ms;

	/**
	 * Distance
	 */
	private float d;

	/**
	 * Constructor
	 */
	public TripHourStatisticsInfoTableDto() {
		// Sets each field to the default Java already gives it: null for the date and zero for the
		// numbers.
		super();
		this.ht = null;
		this.tt = 0;
		this.as = 0;
		this.ms = 0;
		this.d = 0;

	}

	/**
	 * Constructor
	 */
	public TripHourStatisticsInfoTableDto(Date ht,int tt,float as,float ms,float d) {
		// Stores the values unchecked, so, for example, an average speed above the maximum speed
		// is accepted.
		super();
		this.ht = ht;
		this.tt = tt;
		this.as = as;
		this.ms = ms;
		this.d = d;
	}

	public Date getHt() {
		return ht;
	}

	public void setHt(Date ht) {
		this.ht = ht;
	}

	public int getTt() {
		return tt;
	}

	public void setTt(int tt) {
		this.tt = tt;
	}

	public float getAs() {
		return as;
	}

	public void setAs(float as) {
		this.as = as;
	}

	public float getMs() {
		return ms;
	}

	public void setMs(float ms) {
		this.ms = ms;
	}

	public float getD() {
		return d;
	}

	public void setD(float d) {
		this.d = d;
	}

	@Override
	public String toString() {
		// Prints TripHourStatisticsInfoTableDto[ht=...,tt=...,as=...,ms=...,d=...] by reflection,
		// so a new field is picked up without editing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
