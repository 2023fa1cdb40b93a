/*
 * JPA entity for a complaint image row in tb_complainimage. It holds only its generated id and a
 * many-to-one link, through the complainid column, to the complaint it belongs to, so several
 * images can share one complaint.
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
 * 投诉图片
 */
@Entity
@Table(name = "tb_complainimage")
public class ComplainimageInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	/**
	 * Lazy, so the complaint row is fetched only when getComplainInfo's result is first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "complainid")
	private ComplainInfoEntity complainInfo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ComplainInfoEntity getComplainInfo() {
		return complainInfo;
	}

	public void setComplainInfo(ComplainInfoEntity complainInfo) {
		this.complainInfo = complainInfo;
	}

}
