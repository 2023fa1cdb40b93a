/*
 * Serves as the composite key class for ChargePlanInfoEntity, and by the IdClass rule its field
 * name scooterInfo has to match that entity's @Id field. Equality and hashing both use only the
 * scooter's id.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

public class ChargePlanInfoKey implements Serializable{
	private static final long serialVersionUID = 8591486768986881966L;
	
	@OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "motoid")
	private ScooterInfoEntity scooterInfo;

	public ChargePlanInfoKey() {}
	
	public ChargePlanInfoKey(ScooterInfoEntity scooterInfo) {
		this.scooterInfo=scooterInfo;
	}

	/**
	 * Computes 31 * 1 + id, so a scooter with id 5 hashes to 36; it throws NullPointerException
	 * when the scooter or its id is null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + scooterInfo.getId();
		return result;
	}

	/**
	 * Two keys are equal when their scooters' ids are equal by Integer.equals, even if the scooter
	 * objects differ; a key with no scooter set throws NullPointerException here.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChargePlanInfoKey other = (ChargePlanInfoKey) obj;
		if ((scooterInfo.getId().equals(other.scooterInfo.getId()))==false)
			return false;
		return true;
	}

	/**
	 * Despite the name, returns the whole scooter entity, not an id.
	 */
	public ScooterInfoEntity getScooterId() {
		return scooterInfo;
	}

	public void setScooterId(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}
}
