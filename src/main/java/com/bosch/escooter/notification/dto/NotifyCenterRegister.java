package com.bosch.escooter.notification.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class NotifyCenterRegister implements Serializable {

    /**
     * 序列化.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 注册类型
     */
    private int typeId;
    /**
     * pushNotification消息
     */
    private NotifyMessage notifyMessageDto;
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
     * 获取 推送消息.
     * 
     * @return the notifyMessageDto
     */
    public NotifyMessage getNotifyMessageDto() {
        return notifyMessageDto;
    }
    /**
     * 设置 推送消息.
     * 
     * @param notifyMessageDto the notifyMessageDto to set
     */
    public void setNotifyMessageDto(NotifyMessage notifyMessageDto) {
        this.notifyMessageDto = notifyMessageDto;
    }
    /**
     * toString重载.
     * 
     * @return 重载字符串.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
