/*
 * Declares generic persistence for scooter battery entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterBatteryInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ScooterBatteryInfoDao extends BaseDao<ScooterBatteryInfoEntity, Integer> {

}
