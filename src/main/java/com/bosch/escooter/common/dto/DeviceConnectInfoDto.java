package com.bosch.escooter.common.dto;

import java.io.Serializable;

public class DeviceConnectInfoDto implements Serializable {
	private static final long serialVersionUID = 1L;

	// Device ESN
    private String esn;

    // Device Connection String
    private String deviceConnStr;

    /**
     * @return the esn
     */
    public String getEsn() {
        return esn;
    }

    /**
     * @param esn the esn to set
     */
    public void setEsn(String esn) {
        this.esn = esn;
    }

    /**
     * @return the deviceConnStr
     */
    public String getDeviceConnStr() {
        return deviceConnStr;
    }

    /**
     * @param deviceConnStr the deviceConnStr to set
     */
    public void setDeviceConnStr(String deviceConnStr) {
        this.deviceConnStr = deviceConnStr;
    }

}
