/*
 * Declares one method that turns a string parameter into a list of Picture objects.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import java.util.List;

public interface IPictureContainer {
	public List<Picture> buildContainer(String param);
}
