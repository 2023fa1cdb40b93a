/*
 * Spring exposes this as the "aPPUserInfoDao" bean, which implements the app user lookups as
 * parameterized HQL queries through BaseDaoImpl helpers. The username-only lookup fetches a list
 * and picks its first element. The other three lookups go through findUniqueEntity.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.APPUserInfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("aPPUserInfoDao")
public class APPUserInfoDaoImpl extends BaseDaoImpl<APPUserInfoEntity, Integer> implements APPUserInfoDao {

    @Override
    public APPUserInfoEntity getAPPUserInfoEntityByUserName(String userName) {
        // The log line concatenates the raw username, but the query itself binds it as a
        // parameter.
        log.info("HQL:from APPUserInfoEntity  where username = " + userName);
        String hql = "from APPUserInfoEntity where username = ?";
        List<APPUserInfoEntity> entity = find(hql, userName);
        // If nothing matches, the method returns null instead of throwing.
        if (CollectionUtils.isEmpty(entity)){
            return null;
        }
        // When several rows share the username, only the first one in list order is returned.
        return entity.get(0);
    }

    @Override
    public APPUserInfoEntity getAPPUserInfoEntityByPhonenumber(String phonenumber) {
        String hql = "from APPUserInfoEntity  where phonenumber = ?";
        return findUniqueEntity(hql, phonenumber);
    }

    @Override
    public APPUserInfoEntity getAPPUserInfoEntityByUserName(int brandId,String userName) {
        String hql = "from APPUserInfoEntity  where username = ? and brandid = ?";
        // The arguments follow the placeholder order: username first, then brand id.
        return findUniqueEntity(hql, userName,brandId);
    }

    @Override
    public APPUserInfoEntity getAPPUserInfoEntityByPhonenumber(int brandId,String phonenumber) {
        String hql = "from APPUserInfoEntity  where phonenumber = ? and brandid = ?";
        return findUniqueEntity(hql, phonenumber,brandId);
    }
}
