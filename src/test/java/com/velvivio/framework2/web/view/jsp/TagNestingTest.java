/*
 * Unit-tests how tag components find their parent and leave Struts' component stack, using a bare
 * OGNL value stack with no page context.
 */
package com.velvivio.framework2.web.view.jsp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.opensymphony.xwork2.util.OgnlValueStack;
import com.opensymphony.xwork2.util.ValueStack;
import com.velvivio.framework2.web.view.jsp.components.list.ListUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.Toolbars;
import com.velvivio.framework2.web.view.jsp.ui.TextFieldTag;

import java.io.StringWriter;
import java.util.Stack;

import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts2.components.Component;
import org.junit.Test;

/**
 * 标签的嵌套:父组件的查找与组件栈
 */
public class TagNestingTest {
	private final ValueStack stack = new OgnlValueStack();

	@Test
	public void uiTagInsideAPlainJspTag() {
		// 如循环、条件等普通JSP标签
		TextFieldTag tag = new TextFieldTag();
		// The parent is a plain JSP tag rather than a UI tag, so no parent UI bean is found.
		tag.setParent(new TagSupport());
		assertNull(((ExtUIBean) tag.getBean(stack, null, null)).getParentExtUIBean());
	}

	@Test
	public void toolbarsLeaveTheComponentStackToTheList() {
		ListUIBean list = new ListUIBean(stack, null, null);
		Toolbars toolbars = new Toolbars(stack, null, null);
		// Toolbars is linked to the list by hand instead of through tag nesting.
		toolbars.setParentExtUIBean(list);
		toolbars.setType("top");
		toolbars.start(new StringWriter());
		toolbars.end(new StringWriter(), "");
		// After a full start and end of the toolbars, the list must still be on top of the
		// component stack.
		assertSame(list, ((Stack<?>) stack.getContext().get(Component.COMPONENT_STACK)).peek());
	}
}
