/*
 * Declares generic persistence for scooter mileage entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterMileageInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ScooterMileageInfoDao extends BaseDao<ScooterMileageInfoEntity, Integer> {

}
