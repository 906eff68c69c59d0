/*
 * Gives Hibernate DAOs a base that replaces Spring's default template with MyHibernateTemplate and
 * adds HQL helpers. When the session factory is set, HibernateDaoSupport calls
 * createHibernateTemplate, and getMyHibernateTemplate casts the result back. getObjectTotal
 * rewrites a query with getCountHql and runs it through that template. getSql compiles HQL to SQL
 * against the same session factory.
 */
package com.velvivio.framework2.common.dao.hibernate;

import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.engine.SessionFactoryImplementor;
import org.hibernate.hql.ast.QueryTranslatorImpl;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 通过继承Spring的HibernateDaoSupport来简化持久层访问操作
 * 
 */
public abstract class BaseDaoHibernate3Support extends HibernateDaoSupport {

	protected Log log = LogFactory.getLog(getClass().getName());

	public MyHibernateTemplate getMyHibernateTemplate() {
		// The cast succeeds only when the template came from createHibernateTemplate below; a
		// plain HibernateTemplate injected another way fails here with a ClassCastException.
		return (MyHibernateTemplate) super.getHibernateTemplate();
	}

	@Override
	protected HibernateTemplate createHibernateTemplate(
			SessionFactory sessionFactory) {
		return new MyHibernateTemplate(sessionFactory);
	}

	/**
	 * 将HQL转换成Sql
	 * 
	 * @param originalHql
	 *            HQL语句
	 * @return SQL语句
	 */
	protected String getSql(String originalHql) throws Exception {
		// The query id and the query text are both the HQL itself; no substitution tokens or
		// filters are passed, and shallow=false compiles a full select.
		QueryTranslatorImpl queryTranslator = new QueryTranslatorImpl(
				originalHql, originalHql, Collections.EMPTY_MAP,
				(SessionFactoryImplementor) super.getHibernateTemplate()
						.getSessionFactory());
		queryTranslator.compile(Collections.EMPTY_MAP, false);
		return queryTranslator.getSQLString();

	}

	/**
	 * 构造获取总条数的HQL
	 * 
	 * @param originalHql
	 *            HQL语句
	 * @return 统计总条数的HQL语句
	 */
	protected String getCountHql(String originalHql) {
		// The leading space lets a query that begins with from still match " from "; "from User u
		// order by u.id" becomes "select count(*)  from User u".
		originalHql = " " + originalHql;
		String counthql = originalHql.substring(originalHql.toLowerCase()
				.indexOf(" from "));

		// 总数与排序无关,而count(*)带order by时数据库拒绝执行
		int order = counthql.toLowerCase().lastIndexOf(" order by ");
		if (order > 0) {
			counthql = counthql.substring(0, order);
		}
		counthql = "select count(*) " + counthql;
		return counthql;
	}

	public long getObjectTotal(String originalHql, Object[] params) {
		try {

			String hql = getCountHql(originalHql);
			List list = this.getHibernateTemplate().find(hql, params);
			return ((Long) list.get(0)).longValue();
		} catch (DataAccessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// -1 marks a failed count, so callers must not read it as zero rows.
		return -1;
	}

}
