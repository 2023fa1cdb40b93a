/*
 * Maps tb_scootermodelinfo, where each model row has a combined brand and model name, an image URL
 * and an eager many-to-one link to its brand. A model is loaded together with its brand.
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
 * Table: tb_scootermodelinfo  Columns:[id, modelname, brandid, imageurl]
 * 电动车型号实体
 */
@Entity
@Table(name = "tb_scootermodelinfo")
public class ScooterModelEntity extends BasePropertyEntity implements Serializable {
	/**
	 * Assigned by the database identity column when the row is inserted.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	/**唯一标识*/
	private Integer id;	
	/**
	 * The Java name modelsname differs from the column modelname, so queries written in JPQL must
	 * use modelsname.
	 */
	@Column(name = "modelname")
	/**电动车型的品牌+型号组合名称*/
	private String modelsname;	
	
	/**
	 * Many models can share one brand row through brandid.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "brandid")
	/**品牌*/
	private ScooterBrandInfoEntity brandInfo;
	/**
	 * Stored only as text; nothing here checks that it is a reachable URL.
	 */
	@Column(name = "imageurl")
	/**图片*/
	private String imageUrl;
	
	/**获得唯一标识*/
	public Integer getId() {
		return id;
	}
	/**设置唯一标识*/
	public void setId(Integer id) {
		this.id = id;
	}
	/**获得电动车型的品牌+型号组合名称*/
	public String getModelsname() {
		return modelsname;
	}
	/**设置电动车型的品牌+型号组合名称*/
	public void setModelsname(String modelsname) {
		this.modelsname = modelsname;
	}
	/**获得品牌*/
	public ScooterBrandInfoEntity getBrandInfo() {
		return brandInfo;
	}
	/**设置品牌*/
	public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
		this.brandInfo = brandInfo;
	}
	/**获得图片*/
	public String getImageUrl() {
		return imageUrl;
	}
	/**设置图片*/
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
