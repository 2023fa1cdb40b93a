package com.bosch.escooter.notification.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UserMoto implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * userid
     */
    private int userid;
    /**
     * motoId 车的ID
     */
    private int motoid;
    /**
     * moblie 手机号码
     */
    private String moblie;
    /**
     * funId 功能ID
     */
    private Integer funId;
    /**
     * nickname 车的昵称
     */
    private String nickname;
    /**
     * ownerEmergencyPhoneNumber 紧急联系人
     */
    private String ownerEmergencyPhoneNumber;

    /**
     * 空参构造器
     */
    public UserMoto() {
        super();
    }

    /**
     * 有参构造器
     * 
     * @param userid 用户的ID
     * @param motoid 车的Id
     */
    public UserMoto(int userid, int motoid) {
        super();
        this.userid = userid;
        this.motoid = motoid;
    }

    /**
     * 
     * @return 手机号
     */
    public String getMoblie() {
        return moblie;
    }

    /**
     * 设置手机号
     * 
     * @param moblie 手机号
     */
    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    /**
     * 获取用户的ID
     * 
     * @return the userid
     */
    public int getUserid() {
        return userid;
    }

    /**
     * 设置用户的ID
     * 
     * @param userid the userid to set
     */
    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * 获取车的ID
     * 
     * @return the motoid 车的ID
     */
    public int getMotoid() {
        return motoid;
    }

    /**
     * 设置车的ID
     * 
     * @param motoid the motoid to set
     */
    public void setMotoid(int motoid) {
        this.motoid = motoid;
    }

    /**
     * 获取功能的ID
     * 
     * @return 功能ID the funId
     */
    public Integer getFunId() {
        return funId;
    }

    /**
     * 设置功能ID
     * 
     * @param funId the funId to set
     */
    public void setFunId(Integer funId) {
        this.funId = funId;
    }

    /**
     * 获取车系统的昵称
     * 
     * @return 车的昵称 the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * 设置车的昵称
     * 
     * @param nickname the nickname to set
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 获取车主的紧急联系人
     * 
     * @return 车主的紧急联系人 the ownerEmergencyPhoneNumber
     */
    public String getOwnerEmergencyPhoneNumber() {
        return ownerEmergencyPhoneNumber;
    }

    /**
     * 设置车主的紧急联系人
     * 
     * @param ownerEmergencyPhoneNumber the ownerEmergencyPhoneNumber to set
     */
    public void setOwnerEmergencyPhoneNumber(String ownerEmergencyPhoneNumber) {
        this.ownerEmergencyPhoneNumber = ownerEmergencyPhoneNumber;
    }

    /**
     * toString重载.
     * @return 重载字符串.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
