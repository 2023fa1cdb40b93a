/*
 * Maps tb_country, where each row pairs a region code with a region number and a CN and an EN
 * name. The key is the region code string, assigned by the application because no generator is
 * declared, and every column is mapped unique and non-null, so each value may occur in only one
 * row.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tb_country")
public class CountryTelCodeEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name = "regioncode", unique = true, nullable = false)
	private String regionCode;
	
	/**
	 * Unique as well, so two regions cannot share one number in a database built from this
	 * mapping.
	 */
	@Column(name = "regionnumber", unique = true, nullable = false)
	private String regionNumber;
	
	@Column(name = "namecn", unique = true, nullable = false)
	private String nameCN;
	
	@Column(name = "nameen", unique = true, nullable = false)
	private String nameEN;

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public String getRegionNumber() {
		return regionNumber;
	}

	public void setRegionNumber(String regionNumber) {
		this.regionNumber = regionNumber;
	}

	public String getNameCN() {
		return nameCN;
	}

	public void setNameCN(String nameCN) {
		this.nameCN = nameCN;
	}

	public String getNameEN() {
		return nameEN;
	}

	public void setNameEN(String nameEN) {
		this.nameEN = nameEN;
	}
}
