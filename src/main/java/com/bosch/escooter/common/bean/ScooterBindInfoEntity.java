/*
 * Records that a user is bound to a scooter, with a nickname and two integer flags, in
 * tb_scooterbindinfo. The key is the pair of scooter and owner, spelled out by ScooterBindInfoKey,
 * so there is one row per pair. Both sides of the pair are loaded lazily and must be present, as
 * must the nickname.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@IdClass(value = ScooterBindInfoKey.class)
@Table(name = "tb_scooterbindinfo")
public class ScooterBindInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 6369555418449290353L;

	@Id
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "motoid", nullable = false)
	private ScooterInfoEntity scooterInfo;

	@Id
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ownerid", nullable = false)
	private APPUserInfoEntity ownerUserInfo;

	// 昵称
	@Column(name = "nickname", nullable = false)
	private String nickname;

	// 绑定标签
	private Integer bindFlag;

	private Integer lendflag;

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public ScooterBindInfoEntity() {

	}

	public ScooterInfoEntity getScooterInfo() {
		return scooterInfo;
	}

	public void setScooterInfo(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	public APPUserInfoEntity getOwnerUserInfo() {
		return ownerUserInfo;
	}

	public void setOwnerUserInfo(APPUserInfoEntity ownerUserInfo) {
		this.ownerUserInfo = ownerUserInfo;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Integer getBindFlag() {
		return bindFlag;
	}

	public void setBindFlag(Integer bindFlag) {
		this.bindFlag = bindFlag;
	}

	public Integer getLendflag() {
		return lendflag;
	}

	public void setLendflag(Integer lendflag) {
		this.lendflag = lendflag;
	}

}
