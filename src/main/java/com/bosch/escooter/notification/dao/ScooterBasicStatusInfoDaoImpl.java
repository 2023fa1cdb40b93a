/*
 * Registers the "scooterBasicStatusInfoDao" repository bean, which inherits all of its persistence
 * behaviour from BaseDaoImpl without adding methods.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterBasicStatusInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("scooterBasicStatusInfoDao")
public class ScooterBasicStatusInfoDaoImpl extends BaseDaoImpl<ScooterBasicStatusInfoEntity, Integer>
        implements ScooterBasicStatusInfoDao {

}
