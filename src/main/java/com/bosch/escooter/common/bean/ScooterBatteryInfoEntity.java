/*
 * Maps a scooter's battery readings to tb_scooterbatteryinfo: charge level, voltages, currents,
 * temperatures, backup battery, charge counters, remaining mileage and a UTC timestamp. Like the
 * basic status entity, it is keyed through ScooterStatusKey by the scooter reference, which is
 * eagerly loaded via column motoid. Every reading column is nullable, so each getter may return
 * null and callers that unbox must check first.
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
@Table(name = "tb_scooterbatteryinfo")
@IdClass(value = ScooterStatusKey.class)
public class ScooterBatteryInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 2152570457918460048L;

	/**
	 * The reverse side lives in ScooterInfoEntity.scooterBatteryInfo with mappedBy motoId, so this
	 * field name must stay motoId.
	 */
	@Id
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "motoid")
	private ScooterInfoEntity motoId;
	/**
	 * 电池SOC
	 */
	@Column(name = "soc")
	private Integer soc;
	/**
	 * 电池充满所需时间
	 */
	@Column(name = "fullchargetime")
	private Integer fullChargeTime;
	/**
	 * 电池总电压
	 */
	@Column(name = "totalvotage")
	private Integer totalVotage;
	/**
	 * 总充电电流
	 */
	@Column(name = "totalchargecurrent")
	private Integer totalChargeCurrent;
	/**
	 * 放电电流
	 */
	@Column(name = "dischargecurrent")
	private Integer disChargeCurrent;
	/**
	 * 最高温度
	 */
	@Column(name = "maxtemperature")
	private Integer maxTemperature;
	/**
	 * 平均温度
	 */
	@Column(name = "temperature")
	private Integer temperature;
	/**
	 * 备用电池状态,0:正常/1:异常
	 */
	@Column(name = "backupbatterystatus")
	private Integer backupBatteryStatus;
	/**
	 * 备用电池电量
	 */
	@Column(name = "backupsoc")
	private Integer backupSoc;
	/**
	 * 充电置次数
	 */
	@Column(name = "chargeCount")
	private Integer chargeCount;
	/**
	 * 充电循环次数
	 */
	@Column(name = "chargecyclecount")
	private Integer chargeCycleCount;
	/**
	 * BMS 使用的秒数
	 */
	@Column(name = "servicetime")
	private Integer serviceTime;
	/**
	 * BMS充电状态
	 */
	@Column(name = "chargestatus")
	private Integer chargeStatus;
	
	/**
	 * 放电状态
	 */
	@Column(name = "chargeactiontype")
	private Integer chargeActionType;
	/**
	 * 电池组电压
	 */
	@Column(name = "batterygroupvoltage")
	private String batteryGroupVoltage;
	/**
	 * 剩余里程
	 */
	@Column(name = "remainingmileage")
	private Float remainingMileage;
	@Column(name = "batteryExtractStatus")
	private Integer batteryExtractStatus;
	/**
	 * utc时间
	 */
	@Column(name = "utc")
	private Date utc;

	public ScooterInfoEntity getMotoId() {
		return motoId;
	}

	public void setMotoId(ScooterInfoEntity motoId) {
		this.motoId = motoId;
	}

	public Integer getSoc() {
		return soc;
	}

	public void setSoc(Integer soc) {
		this.soc = soc;
	}

	public Integer getFullChargeTime() {
		return fullChargeTime;
	}

	public void setFullChargeTime(Integer fullChargeTime) {
		this.fullChargeTime = fullChargeTime;
	}

	/**
	 * The field and column keep the spelling Votage (column totalvotage), so queries by property
	 * name must use totalVotage.
	 */
	public Integer getTotalVotage() {
		return totalVotage;
	}

	public void setTotalVotage(Integer totalVotage) {
		this.totalVotage = totalVotage;
	}

	public Integer getTotalChargeCurrent() {
		return totalChargeCurrent;
	}

	public void setTotalChargeCurrent(Integer totalChargeCurrent) {
		this.totalChargeCurrent = totalChargeCurrent;
	}

	/**
	 * Returns the average temperature column; the highest temperature is kept separately in
	 * maxTemperature.
	 */
	public Integer getTemperature() {
		return temperature;
	}

	public void setTemperature(Integer temperature) {
		this.temperature = temperature;
	}

	/**
	 * Per the field comment, 0 means normal and 1 means abnormal; nothing in this setter or getter
	 * limits the value to those two.
	 */
	public Integer getBackupBatteryStatus() {
		return backupBatteryStatus;
	}

	public void setBackupBatteryStatus(Integer backupBatteryStatus) {
		this.backupBatteryStatus = backupBatteryStatus;
	}

	public Integer getBackupSoc() {
		return backupSoc;
	}

	public void setBackupSoc(Integer backupSoc) {
		this.backupSoc = backupSoc;
	}

	public Integer getChargeCount() {
		return chargeCount;
	}

	public void setChargeCount(Integer chargeCount) {
		this.chargeCount = chargeCount;
	}

	/**
	 * Holds seconds as an Integer, which tops out at 2,147,483,647 s, roughly 68 years; the setter
	 * stores any value, null included.
	 */
	public Integer getServiceTime() {
		return serviceTime;
	}

	public void setServiceTime(Integer serviceTime) {
		this.serviceTime = serviceTime;
	}

	public Integer getChargeStatus() {
		return chargeStatus;
	}

	public void setChargeStatus(Integer chargeStatus) {
		this.chargeStatus = chargeStatus;
	}

	/**
	 * The battery group voltage is kept as a String rather than a number, so its format is
	 * whatever the writer supplies; this class does no parsing.
	 */
	public String getBatteryGroupVoltage() {
		return batteryGroupVoltage;
	}

	public void setBatteryGroupVoltage(String batteryGroupVoltage) {
		this.batteryGroupVoltage = batteryGroupVoltage;
	}

	/**
	 * This is the only Float reading, so remaining mileage can carry fractions while the other
	 * readings are whole Integers.
	 */
	public Float getRemainingMileage() {
		return remainingMileage;
	}

	public void setRemainingMileage(Float remainingMileage) {
		this.remainingMileage = remainingMileage;
	}

	/**
	 * Returns the Date object the entity holds, not a copy, so changing it changes this entity's
	 * state too.
	 */
	public Date getUtc() {
		return utc;
	}

	public void setUtc(Date utc) {
		this.utc = utc;
	}

	public Integer getDisChargeCurrent() {
		return disChargeCurrent;
	}

	public void setDisChargeCurrent(Integer disChargeCurrent) {
		this.disChargeCurrent = disChargeCurrent;
	}

	public Integer getMaxTemperature() {
		return maxTemperature;
	}

	public void setMaxTemperature(Integer maxTemperature) {
		this.maxTemperature = maxTemperature;
	}

	public Integer getChargeCycleCount() {
		return chargeCycleCount;
	}

	public void setChargeCycleCount(Integer chargeCycleCount) {
		this.chargeCycleCount = chargeCycleCount;
	}

	/**
	 * chargeActionType is the column commented as discharge state. It is distinct from
	 * chargeStatus, which holds the BMS charge state.
	 */
	public Integer getChargeActionType() {
		return chargeActionType;
	}

	public void setChargeActionType(Integer chargeActionType) {
		this.chargeActionType = chargeActionType;
	}

	/**
	 * batteryExtractStatus has no description here; it is stored and returned as given.
	 */
	public Integer getBatteryExtractStatus() {
		return batteryExtractStatus;
	}

	public void setBatteryExtractStatus(Integer batteryExtractStatus) {
		this.batteryExtractStatus = batteryExtractStatus;
	}

}
