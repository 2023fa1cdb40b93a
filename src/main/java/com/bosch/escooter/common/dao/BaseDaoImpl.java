/*
 * Generic Hibernate data access base that subclasses bind to an entity type T and key type PK,
 * reading the entity class and name by reflection from the subclass's generic superclass. Filter
 * maps become HQL over alias "o": a key of the form "property_operator" gives a condition with
 * that operator, a plain key gives "like", and property names, operators and sort directions must
 * appear in whitelists before they enter the query text. Paging counts first, by slicing the query
 * from its first "from" and prefixing "select count(*)", and only then loads the page through HQL
 * or native SQL. Native SQL rows map to T either as managed entities through addEntity or as plain
 * beans through alias-to-property transformation. Inserts and saves cast T to BasePropertyEntity
 * and stamp its common properties before handing it to the HibernateTemplate.
 */
package com.bosch.escooter.common.dao;

import com.bosch.escooter.common.MessageCodeConstant;
import com.bosch.escooter.common.bean.BasePropertyEntity;
import com.bosch.escooter.common.exception.EScooterSystemException;
import com.bosch.escooter.common.exception.ErrorMessage;
import com.bosch.escooter.common.page.PagingParam;
import com.bosch.escooter.common.page.PagingResult;
import com.bosch.escooter.common.util.UtilTools;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: <base dao的实现类>
 */
public class BaseDaoImpl<T, PK extends Serializable> extends HibernateDaoSupport implements BaseDao<T, PK> {
    /**
     * Static, so one logger serves every subclass; getLogger() with no argument names it after
     * this class.
     */
    protected static Logger log = LogManager.getLogger();
    /**
     * The trailing space lets an entity name be appended directly, e.g. "from " + a class name
     * gives "from pkg.Foo".
     */
    private final static String SQL_FROM_KEY = "from ";
    // 分页参数中允许的比较符与排序方向
    private final static List<String> HQL_OPERATORS = Arrays.asList("=", "<>", "!=", ">", ">=", "<", "<=", "like");
    /**
     * checkHqlWord compares exactly, so direction strings are upper-cased before the check and
     * "like" is accepted only in lower case.
     */
    private final static List<String> HQL_ORDER_TURNS = Arrays.asList("ASC", "DESC");

    /**
     * 根据分页模型与默认条件，取得分页结果 
     * 
     * @param PagingParam 分页参数
     * @return PagingResult<T>[]<数据>
     */
    @Override
    @Transactional
    public PagingResult<T> selectPagination(PagingParam pageParam) {
        // Uses the entity's fully qualified class name, as returned by getEntityName.
        String hqlString = SQL_FROM_KEY + getEntityName();
        int size = pageParam.getParams() == null ? 0 : pageParam.getParams().size();
        if (pageParam.getParams() != null && size > 0) {
            // "1=1" lets every following condition begin uniformly with " and ".
            hqlString += " o where 1=1";
            // Sized for every map entry; skipped entries leave trailing slots unused, which are
            // cut off before the query runs.
            final Object[] params = new Object[size];
            int paramCount = 0;
            List<String> propertyNames = getPropertyNames();
            // The loop runs exactly size times, so each entry is visited once in the map's
            // iteration order.
            Iterator iter = pageParam.getParams().entrySet().iterator();
            for (int i = 0; i < size; i++) {
                Map.Entry entry = (Map.Entry) iter.next();
                // A null or empty value adds neither a condition nor a parameter, which keeps the
                // "?" placeholders and params aligned.
                if (entry.getValue() == null || UtilTools.isEmpty(entry.getValue().toString())) {
                    continue;
                }
                String key = entry.getKey().toString();
                // Example: key "age_>=" splits into "age" and ">=", producing " and o.age >=?";
                // only the first two pieces are used, so "a_b_c" behaves like "a_b".
                if (key.split("_").length > 1) {
                    String keyArr[] = key.split("_"); 
                    hqlString += " and o." + checkHqlWord(keyArr[0], propertyNames) + " " + checkHqlWord(keyArr[1], HQL_OPERATORS) + "?";
                } else {
                    // The value is bound unchanged, so any wildcard such as "%abc%" has to come
                    // with the value itself.
                    hqlString += " and o." + checkHqlWord(key, propertyNames) + " like ?";
                }
                // paramCount grows only for entries that produced a condition, so index k matches
                // the k-th placeholder.
                params[paramCount++] = entry.getValue();
            }
            // The column must be a mapped property; the direction is upper-cased and must then be
            // ASC or DESC, and a null direction upper-cases to null, fails the whitelist and
            // throws IllegalArgumentException.
            if (StringUtils.isNotBlank(pageParam.getOrderColumn())) {
                hqlString += " order by " + checkHqlWord(pageParam.getOrderColumn(), getPropertyNames()) + " " + checkHqlWord(StringUtils.upperCase(pageParam.getOrderTurn()), HQL_ORDER_TURNS);
            } else {
                //如果没有排序字段，则按默认创建时间倒序排序
                hqlString += " order by createtime DESC";
            }
            // copyOf trims the unused slots: with three entries of which one is empty, paramCount
            // is 2 and two parameters are bound.
            return this.getPagingResult(hqlString, pageParam.getFirstResult(), pageParam.getMaxResult(), true, Arrays.copyOf(params, paramCount));
        } else {
            if (StringUtils.isNotBlank(pageParam.getOrderColumn())) {
                hqlString += " order by " + checkHqlWord(pageParam.getOrderColumn(), getPropertyNames()) + " " + checkHqlWord(StringUtils.upperCase(pageParam.getOrderTurn()), HQL_ORDER_TURNS);
            } else {
                //如果没有排序字段，则按默认创建时间倒序排序
                hqlString += " order by createtime DESC";
            }
            // No filters here, so the varargs array is empty and the count and page queries bind
            // nothing.
            return this.getPagingResult(hqlString, pageParam.getFirstResult(), pageParam.getMaxResult(), true);
        }
    }

