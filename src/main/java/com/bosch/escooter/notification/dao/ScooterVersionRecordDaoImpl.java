/*
 * Spring repository bean named scooterVersionRecordDao, for ScooterVersionRecordEntity rows keyed
 * by Integer. Its one method of its own hands the whole list to the inherited saveOrUpdateAll.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterVersionRecordEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("scooterVersionRecordDao")
public class ScooterVersionRecordDaoImpl extends BaseDaoImpl<ScooterVersionRecordEntity, Integer>
        implements IScooterVersionRecordDao {

    /**
     * {@inheritDoc}
     */
    @Override
    public void addBatch(List<ScooterVersionRecordEntity> versionRecordEntities) {
        // Each element is saved or updated in a single call, as decided by saveOrUpdateAll.
        saveOrUpdateAll(versionRecordEntities);
    }

}
