/*
 * Adapts an ITreeNode to the properties a tree view reads, passing most getters through to the
 * wrapped node.
 */
package com.velvivio.framework2.web.view.ajaxtree;

import java.io.Serializable;

public final class AimTreeNode implements Serializable {
	private static final AimTreeNode[] emptyArray = new AimTreeNode[0];
	private static final AimTreeNode[] array = new AimTreeNode[]{new AimTreeNode(null)};
	
	private ITreeNode node;
	
	public AimTreeNode(ITreeNode node){
		this.node = node;
	}
	
	public String getName(){
		return node.getName();
	}
	
	public String getNodeId(){
		return node.getNodeId();
	}
	
	public String getText(){
		return node.getText();
	}

	public String getId(){
		// Built from the node's hash code, e.g. a hash of 42 gives "node_42".
		return "node_" + node.hashCode();
	}
	
	public String getParentId(){
		return node.getParentId();
	}
	
	public AimTreeNode[] getChildren(){
		// Length 0 for a leaf and 1 otherwise; both arrays are shared, and their one element wraps
		// no node.
		return node.isLeaf() ? emptyArray : array;
	}
	
	public String getCheckboxName(){
		return node.getCheckBoxName();
	}
	
	public String getCheckboxChecked(){
		// Concatenation turns the flag into "true" or "false".
		return node.getCheckboxChecked() + "";
	}
}
