/*
 * Maps tb_cboxconninfo, where each row ties an esn, an sn and a SAS token to one
 * CboxCreateJobInfoEntity through the jobid column. The job link is required and loaded eagerly
 * with each row, and several rows may share the same job.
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

@Entity
@Table(name = "tb_cboxconninfo")
public class CboxConnInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * optional = false means a row must reference a job before it can be persisted.
	 */
	@ManyToOne(fetch = FetchType.EAGER, optional = false)
    @JoinColumn(name = "jobid")
	private CboxCreateJobInfoEntity cboxCreateJobInfo;
	
	/**
	 * unique = false on these columns allows repeated esn, sn and token values across rows.
	 */
	@Column(name = "esn", unique = false)
	private String esn;
	
	@Column(name = "sn", unique = false)
	private String sn;
	
	@Column(name = "sastoken", unique = false)
	private String sasToken;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public CboxCreateJobInfoEntity getCboxCreateJobInfo() {
		return cboxCreateJobInfo;
	}

	public void setCboxCreateJobInfo(CboxCreateJobInfoEntity cboxCreateJobInfo) {
		this.cboxCreateJobInfo = cboxCreateJobInfo;
	}

	public String getEsn() {
		return esn;
	}

	public void setEsn(String esn) {
		this.esn = esn;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getSasToken() {
		return sasToken;
	}

	public void setSasToken(String sasToken) {
		this.sasToken = sasToken;
	}
}
