/*
 * Holder for one element of a reported position array: coordinates, direction, speed and fix type,
 * with a toString built by reflection.
 */
package com.bosch.escooter.common.cbox.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

// 经纬坐标（上报数组的元素）
public class PositionInfo {

  /**
   * Primitive fields, so any value that was never set reads as 0.
   */
  private double longitude;

  private double latitude;

  private double direction;

  /**
   * Unlike GpsInfo, this element carries a speed and a fixedType but no time of its own.
   */
  private long speed;

  private int fixedType;

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getDirection() {
    return direction;
  }

  public void setDirection(double direction) {
    this.direction = direction;
  }

  public long getSpeed() {
    return speed;
  }

  public void setSpeed(long speed) {
    this.speed = speed;
  }

  public int getFixedType() {
    return fixedType;
  }

  public void setFixedType(int fixedType) {
    this.fixedType = fixedType;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
