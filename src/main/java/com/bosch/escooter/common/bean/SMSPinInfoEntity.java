/*
 * Persists one SMS verification code per phone number in tb_smspininfo, with the time the message
 * was sent. The phone number is the primary key, so there is at most one row per stored phone
 * number. Phone numbers can be stored as given, or passed through DataSecurity.enDeCode on the way
 * in and out.
 */
package com.bosch.escooter.common.bean;

import com.bosch.escooter.common.code.DataSecurity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 短信验证码信息保存
 */
@Entity
@Table(name = "tb_smspininfo")
public class SMSPinInfoEntity extends BasePropertyEntity implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 手机号
	 */
	@Id
	@Column(name = "phoneNumber", unique = true, nullable = false, length = 11)
	private String phoneNumber;
	/**
	 * 验证码
	 */
	@Column(name = "securityCode", nullable = false, length = 6)
	private String securityCode;
	/**
	 * 下发短信时间
	 */
	@Column(name = "activeTime", nullable = false, length = 6)
	private Date activeTime;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Returns the stored key passed through DataSecurity.enDeCode and pairs with setPhoneNumberEn,
	 * while getPhoneNumber returns the stored form untouched.
	 */
	public String getPhoneNumberDe() {
		return DataSecurity.enDeCode(this.phoneNumber);
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPhoneNumberEn(String phoneNumber) {
		this.phoneNumber = DataSecurity.enDeCode(phoneNumber);
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public Date getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(Date activeTime) {
		this.activeTime = activeTime;
	}
}
