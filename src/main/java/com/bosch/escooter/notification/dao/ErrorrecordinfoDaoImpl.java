/*
 * Registers the "errorrecordinfoDao" repository bean. It adds one bulk delete that removes error
 * records by their scooter association, and everything else comes from BaseDaoImpl.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ErrorRecordInfoKey;
import com.bosch.escooter.common.bean.ErrorrecordinfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("errorrecordinfoDao")
public class ErrorrecordinfoDaoImpl extends BaseDaoImpl<ErrorrecordinfoEntity, ErrorRecordInfoKey>
        implements ErrorrecordinfoDao {

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteErrorInfoByMotoId(ScooterInfoEntity scooterInfo) {
        // The match is on the scooterInfo association itself, so the scooter entity is bound as
        // the parameter, not an id. Every error record tied to that scooter is deleted in one
        // statement.
        String hql = "delete from ErrorrecordinfoEntity where scooterInfo=? ";
        executeHqlSql(hql, scooterInfo);

    }

}
