/*
 * Maps tb_brandflowinfo, which holds one flow setting per scooter brand: a free flow amount and an
 * advance reminder value. The database generates the id on insert, so it stays null on a new
 * object until it is saved.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "tb_brandflowinfo")
public class BrandFlowInfoEntity extends BasePropertyEntity implements Serializable {
    private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Integer id;

  /**
   * The brandid join column is unique and not nullable, so each brand has at most one row here.
   * The brand is loaded together with it.
   */
  @OneToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "brandid", nullable = false, unique = true)
  private ScooterBrandInfoEntity brandInfo;

  /**
   * This and advanceremind are both declared not nullable, so both must hold a value before the
   * row is saved.
   */
  @Column(name = "flowfree", nullable = false)
  private Integer flowfree;

  @Column(name = "advanceremind", nullable = false)
  private Integer advanceremind;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public ScooterBrandInfoEntity getBrandInfo() {
    return brandInfo;
  }

  public void setBrandInfo(ScooterBrandInfoEntity brandInfo) {
    this.brandInfo = brandInfo;
  }

  public Integer getFlowfree() {
    return flowfree;
  }

  public void setFlowfree(Integer flowfree) {
    this.flowfree = flowfree;
  }

  public Integer getAdvanceremind() {
    return advanceremind;
  }

  public void setAdvanceremind(Integer advanceremind) {
    this.advanceremind = advanceremind;
  }

}
