/*
 * Declares generic persistence for emergency info entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.EmergencyInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface EmergencyAlertDao extends BaseDao<EmergencyInfoEntity, Integer> {

}
