/*
 * Declares generic persistence for query message entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.QueryMessageinfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface MessageInfoDao extends BaseDao<QueryMessageinfoEntity, Integer> {

}