    /**
     * 分页查询
     * 
     * @param String queryString <查询语句>， PagingParam pageParam <分页参数>，boolean isHql<是否为HQL查询>
     * @return PagingResult<T>[]<数据>
     */
    @Override
    @Transactional
    public PagingResult<T> selectPagination(String queryString, PagingParam pageParam, boolean isHql) {
        // Parameters are bound positionally in the map's iteration order, so that order must match
        // the placeholders in queryString; entries with empty values stay in the array as null.
        return this.getPagingResult(queryString, pageParam.getFirstResult(),
                                    pageParam.getMaxResult(), 
                                    isHql, 
                                    this.getParams(pageParam.getParams()));
    }

    /**
     * Runs queryString as native SQL with named parameters from the page map, counting through
     * getTotalByConditionMap and loading rows as beans of T filled by column alias.
     */
    @Override
    @Transactional
    public PagingResult<T> selectPaginationMap(String queryString, PagingParam pageParam) {
        return this.getPagingResultMap(queryString, pageParam.getFirstResult(),
                                       pageParam.getMaxResult(), pageParam.getParams());
    }

    /**
     * 新增基类
     *
     * @return PK[]<主键>
     */
    @Override
    @Transactional
    public PK insert(T object) {
        // T must be a BasePropertyEntity or this cast throws ClassCastException; the properties
        // are stamped before save so they are persisted with the row.
        BasePropertyEntity entity = (BasePropertyEntity) object;
        entity.setCreateCommonPerpoty();
        // save returns the generated identifier, cast unchecked to PK.
        return (PK) this.getHibernateTemplate().save(entity);
    }


    /**
     * 更新基类
     */
    @Override
    @Transactional
    public void update(T object) {
        BasePropertyEntity entity = (BasePropertyEntity) object;
        // Stamps the update-side common properties before the entity is reattached and written.
        entity.setUpdateCommonPerpoty();
        this.getHibernateTemplate().update(entity);
    }

    /**
     * 新增或更新（单条数据）
     *
     * @param T<对象模型>
     */
    @Override
    @Transactional
    public void saveOrUpdate(T t) {
        BasePropertyEntity entity = (BasePropertyEntity) t;
        // The create-side stamp is applied whether Hibernate ends up inserting or updating this
        // entity.
        entity.setCreateCommonPerpoty();
        this.getHibernateTemplate().saveOrUpdate(entity);
    }

    /**
     * 新增或更新（多条数据）
     *
     * @param T<对象模型集合>
     */
    @Override
    @Transactional
    public void saveOrUpdateAll(List<T> entityList) {
        List<BasePropertyEntity> list = new ArrayList<>();
        // Each element is cast and stamped before the whole list goes to the template in a single
        // saveOrUpdateAll call.
        for (T t : entityList) {
            BasePropertyEntity entity = (BasePropertyEntity) t;
            entity.setCreateCommonPerpoty();
            list.add(entity);
        }
        this.getHibernateTemplate().saveOrUpdateAll(list);
    }
    
    /**
     * 查询基类
     *
     * @param Class<T> entityClass<类模型>, PK primaryKey<主键>
     * @return T <对象模型>
     */
    @Override
    @Transactional
    public T select(Class<T> entityClass, PK primaryKey) {
        // HibernateTemplate.get returns null when no row has this key.
        return (T) this.getHibernateTemplate().get(entityClass, primaryKey);
    }


    /**
     * 删除基类
     *
     * @param T <对象模型>
     */
    @Override
    @Transactional
    public void delete(T object) {
        this.getHibernateTemplate().delete(object);
    }

    /**
     * 查询全部
     *
     * @return List<T> <对象列表模型>
     */
    @Override
    @Transactional
    public List<T> selectList() {
        // Loads every row of the entity, with no filter, order or paging.
        return this.getHibernateTemplate().find(SQL_FROM_KEY + getEntityName());
    }

