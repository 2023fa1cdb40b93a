/*
 * Outgoing lock command made of a header inherited from BasePubRequest plus an int lock mode,
 * built either empty or in one step by the two-argument constructor.
 */
package com.bosch.escooter.common.cbox.dto.pub;

import com.bosch.escooter.common.cbox.dto.Header;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class LockVehicleRequest extends BasePubRequest {

  // 锁车类型 0关闭1开启2防拆
  private int lockRequestType;

  public LockVehicleRequest() {

  }

  public LockVehicleRequest(Header header, int lockRequestType) {
    // The header is set through the inherited setHeader, because this class declares no header
    // field of its own.
    setHeader(header);

    this.lockRequestType = lockRequestType;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

  public int getLockRequestType() {
    return lockRequestType;
  }

  public void setLockRequestType(int lockRequestType) {
    this.lockRequestType = lockRequestType;
  }
}
