/*
 * Registers the "errorInfoDao" repository bean, which resolves an error definition from its
 * numeric code.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ErrorInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("errorInfoDao")
public class ErrorInfoDaoImpl extends BaseDaoImpl<ErrorInfoEntity, Integer> implements ErrorInfoDao {

    @Override
    public ErrorInfoEntity getErrorInfoByErrorCode(int errorcode) {
         // The int code is bound to the single placeholder, and findUniqueEntity produces the
         // result.
         String hql ="from ErrorInfoEntity where errorCode=?";
         return findUniqueEntity(hql, errorcode);
    }

   
}
