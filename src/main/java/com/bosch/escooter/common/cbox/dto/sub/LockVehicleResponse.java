/*
 * Reply to a lock command carrying a header, the reported lock state and the cloudId of the
 * message it answers, with a toString that works by reflection.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.Header;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class LockVehicleResponse {

  // 消息头
  private Header header;

  // 锁车状态 0关闭1开启2防拆
  private int lockState;

  // 云端下发的消息id
  private long cloudId;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public int getLockState() {
    return lockState;
  }

  public void setLockState(int lockState) {
    this.lockState = lockState;
  }

  public long getCloudId() {
    return cloudId;
  }

  /**
   * cloudId is a long that defaults to 0, so an unset id cannot be told apart from an id of 0.
   */
  public void setCloudId(long cloudId) {
    this.cloudId = cloudId;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
