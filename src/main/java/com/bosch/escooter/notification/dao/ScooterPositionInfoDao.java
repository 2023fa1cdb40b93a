/*
 * Declares generic persistence for scooter position entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterPositionInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ScooterPositionInfoDao extends BaseDao<ScooterPositionInfoEntity, Integer> {

}
