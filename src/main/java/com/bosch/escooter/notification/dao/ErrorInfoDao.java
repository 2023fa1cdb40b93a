/*
 * Declares generic persistence for error info entities, plus a lookup by numeric error code.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ErrorInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ErrorInfoDao extends BaseDao<ErrorInfoEntity, Integer> {
    public ErrorInfoEntity getErrorInfoByErrorCode(int errorcode);
}
