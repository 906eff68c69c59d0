package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.simple.vo.Menu;

import java.util.List;

/**
 * Menu表数据维护
 */
public interface IMenuDao {
	/**
	 * 获得所有没有父菜单的菜单
	 * @return
	 */
	List<Menu> getTopMenuList();
	/**
	 * 获得子菜单数
	 * @param parentId
	 * @return
	 */
	int getChildNumber(String parentId);
	/**
	 * 根据ID获得菜单
	 * @param id
	 * @return
	 */
	Menu getMenu(String id);
	/**
	 * 根据父菜单ID获得所有下级子菜单
	 * @param parentId
	 * @return
	 */
	List<Menu> getMenuChildren(String parentId);
	/**
	 * 新增一条记录
	 * @param vo
	 */
	void insert(Menu vo);
	/**
	 * 更新一条记录
	 * @param vo
	 */
	void update(Menu vo);
	/**
	 * 删除一条记录
	 * @param id
	 */
	void delete(String id);
	void deleteChildren(String parentId);
}
