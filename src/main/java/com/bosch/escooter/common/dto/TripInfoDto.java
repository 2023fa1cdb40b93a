/*
 * Serializable holder for one trip: the ids of the trip, user and scooter, the scooter's esn, the
 * distance, the start time and the trip's GpsInfoDto points. Its toString prints every field by
 * reflection, the list included.
 */
package com.bosch.escooter.common.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TripInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // 行程ID
    private long id;

    // 用户ID
    private int userid;

    // 车辆ID
    private int motoid;

    // 车辆编号
    private String esn;

    // 行程距离
    private float distance;

    // 开始时间
    private Date starttime;

    // GPS信息列表
    private List<GpsInfoDto> gpsInfoDtos;

    /**
     * The trip id is a long, while the user and scooter ids are ints.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getMotoid() {
        return motoid;
    }

    public void setMotoid(int motoid) {
        this.motoid = motoid;
    }

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public Date getStarttime() {
        return starttime;
    }

    /**
     * Stores the caller's Date instance itself, so later changes to that Date also change this
     * trip.
     */
    public void setStarttime(Date starttime) {
        this.starttime = starttime;
    }

    /**
     * Returns the stored list itself, which is null until setGpsInfoDtos has been called.
     */
    public List<GpsInfoDto> getGpsInfoDtos() {
        return gpsInfoDtos;
    }

    public void setGpsInfoDtos(List<GpsInfoDto> gpsInfoDtos) {
        this.gpsInfoDtos = gpsInfoDtos;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
