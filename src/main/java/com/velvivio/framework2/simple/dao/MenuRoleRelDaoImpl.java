/*
 * Keeps menu-role links through the inherited Hibernate template, letting callers remove links
 * singly by id, by a role and menu pair, or in bulk for one menu or one role, and list them whole
 * or filtered. Each delete is a bulk HQL statement run inside a callback, so matching rows are
 * removed without loading the entities first.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.simple.vo.MenuRoleRel;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * MenuRoleRel表数据维护
 */
public class MenuRoleRelDaoImpl extends BaseDaoHibernate3Support implements IMenuRoleRelDao {

	@Override
	public void delete(final String id) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from MenuRoleRel t where t.id=?";
				// Hibernate positional parameters start at index 0, matching the single
				// placeholder in the query.
				session.createQuery(hql).setString(0, id).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public void deleteByMenu(final String menuId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from MenuRoleRel t where t.menuId=?";
				// Clears every link naming this menu, whatever the role.
				session.createQuery(hql).setString(0, menuId).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public void deleteByRole(final String roleId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from MenuRoleRel t where t.roleId=?";
				session.createQuery(hql).setString(0, roleId).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public List getMenuRoleRelList() {
		// Returns every link, unfiltered and with no ordering clause.
		return super.getHibernateTemplate().find("from MenuRoleRel t");
	}
	@Override
	public List getMenuRoleRelListByMenu(String menuId) {
		return super.getHibernateTemplate().find("from MenuRoleRel t where t.menuId=?",menuId);
	}
	@Override
	public List getMenuRoleRelListByRole(String roleId) {
		return super.getHibernateTemplate().find("from MenuRoleRel t where t.roleId=?",roleId);
	}
	@Override
	public void insert(MenuRoleRel vo) {
		// No check for an existing role and menu pair is made before saving.
		super.getHibernateTemplate().save(vo);
	}
	@Override
	public void delete(final String roleId,final String menuId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from MenuRoleRel t where t.roleId=? and t.menuId=?";
				// Both parameters must match, so only the link between this role and this menu is
				// removed; other links of either side stay.
				session.createQuery(hql).setString(0, roleId).setString(1, menuId).executeUpdate();
				return null;
			}
		});
	}

}
