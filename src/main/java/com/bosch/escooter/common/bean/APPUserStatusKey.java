/*
 * Serializable key that identifies a row by its linked user entity, joined through the userid
 * column and loaded eagerly. Equality and hash use only the user's id, so two keys that hold
 * different entity instances with the same id are equal.
 */
package com.bosch.escooter.common.bean;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

public class APPUserStatusKey implements Serializable
{
  private static final long serialVersionUID = 8591486768986881966L;

  @OneToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "userid")
  private APPUserInfoEntity userId;

  public APPUserStatusKey()
  {
  }

  public APPUserStatusKey(APPUserInfoEntity userId)
  {
    this.userId = userId;
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    // userId must be set and must have an id, or this line fails. For example, id 5 gives 31 * 1 +
    // 5 = 36.
    result = prime * result + userId.getId();
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final APPUserStatusKey other = (APPUserStatusKey) obj;
    // Compares ids rather than entity references, which keeps equals consistent with hashCode.
    if (!Objects.equals(userId.getId(), other.userId.getId()))
    {
      return false;
    }
    return true;
  }

  public APPUserInfoEntity getUserId()
  {
    return userId;
  }

  public void setUserId(APPUserInfoEntity userId)
  {
    this.userId = userId;
  }

}
