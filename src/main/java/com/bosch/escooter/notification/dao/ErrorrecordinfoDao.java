/*
 * Declares persistence for error record entities, which are keyed by the composite
 * ErrorRecordInfoKey instead of an Integer. It also adds a delete of all records that belong to
 * one scooter entity.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ErrorRecordInfoKey;
import com.bosch.escooter.common.bean.ErrorrecordinfoEntity;
import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ErrorrecordinfoDao extends BaseDao<ErrorrecordinfoEntity, ErrorRecordInfoKey> {
    /**
     * <p>
     * 删除数据
     * </p>
     *
     * @param scooterInfo
     */
    public void deleteErrorInfoByMotoId(ScooterInfoEntity scooterInfo);

}
