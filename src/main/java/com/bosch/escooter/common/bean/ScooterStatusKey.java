/*
 * Composite-key class named by @IdClass on the mileage and position entities, where the field
 * motoId matches their @Id attribute. Two keys count as equal when their scooters have the same
 * id.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

public class ScooterStatusKey implements Serializable {

	private static final long serialVersionUID = 8591486768986881966L;

	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "motoid")
	private ScooterInfoEntity motoId;

	/**
	 * JPA needs a no-argument constructor to create key instances.
	 */
	public ScooterStatusKey() {
		
	}
	
	public ScooterStatusKey(ScooterInfoEntity motoId) {
		super();
		this.motoId = motoId;
	}

	/**
	 * The hash is 31 plus the scooter id, so a scooter with id 5 gives 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + motoId.getId();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		ScooterStatusKey other = (ScooterStatusKey) obj;
		// Compares the ids rather than the entity objects, so two separately loaded copies of one
		// scooter give equal keys.
		if (!Objects.equals(motoId.getId(), other.motoId.getId()))
			return false;
		
		return true;
	}

	public ScooterInfoEntity getScooterId() {
		return motoId;
	}

	public void setScooterId(ScooterInfoEntity motoId) {
		this.motoId = motoId;
	}

	
}
