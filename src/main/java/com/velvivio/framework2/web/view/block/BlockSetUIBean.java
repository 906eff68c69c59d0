/*
 * Component behind a block set: it collects the blocks its nested block tags register, picks the
 * default one, and passes them with layout values to the "blockset" and "blockset-close"
 * templates. Each instance takes a sequence number from a counter shared by all instances.
 */
package com.velvivio.framework2.web.view.block;

import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BlockSetUIBean extends MyClosingUIBean {
	private static final String TEMPLATE = "blockset-close";
	private static final String OPEN_TEMPLATE = "blockset";
	
	private String width;
	private String selectedBkColor;
	private String unSelectedBkColor;
	private String info;
	private String name;
	
	private String defaultId;
	private List<Block> blockList = new ArrayList<Block>();
	
	/**
	 * Shared across instances and only changed under the class lock in the constructor.
	 */
	private static int count = 0;
	private int number;

	protected BlockSetUIBean(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
		// Counts up and wraps: from 99998 the increment gives 99999, which is reset to 1, so
		// number stays within 1 to 99998.
		synchronized (BlockSetUIBean.class) {
			count++;
			if(count % 99999 == 0){
				count = 1;
			}
			number = count;
		}
	}
	
	@Override
	protected void evaluateExtraParams(){
		super.evaluateExtraParams();
		
		addParameter("width", width);
		addParameter("selectedBkColor", selectedBkColor);
		addParameter("unSelectedBkColor", unSelectedBkColor);
		addParameter("info", info);
		addParameter("defaultId", defaultId);
		addParameter("blockList", blockList);
		addParameter("name", name);
		// Splits 100 by the block count plus two; three blocks give 100/5 = 20.0, and no blocks
		// give 50.0.
		double w = 100.0/(blockList.size()+2.0);
		addParameter("blockWidth", w);
		addParameter("count", number);
	}
	
	@Override
	public boolean usesBody(){
		return true;
	}
	
	public boolean isSelected(String id) {
		// Matches only when a default id is set; with no default every id is unselected.
		if(defaultId!=null && id.equals(defaultId)){
			return true;
		}
		return false;
	}
	
	public void registerBlock(Block bean) {
		// The first registered block becomes the default unless setDefaultId already chose one.
		if(blockList.size()==0 && defaultId==null){
			defaultId = bean.getId();
		}
		blockList.add(bean);
	}

	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public String getDefaultId() {
		return defaultId;
	}

	public void setDefaultId(String defaultId) {
		this.defaultId = defaultId;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public String getSelectedBkColor() {
		return selectedBkColor;
	}

	public void setSelectedBkColor(String selectedBkColor) {
		this.selectedBkColor = selectedBkColor;
	}

	public String getUnSelectedBkColor() {
		return unSelectedBkColor;
	}

	public void setUnSelectedBkColor(String unSelectedBkColor) {
		this.unSelectedBkColor = unSelectedBkColor;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
