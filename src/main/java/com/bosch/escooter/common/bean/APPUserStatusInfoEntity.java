/*
 * Maps one row of tb_appuserstatusinfo, which carries a user's trip mileage and is keyed by that
 * user. APPUserStatusKey is named as the identity class, and the user reference is both the key
 * and a one-to-one join through the userid column.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "tb_appuserstatusinfo")
@IdClass(APPUserStatusKey.class)
public class APPUserStatusInfoEntity extends BasePropertyEntity implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Because the join is the id, each user has at most one status row, and the user must be set
   * before persisting. EAGER loads the user together with the row.
   */
  @Id
  @OneToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "userid")
  private APPUserInfoEntity userId;

  /**
   * Nullable wrapper, so a row may carry no mileage at all.
   */
  @Column(name = "tripmileage")
  private Float tripMileage;

  public APPUserInfoEntity getUserId()
  {
    return userId;
  }

  public void setUserId(APPUserInfoEntity userId)
  {
    this.userId = userId;
  }

  /**
   * @return the tripMileage
   */
  public Float getTripMileage()
  {
    return tripMileage;
  }

  /**
   * @param tripMileage the tripMileage to set
   */
  public void setTripMileage(Float tripMileage)
  {
    this.tripMileage = tripMileage;
  }

}
