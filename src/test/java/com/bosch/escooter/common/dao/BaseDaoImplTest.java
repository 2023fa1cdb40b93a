/*
 * Runs BaseDaoImpl's generic operations against a real database through ErrorInfoDaoImpl. The
 * Spring context declares its data source, Hibernate session factory and transaction manager
 * inline, with values from escooter.properties. Both tests touch only error codes from BASE to
 * BASE + 99, and clean deletes that band before and after each test, so other rows stay untouched.
 * The first test covers single-row writes, the find and total variants, bulk HQL and delete; the
 * second checks paging, ordering and filters.
 */
package com.bosch.escooter.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bosch.escooter.common.TestContexts;
import com.bosch.escooter.common.bean.ErrorInfoEntity;
import com.bosch.escooter.common.page.PagingParam;
import com.bosch.escooter.common.page.PagingResult;
import com.bosch.escooter.notification.dao.ErrorInfoDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/** BaseDaoImpl through a DAO of the program over MariaDB, as applicationContext.xml wires it. */
public class BaseDaoImplTest {

    /**
     * Fixed band of test error codes; it must not meet real data, since clean deletes every row in
     * it.
     */
    private static final int BASE = 987650;

    private static GenericXmlApplicationContext ctx;

    private static ErrorInfoDao dao;

