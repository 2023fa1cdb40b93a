/*
 * Maps one row of tb_lendtempinfo, linking a scooter to an owner user and a borrower user,
 * together with a cancel flag. The three links are eager many-to-one joins, so loading a record
 * also loads the scooter and both users. Neither the owner nor the borrower join is tied to the
 * scooter's own data here, so any pairing can be stored.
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
 * 电动车临时租借角色关系(ScooterLendTempInfoEntity)表实体
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "tb_lendtempinfo")
public class ScooterLendTempInfoEntity extends BasePropertyEntity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The id is assigned by the database identity column on insert, so it stays null on a new
	 * object until it is persisted.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	/**
	 * 唯一标识
	 */
	private Integer id;

	/**
	 * Many lend records may point at the same scooter through the motoid column.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "motoid")
	/**
	 * 电动车
	 */
	private ScooterInfoEntity scooterInfo;

	/**
	 * Owner and borrower are both of type APPUserInfoEntity but use separate join columns, ownerid
	 * and borrowerid.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ownerid")
	/**
	 * 车主用户
	 */
	private APPUserInfoEntity ownerUserInfo;

	/**
	 * Nothing here stops the borrower from being the same user as the owner.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "borrowerid")
	/**
	 * 借用用户
	 */
	private APPUserInfoEntity borrowerUserInfo;

	/**
	 * 是否被删除
	 */
	private int cancelFlag;

	/**
	 * 获得唯一标识
	 * @return
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * 设置唯一标识
	 * @param id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * 获得电动车
	 * @return
	 */
	public ScooterInfoEntity getScooterInfo() {
		return scooterInfo;
	}

	/**
	 * 设置电动车
	 * @param scooterInfo
	 */
	public void setScooterInfo(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	/**
	 * 获得车主用户
	 * @return
	 */
	public APPUserInfoEntity getOwnerUserInfo() {
		return ownerUserInfo;
	}

	/**
	 * 设置车主用户
	 * @param ownerUserInfo
	 */
	public void setOwnerUserInfo(APPUserInfoEntity ownerUserInfo) {
		this.ownerUserInfo = ownerUserInfo;
	}

	/**
	 * 获得借用用户
	 * @return
	 */
	public APPUserInfoEntity getBorrowerUserInfo() {
		return borrowerUserInfo;
	}

	/**
	 * 设置借用用户
	 * @param borrowerUserInfo
	 */
	public void setBorrowerUserInfo(APPUserInfoEntity borrowerUserInfo) {
		this.borrowerUserInfo = borrowerUserInfo;
	}

	/**
	 * 获得是否被删除
	 * @return
	 */
	public int getCancelFlag() {
		return cancelFlag;
	}

	/**
	 * 设置是否被删除
	 * @param cancelFlag
	 */
	public void setCancelFlag(int cancelFlag) {
		// cancelFlag has no @Column, so JPA maps it under its default name; as a primitive it
		// starts at 0 on a new object.
		this.cancelFlag = cancelFlag;
	}

}
