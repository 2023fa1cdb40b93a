/*
 * Trip event report made of a header, an action code, mileage data and a position, all stored as
 * given, with a toString that lists every field by reflection.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.MileageInfo;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TripActionAlert {
  // 消息头
  private Header header;

  /**
   * 行程动作类型：
   * 0 开始
   * 1 暂停
   * 2 继续
   * 3 结束
   */
  private int actionType;

  // 里程数据
  private MileageInfo mileageInfo;

  // 经纬坐标
  private GpsInfo gpsInfo;

  public int getActionType() {
    return actionType;
  }

  /**
   * No check keeps actionType within the documented codes 0 to 3, so any int is stored, and an
   * unset value reads as 0, the same as a start.
   */
  public void setActionType(int actionType) {
    this.actionType = actionType;
  }

  public MileageInfo getMileageInfo() {
    return mileageInfo;
  }

  public void setMileageInfo(MileageInfo mileageInfo) {
    this.mileageInfo = mileageInfo;
  }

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

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
