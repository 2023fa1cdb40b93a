/*
 * Registers the "behaviorinfoDao" repository bean, which inherits all of its persistence behaviour
 * from BaseDaoImpl unchanged.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.BehaviorAlertInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("behaviorinfoDao")
public class BehaviorinfoDaoImpl extends BaseDaoImpl<BehaviorAlertInfoEntity, Integer>
        implements BehaviorinfoDao {

}
