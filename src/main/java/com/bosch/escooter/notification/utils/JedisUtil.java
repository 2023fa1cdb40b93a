package com.bosch.escooter.notification.utils;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * The Class JedisUtil.
 */
public class JedisUtil { 

	/** The logger. */
	private static Logger logger = LogManager.getLogger(JedisUtil.class);

	/**
	 * JedisPool.
	 */
	@Resource
	private JedisPool jedisPool;

	/**
	 * Cache update time, unit: second.
	 */
	public static final int EXPIRE = 300;
	
	/**
	 * Cache locked field value.
	 */
	public static final String LOCKED = "TRUE";

	/**
	 * Gets the jedis.
	 * 
	 * @return the jedis
	 */
	public Jedis getJedis() {
		// Each call borrows a pooled connection, and the caller must hand it back through
		// releaseJedis.
		return jedisPool.getResource();
	}

	/**
	 * Release jedis.
	 * 
	 * @param jedis
	 *            the jedis
	 */
	public void releaseJedis(Jedis jedis) {
		// Null is accepted so finally blocks can call this even when getJedis threw.
		if (jedis != null) {
			jedisPool.returnResource(jedis);
		}
	}
	
	/**
	 * To get the data from redis cache with key.
	 * @param key redis key
	 * @return redis value
	 */
	public String getCacheValue(String key){
		// Stays "" when Redis fails, while a missing key gives null from get, so callers can tell
		// the two apart.
		String string = "";
		Jedis jedisClient = null;
		try{
			jedisClient = this.getJedis();
			string = jedisClient.get(key);
			logger.debug("key:"+string);
		}catch(Exception e){
			logger.error("in get redis key=" + key,e);
		}finally{
			this.releaseJedis(jedisClient);
		}
		return string;
	}
	
	/**
	 * To update the redis cache.
	 * @param key redis key
	 * @param value redis value
	 * @return 1, or 0 on failure
	 */
	public int updateCache(String key,String value){
		Jedis jedis = null;
		try {
			jedis = this.getJedis();
			// Written without an expiry, so the value stays until it is overwritten or removed.
			jedis.set(key, value);
		} catch (Exception e) {
			logger.error("in update redis key=" + key, e);
			return 0;
		} finally {
			this.releaseJedis(jedis);
		}
		return 1;
	}
	
	/**
	 * To delete the redis cache.
	 * @param key redis key
	 * @return 1, or 0 on failure
	 */
	public int removeCache(String key){
		Jedis jedis = null;
		try {
			jedis = this.getJedis();
			// Deleting a key that does not exist still returns 1; only an exception yields 0.
			jedis.del(key);
		} catch (Exception e) {
			logger.error("in del redis key=" + key, e);
			return 0;
		} finally {
			this.releaseJedis(jedis);
		}
		return 1;
	}
}
