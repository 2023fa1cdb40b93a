/*
 * Pairs an int charge level with a float remaining range; both start at zero and are stored as
 * given.
 */
package com.bosch.escooter.common.cbox.dto;

public class BatteryPowerInfo {

  private int soc;

  private float remainMileage;

  public int getSoc() {
    return soc;
  }

  public void setSoc(int soc) {
    this.soc = soc;
  }

  public float getRemainMileage() {
    return remainMileage;
  }

  public void setRemainMileage(float remainMileage) {
    this.remainMileage = remainMileage;
  }
}
