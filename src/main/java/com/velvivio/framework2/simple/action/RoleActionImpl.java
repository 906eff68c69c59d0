/*
 * Handles role maintenance: paged listing of roles, saving edited or new roles, deleting roles
 * together with their menu and user links, and granting menus to a role. Request values (roleId,
 * roleList, roleIdArray, menuIdString) are set through the setters before an action method runs,
 * and the three DAOs are injected through their setters. list() is reused as the last step of
 * save() and delete(), so both end by rebuilding the paged query.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.simple.dao.IMenuRoleRelDao;
import com.velvivio.framework2.simple.dao.IRoleDao;
import com.velvivio.framework2.simple.dao.IRoleUserRelDao;
import com.velvivio.framework2.simple.vo.MenuRoleRel;
import com.velvivio.framework2.simple.vo.Role;
import com.velvivio.framework2.web.SplitableActionSupport;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleActionImpl extends SplitableActionSupport implements
		IRoleAction {

	private SplitParam splitParam;
	private String[] roleIdArray;
	private List<Role> roleList;
	private String roleId;
	private IRoleDao roleDao;
	private IMenuRoleRelDao menuRoleRelDao;
	private IRoleUserRelDao roleUserRelDao;

	private String menuIdString;

	private Role role;

	public void setRoleDao(IRoleDao roleDao) {
		this.roleDao = roleDao;
	}

	public void setRoleUserRelDao(IRoleUserRelDao roleUserRelDao) {
		this.roleUserRelDao = roleUserRelDao;
	}

	public void setMenuRoleRelDao(IMenuRoleRelDao menuRoleRelDao) {
		this.menuRoleRelDao = menuRoleRelDao;
	}

	public String enterMenuAccredit() {
		log.info("roleId="+roleId);
		this.role = roleDao.getRole(roleId);
		return "enterMenuAccredit";
	}

	/**
	 * Expects menuIdString as 'menuId=flag' entries joined by ';', where flag 'true' means
	 * granted, and each entry must contain '='. Only differences from the stored grants are
	 * written. With stored menus {m1, m2} and input 'm1=true;m2=false;m3=true', m1 is left alone,
	 * m2 is deleted and m3 is inserted. Menus absent from the input are not touched, and the
	 * method returns null.
	 */
	public String saveMenuAccredit() {
		log.info("menuIdString="+menuIdString);
		// Serves as a set of the menu ids already granted to roleId; the values are never read.
		Map<String,String> menuRoleRelMap = new HashMap<String,String>();
		List<MenuRoleRel> menuRoleRelList = menuRoleRelDao.getMenuRoleRelListByRole(roleId);
		for(MenuRoleRel vo : menuRoleRelList){
			menuRoleRelMap.put(vo.getMenuId(), vo.getMenuId());
		}
		
		String[] mIdArray = menuIdString.split(";");
		for(String menuIdStr : mIdArray){
			String[] array = menuIdStr.split("=");
			String menuId = array[0];
			boolean checked = array[1].equals("true");
			if(menuRoleRelMap.containsKey(menuId)){
				if(checked){continue;}
				menuRoleRelDao.delete(roleId, menuId);
			}else{
				if(checked){
					MenuRoleRel vo = new MenuRoleRel();
					vo.setMenuId(menuId);
					vo.setRoleId(roleId);
					menuRoleRelDao.insert(vo);
				}
			}
		}
		
		return null;
	}

	public String list() {
		String queryString = "from Role r";
		SplitParamImpl splitParam = new SplitParamImpl();
		splitParam.setQueryString( queryString);
		this.splitParam = splitParam;
		return "list";
	}

	/**
	 * A role with a non-empty id is updated. One without an id is inserted only when its name is
	 * not blank, so empty rows in roleList are skipped.
	 */
	public String save() {
		for(Role role : roleList){
			if(role.getRoleId()!=null && !role.getRoleId().equals("")){
				roleDao.update(role);
			}else{
				if(role.getRoleName()!=null && !role.getRoleName().trim().equals("")){//不为空时，才新增
					roleDao.insert(role);
				}
			}
		}
		return list();
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public String delete() {
		// Looked up once so the admin role can be skipped in the loop; if no admin role exists,
		// every id in roleIdArray is deleted.
		Role adminRole = roleDao.getRoleByName(IRoleDao.ADMIN);
		
		for(String roleId : roleIdArray){
			//admin角色不作删除
			if(adminRole!=null && adminRole.getRoleId().equals(roleId)){continue;}
			roleDao.delete(roleId);
			// The role's menu grants and user links are removed after the role itself, for each
			// deleted id.
			menuRoleRelDao.deleteByRole(roleId);
			roleUserRelDao.deleteByRole(roleId);
		}
		return list();
	}

	public String[] getRoleIdArray() {
		return roleIdArray;
	}

	public void setRoleIdArray(String[] roleIdArray) {
		this.roleIdArray = roleIdArray;
	}

	public List<Role> getRoleList() {
		return roleList;
	}

	public void setRoleList(List<Role> roleList) {
		this.roleList = roleList;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public String getMenuIdString() {
		return menuIdString;
	}

	public void setMenuIdString(String menuIdString) {
		this.menuIdString = menuIdString;
	}

}
