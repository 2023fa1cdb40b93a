package com.bosch.escooter.common.dao;

import com.bosch.escooter.common.page.PagingParam;
import com.bosch.escooter.common.page.PagingResult;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The bound forces every key type to implement Serializable.
 */
public interface BaseDao<T, PK extends Serializable> {

    /**
     *
     * @param entity
     * @return PK,主键
     */
    PK insert(T entity);

    void update(T entity);

    void saveOrUpdate(T entity);

    void saveOrUpdateAll(List<T> list);

    /**
     * The entity class is passed explicitly because T is erased at runtime and cannot be recovered
     * from the interface.
     */
    T select(Class<T> c, PK key);

    void delete(T entity);

    List<T> selectList();

    /**
     * The boxed Long return type allows null, unlike the primitive long of getTotalByCondition, so
     * callers unboxing it must handle that case.
     */
    Long getTotal();

    /**
     * HQL语句
     *
     * @param hql
     * @param queryParams
     * @return
     */
    List<T> find(String hql, Object... queryParams);

    /**
     * map查询
     *
     * @param conditionMap
     * @return
     */
    List<T> find(Map<String, Object> conditionMap);

    /**
     * @param sql
     * @param queryParams
     * @return updateCount
     */
    int executeSql(String sql, Object... queryParams);

    int executeHqlSql(String hql, Object... queryParams);

    /**
     * sql调用
     *
     * @param sqls
     * @param queryParams
     */
    void executeSqlList(List<String> sqls, List<Object[]> queryParams);

    /**
     * 根据hql获取唯一对象
     *
     * @param hql
     * @param params
     * @return
     */
    T findUniqueEntity(final String hql, final Object... params);

    /**
     * sql map查询，返回唯一对象
     *
     * @param sql
     * @param paramMap
     * @return
     */
    T findSQLUniqueEntityMap(String sql, Map<String, Object> paramMap);

    /**
     * 根据HQL查询唯一一个值对象
     *
     * @param hql
     * @param isHql
     * @param paramMap
     * @return
     */
    T findUniqueResultMap(String hql, boolean isHql, Map<String, Object> paramMap);

    /**
     * hql 查询并返回一真实对象，或null with value bind.
     *
     * @param hql
     * @param isHql
     * @param values
     * @return
     */
    T findUniqueResult(String hql, boolean isHql, Object... values);

    /**
     * 分页结果
     *
     * @param pagingParam
     * @return
     */
    PagingResult<T> selectPagination(PagingParam pagingParam);

    /**
     * 分页结果
     *
     * @param hql
     * @param pagingParam
     * @param isHql
     * @return
     */
    PagingResult<T> selectPagination(String hql, PagingParam pagingParam, boolean isHql);

    /**
     * 多个对象时，分页结果
     *
     * @param hql
     * @param pagingParam
     * @return
     */
    PagingResult<T> selectPaginationMap(String hql, PagingParam pagingParam);

    /**
     * 分页查询
     *
     * @param pagingParam
     * @param orderByStr
     * @param increaseFlag
     * @return
     */
    PagingResult<T> selectPagination(PagingParam pagingParam, String orderByStr, boolean increaseFlag);

    /**
     * 查询
     *
     * @param sql
     * @param values
     * @return
     */
    List<T> findBySQLQuery(String sql, Object... values);

    /**
     * Passing a Map as the second argument selects this overload, because Java tries fixed-arity
     * methods before varargs; it is never bound as one positional value of the varargs form.
     */
    List<T> findBySQLQuery(String sql, Map<String, Object> paramMap);

    /**
     * 查询
     *
     * @param sql
     * @param values
     * @return
     */
    List<T> findBySQLQueryDto(String sql, Object... values);

    long getTotalByCondition(String sql, boolean isHql, Object... values);

    /**
     * The boxed Double return type allows null.
     */
    Double getTotalByConditionByDouble(String sql, boolean isHql, Object... values);

    /**
     * The same overload rule as findBySQLQuery applies: a Map argument resolves here, not to the
     * varargs version.
     */
    List<T> findBySQLQueryDto(String sql, Map<String, Object> paramMap);

    /**
     *
     *
     * @return LIST，所有主键
     */
    List<PK> findKeys();

    /**
     * hql查询
     *
     * @param hql
     * @param params
     * @param pageSize
     * @param pageNo
     * @return
     */
    List<T> findByHql(final String hql, Map<String, Object> params, int pageSize, int pageNo);

}
