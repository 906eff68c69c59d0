/*
 * Implements IShoujianDao on the Hibernate templates from BaseDaoHibernate3Support. Inserts and
 * updates go through the template's save and update, the lookup binds the id into an HQL query,
 * and deletion runs a bulk HQL statement inside a callback.
 */
package com.velvivio.framework2.demo.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.demo.vo.Shoujian;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 收件的DAO实现
 */
public class ShoujianDaoImpl extends BaseDaoHibernate3Support implements IShoujianDao {


	public void delete(final String id) {
		super.getHibernateTemplate().execute(
				new HibernateCallback(){
				public Object doInHibernate(Session session) throws HibernateException,
						SQLException {
					String hql = "delete from Shoujian t where t.id=?";
					// A bulk delete removes the row without first loading the entity into the
					// session.
					session.createQuery(hql).setString(0, id).executeUpdate();
					return null;
				}
		
		});

	}

	public Shoujian getShoujian(String id) {
		String hql = "from Shoujian t where t.id=?";
		// The id fills the query's single positional parameter.
		return (Shoujian)super.getMyHibernateTemplate().findFirstObject(hql, id);
	}

	public void insert(Shoujian vo) {
		super.getHibernateTemplate().save(vo);

	}

	public void update(Shoujian vo) {
		super.getHibernateTemplate().update(vo);
	}



}
