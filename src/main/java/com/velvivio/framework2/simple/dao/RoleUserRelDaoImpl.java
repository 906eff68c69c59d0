/*
 * Keeps role-user links through the inherited Hibernate template, giving removal by link id, by
 * user or by role, and listing either whole or filtered by one side. Deletes run as bulk HQL in a
 * callback, so they skip cascades and do not touch loaded entities.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.simple.vo.RoleUserRel;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * RoleUserRel表数据维护
 */
public class RoleUserRelDaoImpl extends BaseDaoHibernate3Support implements IRoleUserRelDao {
	@Override
	public void delete(final String id) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from RoleUserRel t where t.id=?";
				session.createQuery(hql).setString(0, id).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public void deleteByRole(final String roleId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from RoleUserRel t where t.roleId=?";
				// Clears every link for one role, for any user.
				session.createQuery(hql).setString(0, roleId).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public void deleteByUser(final String userId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from RoleUserRel t where t.userId=?";
				// Clears every link for one user, for any role; pair it with the user store's
				// delete so that no link is left naming a removed user.
				session.createQuery(hql).setString(0, userId).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public List getRoleUserRelList() {
		return super.getHibernateTemplate().find("from RoleUserRel t");
	}
	@Override
	public List getRoleUserRelListByRole(String roleId) {
		return super.getHibernateTemplate().find("from RoleUserRel t where t.roleId=?",roleId);
	}
	@Override
	public List getRoleUserRelListByUser(String userId) {
		// Returns a raw List of RoleUserRel entities, empty when the user has none.
		return super.getHibernateTemplate().find("from RoleUserRel t where t.userId=?",userId);
	}
	@Override
	public void insert(RoleUserRel vo) {
		// No check for an existing user and role pair is made before saving.
		super.getHibernateTemplate().save(vo);
	}
}
