/*
 * Persists one row of tb_cboxrecordinfo as a copy of box data taken from a CBoxInfoEntity. The
 * copy constructor fills every column from the source except id and type: id stays null so the
 * database identity column assigns it on insert, and type has to be set separately. Reads are
 * plain field returns, except getVin, which passes the stored value through DataSecurity.enDeCode
 * while setVin stores its argument unchanged.
 */
package com.bosch.escooter.common.bean;

import com.bosch.escooter.common.code.DataSecurity;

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
@Table(name = "tb_cboxrecordinfo")
public class CBoxInfoRecordEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * Mapped unique and non-null, so a database built from this mapping refuses a second record
	 * row with the same cboxno.
	 */
	@Column(name = "cboxno", nullable = false, unique = true)
	private String cboxno;
	
	/**
	 * Eager fetch loads the brand row together with each record; brandid may be null, so a record
	 * can exist without a brand.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "brandid")
	private ScooterBrandInfoEntity brandInfo;
	
	@Column(name = "esn")
	private String esn;
	
	@Column(name = "mac")
	private String mac;
	
	@Column(name = "model")
	private String model;
	
	@Column(name = "partno")
	private String partno;
	
	/**
	 * This column and the three after it are mapped nullable = false, so copying from a source
	 * whose value is null leaves an entity that such a database will not accept on insert.
	 */
	@Column(name = "hardversion", nullable = false)
	private String hardversion;
	
	@Column(name = "softversion", nullable = false)
	private String softversion;
	
	@Column(name = "keysn1", nullable = false)
	private String keysn1;
	
	@Column(name = "keysn2", nullable = false)
	private String keysn2;
	
	@Column(name = "sim")
	private String sim;
	
	@Column(name = "buydate")
	private Date buyDate;

	/**
	 * The copy constructor never assigns type, so it stays null unless setType is called before
	 * saving.
	 */
	@Column(name = "type")
	private Integer type;
	
	@Column(name = "vin")
	private String vin;
	
	public CBoxInfoRecordEntity(){}
	
	/**
	 * Reads the source through its getters and keeps the same references, including the brand
	 * entity, rather than copying them; a null argument throws NullPointerException on the first
	 * getter call.
	 */
	public CBoxInfoRecordEntity(CBoxInfoEntity cBoxInfoEntity){
		this.cboxno=cBoxInfoEntity.getCboxno();
		this.brandInfo=cBoxInfoEntity.getBrandInfo();
		this.esn=cBoxInfoEntity.getEsn();
		this.mac=cBoxInfoEntity.getMac();
		this.model=cBoxInfoEntity.getModel();
		this.partno=cBoxInfoEntity.getPartno();
		this.hardversion=cBoxInfoEntity.getHardversion();
		this.softversion=cBoxInfoEntity.getSoftversion();
		this.keysn1=cBoxInfoEntity.getKeysn1();
		this.keysn2=cBoxInfoEntity.getKeysn2();
		this.sim=cBoxInfoEntity.getSim();
		this.buyDate=cBoxInfoEntity.getBuyDate();
		this.vin=cBoxInfoEntity.getVin();
	}


	

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCboxno() {
		return cboxno;
	}

	public void setCboxno(String cboxno) {
		this.cboxno = cboxno;
	}

	public ScooterBrandInfoEntity getBrandInfo() {
		return brandInfo;
	}

	public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
		this.brandInfo = brandInfo;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getPartno() {
		return partno;
	}

	public void setPartno(String partno) {
		this.partno = partno;
	}

	public String getHardversion() {
		return hardversion;
	}

	public void setHardversion(String hardversion) {
		this.hardversion = hardversion;
	}

	public String getSoftversion() {
		return softversion;
	}

	public void setSoftversion(String softversion) {
		this.softversion = softversion;
	}

	public String getKeysn1() {
		return keysn1;
	}

	public void setKeysn1(String keysn1) {
		this.keysn1 = keysn1;
	}

	public String getKeysn2() {
		return keysn2;
	}

	public void setKeysn2(String keysn2) {
		this.keysn2 = keysn2;
	}

	public String getSim() {
		return sim;
	}

	public void setSim(String sim) {
		this.sim = sim;
	}

	public Date getBuyDate() {
		return buyDate;
	}

	public void setBuyDate(Date buyDate) {
		this.buyDate = buyDate;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Getter and setter are not symmetric: reading the value and writing it back stores the output
	 * of enDeCode instead of the value that was held before.
	 */
	public String getVin() {
		return DataSecurity.enDeCode(vin);
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

}
