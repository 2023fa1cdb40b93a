/*
 * Holds the inputs of one SMS message: a function id, a template id, a region number, a mobile
 * number, the message text and an expiry time, all kept as plain values with no validation.
 */
package com.bosch.escooter.common.cbox.dto;

public class SmsPinDto {
  /**
   * 功能ID
   */
  private int funId;
  private String tplId; // 11是硬件模板

  /**
   * Region number and mobile are kept as separate strings and are never combined or checked within
   * this class.
   */
  private String regionNumber;
  /**
   * 用户手机号
   */
  private String mobile;
  /**
   * 短信内容（空格隔开为6位）
   */
  private String securityCode;
  /**
   * 短信过期时间，格式 1990-01-02 09:18:27
   */
  private String smsExpire;

  public int getFunId() {
    return funId;
  }

  public void setFunId(int funId) {
    this.funId = funId;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getSecurityCode() {
    return securityCode;
  }

  public void setSecurityCode(String securityCode) {
    this.securityCode = securityCode;
  }

  /**
   * The expiry is plain text, not a date type, so nothing here checks that it matches the
   * documented pattern.
   */
  public String getSmsExpire() {
    return smsExpire;
  }

  public void setSmsExpire(String smsExpire) {
    this.smsExpire = smsExpire;
  }

  public String getTplId() {
    return tplId;
  }

  public void setTplId(String tplId) {
    this.tplId = tplId;
  }

  public String getRegionNumber() {
    return regionNumber;
  }

  public void setRegionNumber(String regionNumber) {
    this.regionNumber = regionNumber;
  }
}
