package com.bosch.escooter.notification.dto;

public class SmsDto {
   /**
    * 短信内容
    */
    private String smsValue;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 获取 短信内容.
     * 
     * @return the smsValue
     */
    public String getSmsValue() {
        return smsValue;
    }
    /**
     * 设置 短信内容.
     * 
     * @param smsValue the smsValue to set
     */
    public void setSmsValue(String smsValue) {
        this.smsValue = smsValue;
    }
    /**
     * 获取 手机号.
     * 
     * @return the mobile
     */
    public String getMobile() {
        return mobile;
    }
    /**
     * 设置 手机号.
     * 
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
}
