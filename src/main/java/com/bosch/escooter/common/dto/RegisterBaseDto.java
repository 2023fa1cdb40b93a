package com.bosch.escooter.common.dto;

import java.io.Serializable;

public class RegisterBaseDto implements Serializable {
    private static final long serialVersionUID = 1L;

    // 批量处理标志
    private boolean batchTaskFlag;

    // 事件类型信息
    private Integer actionType;

    // Job Id
    private String boJobId;

    /**
     * @return the batchTaskFlag
     */
    public boolean getBatchTaskFlag() {
        return batchTaskFlag;
    }

    /**
     * @param batchTaskFlag the batchTaskFlag to set
     */
    public void setBatchTaskFlag(boolean batchTaskFlag) {
        this.batchTaskFlag = batchTaskFlag;
    }

    /**
     * @return the actionType
     */
    public Integer getActionType() {
        return actionType;
    }

    /**
     * @param actionType the actionType to set
     */
    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    /**
     * @return the boJobId
     */
    public String getBoJobId() {
        return boJobId;
    }

    /**
     * @param boJobId the boJobId to set
     */
    public void setBoJobId(String boJobId) {
        this.boJobId = boJobId;
    }

}
