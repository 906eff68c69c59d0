/*
 * Adds first-row lookups and paged HQL queries to Spring's HibernateTemplate, binding positional
 * parameters in order. Each paged query runs inside execute, which supplies the session and
 * translates Hibernate exceptions. The single-value find forwards arrays to the array version, so
 * both share one binding path.
 */
package com.velvivio.framework2.common.dao.hibernate;

import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * 扩展Spring的HibernateTemplate
 * 
 */
public class MyHibernateTemplate extends HibernateTemplate {

    public MyHibernateTemplate(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    /**	查询单个对象
     * @param hql hql查询语句
     * @param value 单个参数
     * @return 第一条结果，没有结果时为null
     */
    public Object findFirstObject(String hql, Object value) {
        // The whole result list is loaded before the first element is taken, so a query without
        // restrictions fetches every matching row.
        Iterator it = super.find(hql, new Object[] { value }).iterator();
        if (it.hasNext())
            return it.next();
        else
            return null;
    }

    /**	查询单个对象
     * @param hql hql查询语句
     * @param params 多个参数
     * @return 第一条结果，没有结果时为null
     */
    public Object findFirstObject(String hql, Object[] params) {
        Iterator it = super.find(hql, params).iterator();
        if (it.hasNext())
            return it.next();
        else
            return null;
    }

    /**	基于Hibernate的hql分页查询
     * @param queryString 查询的hql语句
     * @param obj 参数
     * @param firstResult 数据库中第一条记录
     * @param maxResults 每页显示的最大记录数
     * @return 查询结果
     * @throws DataAccessException 查询异常
     */
    public List find(final String queryString, final Object obj,
            final int firstResult, final int maxResults)
            throws DataAccessException {

        // Without this check, an Object[] passed as the single object would be bound whole as
        // parameter 0.
        if (obj != null && obj instanceof Object[]) {
            return find(queryString, (Object[]) obj, firstResult, maxResults);
        }

        // The true flag hands the callback the native Session rather than a proxy that suppresses
        // close calls.
        return (List) execute(new HibernateCallback() {

            public Object doInHibernate(Session session)
                    throws HibernateException {
                Query queryObject = session.createQuery(queryString);
                // prepareQuery applies the template's cache and fetch settings; the setMaxResults
                // call below then overrides any template-wide maximum.
                prepareQuery(queryObject);
                if (obj != null) {
                    queryObject.setParameter(0, obj);
                }
                // firstResult is zero-based: 20 with maxResults 10 returns rows 21 to 30, the
                // third page of ten.
                queryObject.setFirstResult(firstResult);
                queryObject.setMaxResults(maxResults);

                return queryObject.list();
            }
        }, true);
    }

    /**	基于Hibernate的hql分页查询
     * @param queryString 查询的hql语句
     * @param values 参数数组
     * @param firstResult 数据库中第一条记录
     * @param maxResults 每页显示的最大记录数
     * @return 查询结果
     * @throws DataAccessException 查询异常
     */
    public List find(final String queryString, final Object[] values,
            final int firstResult, final int maxResults)
            throws DataAccessException {
        return (List) execute(new HibernateCallback() {

            public Object doInHibernate(Session session)
                    throws HibernateException {
                Query queryObject = session.createQuery(queryString);
                prepareQuery(queryObject);
                // A null array runs the query with no bound parameters; otherwise values[i] fills
                // the i-th "?" placeholder.
                if (values != null) {
                    for (int i = 0; i < values.length; i++) {
                        queryObject.setParameter(i, values[i]);
                    }
                }
                queryObject.setFirstResult(firstResult);
                queryObject.setMaxResults(maxResults);
                return queryObject.list();
            }

        }, true);
    }
}
