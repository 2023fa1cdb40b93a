/*
 * Report pairing a header with a list of version records, one ScooterVersionInfo per entry; the
 * list is stored and returned as the same reference, with no copy or null check.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.Header;
import com.bosch.escooter.common.cbox.dto.ScooterVersionInfo;

import java.util.List;

public class AlertVersion {

  // 消息头
  private Header header;

  // 车辆的版本信息
  private List<ScooterVersionInfo> scooterVersion;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public List<ScooterVersionInfo> getScooterVersion() {
    return scooterVersion;
  }

  public void setScooterVersion(List<ScooterVersionInfo> scooterVersion) {
    this.scooterVersion = scooterVersion;
  }
}
