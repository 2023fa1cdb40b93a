/*
 * Holds a charging snapshot of int counters and times plus one charging flag, each stored as given
 * by plain accessors.
 */
package com.bosch.escooter.common.cbox.dto;

public class ChargeStatus {

  private int chargeCount;

  private int residualTime;

  private int serviceTime;

  private boolean isCharging;

  private int chargeCycleCount;

  public int getChargeCount() {
    return chargeCount;
  }

  public void setChargeCount(int chargeCount) {
    this.chargeCount = chargeCount;
  }

  public int getResidualTime() {
    return residualTime;
  }

  public void setResidualTime(int residualTime) {
    this.residualTime = residualTime;
  }

  public int getServiceTime() {
    return serviceTime;
  }

  public void setServiceTime(int serviceTime) {
    this.serviceTime = serviceTime;
  }

  public boolean isCharging() {
    return isCharging;
  }

  /**
   * The getter isCharging and the setter setCharging together form a bean property named charging,
   * while the backing field is named isCharging.
   */
  public void setCharging(boolean charging) {
    isCharging = charging;
  }

  public int getChargeCycleCount() {
    return chargeCycleCount;
  }

  public void setChargeCycleCount(int chargeCycleCount) {
    this.chargeCycleCount = chargeCycleCount;
  }
}
