/*
 * Maps tb_cboxversioninfo, where each row describes one version for a brand, device type and
 * model, points at a stored blob and records the minimum app version and a release note. The
 * brand, model and blob links are required and lazily fetched, so their data loads only when first
 * read inside an open persistence context. isRelease starts at 0, and release time is filled in
 * separately.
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
@Table(name = "tb_cboxversioninfo")
public class CboxVersionInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", unique = true, nullable = false)
	private Integer id;
	
	/**
	 * Lazy fetch: reading this association after the persistence context has closed may fail
	 * instead of returning the brand.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "brandid", nullable = false)
	private ScooterBrandInfoEntity brandInfo;
	
	@Column(name = "devicetype", nullable = false)
	private Integer deviceType;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "modelid",  nullable = false)
	private ScooterModelEntity modelInfo;
	
	@Column(name = "version", nullable = false, length = 20)
	private String version;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "blobstorageid", nullable = false)
	private BlobStorageInfoEntity blobStorageInfo;
	
	/**
	 * Length 20 matches the version column, so both version strings are capped at 20 characters in
	 * the generated schema.
	 */
	@Column(name = "minappversion", nullable = false, length = 20)
	private String minAppVersion;
	
	@Column(name = "releasenote", nullable = false, length = 1000)
	private String releaseNote;
	
	/**
	 * A primitive int, so new entities start with 0 even if setIsRelease is never called.
	 */
	@Column(name = "isrelease")
	private int isRelease = 0;
	
	private Date releasetime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ScooterBrandInfoEntity getBrandInfo() {
		return brandInfo;
	}

	public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
		this.brandInfo = brandInfo;
	}

	/**
	 * Unboxes the Integer field, so calling this before a device type is set throws
	 * NullPointerException.
	 */
	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public ScooterModelEntity getModelInfo() {
		return modelInfo;
	}

	public void setModelInfo(ScooterModelEntity modelInfo) {
		this.modelInfo = modelInfo;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public BlobStorageInfoEntity getBlobStorageInfo() {
		return blobStorageInfo;
	}

	public void setBlobStorageInfo(BlobStorageInfoEntity blobStorageInfo) {
		this.blobStorageInfo = blobStorageInfo;
	}

	public String getMinAppVersion() {
		return minAppVersion;
	}

	public void setMinAppVersion(String minAppVersion) {
		this.minAppVersion = minAppVersion;
	}

	public String getReleaseNote() {
		return releaseNote;
	}

	public void setReleaseNote(String releaseNote) {
		this.releaseNote = releaseNote;
	}

	public Integer getIsRelease() {
		return isRelease;
	}

	/**
	 * Unboxes into the int field, so passing null throws NullPointerException.
	 */
	public void setIsRelease(Integer isRelease) {
		this.isRelease = isRelease;
	}

	public Date getReleasetime() {
		return releasetime;
	}

	public void setReleasetime(Date releasetime) {
		this.releasetime = releasetime;
	}
}
