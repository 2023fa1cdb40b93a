/*
 * Registers the "scooterPositionInfoDao" repository bean, which inherits all of its persistence
 * behaviour from BaseDaoImpl without adding methods.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterPositionInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("scooterPositionInfoDao")
public class ScooterPositionInfoDaoImpl extends BaseDaoImpl<ScooterPositionInfoEntity, Integer>
        implements ScooterPositionInfoDao {

}
