/*
 * Composite key class for ScooterBindInfoEntity. Its field names match the entity's two @Id
 * fields, as @IdClass requires. Its equals and hashCode compare the referenced entities only by
 * their ids.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

public class ScooterBindInfoKey implements Serializable {
	private static final long serialVersionUID = 8591486768986881966L;
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "motoid", nullable = false)
	private ScooterInfoEntity scooterInfo;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ownerid", nullable = false)
	private APPUserInfoEntity ownerUserInfo;

	public ScooterBindInfoKey() {
		
	}
	
	public ScooterBindInfoKey(ScooterInfoEntity scooterInfo, APPUserInfoEntity ownerUserInfo) {
		this.scooterInfo = scooterInfo;
		this.ownerUserInfo = ownerUserInfo;
	}
	
	@Override
	public int hashCode() {
		// Both references and the scooter id must be non-null, or this throws
		// NullPointerException. Example: scooter id 5 and owner id 7 give 31*1+5 = 36, then
		// 36*31+7 = 1123.
		final int prime = 31;
		int result = 1;
		result = prime * result + this.scooterInfo.getId();
		result = prime * result + this.ownerUserInfo.getId();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because this uses getClass rather than instanceof, a subclass instance never equals a
		// plain key.
		if (getClass() != obj.getClass())
			return false;
		ScooterBindInfoKey other = (ScooterBindInfoKey) obj;
		// Ids are compared with Objects.equals, so two separately loaded instances are equal when
		// their ids match.
		if (!Objects.equals(this.ownerUserInfo.getId(), other.ownerUserInfo.getId()))
			return false;
		if (!Objects.equals(this.scooterInfo.getId(), other.scooterInfo.getId()))
			return false;
		return true;
	}

	public ScooterInfoEntity getScooterInfo() {
		return scooterInfo;
	}

	public void setScooterInfo(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	public APPUserInfoEntity getOwnerUserInfo() {
		return ownerUserInfo;
	}

	public void setOwnerUserInfo(APPUserInfoEntity ownerUserInfo) {
		this.ownerUserInfo = ownerUserInfo;
	}
}
