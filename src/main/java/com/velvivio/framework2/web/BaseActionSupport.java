/*
 * Base Struts2 action that carries one message box and an insertion-ordered attribute map per
 * instance. ajaxCallBack serializes either a given object, or the attributes with "success" and
 * "messageBox" added, to JSON. It writes the JSON straight to the response and returns null.
 * Spring beans come from Container by id. The useableMap is filled through the buildUseableMap
 * hook.
 */
package com.velvivio.framework2.web;

import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.opensymphony.xwork2.ActionSupport;
import com.velvivio.framework2.common.Container;
import com.velvivio.framework2.web.params.UseableMap;
import com.velvivio.framework2.web.utils.WebMessageBox;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;

/**
 * Struts2 Action基类：提示信息(MessageBox)、Ajax回调(JSON)、获取Spring中的Bean、控件可用性Map
 */
public abstract class BaseActionSupport extends ActionSupport {
	/**
	 * Created for the runtime class, so log lines name the concrete subclass.
	 */
	protected Log log = LogFactory.getLog(getClass());
	/** 返回给页面的提示信息,由messageShow标签显示 */
	protected WebMessageBox messageBox;
	/** Ajax回调时以JSON返回的属性 */
	private Map<String, Object> attributes = new LinkedHashMap<String, Object>();
	/** 控件可用性 */
	private UseableMap useableMap;

	@Override
	public String execute() throws Exception {
		// Does no work and always returns SUCCESS; subclasses override it.
		return SUCCESS;
	}

	protected Object getServiceBean(final String beanId) {
		return Container.getBean(beanId);
	}

	/**
	 * Replaces any earlier message box.
	 */
	public void createMessageBox(String title, String msg) {
		messageBox = new WebMessageBox();
		messageBox.setTitle(title);
		messageBox.setMsg(msg);
	}

	public WebMessageBox getMessageBox() {
		return messageBox;
	}

	/**
	 * @return 提示信息的JSON字符串,没有提示信息时为null
	 */
	public String getJsonMessageBox() {
		if (messageBox == null) {
			return null;
		}
		try {
			// A serialization failure is logged and null is returned, so the page shows no
			// message.
			return JSONUtil.serialize(messageBox);
		} catch (JSONException e) {
			log.error("MessageBox转换为JSON失败", e);
			return null;
		}
	}

	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	/** setAttribute设置的属性,TemplateResult以attributeMap读取 */
	public Map<String, Object> getAttributeMap() {
		return attributes;
	}

	/**
	 * 以JSON返回setAttribute设置的属性和提示信息(messageBox)
	 */
	protected String ajaxCallBack() {
		return ajaxCallBack(null);
	}

	/**
	 * @param result
	 *            不为null时以JSON返回该对象,否则返回setAttribute设置的属性和提示信息
	 */
	protected String ajaxCallBack(Object result) {
		if (result == null) {
			// True when no action or field errors are recorded. It is stored in the attribute map
			// itself, so it stays there for later calls on the same instance.
			attributes.put("success", !hasErrors());
			if (messageBox != null) {
				attributes.put("messageBox", messageBox);
			}
			// Example: after setAttribute("id", 5) with no errors and no message box, the reply is
			// {"id":5,"success":true}.
			result = attributes;
		}
		Writer out = getResponseWriter();
		try {
			// A serialization failure is only logged; the writer is still closed, so the response
			// may have an empty body.
			out.write(JSONUtil.serialize(result));
		} catch (Exception e) {
			log.error("Ajax回调失败", e);
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				log.error(e);
			}
		}
		// A null result name tells Struts to render no view, because the response is already
		// written.
		return null;
	}

	protected String ajaxCallBack(String name, Object value) {
		// Stores one attribute and replies with the whole attribute map.
		setAttribute(name, value);
		return ajaxCallBack();
	}

	public HttpServletResponse getResponse() {
		return ServletActionContext.getResponse();
	}

	protected Writer getResponseWriter() {
		HttpServletResponse response = getResponse();
		// Set before getWriter so the writer uses UTF-8, as the servlet API requires that order.
		response.setContentType("text/html;charset=UTF-8");
		try {
			return response.getWriter();
		} catch (IOException e) {
			// Wraps the checked IOException so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 由UseableInterceptor在Action执行前调用,子类可覆盖以构造控件可用性Map
	 */
	public void buildUseableMap() {
	}

	/**
	 * Null until setUseableMap is called.
	 */
	public UseableMap getUseableMap() {
		return useableMap;
	}

	public void setUseableMap(UseableMap useableMap) {
		this.useableMap = useableMap;
	}
}
