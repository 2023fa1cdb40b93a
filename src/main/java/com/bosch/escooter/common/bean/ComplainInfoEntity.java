/*
 * Maps tb_complain, where each row is a complaint with a type, content, flag and optional reply
 * and accept time. Its author is a required user, its brand is optional, and its images are a
 * collection owned by ComplainimageInfoEntity. Loading a complaint fetches the user, the brand and
 * every image eagerly.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Date;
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
@Table(name = "tb_complain")
public class ComplainInfoEntity extends BasePropertyEntity implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * optional = false together with a non-null userid means a complaint cannot be saved without a
	 * user.
	 */
	@ManyToOne(fetch = FetchType.EAGER, optional = false)
    @JoinColumn(name = "userid", nullable = false)
	private APPUserInfoEntity appUserInfo;
	
	/**
	 * brandid has no non-null constraint, so the brand may be absent.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "brandid")
	private ScooterBrandInfoEntity brandInfo;
	
	@Column(name = "complaintype", nullable = false)
	private Integer complaintype;
	
	@Column(name = "content", nullable = false)
	private String content;
	
	@Column(name = "flag", nullable = false)
	private Integer flag;
	
	/**
	 * reply and accepttime are the only plain columns without a non-null mapping, so they can be
	 * saved empty.
	 */
	@Column(name = "reply")
	private String reply;
	
	@Column(name = "accepttime")
	private Date accepttime;
	
	/**
	 * mappedBy makes this the inverse side: the link is stored through the complainInfo field of
	 * each image entity, so adding an image only to this list does not save the relation.
	 */
	@OneToMany(mappedBy = "complainInfo", fetch = FetchType.EAGER)
	private List<ComplainimageInfoEntity> complainimageInfo;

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

	public ScooterBrandInfoEntity getBrandInfo() {
		return brandInfo;
	}

	public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
		this.brandInfo = brandInfo;
	}

	public Integer getComplaintype() {
		return complaintype;
	}

	public void setComplaintype(Integer complaintype) {
		this.complaintype = complaintype;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public Date getAccepttime() {
		return accepttime;
	}

	public void setAccepttime(Date accepttime) {
		this.accepttime = accepttime;
	}

	public List<ComplainimageInfoEntity> getComplainimageInfo() {
		return complainimageInfo;
	}

	/**
	 * Replaces the list reference only; whatever the image entities' own complainInfo fields hold
	 * is left unchanged.
	 */
	public void setComplainimageInfo(List<ComplainimageInfoEntity> complainimageInfo) {
		this.complainimageInfo = complainimageInfo;
	}
}
