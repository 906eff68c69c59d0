/*
 * Declares a single enter action that returns a result name.
 */
package com.velvivio.framework2.simple.action;

public interface ITopAction {
	
	public String enter();
}
