/*
 * Registers the "scooterBatteryInfoDao" repository bean, which inherits all of its persistence
 * behaviour from BaseDaoImpl without adding methods.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterBatteryInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("scooterBatteryInfoDao")
public class ScooterBatteryInfoDaoImpl extends BaseDaoImpl<ScooterBatteryInfoEntity, Integer>
        implements ScooterBatteryInfoDao {

}
