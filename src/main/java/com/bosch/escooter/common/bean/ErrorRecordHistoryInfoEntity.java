/*
 * Records a scooter error event: the scooter, the user, the error definition, the brand, a state,
 * temperature and time. Each row receives its own generated id, so repeated occurrences of the
 * same error on the same scooter are kept as separate rows. ErrorrecordinfoEntity instead keys on
 * the scooter and error pair and holds one row per pair.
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
 * 滑板车错误的历史记录
 */
@Entity
@Table(name="tb_scooterhistoryerrorinfo")
public class ErrorRecordHistoryInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
    /**
     * IDENTITY takes the value from the database on insert, so id stays null until the entity is
     * persisted.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * 事故车辆信息
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "motoid")
    private ScooterInfoEntity scooterInfo;
    
    /**
     * Lazy unlike the other links, so reading it after the persistence context closes fails; the
     * scooter, error and brand links are eager and load with each row.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name = "userid")
    private APPUserInfoEntity userInfo;

    /**
     * 故障信息
     */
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

    /**
     * 滑板车品牌信息
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "brandid")
    private ScooterBrandInfoEntity brandInfo;

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public ScooterInfoEntity getScooterInfo() {
		return this.scooterInfo;
	}

	public void setScooterInfo(final ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}
	
	public APPUserInfoEntity getUserInfo() {
		return this.userInfo;
	}

	public void setUserInfo(final APPUserInfoEntity userInfo) {
		this.userInfo = userInfo;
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

	

	public ScooterBrandInfoEntity getBrandInfo() {
		return this.brandInfo;
	}

	public void setBrandInfo(final ScooterBrandInfoEntity brandInfo) {
		this.brandInfo = brandInfo;
	}

	
}
