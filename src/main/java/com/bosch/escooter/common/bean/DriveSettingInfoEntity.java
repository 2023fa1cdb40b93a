/*
 * Holds one drive setting record: the current mode, feature switches and brightness, linked to an
 * app user and to one DriveModeInfoEntity per mode. The mode rows own the foreign key, so adding a
 * mode means setting its driveSettingInfo as well as putting it into this set. Cascade ALL then
 * carries persist, merge and remove from this setting to its modes.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity
@Table(name="tb_drivesettinginfo")
public class DriveSettingInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 记录Id
	 */
	@Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
	
	
	/**
	 * Loaded on first access, which needs an open persistence context; the rows are fetched in
	 * ascending mode order, the reverse of DriveModeInfoEntity.compareTo.
	 */
	@OneToMany(mappedBy = "driveSettingInfo",
            cascade = CascadeType.ALL,
            fetch = FetchType.LAZY)
	@OrderBy(value="mode")
	private Set<DriveModeInfoEntity> driveModeInfoEntityList;
	
	/**
	 * 用户信息
	 */
	@OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "userid")
	private APPUserInfoEntity appUserInfo;
	
	/**
	 * 当前模式
	 */
	@Column(name = "mode")
    private Integer mode;

    /**
     * 巡航开关
     */
	@Column(name = "curise")
    private Integer curise;

    /**
     * 能量回收开关
     */
	@Column(name = "energyRecovery")
    private Integer energyRecovery;

    /**
     * 缓加速开关
     */
	@Column(name = "acceleration")
    private Integer acceleration;

    /**
     * 亮度
     */
    @Column(name = "brightness")
    private Integer brightness;

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public APPUserInfoEntity getAppUserInfo() {
		return this.appUserInfo;
	}

	public void setAppUserInfo(final APPUserInfoEntity appUserInfo) {
		this.appUserInfo = appUserInfo;
	}

	public Integer getCurise() {
		return this.curise;
	}

	public void setCurise(final Integer curise) {
		this.curise = curise;
	}

	public Integer getEnergyRecovery() {
		return this.energyRecovery;
	}

	public void setEnergyRecovery(final Integer energyRecovery) {
		this.energyRecovery = energyRecovery;
	}

	public Integer getAcceleration() {
		return this.acceleration;
	}

	public void setAcceleration(final Integer acceleration) {
		this.acceleration = acceleration;
	}

	public Integer getMode() {
		return this.mode;
	}

	public void setMode(final Integer mode) {
		this.mode = mode;
	}

	public Set<DriveModeInfoEntity> getDriveModeInfoEntityList() {
		return this.driveModeInfoEntityList;
	}

	public void setDriveModeInfoEntityList(final Set<DriveModeInfoEntity> driveModeInfoEntityList) {
		this.driveModeInfoEntityList = driveModeInfoEntityList;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getBrightness() {
		return this.brightness;
	}

	public void setBrightness(final Integer brightness) {
		this.brightness = brightness;
	}

	
}
