/*
 * Handles user maintenance: paged listing, deletion through the user service, saving edited and
 * new users with hashed passwords, and editing which roles a user holds. Request values such as
 * userId, userList, userIdArray and roleString are set through setters before an action method
 * runs. roleManager() loads the user and splits all roles into held and not-held maps.
 * roleManagerSave() writes the difference between the submitted and stored role links, then calls
 * roleManager() to rebuild those maps.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.simple.dao.IRoleDao;
import com.velvivio.framework2.simple.dao.IRoleUserRelDao;
import com.velvivio.framework2.simple.dao.IUserDao;
import com.velvivio.framework2.simple.service.IUserService;
import com.velvivio.framework2.simple.service.LoginServiceImpl;
import com.velvivio.framework2.simple.vo.Role;
import com.velvivio.framework2.simple.vo.RoleUserRel;
import com.velvivio.framework2.simple.vo.User;
import com.velvivio.framework2.web.SplitableActionSupport;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserActionImpl extends SplitableActionSupport implements
		IUserAction {

	private SplitParam splitParam;
	private String userId;
	private IUserService userService;
	private IUserDao userDao;
	private IRoleDao roleDao;
	private IRoleUserRelDao relDao;

	private List<User> userList;
	private String[] userIdArray;
	
	private User user;
	private Map<String, String> roleAllMap;
	private Map<String, String> roleMap;
	private String roleString;

	public void setRelDao(IRoleUserRelDao relDao) {
		this.relDao = relDao;
	}

	public void setRoleDao(IRoleDao roleDao) {
		this.roleDao = roleDao;
	}

	public void setUserDao(IUserDao userDao) {
		this.userDao = userDao;
	}

	public void setUserService(IUserService userService) {
		this.userService = userService;
	}

	public String delete() {
		for (String userId : userIdArray) {
			userService.delete(userId);
		}
		return list();
	}

	public String enterAdd() {
		return "enterAdd";
	}

	public String enterEdit() {
		return "enterEdit";
	}

	public String list() {
		SplitParamImpl splitParam = new SplitParamImpl();
		splitParam.setQueryString("from User t");
		this.splitParam = splitParam;
		return "list";
	}

	public String saveAdd() {
		return "enterAdd";
	}

	public String saveEdit() {
		// A row with a user id is an update. A null or empty password keeps the stored value, read
		// back through getUser; any other password is hashed before saving. A row without an id is
		// inserted only when userName is not empty, and userName must be non-null. Its password is
		// hashed unless it is null.
		for (User vo : userList) {
			log.info("user=" + vo);
			if (vo.getUserId() != null
					&& !vo.getUserId().equals("")) {
				//口令为空时保留原口令,否则保存其散列
				vo.setPassword(vo.getPassword() == null || vo.getPassword().equals("")
						? userDao.getUser(vo.getUserId()).getPassword() : LoginServiceImpl.hash(vo.getPassword()));
				userDao.update(vo);
			} else {
				if (!vo.getUserName().equals("")) {
					vo.setPassword(vo.getPassword() == null ? null : LoginServiceImpl.hash(vo.getPassword()));
					userDao.insert(vo);
				}
			}
		}
		return list();
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<User> getUserList() {
		return userList;
	}

	public void setUserList(List<User> userList) {
		this.userList = userList;
	}

	public String[] getUserIdArray() {
		return userIdArray;
	}

	public void setUserIdArray(String[] userIdArray) {
		this.userIdArray = userIdArray;
	}

	public String roleManagerSave() {
		log.info("userId="+userId+"; roleString="+roleString);
		
		// roleString holds role ids separated by ';'. For example, 'r1;;r2 ' is trimmed, split
		// into r1, an empty piece and r2, and the empty piece is skipped.
		String[] array = roleString.trim().split(";");
		Map<String,String> remoteRoleMap = new HashMap<String,String>();
		Map<String,String> localRoleMap = new HashMap<String,String>();
		for(String roleId : array){//提交的角色ID来自页面,可能存在错误
			if(roleId==null || roleId.equals("")){continue;}
			localRoleMap.put(roleId, roleId);
		}
		List<RoleUserRel> remoteRoleList = relDao.getRoleUserRelListByUser(userId);
		for(RoleUserRel vo : remoteRoleList){
			// Keyed by role id and valued by the link's own id, because relDao.delete is given the
			// link id, not the role id.
			remoteRoleMap.put(vo.getRoleId(), vo.getId());
		}
		// Example: with stored {r1, r2} and submitted {r2, r3}, the r1 link is deleted, r3 gets a
		// new link, and r2 is left untouched.
		for(String roleId : remoteRoleMap.keySet()){
			if(!localRoleMap.containsKey(roleId)){
				//已有的角色在请求列表里没有出现，应删除掉
				relDao.delete(remoteRoleMap.get(roleId));
			}
		}
		for(String roleId : localRoleMap.keySet()){
			if(!remoteRoleMap.containsKey(roleId)){
				//请求中出现了尚未关联的角色，应插入新纪录
				RoleUserRel vo = new RoleUserRel();
				vo.setRoleId(roleId);
				vo.setUserId(userId);
				relDao.insert(vo);
			}
		}
		
		return roleManager();
	}
	
	public String roleManager() {
		log.info("userId="+userId);
		user = userDao.getUser(userId);
		
		// LinkedHashMap keeps the order returned by getRoleList. After the loop below, this map
		// holds only the roles the user lacks, while roleMap holds the roles the user has.
		roleAllMap = new LinkedHashMap<String,String>();
		List<Role> roleAllList = roleDao.getRoleList();
		for(Role vo : roleAllList){
			roleAllMap.put(vo.getRoleId(), vo.getRoleName());
		}
		roleMap = new LinkedHashMap<String,String>();
		List<RoleUserRel> roleUserRelList = relDao.getRoleUserRelListByUser(userId);
		for(RoleUserRel vo : roleUserRelList){
			// A link whose role id is absent from getRoleList is put into roleMap with a null
			// name.
			String roleName = roleAllMap.get(vo.getRoleId());
			roleMap.put(vo.getRoleId(), roleName);
			roleAllMap.remove(vo.getRoleId());
		}
		
		return "roleManager";
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Map getRoleAllMap() {
		return roleAllMap;
	}

	public void setRoleAllMap(Map roleAllMap) {
		this.roleAllMap = roleAllMap;
	}

	public Map getRoleMap() {
		return roleMap;
	}

	public void setRoleMap(Map roleMap) {
		this.roleMap = roleMap;
	}

	public String getRoleString() {
		return roleString;
	}

	public void setRoleString(String roleString) {
		this.roleString = roleString;
	}

}
