/*
 * Tree node whose id, text, parent id and leaf flag are fixed by the constructor. The checkbox
 * name and checked state are mutable and default to null and false.
 */
package com.velvivio.framework2.simple.vo;

import com.velvivio.framework2.web.view.ajaxtree.ITreeNode;

/**
 * 菜单树节点
 */
public class MenuTreeNode implements ITreeNode {
	private String nodeId;
	private String text;
	private String parentId;
	private boolean leaf;
	private String checkboxName;
	private boolean checkboxChecked;

	public MenuTreeNode(String nodeId, String text, String parentId, boolean leaf) {
		this.nodeId = nodeId;
		this.text = text;
		this.parentId = parentId;
		this.leaf = leaf;
	}

	public String getText() {
		return text;
	}

	/**
	 * Returns the same text as getText.
	 */
	public String getName() {
		return text;
	}

	public String getNodeId() {
		return nodeId;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public String getParentId() {
		return parentId;
	}

	/**
	 * Bean introspection reads this getter as property checkBoxName and the setter below as
	 * checkboxName, so the two are separate properties.
	 */
	public String getCheckBoxName() {
		return checkboxName;
	}

	public void setCheckboxName(String checkboxName) {
		this.checkboxName = checkboxName;
	}

	/**
	 * Boolean getter with a get prefix, read by bean tools as property checkboxChecked.
	 */
	public boolean getCheckboxChecked() {
		return checkboxChecked;
	}

	public void setCheckboxChecked(boolean checkboxChecked) {
		this.checkboxChecked = checkboxChecked;
	}
}
