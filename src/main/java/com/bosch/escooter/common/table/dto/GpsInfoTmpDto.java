/*
 * Mutable holder for one track point: latitude, longitude, track time, speed, single-cycle mileage
 * and total mileage, printed reflectively by toString.
 */
package com.bosch.escooter.common.table.dto;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GpsInfoTmpDto{
	//GPS Latitude
	private double la = 0;
	//GPS Longitude
	private double lo = 0;
	//Track Time
	private Date tt = null;
	//Speed
	private float s = 0;
	//singleCycleMileage
	private float sm = 0;
	//total mileage
	private float m = 0;

	/**
	 * Constructor
	 */
	public GpsInfoTmpDto() {
		// Sets each field to the same value its initializer already gives it.
		super();
		this.lo = 0;
		this.la = 0;
		this.tt = null;
		this.s = 0;
		this.sm = 0;
		this.m = 0;
	}

	/**
	 * Constructor
	 */
	public GpsInfoTmpDto(double lo, double la, Date t, float s, float sm, float m) {
		// Takes longitude before latitude, the reverse of the field order, so callers must pass lo
		// first.
		super();
		this.lo = lo;
		this.la = la;
		// Keeps the caller's Date reference, so later changes to that Date object show through
		// this object.
		this.tt = t;
		this.s = s;
		this.sm = sm;
		this.m = m;
	}

	public double getLa() {
		return la;
	}
	public void setLa(double la) {
		this.la = la;
	}
	public double getLo() {
		return lo;
	}
	public void setLo(double lo) {
		this.lo = lo;
	}
	public Date getTt() {
		return tt;
	}
	public void setTt(Date tt) {
		this.tt = tt;
	}
	
	public float getS() {
		return s;
	}

	public void setS(float s) {
		this.s = s;
	}

	public float getSm() {
		return sm;
	}

	public void setSm(float sm) {
		this.sm = sm;
	}

	public float getM() {
		return m;
	}

	public void setM(float m) {
		this.m = m;
	}

	@Override
	public String toString() {
		// Lists every field by reflection, as GpsInfoTmpDto[la=...,lo=...,...], so added fields
		// appear without editing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
