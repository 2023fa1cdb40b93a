/*
 * Holder for an incoming fault alarm: the message header, a list of fault codes with their states,
 * and a list of temperatures. Its toString prints all three by reflection.
 */
package com.bosch.escooter.common.cbox.dto.sub;

import com.bosch.escooter.common.cbox.dto.ErrorCode;
import com.bosch.escooter.common.cbox.dto.Header;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ErrorAlarmAlert {

  // 消息头
  private Header header;

  // 错误码列表
  private List<ErrorCode> errorCodeList;

  // 温度列表
  private List<Integer> temperatureList;

  public Header getHeader() {
    return header;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  /**
   * Returns the stored list itself rather than a copy, so a caller that changes it changes this
   * alert; the list is null until it is set.
   */
  public List<ErrorCode> getErrorCodeList() {
    return errorCodeList;
  }

  public void setErrorCodeList(List<ErrorCode> errorCodeList) {
    this.errorCodeList = errorCodeList;
  }

  public List<Integer> getTemperatureList() {
    return temperatureList;
  }

  public void setTemperatureList(List<Integer> temperatureList) {
    this.temperatureList = temperatureList;
  }

  @Override
  public String toString() {
    // The lists are printed through their own toString, so each ErrorCode appears in its short
    // style inside the output.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
