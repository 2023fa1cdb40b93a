/*
 * JPA entity for tb_brandinfo that maps only a generated id and the inherited timestamps.
 * AntiThiefAlertInfoEntity refers to it through its brandid column.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 品牌信息
 */
@Entity
@Table(name = "tb_brandinfo")
public class ScooterBrandInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
