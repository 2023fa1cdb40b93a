/*
 * Declares lookups for an app user entity by username or phone number, each with an overload that
 * also filters on a brand id. These sit on top of BaseDao's generic operations.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface APPUserInfoDao extends BaseDao<APPUserInfoEntity, Integer> {
    public APPUserInfoEntity getAPPUserInfoEntityByUserName(String userName);

    public APPUserInfoEntity getAPPUserInfoEntityByPhonenumber(String phonenumber);
    
    /**
     * This overload narrows the username match to one brand.
     */
    public APPUserInfoEntity getAPPUserInfoEntityByUserName(int brandId,String userName);

    public APPUserInfoEntity getAPPUserInfoEntityByPhonenumber(int brandId,String phonenumber);

}
