/*
 * Maps a scooter's connection state, the time it was recorded, and its GSM and GPS signal levels
 * to tb_scooterbasicstatusinfo. Rows are identified through ScooterStatusKey by the scooter they
 * belong to. Loading a row eagerly loads the referenced ScooterInfoEntity, which in turn eagerly
 * loads its brand, box and model. Connection state and its time are non-null columns, while the
 * two signal levels may be null.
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

@Entity
@Table(name = "tb_scooterbasicstatusinfo")
@IdClass(value = ScooterStatusKey.class)
public class ScooterBasicStatusInfoEntity extends BasePropertyEntity implements Serializable {
	
	private static final long serialVersionUID = 3509428887714692063L;
	
	/**
	 * The scooter is both the key and a one-to-one join on column motoid. ScooterInfoEntity maps
	 * the reverse side as the list scooterBasicStatus with mappedBy motoId, so renaming this field
	 * breaks that mapping.
	 */
	@Id
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name="motoid")
	private ScooterInfoEntity motoId;
	/**
	 * 车机连接状态
	 */
	@Column(name = "connectstatus", nullable = false)
	private Integer connectStatus;
	/**
	 * 车机连接状态时间
	 */
	@Column(name = "connectstatustime", nullable = false)
	private Date connectStatusTime;
	/**
	 * 车机网络连接信号强度(SIM卡信号强度)
	 */
	@Column(name = "gsmlevel")
	private Integer gsmLevel;
	/**
	 * gps信号强度
	 */
	@Column(name = "gpslevel")
	private Integer gpsLevel;

	public ScooterInfoEntity getMotoId() {
		return motoId;
	}

	public void setMotoId(ScooterInfoEntity motoId) {
		this.motoId = motoId;
	}

	public Integer getConnectStatus() {
		return connectStatus;
	}

	public void setConnectStatus(Integer connectStatus) {
		this.connectStatus = connectStatus;
	}

	public Date getConnectStatusTime() {
		return connectStatusTime;
	}

	public void setConnectStatusTime(Date connectStatusTime) {
		this.connectStatusTime = connectStatusTime;
	}

	public Integer getGsmLevel() {
		return gsmLevel;
	}

	public void setGsmLevel(Integer gsmLevel) {
		this.gsmLevel = gsmLevel;
	}

	public Integer getGpsLevel() {
		return gpsLevel;
	}

	public void setGpsLevel(Integer gpsLevel) {
		this.gpsLevel = gpsLevel;
	}

}
