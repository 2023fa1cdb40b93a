/*
 * Serves as the composite identifier of DriveModeInfoEntity, pairing a parent drive setting with a
 * mode number. Equality and hashing go through the parent's id rather than the parent object, so
 * keys built from different instances of the same setting row match.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

public class DriveModeInfoKey implements Serializable{
	private static final long serialVersionUID = 3176972128965536016L;

	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "driveid", nullable = false)
	private DriveSettingInfoEntity driveSettingInfo;
	
	private int mode;
	

	/**
	 * JPA needs this constructor to instantiate the key before filling its fields.
	 */
	public DriveModeInfoKey() {
	}

	public DriveModeInfoKey(final DriveSettingInfoEntity driveSettingInfo,
			final int mode) {
		this.driveSettingInfo = driveSettingInfo;
		this.mode = mode;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With parent id 5 and mode 2 the hash is 31 * (31 + 5) + 2 = 1118; a null parent or a
		// null id throws NullPointerException here.
		result = prime * result + this.driveSettingInfo.getId();
		result = prime * result + this.mode;
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final DriveModeInfoKey other = (DriveModeInfoKey) obj;
		if (this.mode != other.mode) {
			return false;
		}
		// Objects.equals tolerates null ids, but a null driveSettingInfo on either key still
		// throws.
		if (!Objects.equals(this.driveSettingInfo.getId(), other.driveSettingInfo.getId())) {
			return false;
		}
		return true;
	}

	public int getMode() {
		return this.mode;
	}

	public DriveSettingInfoEntity getDriveSettingInfo() {
		return this.driveSettingInfo;
	}

	public void setDriveSettingInfo(final DriveSettingInfoEntity driveSettingInfo) {
		this.driveSettingInfo = driveSettingInfo;
	}

	public void setMode(final int mode) {
		this.mode = mode;
	}

	
}
