/*
 * Embeddable identity for VehicleflowViewEntity, holding all seven columns of one row of the view.
 * There are two constructors: the minimal one leaves expiretime null, and the full one sets every
 * field. Mapping annotations sit on the getters, so columns are read through the accessors.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * VehicleflowViewId entity.
 */
@SuppressWarnings("serial")
@Embeddable
public class VehicleflowViewId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private int scooterinfoid;
	/**
	 * The VIN column has a maximum length of 20.
	 */
	private String vin;
	private int cboxinfoid;
	/**
	 * The SIM column has a maximum length of 15.
	 */
	private String sim;
	private Date bindtime;
	/**
	 * expiretime is the only nullable column, so a null value here is a normal state for a row.
	 */
	private Date expiretime;
	/**
	 * isexpire is an int flag; which values it takes is not defined in this class.
	 */
	private int isexpire;

	// Constructors

	/** default constructor */
	public VehicleflowViewId() {
	}

	/** minimal constructor */
	public VehicleflowViewId(int scooterinfoid, String vin, int cboxinfoid,
			String sim, Date bindtime, int isexpire) {
		// Used for rows without an expiry time; expiretime keeps its default of null.
		super();
		this.scooterinfoid = scooterinfoid;
		this.vin = vin;
		this.cboxinfoid = cboxinfoid;
		this.sim = sim;
		this.bindtime = bindtime;
		this.isexpire = isexpire;
	}

	/** full constructor */
	public VehicleflowViewId(int scooterinfoid, String vin, int cboxinfoid,
			String sim, Date bindtime, Date expiretime, int isexpire) {
		super();
		this.scooterinfoid = scooterinfoid;
		this.vin = vin;
		this.cboxinfoid = cboxinfoid;
		this.sim = sim;
		this.bindtime = bindtime;
		this.expiretime = expiretime;
		this.isexpire = isexpire;
	}


	// Property accessors
	@Column(name = "scooterinfoid", nullable = false)
	public int getScooterinfoid() {
		return this.scooterinfoid;
	}

	public void setScooterinfoid(int scooterinfoid) {
		this.scooterinfoid = scooterinfoid;
	}

	@Column(name = "vin", nullable = false, length = 20)
	public String getVin() {
		return this.vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	@Column(name = "cboxinfoid", nullable = false)
	public int getCboxinfoid() {
		return this.cboxinfoid;
	}

	public void setCboxinfoid(int cboxinfoid) {
		this.cboxinfoid = cboxinfoid;
	}

	@Column(name = "sim", nullable = false, length = 15)
	public String getSim() {
		return this.sim;
	}

	public void setSim(String sim) {
		this.sim = sim;
	}

	@Column(name = "bindtime", nullable = false, length = 19)
	public Date getBindtime() {
		return this.bindtime;
	}

	public void setBindtime(Date bindtime) {
		this.bindtime = bindtime;
	}

	/**
	 * No nullable = false, in line with the minimal constructor that leaves this field unset.
	 */
	@Column(name = "expiretime", length = 19)
	public Date getExpiretime() {
		return this.expiretime;
	}

	public void setExpiretime(Date expiretime) {
		this.expiretime = expiretime;
	}

	@Column(name = "isexpire", nullable = false)
	public int getIsexpire() {
		return this.isexpire;
	}

	/**
	 * Stores any int, without checking it against bindtime or expiretime.
	 */
	public void setIsexpire(int isexpire) {
		this.isexpire = isexpire;
	}

}
