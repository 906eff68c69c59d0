/*
 * Node of the organization tree with an id, a name, a parent id and a child list that starts
 * empty. addChild appends to that list, and getChildren returns the list itself, so changes made
 * through it change the node.
 */
package com.velvivio.framework2.platform.support;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构树的节点:机构或人员
 */
public class Organ implements Serializable {
	private String id;
	private String name;
	private String parentId;
	private List<Organ> children = new ArrayList<Organ>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public List<Organ> getChildren() {
		return children;
	}

	public void addChild(Organ child) {
		children.add(child);
	}
}
