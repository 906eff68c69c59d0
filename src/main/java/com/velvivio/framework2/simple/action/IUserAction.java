/*
 * User actions for role assignment, listing, adding, editing and deleting; each returns a result
 * name string.
 */
package com.velvivio.framework2.simple.action;

public interface IUserAction {

	public String roleManager();
	
	public String roleManagerSave();
	
	public String list();

	public String enterAdd();

	public String saveAdd();

	public String enterEdit();

	public String saveEdit();

	public String delete();
}
