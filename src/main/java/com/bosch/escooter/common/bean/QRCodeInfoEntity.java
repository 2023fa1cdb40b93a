/*
 * Links a QR code string to a scooter and its owning app user together with an activation time,
 * under a database-generated id.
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

@Entity
@Table(name="tb_qrcodeinfo")
public class QRCodeInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
     * 记录Id
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * 车辆所有者
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "ownerid")
    private APPUserInfoEntity ownerUserInfo;
    
    @ManyToOne(fetch= FetchType.EAGER)
    @JoinColumn(name = "motoid")
    private ScooterInfoEntity scooterInfo;

    /**
     * Declared not null, so the code and the activation time must be set before the row is
     * inserted.
     */
    @Column(name="qrcode", nullable = false)
    private String qrCode;
    
    @Column(name="activetime", nullable = false)
    private Date activetime;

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

	public APPUserInfoEntity getOwnerUserInfo() {
		return this.ownerUserInfo;
	}

	public void setOwnerUserInfo(final APPUserInfoEntity ownerUserInfo) {
		this.ownerUserInfo = ownerUserInfo;
	}

	public String getQrCode() {
		return this.qrCode;
	}

	public void setQrCode(final String qrCode) {
		this.qrCode = qrCode;
	}

	public Date getActivetime() {
		return this.activetime;
	}

	public void setActivetime(final Date activetime) {
		this.activetime = activetime;
	}
	
	

}
