/*
 * Contract a tree node must meet to be wrapped by AimTreeNode: display text, name and id, parent
 * id, leaf flag, and checkbox name and state.
 */
package com.velvivio.framework2.web.view.ajaxtree;

import java.io.Serializable;

public interface ITreeNode extends Serializable {
	/**
	 * 树节点显示文字
	 */
	public String getText();
	
	/**
	 * 树节点属性名字
	 */
	public String getName();
	
	/**
	 * 树节点属性ID
	 */
	public String getNodeId();
	
	/**
	 * 是否叶子节点
	 */
	public boolean isLeaf();
	
	/**
	 * 父节点ID
	 */
	public String getParentId();

	/**
	 * 是否复选
	 * @return null不复选
	 */
	public String getCheckBoxName();
	
	/**
	 * 复选框是否选中
	 */
	public boolean getCheckboxChecked();
}
