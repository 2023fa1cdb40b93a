/*
 * JPA entity mapped to tb_forcequitinfo that stores, in quittime, when a user was forced to quit
 * on a given device. Its primary key is split across the user association and the device id. These
 * two fields are matched by name to the fields of ForcequitKey, which serves as the id class.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * APP用户被强制推出
 */
@Entity
@Table(name="tb_forcequitinfo")
@IdClass(value=ForcequitKey.class)
public class ForcequitinfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 5563716924091873828L;
	
	@Id
	@OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "userid")
	private APPUserInfoEntity aPPUserInfoEntity;
	
	@Id
	private String deviceid;
	
	private Date quittime;

	public APPUserInfoEntity getaPPUserInfoEntity() {
		return this.aPPUserInfoEntity;
	}

	public void setaPPUserInfoEntity(final APPUserInfoEntity aPPUserInfoEntity) {
		this.aPPUserInfoEntity = aPPUserInfoEntity;
	}

	public String getDeviceid() {
		return this.deviceid;
	}

	public void setDeviceid(final String deviceid) {
		this.deviceid = deviceid;
	}

	public Date getQuittime() {
		return this.quittime;
	}

	public void setQuittime(final Date quittime) {
		this.quittime = quittime;
	}

	

}
