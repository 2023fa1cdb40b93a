package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.APPUserStatusInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.hibernate.LockMode;
import org.springframework.stereotype.Repository;

@Repository("aPPUserStatusInfoDao")
public class APPUserStatusInfoDaoImpl extends BaseDaoImpl<APPUserStatusInfoEntity, Integer>
        implements APPUserStatusInfoDao {
    @Override
    public APPUserStatusInfoEntity getAPPUserStatusInfoEntityByUserId(Integer userId) {
        String hql = "from APPUserStatusInfoEntity where userid=?";
        APPUserStatusInfoEntity entity = findUniqueEntity(hql, userId);
        // With no row, null is returned and no lock is taken. The UPGRADE lock lasts only until
        // the surrounding transaction ends, so the read and the update need to share one
        // transaction.
        if (entity != null) {
            // lock the row and read it again, so that concurrent trips of the user add up one after the other
            getHibernateTemplate().refresh(entity, LockMode.UPGRADE);
        }
        return entity;
    }

}
