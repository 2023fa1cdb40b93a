/*
 * JPA entity for tb_permissionfunctioninfo that maps only a database-generated id, plus the create
 * and update times inherited from BasePropertyEntity.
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
 * 权限功能信息
 */
@Entity
@Table(name = "tb_permissionfunctioninfo")
public class PermissionFunctionInfoEntity extends BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the identity column on insert, so the id is null before the first save.
	 */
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
