/*
 * Composite key for the forced-quit record, combining an eagerly loaded user association joined
 * through the userid column with a device id string. Two keys are equal when both their user ids
 * and their device ids match. The device id may be null, which Objects.hashCode and Objects.equals
 * accept, but the user must be set before the key is hashed or compared.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

public class ForcequitKey implements Serializable{
	private static final long serialVersionUID = 6303698678933144638L;
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "userid")
	private APPUserInfoEntity aPPUserInfoEntity;
	
	private String deviceid;

	public ForcequitKey() {
	}

	public ForcequitKey(final APPUserInfoEntity aPPUserInfoEntity, final String deviceid) {
		this.aPPUserInfoEntity = aPPUserInfoEntity;
		this.deviceid = deviceid;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: user id 5 with a null device id gives 31 * (31 + 5) + 0 = 1116, because
		// Objects.hashCode maps null to 0.
		result = prime * result + this.aPPUserInfoEntity.getId();
		result = prime * result + Objects.hashCode(this.deviceid);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final ForcequitKey other = (ForcequitKey) obj;
		if (!Objects.equals(this.aPPUserInfoEntity.getId(), other.aPPUserInfoEntity.getId())
				|| !Objects.equals(this.deviceid, other.deviceid)) {
			return false;
		}
		return true;
	}

	public APPUserInfoEntity getaPPUserInfoEntity() {
		return this.aPPUserInfoEntity;
	}

	public void setaPPUserInfoEntity(APPUserInfoEntity aPPUserInfoEntity) {
		this.aPPUserInfoEntity = aPPUserInfoEntity;
	}

	public String getDeviceid() {
		return this.deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	

}
