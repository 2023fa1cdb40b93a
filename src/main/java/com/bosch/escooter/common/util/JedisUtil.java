/*
 * Every cache operation borrows a connection from the injected JedisPool, runs one Redis command
 * and returns the connection in a finally block, so each call holds a connection only for its
 * duration. Errors are logged rather than thrown; callers learn of failure only from the return
 * value.
 */
package com.bosch.escooter.common.util;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Redis缓存操作工具类
 */
public class JedisUtil {

    /**
     * logger
     */
    private static Logger logger = LogManager.getLogger(JedisUtil.class);

    /**
     * @see JedisPool
     */
    @Resource
    private JedisPool jedisPool;

    /**
     * 缓存的有效期
     */
    public static final int EXPIRE = 300;

    /**
     * 标识正被锁定
     */
    public static final String LOCKED = "TRUE";

    /**
     * 得到Jedis
     * 
     * @return redis.clients.jedis.Jedis
     */
    public Jedis getJedis() {
        // The caller owns the borrowed connection and must hand it back through releaseJedis or
        // releasebrokenJedis, or the pool loses that connection.
        return jedisPool.getResource();
    }

    /**
     * 释放jedis
     * @param jedis redis.clients.jedis.Jedis
     */
    public void releaseJedis(Jedis jedis) {
        try {
            if (jedis != null) {
                // Returns the connection to the pool for reuse; a failure here is only logged, so
                // callers never see it.
                jedisPool.returnResource(jedis);
            }
        } catch (Exception e) {
            logger.error("Release jedis error!", e);
        }
    }

    /**
     * 释放出错的jedis
     * @param jedis redis.clients.jedis.Jedis
     */
    public void releasebrokenJedis(Jedis jedis) {
        if (jedis != null) {
            // Hands the connection back as broken, so the pool does not reuse it; unlike
            // releaseJedis, exceptions here reach the caller.
            jedisPool.returnBrokenResource(jedis);
        }
    }

    /**
     * 获取缓存的值.
     * @param key
     *            String
     * @return String
     */
    public String getCacheValue(String key) {
        String value = "";
        Jedis jedis = null;

        try {
            jedis = getJedis();
            value = jedis.get(key);
            logger.debug("key:" + value);
        } catch (Exception e) {
            logger.error("in get redis key=" + key, e);
        } finally {
            // Runs on success and on failure; jedis is still null if getJedis threw, and
            // releaseJedis then does nothing.
            releaseJedis(jedis);
        }

        // Returns "" only when an exception occurred; otherwise whatever jedis.get gave.
        return value;
    }

    /**
     * 执行缓存的更新.
     * @param key
     *            String
     * @param value
     *            String
     * @return int
     */
    public int updateCache(String key, String value) {
        Jedis jedis = null;

        try {
            jedis = getJedis();
            // A plain SET overwrites any existing value and sets no expiry.
            jedis.set(key, value);
        } catch (Exception e) {
            logger.error("in update redis key=" + key, e);

            // The finally block still releases the connection before 0 is returned; 1 means the
            // command succeeded.
            return 0;
        } finally {
            releaseJedis(jedis);
        }

        return 1;
    }

    /**
     * 删除指定的key值.
     * @param key String
     * @return int
     */
    public int removeCache(String key) {
        Jedis jedis = null;

        try {
            jedis = getJedis();
            jedis.del(key);
        } catch (Exception e) {
            logger.error("in del redis key=" + key, e);

            return 0;
        } finally {
            releaseJedis(jedis);
        }

        return 1;
    }

}
