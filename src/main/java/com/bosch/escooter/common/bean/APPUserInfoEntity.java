/*
 * JPA entity for one row of tb_appuserinfo: an app user with name, phone number, brand id,
 * language type and a region code that links to a CountryTelCodeEntity, plus the create and update
 * times inherited from BasePropertyEntity.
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
 * APP用户信息
 */
@Entity
@Table(name = "tb_appuserinfo")
public class APPUserInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database fills this identity column on insert, so a new user's id stays null until the
	 * entity has been saved.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	@Column(name = "username")
	private String username;

	@Column(name = "phonenumber")
	private String phonenumber;

	/**
	 * Kept as a plain Integer rather than a relation, unlike AntiThiefAlertInfoEntity, which maps
	 * its brandid column to a ScooterBrandInfoEntity.
	 */
	@Column(name = "brandid")
	private Integer brandid;

	/**
	 * 语言类型 1:英文 2:中文
	 */
	@Column(name = "languagetype")
	private Integer languageType;

	/**
	 * Eager, so loading a user also loads the country code row whose key sits in the regioncode
	 * column.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "regioncode")
	private CountryTelCodeEntity countryTelCode;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public Integer getBrandid() {
		return brandid;
	}

	public void setBrandid(Integer brandid) {
		this.brandid = brandid;
	}

	public Integer getLanguageType() {
		return languageType;
	}

	public void setLanguageType(Integer languageType) {
		this.languageType = languageType;
	}

	public CountryTelCodeEntity getCountryTelCode() {
		return countryTelCode;
	}

	public void setCountryTelCode(CountryTelCodeEntity countryTelCode) {
		this.countryTelCode = countryTelCode;
	}

}
