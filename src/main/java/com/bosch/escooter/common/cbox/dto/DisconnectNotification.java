/*
 * Carries only a function id and a vehicle number, both stored as given with no checks; esn stays
 * null until set.
 */
package com.bosch.escooter.common.cbox.dto;

public class DisconnectNotification {

  // 功能ID
  private int funId;

  // 车辆编号
  private String esn;

  public int getFunId() {
    return funId;
  }

  public void setFunId(int funId) {
    this.funId = funId;
  }

  public String getEsn() {
    return esn;
  }

  public void setEsn(String esn) {
    this.esn = esn;
  }
}
