/*
 * Keeps Menu entities through the inherited Hibernate template, offering the same operations as
 * the JDBC menu store but in HQL. Deletes run as bulk HQL statements inside a callback, so they
 * skip cascades and leave Menu objects already loaded in the session unchanged.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;
import com.velvivio.framework2.simple.vo.Menu;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Menu表数据维护
 */
public class MenuHibernateDaoImpl extends BaseDaoHibernate3Support implements IMenuDao {
	public void delete(final String id) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				String hql="delete from Menu t where t.menuId=?";
				session.createQuery(hql).setString(0, id).executeUpdate();
				return null;
			}
		});
	}
	public void deleteChildren(final String parentId) {
		super.getHibernateTemplate().execute(new HibernateCallback(){
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				// Removes direct children only, not deeper descendants.
				String hql="delete from Menu t where t.parentId=?";
				session.createQuery(hql).setString(0, parentId).executeUpdate();
				return null;
			}
		});
	}
	@Override
	public int getChildNumber(String parentId) {
		// The total from the base class is narrowed to int by the cast.
		return (int) super.getObjectTotal("from Menu t where t.parentId=?", new Object[]{parentId});
	}
	@Override
	public Menu getMenu(String id) {
		return (Menu)super.getMyHibernateTemplate().findFirstObject("from Menu t where t.menuId=?",new Object[]{id});
	}
	@Override
	public List<Menu> getMenuChildren(String parentId) {
		return super.getHibernateTemplate().find("from Menu t where t.parentId=?",parentId);
	}
	@Override
	public List<Menu> getTopMenuList() {
		// Top-level here means a parentId equal to the empty string; rows with a null parentId do
		// not match this equality.
		return super.getHibernateTemplate().find("from Menu t where t.parentId =?","");
	}
	@Override
	public void insert(Menu vo) {
		// Id assignment depends on the entity mapping, since no generator is called here.
		super.getHibernateTemplate().save(vo);
	}
	@Override
	public void update(Menu vo) {
		super.getHibernateTemplate().update(vo);
	}
}
