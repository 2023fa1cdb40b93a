package com.bosch.escooter.common.dto;

import java.util.List;

public class RegisterResDto extends RegisterBaseDto {

    private static final long serialVersionUID = 1L;

    // Device Info List
    private List<DeviceConnectInfoDto> connInfoList;

    // 设备注册状态
    private int state;

    /**
     * @return the connInfoList
     */
    public List<DeviceConnectInfoDto> getConnInfoList() {
        return connInfoList;
    }

    /**
     * @param connInfoList the connInfoList to set
     */
    public void setConnInfoList(List<DeviceConnectInfoDto> connInfoList) {
        this.connInfoList = connInfoList;
    }

    /**
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state) {
        this.state = state;
    }

}
