/*
 * Mapped superclass that gives the entities in this package their createtime and updatetime
 * columns, with two helpers that stamp these times.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * 实体公共属性(创建时间、更新时间)
 */
@MappedSuperclass
public class BasePropertyEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "createtime")
	private Date createtime;

	@Column(name = "updatetime")
	private Date updatetime;

	/**
	 * Call before the first save. Both fields get the same Date instance, so on a new row
	 * createtime equals updatetime.
	 */
	public void setCreateCommonPerpoty() {
		this.createtime = new Date();
		this.updatetime = this.createtime;
	}

	/**
	 * Call before each later save; createtime is left unchanged.
	 */
	public void setUpdateCommonPerpoty() {
		this.updatetime = new Date();
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

}
