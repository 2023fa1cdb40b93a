/*
 * JPA entity for one row of tb_antithiefalertinfo, an anti-theft alarm record. It holds the
 * scooter and brand it concerns, the user, the alarm type and the position fix type, a position
 * with its heading, and two times, utc and tracktime. Each link is a many-to-one relation, so many
 * alerts can point at the same scooter, brand or user.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 防盗报警记录
 */
@Entity
@Table(name = "tb_antithiefalertinfo")
public class AntiThiefAlertInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database fills this identity column on insert, so the id is null until the alert is
	 * saved.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	/**
	 * Eager, so loading an alert always loads its scooter row through the motoid column as well.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "motoid")
	private ScooterInfoEntity scooterInfoEntity;

	/**
	 * The brandid column is mapped as a relation here, and it is also loaded eagerly with the
	 * alert.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "brandid")
	private ScooterBrandInfoEntity brandInfo;

	/**
	 * Lazy, so the user row is read only on first access; reading it outside an open persistence
	 * context may fail, depending on the JPA provider.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "userid")
	private APPUserInfoEntity userInfo;

	@Column(name = "antithefttype")
	private Integer antithefttype;

	@Column(name = "fixedtype")
	private Integer fixedtype;

	/**
	 * Double wrappers, like the other numeric fields, so a row without a position reads back as
	 * null rather than 0.
	 */
	@Column(name = "latitude")
	private Double latitude;

	@Column(name = "longitude")
	private Double longitude;

	@Column(name = "direction")
	private Float direction;

	/**
	 * Two separate time columns are kept, utc and tracktime, and each is stored as a
	 * java.util.Date.
	 */
	@Column(name = "utc")
	private Date utc;

	@Column(name = "tracktime")
	private Date tracktime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ScooterInfoEntity getScooterInfoEntity() {
		return scooterInfoEntity;
	}

	public void setScooterInfoEntity(ScooterInfoEntity scooterInfoEntity) {
		this.scooterInfoEntity = scooterInfoEntity;
	}

	public ScooterBrandInfoEntity getBrandInfo() {
		return brandInfo;
	}

	public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
		this.brandInfo = brandInfo;
	}

	public APPUserInfoEntity getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(APPUserInfoEntity userInfo) {
		this.userInfo = userInfo;
	}

	public Integer getAntithefttype() {
		return antithefttype;
	}

	public void setAntithefttype(Integer antithefttype) {
		this.antithefttype = antithefttype;
	}

	public Integer getFixedtype() {
		return fixedtype;
	}

	public void setFixedtype(Integer fixedtype) {
		this.fixedtype = fixedtype;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Float getDirection() {
		return direction;
	}

	public void setDirection(Float direction) {
		this.direction = direction;
	}

	public Date getUtc() {
		return utc;
	}

	public void setUtc(Date utc) {
		this.utc = utc;
	}

	public Date getTracktime() {
		return tracktime;
	}

	public void setTracktime(Date tracktime) {
		this.tracktime = tracktime;
	}

}
