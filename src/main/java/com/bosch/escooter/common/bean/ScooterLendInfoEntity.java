/*
 * JPA entity for tb_lendinfo, a scooter lending record with a generated id and a link to the lent
 * scooter through the motoid column.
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
 * 电动车借出信息
 */
@Entity
@Table(name = "tb_lendinfo")
public class ScooterLendInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity column, so the id is null until the record is inserted.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	/**
	 * Lazy and many-to-one, so several lending rows can reference one scooter, which is loaded
	 * only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "motoid")
	private ScooterInfoEntity scooterInfo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ScooterInfoEntity getScooterInfo() {
		return scooterInfo;
	}

	public void setScooterInfo(ScooterInfoEntity scooterInfo) {
		this.scooterInfo = scooterInfo;
	}

}
