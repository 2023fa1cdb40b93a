/*
 * Maps tb_scooterversionrecord, where each row records the serial number and the hardware and
 * software version strings of one component of a scooter. The component is named by the numeric
 * stype. Since the scooter link is many-to-one, one scooter can have several records, for example
 * one per component type.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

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
 * 电动车软硬件版本记录(ScooterVersionRecordEntity)表实体
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "tb_scooterversionrecord")
public class ScooterVersionRecordEntity extends BasePropertyEntity implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned by the database identity column on insert.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	/**
	 * 唯一标识
	 */
	private Integer id;

	/**
	 * Eager join on scooterid, so each record loads its scooter along with it.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "scooterid")
	/**
	 * 电动车
	 */
	private ScooterInfoEntity scooterInfo;

	/**
	 * The serial number is stored as given; its uniqueness is not enforced here.
	 */
	@Column(name = "sn")
	/**
	 * sn
	 */
	private String sn;

	/**
	 * As a primitive int, stype is 0 until set, which lies outside the codes 1 to 9 listed in the
	 * comment below.
	 */
	@Column(name = "stype")
	/**
	 * 类型：1-cbox，2-MCU，3-BMS，4-BRAKE，5-限额设备1节点（缺），6-限额设备2节点（缺），7-限额设备3节点（缺），8-限额设备4节点，9-限额设备5节点
	 */
	private int stype;

	/**
	 * Versions are kept as free text, so this class does not compare or order them.
	 */
	@Column(name = "hardversion")
	/**
	 * 硬件版本
	 */
	private String hardversion;

	@Column(name = "softversion")
	/**
	 * 软件版本
	 */
	private String softversion;

	/**
	 * 获得唯一标识
	 * @return
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * 设置唯一标识
	 * @param id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * 获得电动车
	 * @return
	 */
	public ScooterInfoEntity getScooterInfo() {
		return scooterInfo;
	}

	/**
	 * 设置电动车
	 * @param scooterInfo
	 */
	public void setScooterInfo(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	/**
	 * 获得sn
	 * @return
	 */
	public String getSn() {
		return sn;
	}

	/**
	 * 设置sn
	 * @param sn
	 */
	public void setSn(String sn) {
		this.sn = sn;
	}

	/**
	 * 获得类型：
1-cbox，2-MCU，3-BMS，4-BRAKE，5-限额设备1节点（缺），6-限额设备2节点（缺），7-限额设备3节点（缺），8-限额设备4节点，9-限额设备5节点
	 * @return
	 */
	public int getStype() {
		return stype;
	}

	/**
	 * 设置类型：
1-cbox，2-MCU，3-BMS，4-BRAKE，5-限额设备1节点（缺），6-限额设备2节点（缺），7-限额设备3节点（缺），8-限额设备4节点，9-限额设备5节点
	 * @param stype
	 */
	public void setStype(int stype) {
		// Any int is accepted; nothing checks it against the listed codes.
		this.stype = stype;
	}

	/**
	 * 获得硬件版本
	 * @return
	 */
	public String getHardversion() {
		return hardversion;
	}

	/**
	 * 设置硬件版本
	 * @param hardversion
	 */
	public void setHardversion(String hardversion) {
		this.hardversion = hardversion;
	}

	/**
	 * 获得软件版本
	 * @return
	 */
	public String getSoftversion() {
		return softversion;
	}

	/**
	 * 设置软件版本
	 * @param softversion
	 */
	public void setSoftversion(String softversion) {
		this.softversion = softversion;
	}

}
