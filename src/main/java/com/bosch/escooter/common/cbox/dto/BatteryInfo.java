/*
 * Mutable holder for one battery reading: plain int measurements alongside two nested objects, one
 * for power level and range and one for charge state, each read and written through its own
 * accessor pair with no checks or conversion. Both nested objects stay null until set, so readers
 * must test them before dereferencing.
 */
package com.bosch.escooter.common.cbox.dto;

public class BatteryInfo {

  private BatteryPowerInfo batteryPowerInfo;

  /**
   * Int fields stay 0 until set, so an unset voltage, current, health or temperature reads the
   * same as a real zero.
   */
  private int voltage;

  private int chargeCurrent;

  private int dischargeCurrent;

  private int health;

  private ChargeStatus chargeStatus;

  private int maxTemperature;

  public BatteryPowerInfo getBatteryPowerInfo() {
    return batteryPowerInfo;
  }

  public void setBatteryPowerInfo(BatteryPowerInfo batteryPowerInfo) {
    this.batteryPowerInfo = batteryPowerInfo;
  }

  public int getVoltage() {
    return voltage;
  }

  public void setVoltage(int voltage) {
    this.voltage = voltage;
  }

  public int getHealth() {
    return health;
  }

  public void setHealth(int health) {
    this.health = health;
  }

  public ChargeStatus getChargeStatus() {
    return chargeStatus;
  }

  public void setChargeStatus(ChargeStatus chargeStatus) {
    this.chargeStatus = chargeStatus;
  }

  public int getChargeCurrent() {
    return chargeCurrent;
  }

  public void setChargeCurrent(int chargeCurrent) {
    this.chargeCurrent = chargeCurrent;
  }

  public int getDischargeCurrent() {
    return dischargeCurrent;
  }

  public void setDischargeCurrent(int dischargeCurrent) {
    this.dischargeCurrent = dischargeCurrent;
  }

  public int getMaxTemperature() {
    return maxTemperature;
  }

  public void setMaxTemperature(int maxTemperature) {
    this.maxTemperature = maxTemperature;
  }

}
