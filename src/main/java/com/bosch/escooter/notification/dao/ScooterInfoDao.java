/*
 * Declares generic persistence for scooter entities, plus lookups by esn and by cboxid.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.dao.BaseDao;

public interface ScooterInfoDao extends BaseDao<ScooterInfoEntity, Integer> {
    public ScooterInfoEntity getScooterInfoByEsn(String esn);

    public ScooterInfoEntity getScooterInfoBycBoxId(Integer cboxid);

}
