/*
 * Registers the "antiThiefAlertInfoDao" repository bean, which inherits all of its persistence
 * behaviour from BaseDaoImpl without adding methods.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.AntiThiefAlertInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("antiThiefAlertInfoDao")
public class AntiThiefAlertInfoDaoImpl extends BaseDaoImpl<AntiThiefAlertInfoEntity, Integer>
        implements AntiThiefAlertInfoDao {

}
