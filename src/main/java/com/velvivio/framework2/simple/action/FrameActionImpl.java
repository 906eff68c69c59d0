/*
 * Each method does no work and returns a fixed result name for the frame, left or main view.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.web.BaseActionSupport;

public class FrameActionImpl extends BaseActionSupport implements IFrameAction {

	public String enterFrame() {
		return "enterFrame";
	}

	public String enterLeft() {
		return "enterLeft";
	}

	public String enterMain() {
		return "enterMain";
	}

}