    /**
     * 获取总记录条数
     *
     * @return Long <总记录条数>
     */
    @Override
    @Transactional
    public Long getTotal() {
        String hql = "select count(*) " + SQL_FROM_KEY + getEntityName();
        // Plain HQL count with no parameters; a null result becomes 0 inside getTotalByCondition.
        return this.getTotalByCondition(hql, true);
    }


    /**
     * 条件查询总记录条数
     *
     * @return Long <总记录条数>
     */
    @Override
    @Transactional
    public long getTotalByCondition(final String hql, final boolean isHql, final Object... params) {
        // The callback returns an Object that is cast to Long here, so whatever the callback
        // yields has to be a Long or null.
        Long count = (Long) this.getHibernateTemplate().execute(new HibernateCallback<Object>() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                // isHql chooses between an HQL query and a native SQL query; parameter binding is
                // the same for both.
                Query query;
                if (isHql) {
                    query = session.createQuery(hql);
                } else {
                    query = session.createSQLQuery(hql);
                }
                // 传递参数
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        // Positional parameters are bound from index 0, matching the order of the
                        // "?" placeholders.
                        query.setParameter(i, params[i]);
                    }
                }
                if (isHql) {
                    // An HQL count(*) yields a Long, which fits the cast above directly.
                    return query.uniqueResult();
                } else {
                    Object rstObject = query.uniqueResult();
                    // Native counts come back in a driver-dependent numeric type, so BigInteger,
                    // Double and BigDecimal are converted to long; any other type is returned as
                    // it is.
                    if (rstObject instanceof BigInteger) {
                        return ((BigInteger)query.uniqueResult()).longValue();
                    } else if (rstObject instanceof Double){
                        return ((Double)query.uniqueResult()).longValue();
                    } else if (rstObject instanceof BigDecimal) {
                        return ((BigDecimal)query.uniqueResult()).longValue();
                    }
                    return query.uniqueResult();
                }
            }
        });
        // No result at all counts as 0.
        if (count != null) {
            return count;
        }
        return 0;
    }
    
    /**
     * 条件查询总和
     *
     * @return Double <总和>
     */
    @Override
    @Transactional
    public Double getTotalByConditionByDouble(final String hql, final boolean isHql, final Object... params) {
        // Same flow as getTotalByCondition, but every result is read as a Number and turned into a
        // double, so HQL sums and averages of any numeric type work too.
        Number count = (Number) this.getHibernateTemplate().execute(new HibernateCallback<Object>() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Query query;
                if (isHql) {
                    query = session.createQuery(hql);
                } else {
                    query = session.createSQLQuery(hql);
                }
                // 传递参数
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        query.setParameter(i, params[i]);
                    }
                }
                if (isHql) {
                    return query.uniqueResult();
                } else {
                    Object rstObject = query.uniqueResult();
                    if (rstObject instanceof  BigInteger) {
                        return ((BigInteger)query.uniqueResult()).doubleValue();
                    } else if (rstObject instanceof Double){
                        return ((Double)query.uniqueResult()).doubleValue();
                    } else if (rstObject instanceof BigDecimal) {
                        return ((BigDecimal)query.uniqueResult()).doubleValue();
                    }
                    return query.uniqueResult();
                }
            }
        });
        // A missing result, e.g. a SUM over no rows, becomes 0.0.
        if (count != null) {
            return count.doubleValue();
        }
        return 0d;
    }
    
    /**
     * Count for map-parameter queries; the result is cast to BigInteger, so the query has to
     * produce that type, as the native count from getPagingResultMap is expected to.
     */
    private Long getTotalByConditionMap(final String hql, final boolean isHql, final Map<String, Object> parmsMap) {
        BigInteger count = (BigInteger) this.getHibernateTemplate().execute(new HibernateCallback<Object>() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Query query;
                if (isHql) {
                    query = session.createQuery(hql);
                } else {
                    query = session.createSQLQuery(hql);
                }
                // 传递参数
                if (parmsMap != null) {
                    for (String string : parmsMap.keySet()) {
                        Object obj = parmsMap.get(string);
                        // Collections and arrays go through setParameterList so they can fill an
                        // "in (:name)" list; everything else binds as a single value.
                        if (obj instanceof Collection<?>) {
                            query.setParameterList(string, (Collection<?>) obj);
                        } else if (obj instanceof Object[]) {
                            query.setParameterList(string, (Object[]) obj);
                        } else {
                            query.setParameter(string, obj);
                        }
                    }
                }
                return query.uniqueResult();
            }
        });
        // Unboxing the count; a null result would throw NullPointerException here.
        return count.longValue();
    }


    /**
     * Uses the parameterized find only when at least one argument is given, binding them
     * positionally.
     */
    @Override
    @Transactional
    public List<T> find(String hql, Object ... params) {
        List<T> list;
        if (params != null && params.length > 0) {
            list  = (List<T>) this.getHibernateTemplate().find(hql, params);
        } else {
            list = (List<T>) this.getHibernateTemplate().find(hql);
        }
        return list;
    }
    
    /**
     * The list is returned without checking its element types, so it suits queries that select a
     * single string column.
     */
    public List<String> findObject(String hql, Object ... params) {
        List<String> list;
        if (params != null && params.length > 0) {
            list = this.getHibernateTemplate().find(hql, params);
        } else {
            list = this.getHibernateTemplate().find(hql);
        }
        return list;
    }
    
    @Override
    public List<PK> findKeys() {
        // Reads the identifier property name from Hibernate metadata, so the HQL selects only
        // primary keys, e.g. "select id from pkg.Foo".
        ClassMetadata meta = getSessionFactory().getClassMetadata(getEntityClass());
        String pkName = meta.getIdentifierPropertyName();
        String hql = "select " + pkName + " from " + getEntityName();
        return this.getHibernateTemplate().find(hql);
    }
        
    /**
     * Filters like selectPagination, but entries with null values are still bound, and sorting is
     * read from the reserved keys orderColumn and orderTurn.
     */
    @SuppressWarnings("unchecked")
	@Override
    public List<T> find(Map<String, Object> paramsMap) {
        String hqlString = SQL_FROM_KEY + getEntityName();
        if (paramsMap != null && paramsMap.size() > 0) {
            int size = paramsMap.size();
            hqlString += " o where 1=1";
            // Reserved and empty-key entries leave unused slots here, trimmed by copyOf before
            // execution.
            final Object[] params = new Object[size];
            int paramCount = 0;
            List<String> propertyNames = getPropertyNames();
            Iterator<Map.Entry<String, Object>> iter = paramsMap.entrySet().iterator();
            for (int i = 0; i < size; i++) {
                Map.Entry<String, Object> entry = iter.next();
                // 升序降序不是查询条件，在条件之后处理
                if (UtilTools.isEmpty(entry.getKey()) || entry.getKey().equals("orderColumn") || entry.getKey().equals("orderTurn")) {
                    continue;
                }
                // Same "property_operator" convention as selectPagination: "price_<" becomes " and
                // o.price <?".
                if (entry.getKey().split("_").length > 1) {
                    String keyArr[] = entry.getKey().split("_"); 
                    hqlString += " and o." + checkHqlWord(keyArr[0], propertyNames) + " " + checkHqlWord(keyArr[1], HQL_OPERATORS) + "?";
                } else {
                    hqlString += " and o." + checkHqlWord(entry.getKey(), propertyNames) + " like ?";
                }
                params[paramCount++] = entry.getValue();
            }
            // 升序降序的处理
            if (paramsMap.get("orderColumn") != null) {
                // The sort column is qualified with "o." and checked against mapped properties;
                // orderTurn is optional and, when present, must be ASC or DESC after upper-casing.
                hqlString += " order by o." + checkHqlWord(paramsMap.get("orderColumn").toString(), propertyNames);
                if (paramsMap.get("orderTurn") != null) {
                    hqlString += " " + checkHqlWord(StringUtils.upperCase(paramsMap.get("orderTurn").toString()), HQL_ORDER_TURNS);
                }
            }
            return (List<T>) this.getHibernateTemplate().find(hqlString, Arrays.copyOf(params, paramCount));
        } else {
            // Without any entries the query loads every row of the entity.
            return (List<T>) this.getHibernateTemplate().find(hqlString);
        }
    }

    @Override
    @Transactional
    public T findUniqueEntity(String hql, Object ... params) {
        // Hibernate's uniqueResult returns null when nothing matches and throws when more than one
        // row matches.
        return this.findUniqueResult(hql, true, params);
    }
    
    @Override
    @Transactional
    public T findSQLUniqueEntityMap(String sql, Map<String, Object> map) {
        // Treats the string as native SQL mapped to the entity, with named parameters from the
        // map.
        return this.findUniqueResultMap(sql, false, map);
    }


    @Override
    @Transactional
    public T findUniqueResultMap(final String hql, final boolean isHql, final Map<String, Object> map) {
        return this.getHibernateTemplate().executeWithNativeSession(new HibernateCallback<T>() {
            @SuppressWarnings("unchecked")
            public T doInHibernate(Session session) throws HibernateException, SQLException {
                Query query;
                if (isHql) {
                    query = session.createQuery(hql);
                } else {
                    SQLQuery sqlQuery = session.createSQLQuery(hql);
                    // addEntity maps each native row to a managed T, so the SQL has to select the
                    // columns that T's mapping expects.
                    query = sqlQuery.addEntity(BaseDaoImpl.this.getEntityClass());
                }
                
                if (map != null) {
                    for (String string : map.keySet()) {
                        Object obj = map.get(string);
                        if (obj instanceof Collection<?>) {
                            query.setParameterList(string, (Collection<?>) obj);
                        } else if (obj instanceof Object[]) {
                            query.setParameterList(string, (Object[]) obj);
                        } else {
                            query.setParameter(string, obj);
                        }
                    }
                }
                // Unchecked cast; for HQL the query must select T itself for this to hold.
                return  (T) query.uniqueResult();
                    
            }
        });
    }
    
    
    @Override
    @Transactional
    public T findUniqueResult(final String hql, final boolean isHql, final Object ... params) {
        return this.getHibernateTemplate().executeWithNativeSession(new HibernateCallback<T>() {
            @SuppressWarnings("unchecked")
            public T doInHibernate(Session session) throws HibernateException, SQLException {
                Query query;
                if (isHql) {
                    query = session.createQuery(hql);
                } else {
                    SQLQuery sqlQuery = session.createSQLQuery(hql);
                    // Positional native variant of the same entity mapping used by
                    // findUniqueResultMap.
                    query = sqlQuery.addEntity(BaseDaoImpl.this.getEntityClass());
                }
                
                // 传递参数
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        query.setParameter(i, params[i]);
                    }
                }
                return  (T) query.uniqueResult();
                    
            }
        });
    }
    
    @Override
    @Transactional
    public List<T> findBySQLQuery(String sql, Object ... params) {
        // maxResult 0 turns off paging in findByNativeSql, so every matching row is returned.
        return this.findByNativeSql(sql, 0, 0, params);
    }
    
    @Override
    public List<T> findBySQLQueryDto(final String sql, final Object ... params) { 
        return this.getHibernateTemplate().executeWithNativeSession(new HibernateCallback<List<T>>() {
            public List<T> doInHibernate(Session session) throws HibernateException,
                                                                 SQLException {
                // aliasToBean creates a new T per row and sets each column alias as a property, so
                // aliases must match T's property names; the results are not managed entities.
                Query query = session.createSQLQuery(sql).setResultTransformer(Transformers.aliasToBean(BaseDaoImpl.this.getEntityClass()));
                // 传递参数
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        query.setParameter(i, params[i]);
                    }
                }
                return (List<T>) query.list();
            }
        });
    }
    
    /**
     * Named-parameter form of findBySQLQueryDto, with the same collection and array handling as
     * the other map variants.
     */
    public List<T> findBySQLQueryDto(final String sql, final Map<String, Object> parmsMap) { 
        return this.getHibernateTemplate().executeWithNativeSession(new HibernateCallback<List<T>>() {
            @SuppressWarnings("unchecked")
            public List<T> doInHibernate(Session session) throws HibernateException,
                                                                 SQLException {
                Query query = session.createSQLQuery(sql).setResultTransformer(Transformers.aliasToBean(BaseDaoImpl.this.getEntityClass()));
                // 传递参数
                if (parmsMap != null) {
                    for (String string : parmsMap.keySet()) {
                        Object obj = parmsMap.get(string);
                        if (obj instanceof Collection<?>) {
                            query.setParameterList(string, (Collection<?>) obj);
                        } else if (obj instanceof Object[]) {
                            query.setParameterList(string, (Object[]) obj);
                        } else {
                            query.setParameter(string, obj);
                        }
                    }
                }
                return (List<T>) query.list();
            }
        });
    }
    

    @SuppressWarnings("unchecked")
    protected String getEntityName() {
        // Walks up the class hierarchy until a parameterized superclass is found, so subclasses of
        // a concrete DAO still resolve T.
        Class typeCls = this.getClass();
        Type genType = typeCls.getGenericSuperclass();
        while (!(genType instanceof ParameterizedType)) {
            typeCls = typeCls.getSuperclass();
            // Reaching Object's superclass (null) ends the search and leads to the exception
            // below.
            if (typeCls == null)
                break;
            genType = typeCls.getGenericSuperclass();
        }
        if (!(genType instanceof ParameterizedType)) {
            log.error("没有传递类型参数T");
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.TYPE_PARAMETER_T_NOT_EXIST);
            throw new EScooterSystemException(errorMessage);
        }
        ParameterizedType pt = (ParameterizedType) genType;
        // The first type argument is T; e.g. a subclass of BaseDaoImpl<Foo, Long> gives Foo's
        // fully qualified name.
        Class<T> clazz = (Class<T>) pt.getActualTypeArguments()[0];
        String entityName = clazz.getName();
        // Called whenever a query is built, so this logs on each such call.
        log.info("O,entityName:" + entityName);
        return entityName;
    }

    @SuppressWarnings("unchecked")
    protected Class<T> getEntityClass() {
        // Only the direct superclass is examined, unlike getEntityName, so this requires the
        // subclass to extend BaseDaoImpl with concrete type arguments.
        Type type = this.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            log.error("没有传递类型参数T");
            ErrorMessage errorMessage = new ErrorMessage(MessageCodeConstant.TYPE_PARAMETER_T_NOT_EXIST);
            throw new EScooterSystemException(errorMessage);
        }
        ParameterizedType pt = (ParameterizedType) type;
        return (Class<T>) pt.getActualTypeArguments()[0];
    }

    /**
     * Runs one native statement with positional parameters and returns the affected row count.
     */
    public int executeSql(final String sql, final Object ... params) {
        return this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            public Integer doInHibernate(Session session) throws HibernateException, SQLException {
                SQLQuery query = session.createSQLQuery(sql);
                // 传递参数
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        query.setParameter(i, params[i]);
                    }
                }
                return query.executeUpdate();
            }
        });
    }
    
    /**
     * HQL counterpart for bulk update or delete, also returning the affected row count.
     */
    public int executeHqlSql(final String hql, final Object ... params) {
        return this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            public Integer doInHibernate(Session session) throws HibernateException, SQLException {
                Query query = session.createQuery(hql);
                // 传递参数
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        query.setParameter(i, params[i]);
                    }
                }
                return query.executeUpdate();
            }
        });
    }
    
    /**
     * 批量执行sql
     * 
     * @param sqlList
     * @param paramList
     */
    public void executeSqlList(final List<String> sqlList, final List<Object[]> paramList) { 
        // Every statement runs in one session callback, in list order, and the affected rows are
        // summed.
        this.getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            public Integer doInHibernate(Session session) throws HibernateException, SQLException {
                int effectRows = 0;
                for (int i = 0; i < sqlList.size(); i++) {
                    String sql = sqlList.get(i);
                    SQLQuery query = session.createSQLQuery(sql);                    
                    // paramList is indexed in step with sqlList, so when it is non-empty it needs
                    // an entry, possibly null, for every statement or get(i) throws.
                    if (!CollectionUtils.isEmpty(paramList)) {
                        Object[] paramArr = paramList.get(i);
                        if (paramArr != null && paramArr.length > 0) {
                            for (int k = 0; k < paramArr.length; k++) {
                                query.setParameter(k, paramArr[k]);
                            }
                        }
                    }
                    effectRows += query.executeUpdate();
                }
                return effectRows;
            }
        });
    }
    
    @Override
    @Transactional
    public List<T> findBySQLQuery(final String sql, final Map<String, Object> map) {
        return this.getHibernateTemplate().executeWithNativeSession(new HibernateCallback<List<T>>() {
            @SuppressWarnings("unchecked")
            public List<T> doInHibernate(Session session) throws HibernateException, SQLException {
                // Native query mapped to T via addEntity, with named parameters; collections and
                // arrays fill "in" lists.
                SQLQuery query = session.createSQLQuery(sql).addEntity(BaseDaoImpl.this.getEntityClass());
                if (map != null) {
                    for (String string : map.keySet()) {
                        Object obj = map.get(string);
                        if (obj instanceof Collection<?>) {
                            query.setParameterList(string, (Collection<?>) obj);
                        } else if (obj instanceof Object[]) {
                            query.setParameterList(string, (Object[]) obj);
                        } else {
                            query.setParameter(string, obj);
                        }
                    }
                }
                return (List<T>) query.list();
            }
        });
        
    }
    
    @Override
    public List<T> findByHql(String hql, Map<String, Object> map, int pageSize, int pageNo) {
        // pageNo is 1-based; a zero pageSize or pageNo returns every matching row.
        return this.getQuery(hql, map, pageSize, pageNo).list();
    }
    
    
    private Query getQuery(String hql, Map<String, Object> map, int pageSize, int pageNo) {
        // Builds the query, binds the named parameters, then applies paging; each step returns the
        // same Query object.
        Query query = this.createQuery(hql);
        query = this.setParameter(query, map);
        query = this.setPageProperty(query, pageSize, pageNo);
        return query;
    }

    private Query createQuery(String hql) {
        // Takes the session straight from HibernateDaoSupport instead of going through a template
        // callback as the other methods do.
        return this.getSession().createQuery(hql);
    }

    private Query setParameter(Query query, Map<String, Object> map) {
        if (map != null) {
            Set<String> keySet = map.keySet();
            for (String string: keySet) {
                Object obj = map.get(string);
                //这里考虑传入的参数是什么类型，不同类型使用的方法不一样
                if (obj instanceof Collection<?>) {
                    query.setParameterList(string, (Collection<?>) obj);
                } else if (obj instanceof Object[]) {
                    query.setParameterList(string, (Object[]) obj);
                } else {
                    query.setParameter(string, obj);
                }
            }
            return query;
        } else {
            return query;
        }
    }
    
    private Query setPageProperty(Query query, int pageSize, int pageNo) {
        //有一个为0，则不设分页字段
        if (pageNo != 0 && pageSize != 0) {
            // Example: pageNo 3 and pageSize 10 start at row 20 and return at most 10 rows.
            query.setFirstResult((pageNo-1)*pageSize);
            query.setMaxResults(pageSize);
        }
        return query;
    }
    
    
    private PagingResult<T> getPagingResultMap(String queryString, int firstResult, int maxResult,
                                               Map<String, Object> parmsMap) {
        // 获取表名与where字句
        int fromindex = queryString.indexOf("from");
        String afterFrom = queryString.substring(fromindex);
        
        // 取得总计条数。from 开始，获得总数，包含条件
        String countString = "select count(*) " + afterFrom;
        // Counted as native SQL with the same named parameters as the page query.
        long total = this.getTotalByConditionMap(countString, false, parmsMap);

        // A zero count skips the page query and returns an empty list.
        if (total == 0) {
            return new PagingResult<T>(new ArrayList<T>(0), total);
        }
        
        //分页查询
        List<T> items = this.findByNativeSqlMap(queryString, firstResult, maxResult, parmsMap);
        return new PagingResult<T>(items, total);
    }
    
    private PagingResult<T> getPagingResult(String queryString, int firstResult, int maxResult,
                                            Boolean isHql, Object... params) {
        // 获取表名与where字句
        int fromindex = queryString.indexOf("from");
        // Example: "from pkg.Foo o where 1=1 and o.age >=? order by createtime DESC" keeps only
        // the text up to "order by" for counting.
        String afterFrom = queryString.substring(fromindex);
        int indexOrderBy = afterFrom.indexOf("order by");
        // An index above 0 means an ORDER BY exists after the FROM clause and is dropped from the
        // count query.
        if (indexOrderBy > 0) {
            afterFrom = afterFrom.substring(0, indexOrderBy);
        }
        // 取得总计条数。from 开始，获得总数，包含条件
        String countString = "select count(*) " + afterFrom;
        // The same parameters are bound to the count query, so its placeholders have to match the
        // page query's.
        long total = this.getTotalByCondition(countString, isHql, params);

        if (total == 0) {
            return new PagingResult<T>(new ArrayList<T>(0), total);
        }
        // A start offset at or past the total is moved back to the last page; this needs maxResult
        // above 0, since the modulo divides by it.
        if (total <= firstResult) {
            // 计算最后一页的起始位置
            int lastPageNum = Integer.parseInt(String.valueOf(total))- (Integer.parseInt(String.valueOf(total)) % maxResult ) ;
            // 判断总记录数除以每页条数是否有余数
            if (lastPageNum != Integer.parseInt(String.valueOf(total))) {
                // Total 25: the remainder was non-zero, so the last page starts at 20 and holds 5
                // rows.
                firstResult = lastPageNum;
            } else {
                // Total 20: no remainder, so the last full page starts at 20 - 10 = 10.
                firstResult = lastPageNum - maxResult;

            }
        }
        // 分页查询
        List<T> items;
        if (isHql) {
            // The isHql flag decides whether rows come back through HQL or through native SQL
            // mapped by addEntity.
            items = this.findByHql(queryString, firstResult, maxResult, params);
        } else {
            items = this.findByNativeSql(queryString, firstResult, maxResult, params);
        }
        return new PagingResult<T>(items, total);
    }

    private List<T> findByHql(final String hqlString, final int firstResult, final int maxResult,
                              final Object... params) {
        List<T> result = this.getHibernateTemplate().executeFind(new HibernateCallback() {
            public Object doInHibernate(Session session) throws HibernateException, SQLException {
                Query query = session.createQuery(hqlString);
                if (params != null && params.length > 0) {
                    for (int i = 0; i < params.length; i++) {
                        query.setParameter(i, params[i]);
                    }
                }
                // Offset and limit are always applied here, whatever their values.
                query.setFirstResult(firstResult);
                query.setMaxResults(maxResult);
                return (List<T>) query.list();
            }
        });
        return result;
    }

    @SuppressWarnings("unchecked")
    protected List<T> findByNativeSql(final String sql, final int firstResult,
                                      final int maxResult, final Object ... params) { 
        return this.getHibernateTemplate().executeWithNativeSession(new HibernateCallback<List<T>>() {
            public List<T> doInHibernate(Session session) throws HibernateException, SQLException {
                SQLQuery query = session.createSQLQuery(sql).addEntity(BaseDaoImpl.this.getEntityClass());
                // 传递参数
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        query.setParameter(i, params[i]);
                    }
                }
                // Paging is applied only for a positive maxResult; 0 or less returns every row
                // from the query.
                if (maxResult > 0) {
                    query.setFirstResult(firstResult);
                    query.setMaxResults(maxResult);
                }
                return query.list();
            }
        });
    }
    
    @SuppressWarnings("unchecked")
    private List<T> findByNativeSqlMap(final String sql, final int firstResult, final int maxResult,
                                      final Map<String, Object> parmsMap) { 
        return this.getHibernateTemplate().executeWithNativeSession(new HibernateCallback<List<T>>() {
            public List<T> doInHibernate(Session session) throws HibernateException, SQLException {
                // Rows are built through aliasToBean rather than addEntity, so column aliases must
                // match T's property names.
                Query query = session.createSQLQuery(sql).setResultTransformer(Transformers.aliasToBean(BaseDaoImpl.this.getEntityClass()));
                if (parmsMap != null) {
                    for (String string : parmsMap.keySet()) {
                        Object obj = parmsMap.get(string);
                        if (obj instanceof Collection<?>) {
                            query.setParameterList(string, (Collection<?>) obj);
                        } else if (obj instanceof Object[]) {
                            query.setParameterList(string, (Object[]) obj);
                        } else {
                            query.setParameter(string, obj);
                        }
                    }
                }
                if (maxResult > 0) {
                    query.setFirstResult(firstResult);
                    query.setMaxResults(maxResult);
                }
                return query.list();
            }
        });
    }
    /**
     * 
     * 描述:将页面传过来的参数放到一个Object数组里
     * 
     * @return Object[]
     */
    private Object[] getParams(Map<String, Object> map) {
        // Slots for null or empty values are left null rather than removed, so the array length
        // equals the map size and slot i follows the i-th entry in iteration order.
        if (map != null && map.size() != 0) {
            Object[] params = new Object[map.size()];
            Iterator<Map.Entry<String, Object>> iter = map.entrySet().iterator();
            for (int i = 0; i < map.size(); i++) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (entry.getValue() == null || UtilTools.isEmpty(entry.getValue().toString())) {
                    continue;
                } else {
                    params[i] = entry.getValue();
                }
            }
            return params;
        }
        // A null or empty map yields an empty array, so no parameters are bound.
        return new Object[0];
    }

    /**
     * 
     * 描述:页面传来的属性名、比较符或排序方向只能取允许的值，否则拒绝查询
     * 
     * @return String
     */
    private String checkHqlWord(String word, List<String> allowed) {
        // Exact, case-sensitive membership test; any word not in the list aborts the query with
        // IllegalArgumentException before it reaches the query text.
        if (!allowed.contains(word)) {
            throw new IllegalArgumentException("Invalid query parameter: " + word);
        }
        return word;
    }

    /**
     * 
     * 描述:实体的属性名（含主键）
     * 
     * @return List<String>
     */
    private List<String> getPropertyNames() {
        // Hibernate's property names leave out the identifier, so it is appended so filters and
        // sorts may also use the key.
        ClassMetadata meta = getSessionFactory().getClassMetadata(getEntityName());
        List<String> names = new ArrayList<String>(Arrays.asList(meta.getPropertyNames()));
        names.add(meta.getIdentifierPropertyName());
        return names;
    }
    
    /**
     * Receives the container's SessionFactory and passes it to HibernateDaoSupport, which creates
     * the HibernateTemplate used by every method here.
     */
    @Autowired
    public void setSessionFactoryOverride(SessionFactory sessionFactory) {
        super.setSessionFactory(sessionFactory);  
    }
    
    public SessionFactory getSessionFactoryOverride() {
        return super.getSessionFactory();
    }

    /**
     * Same filtering as the single-argument selectPagination, but the caller supplies the sort
     * expression and increaseFlag picks ASC when true and DESC otherwise.
     */
    @Override
    public PagingResult<T> selectPagination(PagingParam pageParam, String orderByStr, boolean increaseFlag) {
        String hqlString = SQL_FROM_KEY + getEntityName();
        int size = pageParam.getParams() == null ? 0 : pageParam.getParams().size();
        // Stays null when there are no filter entries; getTotalByCondition and findByHql both skip
        // binding for a null array.
        Object[] params = null;
        if (size > 0) {
            params = new Object[size];
        }
        if (pageParam.getParams() != null && size > 0) {
            hqlString += " o where 1=1";
            int paramCount = 0;
            List<String> propertyNames = getPropertyNames();
            Iterator iter = pageParam.getParams().entrySet().iterator();
            for (int i = 0; i < size; i++) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (entry.getValue() == null || UtilTools.isEmpty(entry.getValue().toString())) {
                    continue;
                }
                String key = entry.getKey().toString();
                if (key.split("_").length > 1) {
                    String keyArr[] = key.split("_"); 
                    hqlString += " and o." + checkHqlWord(keyArr[0], propertyNames) + " " + checkHqlWord(keyArr[1], HQL_OPERATORS) + "?";
                } else {
                    hqlString += " and o." + checkHqlWord(key, propertyNames) + " like ?";
                }
                // Only entries that produced a condition fill a slot, keeping the placeholders and
                // values in the same order.
                params[paramCount++] = entry.getValue();
            }
            // Trims the unused slots left by entries with empty values.
            params = Arrays.copyOf(params, paramCount);
        } else {
            params = null;
        }
        // 拼接排序
        if (increaseFlag) {
            hqlString += " order by " + orderByStr + " ASC";
        } else {
            hqlString += " order by " + orderByStr + " DESC";
        }
        // The whole sort expression is part of the "order by" that getPagingResult cuts off before
        // counting.
        return this.getPagingResult(hqlString, pageParam.getFirstResult(), pageParam.getMaxResult(), true, params);
    }
}
