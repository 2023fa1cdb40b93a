/*
 * JPA entity for tb_messageinfo, a record of a notification message sent to an app user about a
 * scooter. It holds links to the user through userid and to the scooter through motoid, a message
 * type, the text and the notify time.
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
 * 安全通知消息记录
 */
@Entity
@Table(name = "tb_messageinfo")
public class QueryMessageinfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	/**
	 * Both links here are lazy, unlike AntiThiefAlertInfoEntity, which loads its scooter eagerly,
	 * so reading them after the persistence context closes may fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "userid")
	private APPUserInfoEntity appUserInfo;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "motoid")
	private ScooterInfoEntity scooterInfo;

	/**
	 * 消息类型
	 */
	@Column(name = "messagetype")
	private Integer messagetype;

	/**
	 * The text is stored as given; nothing in this class ties it to messagetype.
	 */
	@Column(name = "message")
	private String message;

	/**
	 * Notifytime is a column of its own, separate from the createtime and updatetime set through
	 * BasePropertyEntity.
	 */
	@Column(name = "notifytime")
	private Date notifyTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public APPUserInfoEntity getAppUserInfo() {
		return appUserInfo;
	}

	public void setAppUserInfo(APPUserInfoEntity appUserInfo) {
		this.appUserInfo = appUserInfo;
	}

	public ScooterInfoEntity getScooterInfo() {
		return scooterInfo;
	}

	public void setScooterInfo(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

	public Integer getMessagetype() {
		return messagetype;
	}

	public void setMessagetype(Integer messagetype) {
		this.messagetype = messagetype;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getNotifyTime() {
		return notifyTime;
	}

	public void setNotifyTime(Date notifyTime) {
		this.notifyTime = notifyTime;
	}

}
