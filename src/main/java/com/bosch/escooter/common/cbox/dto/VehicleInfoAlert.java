/*
 * Vehicle report that bundles position, battery, mileage, speed, backup battery and signal
 * readings under one header. Position comes in either of two forms, a list or a single reading,
 * and nothing here enforces which one is filled, so readers should check both for null. Every
 * field is stored as given, and toString lists them by reflection.
 */
package com.bosch.escooter.common.cbox.dto;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class VehicleInfoAlert {

  // 消息头
  private Header header;

  // 经纬坐标（上报数组）
  private List<PositionInfo> posInfoList;

  // 经纬坐标（单个上报）
  private GpsInfo gpsInfo;

  // 电池数据
  private BatteryInfo batteryInfo;

  // 里程数据
  private MileageInfo mileageInfo;

  // 车速：单位为 km/h
  private int speed;

  // 辅助电池的状态 0 → 正常， 4 → 亏电
  private int backupState;

  // 辅电健康度百分比
  private int backupSoc;

  // 当前蜂窝网络的信号强度 2G/3G/4G
  private int gsmLevel;

  // GPS卫星的信号强度0-4
  private int gpsLevel;

  // 电池组成员的电压
  private List<Integer> batteryGroupVoltage;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public List<PositionInfo> getPosInfoList() {
    return posInfoList;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show through this object.
   */
  public void setPosInfoList(List<PositionInfo> posInfoList) {
    this.posInfoList = posInfoList;
  }

  public GpsInfo getGpsInfo() {
    return gpsInfo;
  }

  public void setGpsInfo(GpsInfo gpsInfo) {
    this.gpsInfo = gpsInfo;
  }

  public BatteryInfo getBatteryInfo() {
    return batteryInfo;
  }

  public void setBatteryInfo(BatteryInfo batteryInfo) {
    this.batteryInfo = batteryInfo;
  }

  public MileageInfo getMileageInfo() {
    return mileageInfo;
  }

  public void setMileageInfo(MileageInfo mileageInfo) {
    this.mileageInfo = mileageInfo;
  }

  public int getSpeed() {
    return speed;
  }

  /**
   * There is no range check, so negative or oversized speeds are stored unchanged.
   */
  public void setSpeed(int speed) {
    this.speed = speed;
  }

  public int getBackupState() {
    return backupState;
  }

  public void setBackupState(int backupState) {
    this.backupState = backupState;
  }

  public int getBackupSoc() {
    return backupSoc;
  }

  public void setBackupSoc(int backupSoc) {
    this.backupSoc = backupSoc;
  }

  public int getGsmLevel() {
    return gsmLevel;
  }

  public void setGsmLevel(int gsmLevel) {
    this.gsmLevel = gsmLevel;
  }

  /**
   * Returns the stored list directly, so callers can change the voltages held here; it is null if
   * never set.
   */
  public List<Integer> getBatteryGroupVoltage() {
    return batteryGroupVoltage;
  }

  public void setBatteryGroupVoltage(List<Integer> batteryGroupVoltage) {
    this.batteryGroupVoltage = batteryGroupVoltage;
  }

  public int getGpsLevel() {
    return gpsLevel;
  }

  public void setGpsLevel(int gpsLevel) {
    this.gpsLevel = gpsLevel;
  }

  @Override
  public String toString() {
    // BatteryInfo declares no toString, so the battery field prints as class name and hash.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
