/*
 * Implements IShoujianSubDao on the Hibernate templates from BaseDaoHibernate3Support. Save and
 * update go straight to the template, lookups bind one value into an HQL query, and deletion runs
 * a bulk HQL statement inside a callback.
 */
package com.velvivio.framework2.demo.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.demo.vo.ShoujianSub;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 收件子表的DAO实现
 */
public class ShoujianSubDaoImpl extends BaseDaoHibernate3Support implements IShoujianSubDao {


	public void delete(final String subId) {
		super.getHibernateTemplate().execute(
				new HibernateCallback(){
				public Object doInHibernate(Session session) throws HibernateException,
						SQLException {
					String hql = "delete from ShoujianSub t where t.id=?";
					// The row is removed by id without being loaded into the session first.
					session.createQuery(hql).setString(0, subId).executeUpdate();
					return null;
				}
		
		});

	}

	public List<ShoujianSub> getList(String sjId) {
		String hql = "from ShoujianSub t where t.sjId=?";
		// Same HQL as the paged query in ShoujianAction2Impl.enter, so the export list and the
		// paged view select the same rows; no match gives an empty list.
		return super.getHibernateTemplate().find(hql, sjId);
	}

	public ShoujianSub getShoujianSub(String id) {
		String hql = "from ShoujianSub t where t.id=?";
		return (ShoujianSub)super.getMyHibernateTemplate().findFirstObject(hql, id);
	}

	public void insert(ShoujianSub vo) {
		super.getHibernateTemplate().save(vo);

	}

	public void update(ShoujianSub vo) {
		super.getHibernateTemplate().update(vo);
	}



}
