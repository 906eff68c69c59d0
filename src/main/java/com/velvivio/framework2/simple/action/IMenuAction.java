/*
 * Menu actions for viewing, adding, editing and deleting; each returns a result name.
 */
package com.velvivio.framework2.simple.action;

public interface IMenuAction {

	public String frame();

	public String viewMenu();

	public String enterAdd();
	
	public String saveAdd();
	
	public String enterEdit();
	
	public String saveEdit();
	
	public String delete();
}
