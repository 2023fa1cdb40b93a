/*
 * Maps tb_scootermileageinfo, holding a total and a single-trip mileage for one scooter. Its key
 * is the scooter itself, joined through motoid and declared via ScooterStatusKey, so each scooter
 * has at most one mileage row.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Table: tb_scootermileageinfo
 * 电动车里程信息实体
 */
@Entity
@IdClass(ScooterStatusKey.class)
@Table(name = "tb_scootermileageinfo")
public class ScooterMileageInfoEntity extends BasePropertyEntity implements Serializable {
	
	private static final long serialVersionUID = -4936567900271084553L;
	/**
	 * 电动车
	 */
	@Id
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "motoid")
	private ScooterInfoEntity motoId;
	
	/**
	 * Float rather than float, so a missing value stays null instead of turning into 0.
	 */
	@Column(name = "totalmileage")
	/**
	 * 总里程
	 */
	private Float totalMileage;
	
	/**
	 * Kept separately from the total; this class does not add the trip figure to the total.
	 */
	@Column(name = "singlecyclemileage")
	/**
	 * 单次行程里程
	 */
	private Float singleCycleMileage;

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

	public Float getTotalMileage() {
		return totalMileage;
	}

	public void setTotalMileage(Float totalMileage) {
		this.totalMileage = totalMileage;
	}

	public Float getSingleCycleMileage() {
		return singleCycleMileage;
	}

	public void setSingleCycleMileage(Float singleCycleMileage) {
		this.singleCycleMileage = singleCycleMileage;
	}
}
