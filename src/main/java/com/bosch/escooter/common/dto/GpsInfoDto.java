package com.bosch.escooter.common.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GpsInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // 纬度
    private double latitude;

    // 经度
    private double longitude;

    // 设备定位时间
    private Date trackTime;

    // 速度
    private float speed;

    // 单次里程
    private float singleMileage;

    // 全局里程
    private float mileage;

    // 方向
    private double direction;

    public GpsInfoDto() {
        this(0, 0, null, 0, 0, 0);
    }

    /**
     * @param lo longitude
     * @param la latitude
     * @param time
     * @param gpsSpeed
     * @param sm single mileage
     * @param um total mileage
     */
    public GpsInfoDto(double lo, double la, Date time, float gpsSpeed, float sm, float um) {
        this.longitude = lo;
        this.latitude = la;
        this.trackTime = time;
        this.speed = gpsSpeed;
        this.singleMileage = sm;
        this.mileage = um;
    }

    /**
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return the trackTime
     */
    public Date getTrackTime() {
        return trackTime;
    }

    /**
     * @param trackTime the trackTime to set
     */
    public void setTrackTime(Date trackTime) {
        this.trackTime = trackTime;
    }

    /**
     * @return the speed
     */
    public float getSpeed() {
        return speed;
    }

    /**
     * @param speed the speed to set
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * @return the singleMileage
     */
    public float getSingleMileage() {
        return singleMileage;
    }

    /**
     * @param singleMileage the singleMileage to set
     */
    public void setSingleMileage(float singleMileage) {
        this.singleMileage = singleMileage;
    }

    /**
     * @return the mileage
     */
    public float getMileage() {
        return mileage;
    }

    /**
     * @param Mileage the Mileage to set
     */
    public void setMileage(float Mileage) {
        this.mileage = Mileage;
    }

    /**
     * @return the direction
     */
    public double getDirection() {
        return direction;
    }

    /**
     * @param direction the direction to set
     */
    public void setDirection(double direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
