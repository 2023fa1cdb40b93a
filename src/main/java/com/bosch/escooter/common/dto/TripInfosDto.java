/*
 * Serializable wrapper that holds one list of TripInfoDto records behind a getter and setter, with
 * a reflection-based toString for logging.
 */
package com.bosch.escooter.common.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TripInfosDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // 行程信息列表
    private List<TripInfoDto> tripInfo;

    /**
     * @return the tripInfo
     */
    public List<TripInfoDto> getTripInfo() {
        return tripInfo;
    }

    /**
     * @param tripInfo the tripInfo to set
     */
    public void setTripInfo(List<TripInfoDto> tripInfo) {
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through this object.
        this.tripInfo = tripInfo;
    }

    @Override
    public String toString() {
        // Prints the short class name plus the tripInfo field, whose list output comes from each
        // element's own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
