package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.APPUserStatusInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("aPPUserStatusInfoDao")
public class APPUserStatusInfoDaoImpl extends BaseDaoImpl<APPUserStatusInfoEntity, Integer>
        implements APPUserStatusInfoDao {
    @Override
    public APPUserStatusInfoEntity getAPPUserStatusInfoEntityByUserId(Integer userId) {
        String hql = "from APPUserStatusInfoEntity where userid=?";
        return findUniqueEntity(hql, userId);
    }

}
