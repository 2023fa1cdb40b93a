/*
 * JPA entity for tb_errorcodeinfo, one row per fault code with inherited timestamps. The code
 * column is declared not null and unique, and these constraints apply where the schema is
 * generated from the mappings.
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
 * 故障码信息
 */
@Entity
@Table(name = "tb_errorcodeinfo")
public class ErrorInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity column, so the id stays null until the row is inserted.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	/**
	 * 故障码
	 */
	@Column(name = "errorcode", nullable = false, unique = true)
	private Integer errorCode;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

}
