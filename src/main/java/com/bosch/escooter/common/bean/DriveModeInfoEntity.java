/*
 * Stores the speed and drive current limits for one mode of one drive setting, keyed jointly by
 * the parent setting and the mode number through DriveModeInfoKey.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="tb_drivemodeinfo")
@IdClass(value=DriveModeInfoKey.class)
public class DriveModeInfoEntity extends BasePropertyEntity implements Serializable, Comparable<DriveModeInfoEntity>{
	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of the parent link and half of the key, so it must be set before persisting; it
	 * also writes the driveid column.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @Id
    @JoinColumn(name = "driveid", nullable = false)
	private DriveSettingInfoEntity driveSettingInfo;
	
	/**
	 * Matched by name to the mode field of DriveModeInfoKey, which JPA uses to build the key.
	 */
	@Id
    @Column(name = "mode", nullable = false)
	private Integer mode;

    /**
     * 速度限制
     */
    @Column(name = "speedlimite")
    private Float speedlimite;

    /**
     * 驱动电流限制
     */
    @Column(name = "electriccurrentlimite")
    private Integer electriccurrentlimite;

	public Integer getMode() {
		return this.mode;
	}

	public void setMode(final Integer mode) {
		this.mode = mode;
	}

	public Float getSpeedlimite() {
		return this.speedlimite;
	}

	public void setSpeedlimite(final Float speedlimite) {
		this.speedlimite = speedlimite;
	}

	public Integer getElectriccurrentlimite() {
		return this.electriccurrentlimite;
	}

	public void setElectriccurrentlimite(final Integer electriccurrentlimite) {
		this.electriccurrentlimite = electriccurrentlimite;
	}

	public DriveSettingInfoEntity getDriveSettingInfo() {
		return this.driveSettingInfo;
	}

	public void setDriveSettingInfo(final DriveSettingInfoEntity driveSettingInfo) {
		this.driveSettingInfo = driveSettingInfo;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Sorts by mode descending: this mode 1 against another mode 3 gives 3 - 1 = 2, placing this
	 * after it; a null mode on either side throws NullPointerException on unboxing.
	 */
	@Override
	public int compareTo(DriveModeInfoEntity driveModeInfo) {
		return driveModeInfo.getMode() - this.getMode();
	}
	
}
