/*
 * Report of one behavior event: a header, an int behavior type that defaults to 0 when unset, and
 * a position. Unlike the sibling alerts it has no toString override, so logging it shows only
 * class name and hash.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.GpsInfo;
import com.bosch.escooter.common.cbox.dto.Header;

public class BehaviorAlert {
  private Header header;

  private int behaviorType;

  private GpsInfo gpsInfo;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public int getBehaviorType() {
    return behaviorType;
  }

  public void setBehaviorType(int behaviorType) {
    this.behaviorType = behaviorType;
  }

  public GpsInfo getGpsInfo() {
    return gpsInfo;
  }

  public void setGpsInfo(GpsInfo gpsInfo) {
    this.gpsInfo = gpsInfo;
  }
}
