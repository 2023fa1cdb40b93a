/*
 * Registers the "scooterMileageInfoDao" repository bean, which inherits all of its persistence
 * behaviour from BaseDaoImpl without adding methods.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterMileageInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("scooterMileageInfoDao")
public class ScooterMileageInfoDaoImpl extends BaseDaoImpl<ScooterMileageInfoEntity, Integer>
        implements ScooterMileageInfoDao {

}
