/*
 * Role list, save, delete and menu-accreditation actions returning result names.
 */
package com.velvivio.framework2.simple.action;

public interface IRoleAction {

	public String list();
	
	public String save();
	
	public String delete();
	
	public String enterMenuAccredit();
	
	public String saveMenuAccredit();
}
