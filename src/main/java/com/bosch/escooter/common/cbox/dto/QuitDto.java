/*
 * Holder for a forced-logout notice: a function id and the user id, both ints that default to 0.
 */
package com.bosch.escooter.common.cbox.dto;

// 强制退出通知
public class QuitDto {

  private int funId;

  private int userid;

  public int getFunId() {
    return funId;
  }

  public void setFunId(int funId) {
    this.funId = funId;
  }

  public int getUserid() {
    return userid;
  }

  public void setUserid(int userid) {
    this.userid = userid;
  }
}
