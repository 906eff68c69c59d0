/*
 * Declares three navigation actions, each returning a result name string.
 */
package com.velvivio.framework2.simple.action;

public interface IFrameAction {

	public String enterFrame();

	public String enterLeft();

	public String enterMain();

}
