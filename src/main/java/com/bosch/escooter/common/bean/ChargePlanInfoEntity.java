/*
 * Maps tb_chargeplaninfo, holding one charging plan per scooter: the primary key is the one-to-one
 * scooter link itself through motoid, described by ChargePlanInfoKey. The two long fields are
 * primitives and default to 0, while the Integer charge time and switch must be set before an
 * insert under their non-null mapping.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "tb_chargeplaninfo")
@IdClass(ChargePlanInfoKey.class)
public class ChargePlanInfoEntity extends BasePropertyEntity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Because the association is the whole identity, a scooter can have at most one plan row, and
	 * the scooter has to be set before the entity is persisted or looked up.
	 */
	@Id
	@OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "motoid")
	private ScooterInfoEntity scooterInfo;
	
	/**
	 * Primitive long, so an unset start time is stored as 0 and never as null.
	 */
	@Column(name = "starttime", nullable = false)
	private long startTime;
	
	@Column(name = "chargingtime", nullable = false)
	private Integer chargeTime;
	
	@Column(name = "chargingswitch", nullable = false)
	private Integer chargeSwitch;
	
	@Column(name = "chargesettime", nullable = false)
	private long chargeSetTime;

	public ScooterInfoEntity getScooterInfo() {
		return scooterInfo;
	}

	public void setScooterInfo(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public Integer getChargeTime() {
		return chargeTime;
	}

	public void setChargeTime(Integer chargeTime) {
		this.chargeTime = chargeTime;
	}

	public Integer getChargeSwitch() {
		return chargeSwitch;
	}

	public void setChargeSwitch(Integer chargeSwitch) {
		this.chargeSwitch = chargeSwitch;
	}

	public long getChargeSetTime() {
		return chargeSetTime;
	}

	public void setChargeSetTime(long chargeSetTime) {
		this.chargeSetTime = chargeSetTime;
	}
}
