/*
 * Notice holding a header and a virtual key string. It is built empty for use with setters or
 * filled at once by the two-argument constructor, and toString lists both fields by reflection.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.Header;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class SharingReleasedAlert {

  public SharingReleasedAlert() {

  }

  /**
   * Stores both arguments as given, without null checks; the no-argument constructor leaves both
   * fields null.
   */
  public SharingReleasedAlert(Header header, String virtualKey) {
    this.header = header;
    this.virtualKey = virtualKey;
  }

  // 消息头
  private Header header;

  // 新开启的虚拟钥匙
  private String virtualKey;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public String getVirtualKey() {
    return virtualKey;
  }

  public void setVirtualKey(String virtualKey) {
    this.virtualKey = virtualKey;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
