/*
 * Flat, mutable record of one scooter status report: ids, timestamps, position and heading,
 * battery, charge and mileage readings, speed, temperatures and signal levels. Every field is a
 * boxed number, a Date or a String and starts as null, so a missing reading stays distinct from
 * zero. The accessors are plain pass-throughs with no validation, copying or toString, so callers
 * fill and read the record field by field.
 */
package com.bosch.escooter.common.table.dto;

import java.util.Date;

public class ScooterHistoryStatusDto {

    /**
     * Long rather than long, so a missing id is null instead of 0.
     */
    private Long id;
    /**
     * Raw Long kept alongside trackTime; nothing in this class keeps the two in step.
     */
    private Long utc;
    /**
     * The only String field besides batteryGroupVoltage; compare values with equals rather than
     * ==.
     */
    private String esn;
    private Long motoId;

    /**
     * Coordinates and direction are Doubles, so a report without a position can leave them null
     * rather than 0.0.
     */
    private Double longitude;

    private Double latitude;

    private Double direction;

    /**
     * No setter checks ranges or codes, so this field, like every other, accepts any Integer or
     * null.
     */
    private Integer fixedType;

    /**
     * The getter and setter pass this Date by reference, so a caller that mutates it changes this
     * record too.
     */
    private Date trackTime;

    private Integer soc;

    /**
     * Mileage and speed are Doubles while most battery values are Integers; arithmetic that mixes
     * them needs null checks before unboxing.
     */
    private Double remainingMileage;

    private Double totalMileage;

    private Double singleCycleMileage;

    private Integer fullChargeTime;

    /**
     * The bean property name follows the accessors, totalVotage, so any mapping by property name
     * must use that spelling.
     */
    private Integer totalVotage;

    private Integer totalChargeCurrent;

    /**
     * The accessors spell the property disChargeCurrent, with a capital C.
     */
    private Integer disChargeCurrent;

    private Integer temperature;
    
    private Integer maxTemperature;

    private Double speed;

    private Integer chargeCount;
    
    private Integer chargeCycleCount;
    
    private Integer serviceTime;

    private Integer chargeStatus;

    private Integer backupBatteryStatus;

    private Integer backupSoc;

    private Integer gsmLevel;

    private Integer gpsLevel;

    /**
     * A String, unlike the numeric battery fields, and nothing here parses or checks its format.
     */
    private String batteryGroupVoltage;

    public Long getMotoId() {
        return motoId;
    }

    public void setMotoId(Long motoId) {
        this.motoId = motoId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getDirection() {
        return direction;
    }

    public void setDirection(Double direction) {
        this.direction = direction;
    }

    public Integer getFixedType() {
        return fixedType;
    }

    public void setFixedType(Integer fixedType) {
        this.fixedType = fixedType;
    }

    public Date getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(Date trackTime) {
        this.trackTime = trackTime;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to an int then throws
     * NullPointerException.
     */
    public Integer getSoc() {
        return soc;
    }

    public void setSoc(Integer soc) {
        this.soc = soc;
    }

    public Double getRemainingMileage() {
        return remainingMileage;
    }

    public void setRemainingMileage(Double remainingMileage) {
        this.remainingMileage = remainingMileage;
    }

    public Double getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(Double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public Double getSingleCycleMileage() {
        return singleCycleMileage;
    }

    public void setSingleCycleMileage(Double singleCycleMileage) {
        this.singleCycleMileage = singleCycleMileage;
    }

    public Integer getFullChargeTime() {
        return fullChargeTime;
    }

    public void setFullChargeTime(Integer fullChargeTime) {
        this.fullChargeTime = fullChargeTime;
    }

    public Integer getTotalVotage() {
        return totalVotage;
    }

    public void setTotalVotage(Integer totalVotage) {
        this.totalVotage = totalVotage;
    }

    public Integer getTotalChargeCurrent() {
        return totalChargeCurrent;
    }

    public void setTotalChargeCurrent(Integer totalChargeCurrent) {
        this.totalChargeCurrent = totalChargeCurrent;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Integer getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(Integer chargeCount) {
        this.chargeCount = chargeCount;
    }

    public Integer getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(Integer serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Integer getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(Integer chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public Integer getBackupBatteryStatus() {
        return backupBatteryStatus;
    }

    public void setBackupBatteryStatus(Integer backupBatteryStatus) {
        this.backupBatteryStatus = backupBatteryStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUtc() {
        return utc;
    }

    public void setUtc(Long utc) {
        this.utc = utc;
    }

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public Integer getBackupSoc() {
        return backupSoc;
    }

    public void setBackupSoc(Integer backupSoc) {
        this.backupSoc = backupSoc;
    }

    public Integer getGsmLevel() {
        return gsmLevel;
    }

    public void setGsmLevel(Integer gsmLevel) {
        this.gsmLevel = gsmLevel;
    }

    public Integer getGpsLevel() {
        return gpsLevel;
    }

    public void setGpsLevel(Integer gpsLevel) {
        this.gpsLevel = gpsLevel;
    }

    public String getBatteryGroupVoltage() {
        return batteryGroupVoltage;
    }

    public void setBatteryGroupVoltage(String batteryGroupVoltage) {
        this.batteryGroupVoltage = batteryGroupVoltage;
    }

	public Integer getDisChargeCurrent() {
		return disChargeCurrent;
	}

	public void setDisChargeCurrent(Integer disChargeCurrent) {
		this.disChargeCurrent = disChargeCurrent;
	}

	public Integer getMaxTemperature() {
		return maxTemperature;
	}

	public void setMaxTemperature(Integer maxTemperature) {
		this.maxTemperature = maxTemperature;
	}

	public Integer getChargeCycleCount() {
		return chargeCycleCount;
	}

	public void setChargeCycleCount(Integer chargeCycleCount) {
		this.chargeCycleCount = chargeCycleCount;
	}
}
