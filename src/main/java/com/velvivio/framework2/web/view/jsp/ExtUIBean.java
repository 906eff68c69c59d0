/*
 * Base Struts UIBean for ext-theme components: it links to its enclosing ExtUIBean, lazily derives
 * and caches a component name and id, and judges editability from the disabled attribute plus a
 * UseableMap read from the value stack. evaluateExtraParams passes all three to templates.
 */
package com.velvivio.framework2.web.view.jsp;

import com.velvivio.framework2.common.Container;
import com.velvivio.framework2.web.params.UseableMap;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.UIBean;

public abstract class ExtUIBean extends UIBean {

	protected Log          log           = LogFactory.getLog(getClass());

	// 记录父组件
	private ExtUIBean      parent;

	// 用于组件命名
	private static long    count         = 0;
	private String         componentName = null;
	private String         componentId   = null;

	// 可用表，用于设定组件可用，不可用
	private UseableMap useableMap = null;

	public ExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {

		super(stack, request, response);
		// Null when the stack holds no useableMap; then only the disabled attribute can make a
		// component unusable.
		useableMap = (UseableMap) super.stack.findValue("useableMap");
	}

	public boolean haveParent() {
		if (getParentExtUIBean() != null)
			return true;
		else
			return false;

	}

	public ExtUIBean getParentExtUIBean() {

		return parent;
	}

	public void setParentExtUIBean(ExtUIBean parent) {

		this.parent = parent;
	}

	public boolean useable() {

		// Disabled "true" in any case wins over the map. Otherwise the map is consulted only when
		// name is set, by component name first and then by id; a component missing from both
		// counts as usable.
		if (disabled != null && disabled.equalsIgnoreCase("true")) {
			return false;
		}
		if (useableMap != null && name != null) {
			// 先测试name,再测试id
			Boolean result = (Boolean) useableMap.get(getComponentName());
			if (result == null) {
				result = (Boolean) useableMap.get(getComponentId());
			}
			return (result == null) ? true : result.booleanValue();
		} else {
			return true;
		}
	}

	public boolean buttonUseable() {

		if (disabled != null && disabled.equalsIgnoreCase("true")) {
			return false;
		}
		// Unlike useable, buttons are looked up by id alone, and only when an id attribute is set.
		if (useableMap != null && id != null) {
			Boolean result = (Boolean) useableMap.get(getComponentId());
			return (result == null) ? true : result.booleanValue();
		} else {
			return true;
		}
	}

	// 有开始模板和结束模板的组件:开始时先输出开始模板
	protected boolean startWithOpenTemplate(Writer writer, String openTemplate) {

		// The base start result is returned even if evaluating params or merging the open template
		// throws; such errors are only logged.
		boolean result = super.start(writer);
		try {
			evaluateParams();
			mergeTemplate(writer, buildTemplateName(null, openTemplate));
		} catch (Exception e) {
			log.error("无法渲染开始模板", e);
		}
		return result;
	}

	protected Object getServiceBean(String beanName) {

		return Container.getBean(beanName);
	}

	/**
	 * Falls back from id to name to a generated value, turning dots into underscores, e.g. name
	 * "user.city" gives "user_city"; the first result is cached.
	 */
	public String getComponentId() {
		if(componentId != null){
			return componentId;
		}
		if (id != null) {
			componentId = filterPoint(findString(id));
		} else if (name != null) {
			componentId = filterPoint(findString(name));
		} else {
			componentId = getNewId();
		}
		return componentId;
	}

	// 将组件id、名称及只读状态放入参数中
	public void evaluateExtraParams() {

		super.evaluateExtraParams();
		addParameter("_component_id", getComponentId());
		addParameter("_component_name", getComponentName());
		addParameter("readonly", ((useable()) ? "false" : "true"));
	}

	public final String getComponentName() {
		
		if (componentName != null) {
			return componentName;
		}
		if (name != null) {
			componentName = findString(name);// 提供用户自定义组件名功能
		} else {
			componentName = getNewName();
		}
		return componentName;
	}

	private String filterPoint(String str) {

		char[] array = str.toCharArray();
		StringBuffer buf = new StringBuffer();
		for (char ch : array) {
			if (ch == '.') {
				buf.append('_');
				continue;
			}
			buf.append(ch);
		}
		return buf.toString();
	}

	private static synchronized String getNewName() {

		// Resets to 0 past 1E18, far below Long.MAX_VALUE, so count++ cannot overflow, though
		// generated names may then repeat.
		if (count > 1E18) {// 防止溢出
			count = 0;
		}
		return "_component_name_" + count++;
	}

	private static synchronized String getNewId() {

		if (count > 1E18) {// 防止溢出
			count = 0;
		}
		return "_component_id_" + count++;
	}
}
