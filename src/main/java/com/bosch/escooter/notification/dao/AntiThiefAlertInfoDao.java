/*
 * Declares generic persistence for anti-theft alert entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.AntiThiefAlertInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface AntiThiefAlertInfoDao extends BaseDao<AntiThiefAlertInfoEntity, Integer> {

}
