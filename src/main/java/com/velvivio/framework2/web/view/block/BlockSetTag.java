/*
 * JSP tag for the root of a tab set: it copies its attributes into a BlockSetUIBean and, on
 * closing, writes the buffered body to the enclosing writer.
 */
package com.velvivio.framework2.web.view.block;

import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

import org.apache.struts2.components.Component;

/**
 * 页签的根组件
 */
public class BlockSetTag extends MyAbastractCloseingTag {
	private String width;
	private String selectedBkColor;
	private String unSelectedBkColor;
	private String info;
	
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		BlockSetUIBean bean = new BlockSetUIBean(stack, req, res);
		bean.setWidth(width);
		bean.setSelectedBkColor(selectedBkColor);
		bean.setUnSelectedBkColor(unSelectedBkColor);
		bean.setInfo(info);
		bean.setName(name);
		// The preselected tab is the string the value stack resolves for this tag's name
		// attribute.
		bean.setDefaultId(stack.findString(name));
		return bean;
	}
	
	@Override
	protected String getBody(){
		return "";
	}
	
	@Override
	public int doEndTag() throws JspException {
		// The parent's end handling runs first, then the buffered body is copied out and cleared.
		int result = super.doEndTag();
		try{
			bodyContent.writeOut(getPreviousOut());
		}catch(IOException e){
			// A failed write is printed and ignored, and the body is still cleared.
			e.printStackTrace();
		}
		bodyContent.clearBody();
		return result;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setSelectedBkColor(String selectedBkColor) {
		this.selectedBkColor = selectedBkColor;
	}

	public void setUnSelectedBkColor(String unSelectedBkColor) {
		this.unSelectedBkColor = unSelectedBkColor;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
