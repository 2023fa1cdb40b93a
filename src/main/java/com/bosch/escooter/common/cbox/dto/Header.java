/*
 * Holds the id, millisecond UTC timestamp and esn that head a subscription notification message,
 * with accessors, a seconds view of the timestamp and a reflective toString.
 */
package com.bosch.escooter.common.cbox.dto;

import com.bosch.escooter.common.constant.Constant;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

// 订阅 通知消息 的消息头
public class Header {

  public Header() {
    this(0L,0L,null);
  }
  // 消息id
  private long id;

  // 订阅通知信息的UTC（协调世界时间）时间戳(毫秒)
  private long utc;

  // 车辆编号
  private String esn;

  public Header(long id, long utc, String esn) {
    this.id = id;
    this.utc = utc;
    this.esn = esn;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getSecondUtc() {
    // Integer division truncates the millisecond utc to whole seconds. The int cast silently wraps
    // if the quotient exceeds the int range.
    return (int)(utc / Constant.SECOND_TO_MSEC);
  }

  public long getUtc() {
    return utc;
  }

  public void setUtc(long utc) {
    this.utc = utc;
  }

  public String getEsn() {
    return esn;
  }

  public void setEsn(String esn) {
    this.esn = esn;
  }

  @Override
  public String toString() {
    // Reflection picks up every field, so newly added fields appear without editing this method.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
