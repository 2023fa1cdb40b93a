/*
 * Maps tb_brandpermissioninfo, a link row joining one scooter brand to one permission function, so
 * a brand's permissions are a set of these rows. Both joins are many-to-one and loaded lazily. The
 * natural ordering sorts links by permission function id.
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
 * 品牌权限表
 *
 *
 */
@Entity
@Table(name = "tb_brandpermissioninfo")
public class BrandPermissionInfoEntity extends BasePropertyEntity implements Serializable, Comparable<BrandPermissionInfoEntity> {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Integer id;

  /**
   * Many links may point to the same brand. LAZY means the brand is fetched only when it is first
   * read.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "brandid")
  private ScooterBrandInfoEntity brandInfo;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "permissionid")
  private PermissionFunctionInfoEntity permissionFunction;

  /**
   * 构造函数
   */
  public BrandPermissionInfoEntity() {

  }

  /**
   * 构造函数
   */
  public BrandPermissionInfoEntity(ScooterBrandInfoEntity brandInfo, PermissionFunctionInfoEntity permissionFunction) {
    super();
    // Only the two joins are set here. The id is left null for the database to assign on insert.
    this.brandInfo = brandInfo;
    this.permissionFunction = permissionFunction;
  }

  /**
   * @return the id
   */
  public Integer getId() {
    return id;
  }

  /**
   * @param id the id to set
   */
  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * @return the brandInfo
   */
  public ScooterBrandInfoEntity getBrandInfo() {
    return brandInfo;
  }

  /**
   * @param brandInfo the brandInfo to set
   */
  public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
    this.brandInfo = brandInfo;
  }

  /**
   * @return the permissionFunction
   */
  public PermissionFunctionInfoEntity getPermissionFunction() {
    return permissionFunction;
  }

  /**
   * @param permissionFunction the permissionFunction to set
   */
  public void setPermissionFunction(PermissionFunctionInfoEntity permissionFunction) {
    this.permissionFunction = permissionFunction;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  @Override
  public int compareTo(BrandPermissionInfoEntity o) {
    // Orders by ascending permission function id: ids 3 and 7 give 3 - 7 = -4, so this link sorts
    // first. Both links need a loadable permission function with a non-null id, since the Integer
    // ids are unboxed for the subtraction.
    return this.getPermissionFunction().getId() - o.getPermissionFunction().getId();
  }

}
