/*
 * Keeps User entities through the inherited Hibernate template: bulk HQL delete by id, single
 * lookups by id or username through the helper's findFirstObject, and save, update and full
 * listing.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.simple.vo.User;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * User表数据维护
 */
public class UserDaoImpl extends BaseDaoHibernate3Support implements IUserDao {

	@Override
	public void delete(final String userId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from User t where t.userId=?";
				// A bulk delete, so role links for this user remain unless the role-user store's
				// deleteByUser is also called.
				session.createQuery(hql).setString(0, userId).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public User getUser(String userId) {
		return (User)super.getMyHibernateTemplate().findFirstObject("from User t where t.userId=?",userId);
	}
	@Override
	public User getUserByUsername(String userName) {
		// Usernames are not checked for uniqueness on insert, so the helper picks one match when
		// several share a name.
		return (User)super.getMyHibernateTemplate().findFirstObject("from User t where t.userName=?",userName);
	}
	@Override
	public void insert(User user) {
		super.getHibernateTemplate().save(user);
	}
	@Override
	public void update(User user) {
		super.getHibernateTemplate().update(user);
	}
	@Override
	public List<User> getUserList() {
		return super.getHibernateTemplate().find("from User t");
	}
}
