/*
 * Serializable pair of integer ids that links a user to a vehicle number, with getters, setters
 * and a reflection-based toString.
 */
package com.bosch.escooter.common.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UserMotoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户ID */
    private int userid;

    /** 车辆编号 */
    private int motoid;

    public UserMotoDto() {
        // Delegates to the two-argument constructor, so both ids start at 0.
        this(0, 0);
    }

    /**
     * Order is user first, then vehicle: new UserMotoDto(5, 12) gives userid 5 and motoid 12.
     */
    public UserMotoDto(int userid, int motoId) {
        this.userid = userid;
        this.motoid = motoId;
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
