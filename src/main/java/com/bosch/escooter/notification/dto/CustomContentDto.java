/*
 * Holder for the custom fields of a push message, all strings: message id, level, type and scooter
 * number. BaiduMessageTamplate carries it as its custom_content object.
 */
package com.bosch.escooter.notification.dto;

/**
 * 推送消息的自定义字段
 */
public class CustomContentDto {
    /** 消息Id */
    private String messageId;
    /** 消息级别 */
    private String messageLeavel;
    /** 消息类型 */
    private String messageType;
    /** 车编号 */
    private String messageMotoNo;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * The property is named messageLeavel as written, so a mapper that works by bean property,
     * such as JsonUtil, writes that exact key.
     */
    public String getMessageLeavel() {
        return messageLeavel;
    }

    public void setMessageLeavel(String messageLeavel) {
        this.messageLeavel = messageLeavel;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageMotoNo() {
        return messageMotoNo;
    }

    public void setMessageMotoNo(String messageMotoNo) {
        this.messageMotoNo = messageMotoNo;
    }
}
