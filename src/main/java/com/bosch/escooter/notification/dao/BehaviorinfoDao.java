/*
 * Declares generic persistence for behavior alert entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.BehaviorAlertInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface BehaviorinfoDao extends BaseDao<BehaviorAlertInfoEntity, Integer> {

}
