package com.bosch.escooter.common.dto;

import java.io.Serializable;

public class ScooterCacheInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// 车辆ID
    private int motoId;

    // 车主用户ID
    private int ownerId;

    // 借用者用户ID
    private int borrowerId;

    // 车辆绑定用户类型（车主绑定车、操作车、修改设定、查看位置用户）
    // 0=车主/自己/门户注册，1=借用者/被共享用户/CBox注册
    private int userType;

    // 车主电话号码
    private String ownerPhoneNumber;

    // 借用者电话号码
    private String borrowerPhoneNumber;

    // 车辆页面显示昵称
    private String nickname;

    // 紧急联系人电话
    private String ownerEmergencyPhoneNumber;
    
    // This field is used to save device registered pushTags as string.
    // e.g. 'de000001=8420_1_0,de000001=8420_0_1,de000002=8421_1_0,de000002=8421_0_1'
    private String pushTags;

    /**
     * @return the pushTags
     */
    public String getPushTags() {
        return pushTags;
    }

    /**
     * @param pushTags the pushTags to set
     */
    public void setPushTags(String pushTags) {
        this.pushTags = pushTags;
    }

    /**
     * @return the motoId
     */
    public int getMotoId() {
        return motoId;
    }

    /**
     * @param motoId the motoId to set
     */
    public void setMotoId(int motoId) {
        this.motoId = motoId;
    }

    /**
     * @return the ownerId
     */
    public int getOwnerId() {
        return ownerId;
    }

    /**
     * @param ownerId the ownerId to set
     */
    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @return the borrowerId
     */
    public int getBorrowerId() {
        return borrowerId;
    }

    /**
     * @param borrowerId the borrowerId to set
     */
    public void setBorrowerId(int borrowerId) {
        this.borrowerId = borrowerId;
    }

    /**
     * @return the userType
     */
    public int getUserType() {
        return userType;
    }

    /**
     * @param userType the userType to set
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * @return the ownerPhoneNumber
     */
    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    /**
     * @param ownerPhoneNumber the ownerPhoneNumber to set
     */
    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    /**
     * @return the borrowerPhoneNumber
     */
    public String getBorrowerPhoneNumber() {
        return borrowerPhoneNumber;
    }

    /**
     * @param borrowerPhoneNumber the borrowerPhoneNumber to set
     */
    public void setBorrowerPhoneNumber(String borrowerPhoneNumber) {
        this.borrowerPhoneNumber = borrowerPhoneNumber;
    }

    /**
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @param nickname the nickname to set
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @return the ownerEmergencyPhoneNumber
     */
    public String getOwnerEmergencyPhoneNumber() {
        return ownerEmergencyPhoneNumber;
    }

    /**
     * @param ownerEmergencyPhoneNumber the ownerEmergencyPhoneNumber to set
     */
    public void setOwnerEmergencyPhoneNumber(String ownerEmergencyPhoneNumber) {
        this.ownerEmergencyPhoneNumber = ownerEmergencyPhoneNumber;
    }

}
