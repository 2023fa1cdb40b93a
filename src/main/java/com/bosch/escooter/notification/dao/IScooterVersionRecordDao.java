/*
 * Declares generic persistence for scooter version records, plus a method that takes a whole list
 * of records to add together.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterVersionRecordEntity;
import com.bosch.escooter.common.dao.BaseDao;

import java.util.List;

public interface IScooterVersionRecordDao extends BaseDao<ScooterVersionRecordEntity, Integer> {

    void addBatch(List<ScooterVersionRecordEntity> versionRecordEntities);

}
