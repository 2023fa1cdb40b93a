/*
 * Registers the "emergencyAlertDao" repository bean, which relies entirely on BaseDaoImpl for its
 * persistence.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.EmergencyInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("emergencyAlertDao")
public class EmergencyAlertDaoImpl extends BaseDaoImpl<EmergencyInfoEntity, Integer> implements EmergencyAlertDao {

}
