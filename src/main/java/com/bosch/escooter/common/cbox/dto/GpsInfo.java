/*
 * Holder for one reported GPS fix: longitude, latitude, direction, fix type and a utc time, with a
 * toString built by reflection.
 */
package com.bosch.escooter.common.cbox.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

// 经纬坐标（单个上报）
public class GpsInfo {

  /**
   * The fields are primitive doubles, so a value that was never set reads as 0 and cannot be told
   * apart from a real zero.
   */
  private double longitude;

  private double latitude;

  private double direction;

  // 定位类型 2 → 2D, 3 → 3D
  private int type;

  /**
   * A long, unlike the Date fields of the entities, so any conversion to a Date is left to the
   * code that copies it.
   */
  private long utc;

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

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public long getUtc() {
    return utc;
  }

  public void setUtc(long utc) {
    this.utc = utc;
  }

  @Override
  public String toString() {
    // Prints all five fields, for example
    // GpsInfo[longitude=...,latitude=...,direction=...,type=3,utc=...].
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
