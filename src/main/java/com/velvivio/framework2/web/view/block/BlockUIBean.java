/*
 * Component that renders a single block through the "block" and "block-close" templates, exposing
 * the block and its selected flag to them.
 */
package com.velvivio.framework2.web.view.block;

import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BlockUIBean extends MyClosingUIBean {
	private static final String TEMPLATE = "block-close";
	private static final String OPEN_TEMPLATE = "block";
	
	private Block block;
	/**
	 * Whether this block matches its set's default id, as decided by BlockTag.
	 */
	private boolean selected;

	protected BlockUIBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams(){
		// Adds to the parent's parameters rather than replacing them; BlockTag sets block and
		// selected in getBean, before they are read here.
		super.evaluateExtraParams();
		
		addParameter("block", block);
		addParameter("selected", selected);
	}
	
	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public Block getBlock() {
		return block;
	}

	public void setBlock(Block block) {
		this.block = block;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