    @BeforeClass
    public static void start() {
        ctx = TestContexts.context("<tx:annotation-driven transaction-manager='transactionManager'/>"
                + "<bean id='dataSource' class='org.apache.commons.dbcp.BasicDataSource' destroy-method='close'>"
                + "<property name='driverClassName' value='${jdbc.driverClassName}'/><property name='url' value='${jdbc.url}'/>"
                + "<property name='username' value='${jdbc.username}'/><property name='password' value='${jdbc.password}'/></bean>"
                + "<bean id='sessionFactory' class='org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean'>"
                + "<property name='dataSource' ref='dataSource'/><property name='packagesToScan' value='com.bosch.escooter.common.bean'/>"
                + "<property name='hibernateProperties'><props>"
                + "<prop key='hibernate.dialect'>com.bosch.escooter.common.FixedMySQL5InnoDBDialect</prop>"
                + "<prop key='hibernate.hbm2ddl.auto'>${hibernate.hbm2ddl.auto}</prop></props></property></bean>"
                + "<bean id='transactionManager' class='org.springframework.orm.hibernate3.HibernateTransactionManager'>"
                + "<property name='sessionFactory' ref='sessionFactory'/></bean>"
                + "<bean class='com.bosch.escooter.notification.dao.ErrorInfoDaoImpl'/>");
        // Looked up by interface, so the context must hold exactly one bean implementing
        // ErrorInfoDao.
        dao = ctx.getBean(ErrorInfoDao.class);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Before
    @After
    public void clean() {
        // Running before each test as well means the band starts empty even if an earlier run
        // stopped before its @After.
        dao.executeHqlSql("delete from ErrorInfoEntity where errorCode between ? and ?", BASE, BASE + 99);
    }

    @Test
    public void genericOperations() {
        Integer id = dao.insert(row(BASE + 1));
        ErrorInfoEntity got = dao.select(ErrorInfoEntity.class, id);
        assertNotNull(got.getCreatetime());
        got.setErrorCode(BASE + 2);
        dao.update(got);
        assertEquals(id, dao.getErrorInfoByErrorCode(BASE + 2).getId());
        assertNull(dao.getErrorInfoByErrorCode(BASE + 1));

        got.setErrorCode(BASE + 3);
        // saveOrUpdate updates the row that already has an id and inserts the new one. The band
        // then holds code BASE + 3 on the same id, and BASE + 4.
        dao.saveOrUpdate(got);
        dao.saveOrUpdate(row(BASE + 4));
        List<ErrorInfoEntity> rows = dao.find("from ErrorInfoEntity where errorCode between ? and ? order by errorCode",
                BASE, BASE + 99);
        assertEquals(2, rows.size());
        assertEquals(id, rows.get(0).getId());
        assertEquals(Integer.valueOf(BASE + 4), rows.get(1).getErrorCode());
        // Filter keys are column_operator. orderColumn and orderTurn set the sort, here
        // descending, so BASE + 4 comes first.
        Map<String, Object> where = new HashMap<String, Object>();
        where.put("errorCode_>=", BASE);
        where.put("orderColumn", "errorCode");
        where.put("orderTurn", "DESC");
        where.put("errorCode_<=", BASE + 99);
        assertEquals(Integer.valueOf(BASE + 4), dao.find(where).get(0).getErrorCode());
        // false goes with SQL over tb_errorcodeinfo here, true with HQL over ErrorInfoEntity
        // below.
        assertEquals(2, dao.getTotalByCondition("select count(*) from tb_errorcodeinfo where errorcode between ? and ?",
                false, BASE, BASE + 99));
        assertTrue(dao.getTotal() >= 2);
        // (BASE + 3) + (BASE + 4) = 2 * BASE + 7, returned as a Double.
        assertEquals(Double.valueOf(2 * BASE + 7), dao.getTotalByConditionByDouble(
                "select sum(errorCode) from ErrorInfoEntity where errorCode between ? and ?", true, BASE, BASE + 99));

        // The returned count is 2: the rows move to BASE + 13 and BASE + 14, and the next line
        // finds the first.
        assertEquals(2, dao.executeHqlSql("update ErrorInfoEntity set errorCode = errorCode + 10 where errorCode between ? and ?",
                BASE + 3, BASE + 4));
        assertNotNull(dao.findUniqueEntity("from ErrorInfoEntity where errorCode = ?", BASE + 13));
        dao.delete(dao.select(ErrorInfoEntity.class, id));
        assertNull(dao.select(ErrorInfoEntity.class, id));
    }

    @Test
    public void selectPaginationGivesThePageAndTheTotal() {
        List<ErrorInfoEntity> list = new ArrayList<ErrorInfoEntity>();
        for (int i = 1; i <= 5; i++) {
            list.add(row(BASE + i));
        }
        dao.saveOrUpdateAll(list);
        Map<String, Object> where = new HashMap<String, Object>();
        where.put("errorCode_>=", BASE + 1);
        where.put("errorCode_<=", BASE + 99);

        // Over codes 1 to 5 in ascending order, PagingParam(2, 2) yields codes 3 and 4, while the
        // total counts all 5 matches.
        PagingParam page2 = new PagingParam(2, 2);
        page2.setParams(where);
        page2.setOrderColumn("errorCode");
        page2.setOrderTurn("ASC");
        assertPage(5, new int[] {3, 4}, dao.selectPagination(page2));

        // past the end: the last page
        PagingParam beyond = new PagingParam(10, 2);
        beyond.setParams(where);
        // false orders by errorCode descending. In pairs the rows are 5, 4 | 3, 2 | 1, so the last
        // page holds only code 1.
        assertPage(5, new int[] {1}, dao.selectPagination(beyond, "errorCode", false));

        // an empty or null filter value is left out of the query; first row == total: the last page
        where.put("errorCode_=", "");
        where.put("errorCode_<>", null);
        PagingParam atEnd = new PagingParam(5, 2);
        atEnd.setParams(where);
        atEnd.setOrderColumn("errorCode");
        atEnd.setOrderTurn("ASC");
        assertPage(5, new int[] {5}, dao.selectPagination(atEnd));
        // page2 again with explicit descending order, which wins over its own ASC setting: the
        // second pair of 5, 4, 3, 2, 1 is 3 and 2.
        assertPage(5, new int[] {3, 2}, dao.selectPagination(page2, "errorCode", false));
    }

    private static void assertPage(long total, int[] codes, PagingResult<ErrorInfoEntity> page) {
        assertEquals(total, page.getTotal());
        assertEquals(codes.length, page.getItems().size());
        for (int i = 0; i < codes.length; i++) {
            assertEquals(Integer.valueOf(BASE + codes[i]), page.getItems().get(i).getErrorCode());
        }
    }

    private static ErrorInfoEntity row(int code) {
        ErrorInfoEntity e = new ErrorInfoEntity();
        e.setErrorCode(code);
        return e;
    }
}
