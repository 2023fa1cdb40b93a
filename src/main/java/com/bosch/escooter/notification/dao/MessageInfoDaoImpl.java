/*
 * Registers the "messageinfoDao" repository bean, which inherits all of its persistence behaviour
 * from BaseDaoImpl.
 */
package com.bosch.escooter.notification.dao;

import com.bosch.escooter.common.bean.QueryMessageinfoEntity;
import com.bosch.escooter.common.dao.BaseDaoImpl;

import org.springframework.stereotype.Repository;

@Repository("messageinfoDao")
public class MessageInfoDaoImpl extends BaseDaoImpl<QueryMessageinfoEntity, Integer>
        implements MessageInfoDao {


}
