/*
 * Keeps Role entities through the inherited Hibernate template, deleting by bulk HQL and reading
 * single roles through the helper's findFirstObject.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.simple.vo.Role;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Role表数据维护
 */
public class RoleDaoImpl extends BaseDaoHibernate3Support implements IRoleDao{

	@Override
	public void delete(final String roleId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from Role t where t.roleId=?";
				// A bulk delete, so links to this role in the link stores are not removed here;
				// those stores offer deleteByRole for that.
				session.createQuery(hql).setString(0, roleId).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public Role getRole(String roleId) {
		return (Role)super.getMyHibernateTemplate().findFirstObject("from Role t where t.roleId=?",roleId);
	}
	@Override
	public List getRoleList() {
		return super.getHibernateTemplate().find("from Role t");
	}
	@Override
	public void insert(Role role) {
		super.getHibernateTemplate().save(role);
	}
	@Override
	public void update(Role role) {
		super.getHibernateTemplate().update(role);
	}
	@Override
	public Role getRoleByName(String roleName) {
		// Role names are not checked for uniqueness on insert, so this lookup relies on the helper
		// to pick one row when several share a name.
		return (Role) super.getMyHibernateTemplate().findFirstObject("from Role t where t.roleName=?",roleName);
	}
}
