/*
 * Registers the "scooterInfoDao" repository bean, which finds a scooter by either of two
 * identifiers. Each lookup is a single-parameter HQL query handed to findUniqueEntity.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("scooterInfoDao")
public class ScooterInfoDaoImpl extends BaseDaoImpl<ScooterInfoEntity, Integer> implements ScooterInfoDao {

    @Override
    public ScooterInfoEntity getScooterInfoByEsn(String esn){
        // The esn string is bound as a parameter and is not concatenated into the query.
        String hql="from ScooterInfoEntity where esn=?";
        return findUniqueEntity(hql, esn);
    }

    @Override
    public ScooterInfoEntity getScooterInfoBycBoxId(Integer cboxid) {
        // The boxed Integer cboxid is passed through as the bound value.
        String hql="from ScooterInfoEntity where cboxid=?";
        return findUniqueEntity(hql, cboxid);
    }

}
