/*
 * Maps tb_disclaimerinfo, where each row links a stored blob to a language type, a release note, a
 * release flag and an optional release time. The id comes from the database identity column, and
 * the blob is a required association fetched lazily. Unlike the version entity's int flag,
 * isrelease here is a nullable Integer that the mapping requires, so it must be set before insert.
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
 * Disclaimer info
 */
@Entity
@Table(name = "tb_disclaimerinfo")
public class DisclaimerInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * Lazy fetch: the blob details load on first access, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "blobstorageid", nullable = false)
	private BlobStorageInfoEntity blobStorageInfo;
	
	@Column(name = "languagetype", nullable = false)
	private Integer languageType;
	
	@Column(name = "releasenote", nullable = false)
	private String releaseNote;
	
	/**
	 * Has no default value, so an entity saved without calling setIsrelease breaks the non-null
	 * mapping.
	 */
	@Column(name = "isrelease", nullable = false)
	private Integer isrelease;
	
	/**
	 * The only column mapped without nullable = false, so an unreleased entry can leave it empty.
	 */
	@Column(name = "releasetime")
	private Date releaseTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public BlobStorageInfoEntity getBlobStorageInfo() {
		return blobStorageInfo;
	}

	public void setBlobStorageInfo(BlobStorageInfoEntity blobStorageInfo) {
		this.blobStorageInfo = blobStorageInfo;
	}

	public Integer getLanguageType() {
		return languageType;
	}

	public void setLanguageType(Integer languageType) {
		this.languageType = languageType;
	}

	public String getReleaseNote() {
		return releaseNote;
	}

	public void setReleaseNote(String releaseNote) {
		this.releaseNote = releaseNote;
	}

	public Integer getIsrelease() {
		return isrelease;
	}

	public void setIsrelease(Integer isrelease) {
		this.isrelease = isrelease;
	}

	public Date getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(Date releaseTime) {
		this.releaseTime = releaseTime;
	}
}
