/*
 * Keeps the MENU table with plain SQL through the inherited JDBC template, where menus form a tree
 * through PARENT_ID. Reads map each row's four columns into a Menu by hand, insert takes its key
 * from the injected id generator, and createTable builds the table with those same four columns.
 * Removing a subtree needs deleteChildren and delete called separately, as neither one cascades.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.common.util.IUUIDGenerator;
import com.velvivio.framework2.simple.vo.Menu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Menu表数据维护
 */
final public class MenuDaoImpl extends BaseDaoJdbcSupport implements IMenuDao {
	/**
	 * Source of new MENU_ID values; it must be set through setGenerator before insert is called,
	 * or that call fails on a null reference.
	 */
	private IUUIDGenerator generator;

	public void setGenerator(IUUIDGenerator generator) {
		this.generator = generator;
	}
	@Override
	public void delete(String id) {
		String sql="delete from MENU t where t.MENU_ID=?";
		super.getJdbcTemplate().update(sql,new Object[]{id});
	}
	@Override
	public void deleteChildren(String id) {
		// Removes direct children of the given id only; grandchildren whose parent rows vanish
		// stay in the table.
		String sql="delete from MENU t where t.PARENT_ID=?";
		super.getJdbcTemplate().update(sql,new Object[]{id});
	}
	@Override
	public Menu getMenu(String id) {
		String sql="select * from MENU t where t.MENU_ID=?";
		// Only the first matching row is mapped; when nothing matches, the extractor returns null,
		// so callers get null rather than an exception.
		return (Menu)super.getJdbcTemplate().query(sql, new Object[]{id},
				new ResultSetExtractor(){
					public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
						if(rs.next()){
							Menu vo=new Menu();
							vo.setMenuId(rs.getString("MENU_ID"));
							vo.setName(rs.getString("NAME"));
							vo.setParentId(rs.getString("PARENT_ID"));
							vo.setUrl(rs.getString("URL"));
							return vo;
						}
						return null;
					}
		});
	}
	@Override
	public List<Menu> getMenuChildren(String parentId) {
		String sql="select * from MENU t where t.PARENT_ID=?";
		return (List)super.getJdbcTemplate().query(sql, new Object[]{parentId},
				new ResultSetExtractor(){
					public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
						List<Menu> list=new ArrayList<Menu>();
						while(rs.next()){
							Menu vo=new Menu();
							vo.setMenuId(rs.getString("MENU_ID"));
							vo.setName(rs.getString("NAME"));
							vo.setParentId(rs.getString("PARENT_ID"));
							vo.setUrl(rs.getString("URL"));
							list.add(vo);
						}
						return list;
					}
		});
	}
	@Override
	public List<Menu> getTopMenuList() {
		// Top-level menus are the rows whose PARENT_ID is SQL null.
		String sql="select * from MENU t where t.PARENT_ID is null";
		return (List)super.getJdbcTemplate().query(sql,
				new ResultSetExtractor(){
					public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
						List<Menu> list=new ArrayList<Menu>();
						while(rs.next()){
							Menu vo=new Menu();
							vo.setMenuId(rs.getString("MENU_ID"));
							vo.setName(rs.getString("NAME"));
							vo.setParentId(rs.getString("PARENT_ID"));
							vo.setUrl(rs.getString("URL"));
							list.add(vo);
						}
						return list;
					}
		});
	}
	@Override
	public void insert(Menu vo) {
		// Any id already on the Menu is replaced, and the caller's object carries the new id
		// afterwards.
		vo.setMenuId(generator.generate());
		String sql="insert into MENU (MENU_ID,NAME,PARENT_ID,URL)"
			+"values(?,?,?,?)";
		super.getJdbcTemplate().update(sql,new Object[]{vo.getMenuId(),vo.getName(),vo.getParentId(),vo.getUrl()});
	}
	@Override
	public void update(Menu vo) {
		// Rewrites all three non-key columns, so null fields on the Menu become nulls in the row.
		String sql="update MENU set NAME=?,PARENT_ID=?,URL=? where MENU_ID=?";
		super.getJdbcTemplate().update(sql,new Object[]{vo.getName(),vo.getParentId(),vo.getUrl(),
				vo.getMenuId()});
	}

	public void createTable() {
		StringBuffer sql=new StringBuffer();
		sql.append("create table MENU(");
		sql.append("MENU_ID varchar(32),");
		sql.append("NAME varchar(100),");
		sql.append("PARENT_ID varchar(32),");
		sql.append("URL varchar(255)");
		sql.append(")");
		log.info("准备创建表结构:"+sql);
		super.getJdbcTemplate().update(sql.toString());
	}

	@Override
	public int getChildNumber(String parentId) {
		String sql="select count(*) from MENU where PARENT_ID=?";
		// Counts direct children only; zero means no row names this id as its parent.
		return super.getJdbcTemplate().queryForInt(sql, new Object[]{parentId});
	}
}
