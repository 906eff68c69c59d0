/*
 * Action whose enter() only returns the result name 'enter'.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.web.BaseActionSupport;

public class TopActionImpl extends BaseActionSupport implements ITopAction {

	public String enter() {
		return "enter";
	}
}
