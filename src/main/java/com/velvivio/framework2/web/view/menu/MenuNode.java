/*
 * Tree node whose children are kept in insertion order in a list created with the node, so a node
 * is a leaf exactly while that list is empty. addChild returns the child it was given, so
 * root.addChild(a).addChild(b) builds a path. children() returns the list itself, not a copy, so
 * editing that list changes the tree.
 */
package com.velvivio.framework2.web.view.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单节点,由IMenuRootCreator生成菜单树
 */
public class MenuNode {
	private String nodeId;
	private String text;
	private String url;
	private boolean disabled;
	private List<MenuNode> children = new ArrayList<MenuNode>();

	public MenuNode(String nodeId, String text, String url) {
		this.nodeId = nodeId;
		this.text = text;
		this.url = url;
	}

	public MenuNode addChild(MenuNode node) {
		children.add(node);
		return node;
	}

	public List<MenuNode> children() {
		return children;
	}

	public boolean isLeaf() {
		return children.isEmpty();
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}
