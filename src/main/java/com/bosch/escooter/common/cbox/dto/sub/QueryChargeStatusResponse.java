/*
 * Reply to a charge status query carrying a header, a BatteryInfo reading and the cloudId of the
 * message it answers.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.BatteryInfo;
import com.bosch.escooter.common.cbox.dto.Header;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class QueryChargeStatusResponse {

  // 消息头
  private Header header;

  // 充电信息
  private BatteryInfo info;

  // 云端下发的消息id
  private long cloudId;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  /**
   * Returns the stored BatteryInfo itself, which is null until setInfo is called and is shared
   * with whoever set it.
   */
  public BatteryInfo getInfo() {
    return info;
  }

  public void setInfo(BatteryInfo info) {
    this.info = info;
  }

  public long getCloudId() {
    return cloudId;
  }

  public void setCloudId(long cloudId) {
    this.cloudId = cloudId;
  }

  @Override
  public String toString() {
    // BatteryInfo declares no toString, so the info field prints as class name and hash.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
