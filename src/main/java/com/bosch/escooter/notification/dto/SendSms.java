package com.bosch.escooter.notification.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class SendSms implements Serializable {
    /**
     * 序列化.
     */
    private static final long serialVersionUID = 1L;
    /**
     * toString重载.
     * 
     * @return 重载字符串.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    /**
     * 注册类型
     */
    private int typeId;

    /**
     * push短信
     */
    private SmsDto smsDto;
    /**
     * 获取 注册类型.
     * 
     * @return the typeId
     */
    public int getTypeId() {
        return typeId;
    }
    /**
     * 设置 注册类型.
     * 
     * @param typeId the typeId to set
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
    /**
     * 获取 Sms消息.
     * 
     * @return the smsDto
     */
    public SmsDto getSmsDto() {
        return smsDto;
    }
    /**
     * 设置 Sms消息.
     * 
     * @param smsDto the smsDto to set
     */
    public void setSmsDto(SmsDto smsDto) {
        this.smsDto = smsDto;
    }
}
