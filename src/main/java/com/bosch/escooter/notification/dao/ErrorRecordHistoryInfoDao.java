/*
 * Declares generic persistence for error record history entities and adds nothing beyond BaseDao.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ErrorRecordHistoryInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ErrorRecordHistoryInfoDao extends BaseDao<ErrorRecordHistoryInfoEntity, Integer> {

}
