/*
 * Declares generic persistence for basic scooter status entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterBasicStatusInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ScooterBasicStatusInfoDao extends BaseDao<ScooterBasicStatusInfoEntity, Integer> {

}
