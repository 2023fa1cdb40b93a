/*
 * Central scooter record in tb_scooterinfo, holding a database-generated id, a unique product
 * serial motono, eager links to brand, box and model, component serials, VIN, key values, versions
 * and display data. It is the parent that the binding, lending and per-scooter status, mileage,
 * battery and position entities point to. Those links are owned by the child side and loaded
 * lazily here. Several serial and VIN fields have paired accessors that run values through
 * DataSecurity.enDeCode on write (En) and on read (De).
 */
package com.bosch.escooter.common.bean;

import com.bosch.escooter.common.code.DataSecurity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Loading a scooter eagerly joins its brand, box and model, and child entities such as
 * ScooterBatteryInfoEntity eagerly load the scooter, so one child query pulls all of these in.
 */
@Entity
@Table(name = "tb_scooterinfo")
public class ScooterInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 车辆在服务端的唯一ID
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * 车辆产品序列号
	 */
	@Column(name = "motono", nullable = false, unique = true)
	private String motono;
	/**
	 * 品牌
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "brandid")
	private ScooterBrandInfoEntity brandInfo;
	/**
	 * boxid 车机在服务端的唯一ID，与管理后台里的盒子序列号一致
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "cboxid")
	private CBoxInfoEntity cboxInfo;
	/**
	 * 车型
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "modelid")
	private ScooterModelEntity scootertModelInfo;
	/**
	 * 钥匙密码
	 */
	@Column(name = "key1")
	private String key1;
	/**
	 * Both key values are stored as given by setKey1 and setKey2, with no enDeCode pass.
	 */
	@Column(name = "key2")
	private String key2;

	/**
	 * ecusn
	 */
	@Column(name = "ecusn")
	private String ecusn;
	/**
	 * 电机序列号
	 */
	@Column(name = "motorsn")
	private String motorsn;
	/**
	 * METER序列号
	 */
	@Column(name = "metersn")
	private String metersn;
	/**
	 * BMS序列号
	 */
	@Column(name = "bmssn")
	private String bmssn;
	/**
	 * 车辆VIN码
	 */
	@Column(name = "vin")
	private String vin;
	/**
	 * 车辆昵称
	 */
	@Column(name = "nickname")
	private String nickname;

	/**
	 * 车辆生产日期
	 */
	@Column(name = "productiondate")
	private Date productiondate;
	/**
	 * 摩托车图标
	 */
	@Column(name = "iconurl", length = 40)
	private String iconurl;

	/**
	 * Six version strings, software and hardware for each of ecu, bms and meter, are stored and
	 * returned as given.
	 */
	@Column(name = "ecusoftversion")
	private String ecuSoftVersion;
	@Column(name = "ecuhardversion")
	private String ecuHardVersion;
	@Column(name = "bmssoftversion")
	private String bmsSoftVersion;
	@Column(name = "bmshardversion")
	private String bmsHardVersion;
	@Column(name = "metersoftversion")
	private String meterSoftVersion;
	@Column(name = "meterhardversion")
	private String meterHardVersion;

	/**
	 * 一张车辆信息对应多张借出表
	 */
	@OneToMany(mappedBy = "scooterInfo", fetch = FetchType.LAZY)
	private List<ScooterLendInfoEntity> lendInfoList;
	/**
	 * 一张车辆信息对应多张绑定表
	 */
	@OneToMany(mappedBy = "scooterInfo", fetch = FetchType.LAZY)
	private List<ScooterBindInfoEntity> bindInfoList;

	/**
	 * These four lists are the inverse sides of the motoId references in the status, mileage,
	 * battery and position entities. Only those child fields write the motoid column, so adding to
	 * a list here alone persists nothing.
	 */
	@OneToMany(mappedBy = "motoId", fetch = FetchType.LAZY)
	private List<ScooterBasicStatusInfoEntity> scooterBasicStatus;

	@OneToMany(mappedBy = "motoId", fetch = FetchType.LAZY)
	private List<ScooterMileageInfoEntity> scooterMileageInfo;

	@OneToMany(mappedBy = "motoId", fetch = FetchType.LAZY)
	private List<ScooterBatteryInfoEntity> scooterBatteryInfo;

	@OneToMany(mappedBy = "motoId", fetch = FetchType.LAZY)
	private List<ScooterPositionInfoEntity> scooterPositionInfo;

	/**
	 * The plain accessors for ecusn, metersn, bmssn and vin read and write the same fields as
	 * their De and En counterparts but skip DataSecurity.enDeCode. As a result, a value written
	 * one way and read the other passes through enDeCode a different number of times.
	 */
	public String getEcusn() {
		return ecusn;
	}

	public void setEcusn(String ecusn) {
		this.ecusn = ecusn;
	}

	public String getMetersn() {
		return metersn;
	}

	public void setMetersn(String metersn) {
		this.metersn = metersn;
	}

	public String getBmssn() {
		return bmssn;
	}

	public void setBmssn(String bmssn) {
		this.bmssn = bmssn;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getEcuSoftVersion() {
		return ecuSoftVersion;
	}

	public void setEcuSoftVersion(String ecuSoftVersion) {
		this.ecuSoftVersion = ecuSoftVersion;
	}

	public String getEcuHardVersion() {
		return ecuHardVersion;
	}

	public void setEcuHardVersion(String ecuHardVersion) {
		this.ecuHardVersion = ecuHardVersion;
	}

	public String getBmsSoftVersion() {
		return bmsSoftVersion;
	}

	public void setBmsSoftVersion(String bmsSoftVersion) {
		this.bmsSoftVersion = bmsSoftVersion;
	}

	public String getBmsHardVersion() {
		return bmsHardVersion;
	}

	public void setBmsHardVersion(String bmsHardVersion) {
		this.bmsHardVersion = bmsHardVersion;
	}

	public String getMeterSoftVersion() {
		return meterSoftVersion;
	}

	public void setMeterSoftVersion(String meterSoftVersion) {
		this.meterSoftVersion = meterSoftVersion;
	}

	public String getMeterHardVersion() {
		return meterHardVersion;
	}

	public void setMeterHardVersion(String meterHardVersion) {
		this.meterHardVersion = meterHardVersion;
	}

	/**
	 * No-argument constructor that JPA uses when it builds instances from rows.
	 */
	public ScooterInfoEntity() {
	}

	/**
	 * Sets only id, so motono, whose column is non-null, stays null. Such an instance can't be
	 * inserted as is, but it serves where only the id is read, as in ScooterBindInfoKey's equals
	 * and hashCode.
	 */
	public ScooterInfoEntity(Integer id) {
		this.id = id;
	}

	/**
	 * The id is null until the database assigns it on insert under IDENTITY generation.
	 * ScooterBindInfoKey.hashCode unboxes this value, so a scooter must be persisted or given an
	 * id before it goes into a key.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getMotono() {
		return motono;
	}

	/**
	 * motono is marked unique and non-null in its column mapping; where the schema follows it, a
	 * duplicate or null value fails on flush.
	 */
	public void setMotono(String motono) {
		this.motono = motono;
	}

	public ScooterBrandInfoEntity getBrandInfo() {
		return brandInfo;
	}

	public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
		this.brandInfo = brandInfo;
	}

	public CBoxInfoEntity getCboxInfo() {
		return cboxInfo;
	}

	public void setCboxInfo(CBoxInfoEntity cboxInfo) {
		this.cboxInfo = cboxInfo;
	}

	public ScooterModelEntity getScootertModelInfo() {
		return scootertModelInfo;
	}

	public void setScootertModelInfo(ScooterModelEntity scootertModelInfo) {
		this.scootertModelInfo = scootertModelInfo;
	}

	public String getKey1() {
		return key1;
	}

	public void setKey1(String key1) {
		this.key1 = key1;
	}

	public String getKey2() {
		return key2;
	}

	public void setKey2(String key2) {
		this.key2 = key2;
	}

	public String getVinDe() {
		return DataSecurity.enDeCode(this.vin);
	}

	public void setVinEn(String vin) {
		this.vin = DataSecurity.enDeCode(vin);
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Date getProductiondate() {
		return productiondate;
	}

	public void setProductiondate(Date productiondate) {
		this.productiondate = productiondate;
	}

	public String getIconurl() {
		return iconurl;
	}

	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}

	/**
	 * Returns the entity's own lazily loaded list, so reading it after the persistence context
	 * closes may fail. Changing the list writes no foreign key, because the owning side is the
	 * scooterInfo field named by mappedBy.
	 */
	public List<ScooterLendInfoEntity> getLendInfoList() {
		return lendInfoList;
	}

	public void setLendInfoList(List<ScooterLendInfoEntity> lendInfoList) {
		this.lendInfoList = lendInfoList;
	}

	/**
	 * This is the inverse side of ScooterBindInfoEntity.scooterInfo, so bindings are created by
	 * saving ScooterBindInfoEntity rows, not by editing this list.
	 */
	public List<ScooterBindInfoEntity> getBindInfoList() {
		return bindInfoList;
	}

	public void setBindInfoList(List<ScooterBindInfoEntity> bindInfoList) {
		this.bindInfoList = bindInfoList;
	}

	public String getEcusnDe() {
		return DataSecurity.enDeCode(this.ecusn);
	}

	public void setEcusnEn(String ecusn) {
		this.ecusn = DataSecurity.enDeCode(ecusn);
	}

	/**
	 * motorsn has no plain getter or setter, so within this class it is only written through
	 * setMotorsnEn and read through getMotorsnDe.
	 */
	public String getMotorsnDe() {
		return DataSecurity.enDeCode(this.motorsn);
	}

	public void setMotorsnEn(String motorsn) {
		this.motorsn = DataSecurity.enDeCode(motorsn);
	}

	public String getMetersnDe() {
		return DataSecurity.enDeCode(this.metersn);
	}

	public void setMetersnEn(String metersn) {
		this.metersn = DataSecurity.enDeCode(metersn);
	}

	public String getBmssnDe() {
		return DataSecurity.enDeCode(this.bmssn);
	}

	public void setBmssnEn(String bmssn) {
		this.bmssn = DataSecurity.enDeCode(bmssn);
	}

	public List<ScooterBasicStatusInfoEntity> getScooterBasicStatus() {
		return scooterBasicStatus;
	}

	public void setScooterBasicStatus(List<ScooterBasicStatusInfoEntity> scooterBasicStatus) {
		this.scooterBasicStatus = scooterBasicStatus;
	}

	public List<ScooterMileageInfoEntity> getScooterMileageInfo() {
		return scooterMileageInfo;
	}

	public void setScooterMileageInfo(List<ScooterMileageInfoEntity> scooterMileageInfo) {
		this.scooterMileageInfo = scooterMileageInfo;
	}

	public List<ScooterBatteryInfoEntity> getScooterBatteryInfo() {
		return scooterBatteryInfo;
	}

	public void setScooterBatteryInfo(List<ScooterBatteryInfoEntity> scooterBatteryInfo) {
		this.scooterBatteryInfo = scooterBatteryInfo;
	}

	public List<ScooterPositionInfoEntity> getScooterPositionInfo() {
		return scooterPositionInfo;
	}

	public void setScooterPositionInfo(List<ScooterPositionInfoEntity> scooterPositionInfo) {
		this.scooterPositionInfo = scooterPositionInfo;
	}

}
