/*
 * Antitheft alarm report holding a header, an alarm type and a position, with a toString that
 * lists every field by reflection.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AntitheftAlarmAlert {

  // 消息头
  private Header header;

  /**
   * 盗窃类型
   * 1 开始报警
   * 2 停止报警
   */
  private Integer thelftSeriousType;

  // 经纬坐标
  private GpsInfo gpsInfo;

  public GpsInfo getGpsInfo() {
    return gpsInfo;
  }

  public void setGpsInfo(GpsInfo gpsInfo) {
    this.gpsInfo = gpsInfo;
  }

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  /**
   * The type is a boxed Integer, so it can be null when absent, and unboxing it into an int would
   * then throw.
   */
  public Integer getThelftSeriousType() {
    return thelftSeriousType;
  }

  public void setThelftSeriousType(Integer thelftSeriousType) {
    this.thelftSeriousType = thelftSeriousType;
  }

  @Override
  public String toString() {
    // The nested header and position print through their own toString.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
