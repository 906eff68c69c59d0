/*
 * Saves, renames, deletes and grants roles through the role actions, and checks the ROLES,
 * ROLE_USER_REL and MENU_ROLE_REL rows directly. newRole posts a one-row role list and reads back
 * the generated id by name, and each test works with that id.
 */
package com.velvivio.framework2.simple;

import static com.velvivio.framework2.WebClient.count;
import static com.velvivio.framework2.WebClient.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 角色的保存、删除(administrator除外)、菜单授权
 */
public class RoleIT {

	private String newRole(WebClient web, String name) throws Exception {
		web.post("role!save.action", "roleList[0].roleName=" + name);
		// The generated id is read back by role name.
		return (String) query("select ROLE_ID from ROLES where ROLE_NAME='" + name + "'");
	}

	@Test
	public void saveRoles() throws Exception {
		WebClient web = new WebClient().login();
		String id = newRole(web, "it_role");
		// Row 0 carries an id, so it updates the existing role; row 1 has an empty name and is not
		// saved, as the next count shows.
		web.post("role!save.action", "roleList[0].roleId=" + id + "&roleList[0].roleName=it_role2&roleList[1].roleName=");
		assertEquals("it_role2", query("select ROLE_NAME from ROLES where ROLE_ID='" + id + "'"));
		assertEquals(0, count("from ROLES where ROLE_NAME=''"));
	}

	@Test
	public void deleteKeepsAdministrator() throws Exception {
		WebClient web = new WebClient().login();
		String id = newRole(web, "it_gone");
		// Assigning the role to a user gives the delete a ROLE_USER_REL row to clear.
		web.post("user!roleManagerSave.action", "userId=user1&roleString=" + id);
		// Both ids are posted, but administrator remains while the other role and its user link
		// are removed.
		web.post("role!delete.action", "roleIdArray=administrator&roleIdArray=" + id);
		assertEquals(1, count("from ROLES where ROLE_NAME='administrator'"));
		assertEquals(0, count("from ROLES where ROLE_ID='" + id + "'"));
		assertEquals(0, count("from ROLE_USER_REL where ROLE_ID='" + id + "'"));
	}

	@Test
	public void grantMenusAndReadCheckedTree() throws Exception {
		WebClient web = new WebClient().login();
		String id = newRole(web, "it_accredit");
		assertTrue(web.get("role!enterMenuAccredit.action?roleId=" + id).contains("checkedMenuTree.action?roleId=" + id));
		// The tree page passes roleId on to its data requests.
		assertTrue(web.get("checkedMenuTree.action?roleId=" + id).contains("\"roleId=" + id + "\""));

		// menuIdString lists id=flag pairs separated by semicolons; true grants the menu and false
		// leaves it ungranted.
		web.post("role!saveMenuAccredit.action", "roleId=" + id + "&menuIdString=sys=true;user=true;role=false");
		assertTrue(web.get("checkedMenuTree.action?parentId=ROOT&roleId=" + id).contains("\"id\":\"sys\",\"text\":\"系统管理\",\"leaf\":false,\"checkboxName\":\"menuIdArray\",\"checked\":true"));
		String tree = web.get("checkedMenuTree.action?parentId=sys&roleId=" + id);
		assertTrue(tree, tree.contains("\"id\":\"user\",\"text\":\"用户管理\",\"leaf\":true,\"checkboxName\":\"menuIdArray\",\"checked\":true"));
		assertTrue(tree, tree.contains("\"id\":\"role\",\"text\":\"角色管理\",\"leaf\":true,\"checkboxName\":\"menuIdArray\",\"checked\":false"));

		web.post("role!saveMenuAccredit.action", "roleId=" + id + "&menuIdString=user=false;role=true");
		// After revoking user and granting role, the role holds exactly sys and role; sys remains
		// from the first grant because it was not named again.
		assertEquals(2, count("from MENU_ROLE_REL where ROLE_ID='" + id + "' and MENU_ID in ('sys','role')"));
		assertEquals(2, count("from MENU_ROLE_REL where ROLE_ID='" + id + "'"));
	}
}
