/*
 * JSP tag for one block inside a block set: builds a Block from the tag's id and text and hands it
 * to a BlockUIBean.
 */
package com.velvivio.framework2.web.view.block;

import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class BlockTag extends MyAbastractCloseingTag {
	private String text;
	
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		BlockUIBean bean = new BlockUIBean(stack, req, res);
		Block block = new Block();
		block.setId(id);
		block.setText(text);
		bean.setBlock(block);
		// Registration comes before the selection check, so a first block with no preset default
		// is marked selected.
		getParentUIBean().registerBlock(block);
		setTheme(getParentUIBean().getTheme());
		bean.setSelected(getParentUIBean().isSelected(id));
		return bean;
	}
	
	protected BlockSetUIBean getParentUIBean() {
		// Assumes the direct parent tag is a BlockSetTag.
		BlockSetTag parent = (BlockSetTag) super.getParent();
		return (BlockSetUIBean) parent.getComponent();
	}
	
	public void setText(String text) {
		this.text = text;
	}
}
