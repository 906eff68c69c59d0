/*
 * Adds a menu under sys and a child under that menu, grants the menu to a role, edits it and
 * deletes it. The mztree JSON and the Ajax tree are checked along the way. Rows are read directly
 * through WebClient.query and count.
 */
package com.velvivio.framework2.simple;

import static com.velvivio.framework2.WebClient.count;
import static com.velvivio.framework2.WebClient.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 菜单的新增、编辑、删除(连同下级菜单和授权),菜单树(mztree及Ajax树)
 */
public class MenuIT {

	@Test
	public void addEditDeleteAndReadTree() throws Exception {
		WebClient web = new WebClient().login();
		assertTrue(web.get("menu!frame.action").contains("menuTree.action"));
		assertTrue(web.get("menuTree.action").contains("new MzTree(\"menuTreeDiv\", \"/menuTree.action\""));
		assertTrue(web.get("menuTree.action?parentId=0").contains("\"id\":\"ROOT\""));

		web.post("menu!saveAdd.action", "parentId=sys&menu.name=it_menu&menu.url=it.action");
		// The new menu's id is generated, so it is looked up by name and parent.
		String id = (String) query("select MENU_ID from MENU where NAME='it_menu' and PARENT_ID='sys'");
		// The child has an empty url.
		web.post("menu!saveAdd.action", "parentId=" + id + "&menu.name=it_child&menu.url=");
		// Granting creates a MENU_ROLE_REL row, which the delete must later remove.
		web.post("role!saveMenuAccredit.action", "roleId=guest&menuIdString=" + id + "=true");
		String tree = web.get("menuTree.action?parentId=sys");
		// leaf is false because the menu now has a child.
		assertTrue(tree, tree.contains("{\"id\":\"" + id + "\",\"text\":\"it_menu\",\"leaf\":false"));
		assertTrue(web.get("menuTree.action?parentId=" + id).contains("\"text\":\"it_child\",\"leaf\":true"));

		String page = web.post("menu!saveEdit.action", "menu.menuId=" + id + "&menu.parentId=sys&menu.name=it_menu2&menu.url=it2.action");
		assertTrue(page, page.contains("value=\"it_menu2\""));
		assertEquals("it2.action", query("select URL from MENU where MENU_ID='" + id + "'"));
		// data is URL-encoded JSON that asks for the children of node sys.
		String ajax = web.get("menuAjaxTree.action?action=getChildren&data=%7B%22node%22%3A%7B%22objectId%22%3A%22sys%22%7D%7D");
		// A folder's title links its url into the main frame.
		assertTrue(ajax, ajax.contains("{\"objectId\":\"" + id + "\",\"isFolder\":true,\"title\":\"<a href='it2.action' target='main'>it_menu2</a>\"}"));

		web.get("menu!delete.action?menuId=" + id);
		// A single delete removes the menu and its child.
		assertEquals(0, count("from MENU where MENU_ID='" + id + "' or PARENT_ID='" + id + "'"));
		assertEquals(0, count("from MENU_ROLE_REL where MENU_ID='" + id + "'"));
		assertFalse(web.get("menuTree.action?parentId=sys").contains(id));
	}
}
