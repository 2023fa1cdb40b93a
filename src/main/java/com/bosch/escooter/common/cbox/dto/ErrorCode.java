/*
 * Plain holder for a fault code and its state, the element type of ErrorAlarmAlert's code list.
 */
package com.bosch.escooter.common.cbox.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

// 错误码及其状态
public class ErrorCode {

  private int code;

  private int state;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  @Override
  public String toString() {
    // Short prefix style prints, for example, ErrorCode[code=12,state=1].
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
