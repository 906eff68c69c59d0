/*
 * Handles menu create, edit and delete requests. Fields such as menuId, parentId and menu are
 * filled through setters, then an action method calls the DAO or service and returns a result
 * name. Loading and updating a menu go straight to the DAO, while inserts and deletes go through
 * the service.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.simple.dao.IMenuDao;
import com.velvivio.framework2.simple.service.IMenuService;
import com.velvivio.framework2.simple.vo.Menu;
import com.velvivio.framework2.web.BaseActionSupport;

public class MenuActionImpl extends BaseActionSupport implements IMenuAction {

	private String menuId;
	private String parentId;
	private Menu menu;
	
	private boolean saved = false;

	private IMenuDao menuDao;
	private IMenuService menuService;

	public void setMenuService(IMenuService menuService) {
		this.menuService = menuService;
	}

	public void setMenuDao(IMenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public String delete() {
		menuService.delete(menuId);
		return "menutree"; 
	}

	public String enterAdd() {
		log.info("parentId="+parentId);
		return "enterAdd";
	}

	public String enterEdit() {
		menu = menuDao.getMenu(menuId);
		return "enterEdit";
	}

	public String frame() {
		return "frame";
	}

	/**
	 * Needs menu already populated by the request, and attaches it under parentId before
	 * inserting. It then sets saved, which is exposed through isSaved, and returns the edit result
	 * rather than a separate one.
	 */
	public String saveAdd() {
		menu.setParentId(parentId);
		menuService.insert(menu);
		saved = true;
		return "enterEdit";
	}

	public String saveEdit() {
		log.info("menu="+menu);
		menuDao.update(menu);
		saved = true;
		return "enterEdit";
	}

	public String viewMenu() {
		return "viewMenu";
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
	
	public Menu getMenu() {
		return menu;
	}

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public boolean isSaved() {
		return saved;
	}

	public void setSaved(boolean saved) {
		this.saved = saved;
	}

}
