/*
 * Serializable bundle of a vehicle's GPS readings, tagged with either a user-vehicle pairing or an
 * esn string. Each of the two filling constructors sets only one of these identifiers and leaves
 * the other null, so readers must check which one is present.
 */
package com.bosch.escooter.common.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UserMotoGpsInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;
    // 用户、摩托车关系ID
    private UserMotoDto userMotoDto;
    // esn
    private String esn;

    // 所有GPS信息
    private List<GpsInfoDto> gpsInfoDtos;

    /**
     * Leaves all three fields null until setters fill them.
     */
    public UserMotoGpsInfoDto() {
    }

    /**
     * Builds the pairing-keyed form, so esn stays null.
     */
    public UserMotoGpsInfoDto(UserMotoDto userMotoDto, List<GpsInfoDto> gpsInfoDtos) {
        this.userMotoDto = userMotoDto;
        this.gpsInfoDtos = gpsInfoDtos;
    }

    /**
     * Builds the esn-keyed form, so userMotoDto stays null.
     */
    public UserMotoGpsInfoDto(String esn, List<GpsInfoDto> gpsInfoDtos) {
        this.esn = esn;
        this.gpsInfoDtos = gpsInfoDtos;
    }

    /**
     * @return the userMotoDto
     */
    public UserMotoDto getUserMotoDto() {
        return userMotoDto;
    }

    /**
     * @param userMotoDto the userMotoDto to set
     */
    public void setUserMotoDto(UserMotoDto userMotoDto) {
        this.userMotoDto = userMotoDto;
    }

    /**
     * @return the gpsInfoDtos
     */
    public List<GpsInfoDto> getGpsInfoDtos() {
        return gpsInfoDtos;
    }

    /**
     * @param gpsInfoDtos the gpsInfoDtos to set
     */
    public void setGpsInfoDtos(List<GpsInfoDto> gpsInfoDtos) {
        this.gpsInfoDtos = gpsInfoDtos;
    }

    @Override
    public String toString() {
        // Lists all three instance fields, including any that are still null.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }
    

}
