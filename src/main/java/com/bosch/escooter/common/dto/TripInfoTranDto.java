package com.bosch.escooter.common.dto;

import com.bosch.escooter.common.cbox.dto.Header;

import java.io.Serializable;

public class TripInfoTranDto implements Serializable {

    private static final long serialVersionUID = 1L;

    String trip;

    Header header;

    public TripInfoTranDto() {
        this(null, null);
    }

    public TripInfoTranDto(String trip, Header header) {
        this.trip = trip;
        this.header = header;
    }

    /**
     * @return the trip
     */
    public String getTrip() {
        return trip;
    }

    /**
     * @param trip the trip to set
     */
    public void setTrip(String trip) {
        this.trip = trip;
    }

    /**
     * @return the header
     */
    public Header getHeader() {
        return header;
    }

    /**
     * @param header the header to set
     */
    public void setHeader(Header header) {
        this.header = header;
    }

}
