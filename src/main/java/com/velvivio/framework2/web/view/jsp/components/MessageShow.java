/*
 * Looks up the value kept on the value stack under jsonMessageBox and, when it has at least two
 * characters, hands it to the messageshow template as the messageBox parameter. Otherwise that
 * parameter is left unset.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:用来显示后台程序返回的提示用信息的JSP标签类<br>
 * <b>增加方式</b>： <br>
 * 1.extjs代码中所用到的变量名称要和freemarker模板文件中用到的变量名称一致<br>
 * 2.evaluateExtraParams()<br>
 * 3.子类必须实现父类中的 getDefaultTemplate()方法<br>
 * @extclass None
 */
public class MessageShow extends ExtUIBean {
	private final String TEMPLATE="messageshow";
	private final String MESSAGE_ID="jsonMessageBox";
	/**
	 * @param stack
	 * @param request
	 * @param response
	 */
	public MessageShow(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	/**
	 * 在本式中，必须将网页中的变量数据按照extjs中的变量设置格式设置成为字符串
	 */
	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		String value=super.getStack().findString(MESSAGE_ID);
		// A length above one skips null, empty and one-character values. For example, "x" is
		// dropped while "ok" is passed on.
		if(value!=null&&value.length()>1){
			addParameter("messageBox", value);
		}
	}
	/**
	 * 此方法用来决定用哪个模板来渲染此标签类，必须用成员TEMPLATE
	 */
	@Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }
}
