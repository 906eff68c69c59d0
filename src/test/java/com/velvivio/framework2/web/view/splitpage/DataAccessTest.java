/*
 * Unit tests of three paging data-access beans (plain JDBC with an SQL dialect, iBATIS and
 * Hibernate) over one in-memory HSQLDB table ITEM holding rows n1 to n7. Each test wires its bean
 * to the shared data source, then page() wraps a query and parameter in a SplitInfo of 3 rows per
 * page and asks for one zero-based page. Every call also checks that the count in the result
 * matches the count SplitInfo holds afterwards.
 */
package com.velvivio.framework2.web.view.splitpage;

import static org.junit.Assert.assertEquals;

import com.velvivio.framework2.common.dao.dialect.HSQLDialect;
import com.velvivio.framework2.common.dao.ibatis.MySqlMapClientFactoryBean;
import com.velvivio.framework2.web.view.splitpage.access.DataAccess;
import com.velvivio.framework2.web.view.splitpage.access.SplitResult;
import com.velvivio.framework2.web.view.splitpage.access.db.BasicJdbcDataAccessImpl;
import com.velvivio.framework2.web.view.splitpage.access.db.HibernateDataAccessImpl;
import com.velvivio.framework2.web.view.splitpage.access.db.IbatisDataAccessImpl;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.hibernate.SessionFactory;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * 三种分页数据访问bean:ITEM表7行,每页3行
 */
public class DataAccessTest {
	/**
	 * This single in-memory database is shared by the setup and all three beans, and it lives as
	 * long as the JVM.
	 */
	static DriverManagerDataSource ds = new DriverManagerDataSource("org.hsqldb.jdbcDriver",
			"jdbc:hsqldb:mem:splitpage", "sa", "");

	@BeforeClass
	public static void createItems() {
		JdbcTemplate jdbc = new JdbcTemplate(ds);
		// The table is dropped first, so a rerun in the same JVM starts again from exactly 7 rows.
		jdbc.execute("DROP TABLE ITEM IF EXISTS");
		jdbc.execute("CREATE TABLE ITEM (ID INT PRIMARY KEY, NAME VARCHAR(10))");
		for (int i = 1; i <= 7; i++) {
			jdbc.update("INSERT INTO ITEM VALUES (?, ?)", new Object[] { i, "n" + i });
		}
	}

	static SplitResult page(DataAccess access, String query, Serializable param, int current) {
		SplitParamImpl sp = new SplitParamImpl();
		sp.setQueryString(query);
		sp.setQueryParam(param);
		SplitInfo info = new SplitInfo();
		info.setPerSize(3);
		info.setSplitParam(sp);
		// The count starts at 7, but the assertion below requires it to equal the result count
		// after the query (6 in the JDBC test), so the query path has to store its own total in
		// info.
		info.setCount(7);
		// The current page is zero-based: 1 is the second page, which holds rows 4 to 6 of the
		// ordered result.
		info.setCurrent(current);
		SplitResult result = access.queryForList(info);
		assertEquals(result.getResultCount(), info.getCount());
		return result;
	}

	/**
	 * Rows come back as maps keyed by column name, here the upper-case NAME.
	 */
	static Object name(SplitResult r, int i) {
		return ((Map) r.getResultList().get(i)).get("NAME");
	}

	@Test
	public void jdbcCountsOrderedSqlAndLimitsThePage() {
		BasicJdbcDataAccessImpl access = new BasicJdbcDataAccessImpl();
		access.setDataSource(ds);
		access.setDialect(new HSQLDialect());
		// ID > 1 leaves 6 rows in descending order 7..2, so page 1 holds 4, 3 and 2 and begins
		// with n4.
		SplitResult r = page(access, "select NAME from ITEM where ID > ? order by ID desc", new Object[] { 1 }, 1);
		assertEquals(6, r.getResultCount());
		assertEquals(3, r.getResultList().size());
		assertEquals("n4", name(r, 0));
		// With no rows above 9, page 0 is empty, and page() still checks that the counts agree.
		assertEquals(0, page(access, "select NAME from ITEM where ID > ?", new Object[] { 9 }, 0).getResultList().size());
	}

	@Test
	public void ibatisCountsTheStatementAndSkipsToThePage() throws Exception {
		MySqlMapClientFactoryBean factory = new MySqlMapClientFactoryBean();
		factory.setConfigLocation(new ClassPathResource("sqlMapConfig.xml"));
		factory.setMappingLocations(new Resource[] { new ClassPathResource("splitpage/item-sqlmap.xml") });
		factory.setDataSource(ds);
		// The factory must be initialised before getObject can return the client.
		factory.afterPropertiesSet();
		IbatisDataAccessImpl access = new IbatisDataAccessImpl();
		access.setSqlMapClient((SqlMapClient) factory.getObject());
		// queryItemsFrom comes from the mapping file and its total is 7 here. Page 2 at 3 rows per
		// page begins after 6 rows, so it holds only the seventh row, n7.
		SplitResult r = page(access, "queryItemsFrom", 1, 2);
		assertEquals(7, r.getResultCount());
		assertEquals(1, r.getResultList().size()); // 7行中第3页只有1行
		assertEquals("n7", name(r, 0));
	}

	@Test
	public void hibernateCountsOrderedHqlAndLimitsThePage() throws Exception {
		LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
		factory.setDataSource(ds);
		factory.setMappingLocations(new Resource[] { new ClassPathResource("splitpage/item.hbm.xml") });
		Properties props = new Properties();
		props.setProperty("hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
		// Dynamic-map mode returns entities as Maps keyed by mapped property names, hence the
		// lower-case "name" read below.
		props.setProperty("hibernate.default_entity_mode", "dynamic-map");
		factory.setHibernateProperties(props);
		factory.afterPropertiesSet();
		HibernateDataAccessImpl access = new HibernateDataAccessImpl();
		access.setSessionFactory((SessionFactory) factory.getObject());
		// The bean's own initialisation runs only after its session factory is set.
		access.afterPropertiesSet();
		// id < 7 leaves rows 1..6 in ascending order, so page 1 holds 4, 5 and 6 and begins with
		// n4.
		SplitResult r = page(access, "from Item i where i.id < ? order by i.id", new Object[] { 7 }, 1);
		assertEquals(6, r.getResultCount());
		List list = r.getResultList();
		assertEquals(3, list.size());
		assertEquals("n4", ((Map) list.get(0)).get("name"));
	}
}
