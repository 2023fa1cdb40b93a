/*
 * Holder for a single and a total mileage value. Both are primitive ints, so an absent value reads
 * as 0.
 */
package com.bosch.escooter.common.cbox.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

// 里程数据
public class MileageInfo {

  // 单次里程
  private int single;

  // 总里程
  private int total;

  /**
   * Returns the stored int as it is; no unit or range is checked here.
   */
  public int getSingle() {
    return single;
  }

  public void setSingle(int single) {
    this.single = single;
  }

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
