/*
 * Declares generic persistence for app user status entities, plus a lookup by user id.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.APPUserStatusInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface APPUserStatusInfoDao extends BaseDao<APPUserStatusInfoEntity, Integer> {
    public APPUserStatusInfoEntity getAPPUserStatusInfoEntityByUserId(Integer userId);
}
