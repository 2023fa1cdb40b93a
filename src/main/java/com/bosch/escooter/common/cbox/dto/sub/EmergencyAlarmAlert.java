/*
 * Emergency alarm report holding a header, a type code and a position, all stored as given by
 * plain accessors.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;

public class EmergencyAlarmAlert {
  // 消息头
  private Header header;
  /**
   * 紧急警报类型
   */
  private Integer emergencyType;

  // 经纬坐标
  private GpsInfo gpsInfo;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  /**
   * This is a boxed Integer, so a missing type reads as null rather than 0; callers must check it
   * before unboxing.
   */
  public Integer getEmergencyType() {
    return emergencyType;
  }

  public void setEmergencyType(Integer emergencyType) {
    this.emergencyType = emergencyType;
  }

  public GpsInfo getGpsInfo() {
    return gpsInfo;
  }

  public void setGpsInfo(GpsInfo gpsInfo) {
    this.gpsInfo = gpsInfo;
  }
}
