/*
 * Message carrying a header, an int charge action code and a battery reading, with a toString that
 * lists every field by reflection.
 */
package com.bosch.escooter.common.cbox.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ChargeStatusAlert {

  private Header header;

  private int chargeActionType;

  private BatteryInfo batteryInfo;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public int getChargeActionType() {
    return chargeActionType;
  }

  public void setChargeActionType(int chargeActionType) {
    this.chargeActionType = chargeActionType;
  }

  public BatteryInfo getBatteryInfo() {
    return batteryInfo;
  }

  public void setBatteryInfo(BatteryInfo batteryInfo) {
    this.batteryInfo = batteryInfo;
  }

  @Override
  public String toString() {
    // BatteryInfo declares no toString, so the battery field prints as class name and hash rather
    // than its values.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
