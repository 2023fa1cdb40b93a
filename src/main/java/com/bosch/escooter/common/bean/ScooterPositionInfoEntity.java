/*
 * Maps tb_scooterpositioninfo, holding the latest known position of one scooter: coordinates,
 * heading, fix type, speed and two timestamps. The key is the scooter itself, declared through
 * ScooterStatusKey, so there is one position row per scooter and a new reading replaces the old
 * row rather than adding one.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Table: tb_scooterpositioninfo
 * 电动车位置信息实体
 */
@Entity
@IdClass(ScooterStatusKey.class)
@Table(name = "tb_scooterpositioninfo")
public class ScooterPositionInfoEntity extends BasePropertyEntity implements Serializable {
	
	/**
	 * Fixed value for Java serialization of this entity.
	 */
	private static final long serialVersionUID = -4654621180517992772L;
	/**
	 * 电动车
	 */
	@Id
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "motoid")
	private ScooterInfoEntity motoId;
	
	/**
	 * 经度
	 */
	@Column(name = "longitude")
	private Double longitude;
	
	/**
	 * 纬度
	 */
	@Column(name = "latitude")
	private Double latitude;
	
	/**
	 * 方向角度
	 */
	@Column(name = "direction")
	private Float direction;
	
	/**
	 * 定位类型
	 */
	@Column(name = "fixedtype")
	private Integer fixedType;
	
	/**
	 * 跟踪时间
	 */
	@Column(name = "tracktime")
	private Date trackTime;
	
	/**
	 * 速度
	 */
	@Column(name = "speed")
	private Float speed;
	
	/**
	 * UTC时间
	 */
	@Column(name = "utc")
	private Date utc;
	
	

	/**
	 * 获得电动车
	 * @return
	 */
	public ScooterInfoEntity getMotoId() {
		return motoId;
	}

	/**
	 * 设置电动车
	 * @param motoId
	 */
	public void setMotoId(ScooterInfoEntity motoId) {
		this.motoId = motoId;
	}

	/**
	 * Longitude and latitude are boxed Doubles, so a scooter without a fix can hold null here
	 * instead of 0.
	 */
	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	/**
	 * The direction angle is a Float in the direction column; no range is enforced by this class.
	 */
	public Float getDirection() {
		return direction;
	}

	public void setDirection(Float direction) {
		this.direction = direction;
	}

	/**
	 * fixedType is an Integer code; its allowed values are not defined in this class.
	 */
	public Integer getFixedType() {
		return fixedType;
	}

	public void setFixedType(Integer fixedType) {
		this.fixedType = fixedType;
	}

	/**
	 * trackTime and utc are two separate Date columns, tracktime and utc, and neither is derived
	 * from the other here.
	 */
	public Date getTrackTime() {
		return trackTime;
	}

	public void setTrackTime(Date trackTime) {
		this.trackTime = trackTime;
	}

	public Float getSpeed() {
		return speed;
	}

	public void setSpeed(Float speed) {
		this.speed = speed;
	}

	public Date getUtc() {
		return utc;
	}

	public void setUtc(Date utc) {
		this.utc = utc;
	}

	
	
}
