/*
 * JPA entity that maps one row of tb_cboxcreatejobinfo. It holds the owning account, an integer
 * status, and URIs for an Excel file, an XML file and a log file. It also links to the
 * connection-info entities that point back at it. The getters and setters only read and write
 * fields, so all loading and saving behaviour comes from the mapping annotations.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "tb_cboxcreatejobinfo")
public class CboxCreateJobInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The database fills this identity column on insert, so it stays null until the entity is
	 * persisted.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * optional = false means an account must be set before persisting, and eager fetching loads it
	 * with every job.
	 */
	@ManyToOne(fetch = FetchType.EAGER, optional = false)
    @JoinColumn(name = "userid")
	private Account accountInfo;
	
	/**
	 * A new instance starts with status 0 because the field is a primitive int.
	 */
	@Column(name = "status", unique = false)
	private int status;

	@Column(name = "excelfileuri", unique = false)
	private String excelFileUri;
	
	@Column(name = "xmlfileuri", unique = false)
	private String xmlFileUri;
	
	@Column(name = "logfileuri", unique = false)
	private String logFileUri;
	
	/**
	 * This is the inverse side, so the foreign key lives in each CboxConnInfoEntity's
	 * cboxCreateJobInfo field, and changing only this list updates nothing in the database.
	 */
	@OneToMany(mappedBy = "cboxCreateJobInfo", fetch = FetchType.LAZY)
	private List<CboxConnInfoEntity> cboxConnInfoList;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Account getAccountInfo() {
		return accountInfo;
	}

	public void setAccountInfo(Account accountInfo) {
		this.accountInfo = accountInfo;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getExcelFileUri() {
		return excelFileUri;
	}

	public void setExcelFileUri(String excelFileUri) {
		this.excelFileUri = excelFileUri;
	}

	public String getXmlFileUri() {
		return xmlFileUri;
	}

	public void setXmlFileUri(String xmlFileUri) {
		this.xmlFileUri = xmlFileUri;
	}

	public String getLogFileUri() {
		return logFileUri;
	}

	public void setLogFileUri(String logFileUri) {
		this.logFileUri = logFileUri;
	}

	public List<CboxConnInfoEntity> getCboxConnInfoList() {
		return cboxConnInfoList;
	}

	public void setCboxConnInfoList(List<CboxConnInfoEntity> cboxConnInfoList) {
		this.cboxConnInfoList = cboxConnInfoList;
	}

}
