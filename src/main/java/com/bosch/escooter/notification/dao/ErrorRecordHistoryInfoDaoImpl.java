/*
 * Registers the "errorRecordHistoryInfoDao" repository bean, which inherits all of its persistence
 * behaviour from BaseDaoImpl unchanged.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ErrorRecordHistoryInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("errorRecordHistoryInfoDao")
public class ErrorRecordHistoryInfoDaoImpl extends BaseDaoImpl<ErrorRecordHistoryInfoEntity, Integer>
        implements ErrorRecordHistoryInfoDao {

}
