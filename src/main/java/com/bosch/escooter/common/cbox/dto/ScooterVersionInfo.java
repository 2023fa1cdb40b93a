/*
 * Holds software and hardware version strings, an sn string and an int stype for one vehicle.
 */
package com.bosch.escooter.common.cbox.dto;

public class ScooterVersionInfo {

  // 软件版本号
  private String softversion;

  // 硬件版本号
  private String hardversion;

  // 车辆型号
  private String sn;

  // 控制盒产品类型
  private int stype;

  /**
   * The accessors are named swVersion and hwVersion while the fields are softversion and
   * hardversion, so bean tools see the accessor names, not the field names.
   */
  public String getSwVersion() {
    return softversion;
  }

  public void setSwVersion(String swVersion) {
    this.softversion = swVersion;
  }

  public String getHwVersion() {
    return hardversion;
  }

  public void setHwVersion(String hwVersion) {
    this.hardversion = hwVersion;
  }

  public String getSn() {
    return sn;
  }

  public void setSn(String sn) {
    this.sn = sn;
  }

  public int getStype() {
    return stype;
  }

  public void setStype(int stype) {
    this.stype = stype;
  }
}
