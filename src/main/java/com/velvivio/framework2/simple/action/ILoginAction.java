/*
 * Declares login, check and logout actions, each returning a result name.
 */
package com.velvivio.framework2.simple.action;

public interface ILoginAction {

	public String login();

	public String check();

	public String logout();

}
