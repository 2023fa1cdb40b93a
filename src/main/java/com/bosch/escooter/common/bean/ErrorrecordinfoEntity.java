/*
 * Holds the current record of one error on one scooter: its state, temperature and time. The
 * primary key is the scooter and error pair, matched field by field against ErrorRecordInfoKey, so
 * there is at most one row per pair.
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
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 滑板车错误记录
 */
@Entity
@Table(name="tb_scootererrorinfo")
@IdClass(value=ErrorRecordInfoKey.class)
public class ErrorrecordinfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
    /**
     * 事故车辆信息
     */
    @Id
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "motoid")
    private ScooterInfoEntity scooterInfo;

    /**
     * 故障信息
     */
    @Id
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "errorcodeinfoid")
    private ErrorInfoEntity errorInfo;

    /**
     * 故障状态
     */
    @Column(name = "errorstate", nullable = false)
    private int errorstate;

    /**
     * 故障发生时的温度
     */
    @Column(name = "temperature")
    private String temperature;

    /**
     * 故障发生时间
     */
    @Column(name = "errortime")
    private Date errortime;

	public ScooterInfoEntity getScooterInfo() {
		return this.scooterInfo;
	}

	public void setScooterInfo(final ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	public ErrorInfoEntity getErrorInfo() {
		return this.errorInfo;
	}

	public void setErrorInfo(final ErrorInfoEntity errorInfo) {
		this.errorInfo = errorInfo;
	}

	public int getErrorstate() {
		return this.errorstate;
	}

	public void setErrorstate(final int errorstate) {
		this.errorstate = errorstate;
	}

	public String getTemperature() {
		return this.temperature;
	}

	public void setTemperature(final String temperature) {
		this.temperature = temperature;
	}

	public Date getErrortime() {
		return this.errortime;
	}

	public void setErrortime(final Date errortime) {
		this.errortime = errortime;
	}

}
