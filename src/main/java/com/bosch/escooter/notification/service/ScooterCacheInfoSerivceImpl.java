/*
 * Looks up one scooter's cached state in Redis: the ESN selects a field of a single hash, and that
 * field's JSON value is converted into a ScooterCacheInfo. A pooled Jedis connection is borrowed
 * for each call and handed back in finally, or reported as broken when anything in the try fails.
 * A missing entry yields null, while any failure becomes a NotificationMessageException carrying
 * SCOOTER_CACHE_INFO_GET_FAILED.
 */
package com.bosch.escooter.notification.service;

import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.common.dto.ScooterCacheInfo;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.util.JedisUtil;
import com.bosch.escooter.common.util.JsonUtil;
import com.bosch.escooter.notification.common.MessageCodeConstant;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;

 @Component("scooterCacheInfoSerivce")
 public class ScooterCacheInfoSerivceImpl implements ScooterCacheInfoSerivce {
 	
 	private static Logger logger = LogManager.getLogger(ScooterCacheInfoSerivceImpl.class);
 	
	@Resource
	private JedisUtil jedisUtil;
	
	/** 
	 * This function is used to query the scooter info from the cache.
	 * @param esn the esn of the scooter to query.
	 * @return ScooterCacheInfo
	 */
	@Override
	public ScooterCacheInfo getScooterCacheInfo(String esn) {
		logger.info("B,Get scooter cache info.");
		ScooterCacheInfo scooterCacheInfo = null;
		// get jedis instance for redis connection
		Jedis jedis = null;
		try {
			// get the scooter info via esn.
			jedis = jedisUtil.getJedis();
			String jsonData = jedis.hget(Constant.REDIS_SCOOTER_MANAGE_KEY, esn);
			logger.info("B,Scooter cache result : " + jsonData + "esn: " + esn);
			// A null or empty hash value means the scooter is not cached; this return still passes
			// through finally, so the connection is released.
			if (StringUtils.isEmpty(jsonData)) {
				logger.warn("B,Scooter cache result is null esn: " + esn);
				return null;
			}
			scooterCacheInfo = (ScooterCacheInfo) JsonUtil.jsonToObj(jsonData, ScooterCacheInfo.class, Constant.JSON_NORMAL_OBJECT);
		} catch (Exception e) {
			// Catches both Redis errors and JSON conversion errors; the connection is reported
			// broken and then nulled, so finally hands releaseJedis null rather than the same
			// connection again.
			jedisUtil.releasebrokenJedis(jedis);
			jedis = null;
			logger.error("E,Get scooter cache info error! esn:"+ esn, e);
			ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.SCOOTER_CACHE_INFO_GET_FAILED);
			throw new NotificationMessageException(errorMessage);
		} finally {
			jedisUtil.releaseJedis(jedis);
		}
		return scooterCacheInfo;
	}
	
	/**
	 * Accessors let the Redis helper be set without field injection.
	 */
	public JedisUtil getJedisUtil() {
		return jedisUtil;
	}
	
	public void setJedisUtil(JedisUtil jedisUtil) {
		this.jedisUtil = jedisUtil;
	}
}
