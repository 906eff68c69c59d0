/*
 * Struts action that serves an Ajax tree: subclasses supply the root and child nodes, and execute
 * decides whether a request loads children or renders the normal result.
 */
package com.velvivio.framework2.web.view.ajaxtree;

import com.googlecode.jsonplugin.JSONException;
import com.googlecode.jsonplugin.JSONUtil;
import com.velvivio.framework2.web.BaseActionSupport;

import java.util.Map;

public abstract class AbstractTreeAction extends BaseActionSupport implements ITreeRootCreator {
	private String action;
	private String data;
	private ITreeNode[] children;
	
	/**
	 * Wraps each stored node in an AimTreeNode; returns an empty array when execute has not loaded
	 * any children.
	 */
	public final AimTreeNode[] getChildren(){
		if(children==null){
			return new AimTreeNode[0];
		}
		AimTreeNode[] array = new AimTreeNode[children.length];
		for(int i=0; i<array.length; i++){
			array[i] = new AimTreeNode(children[i]);
		}
		return array;
	}
	
	public final AimTreeNode getRoot(){
		return new AimTreeNode(getTreeRoot());
	}
	
	public final void setAction(String action) {
		this.action = action;
	}

	public final void setData(String data) {
		this.data = data;
	}

	@Override
	public final String execute(){
		// For data {"node":{"objectId":"5"}} this calls getChildren("5") and returns the
		// "ajaxtree" result; a JSON error leaves children unchanged.
		if("getChildren".equals(action)){
			try {
				Object o = JSONUtil.deserialize(data);
				Map node = (Map) ((Map) o).get("node");
				String parentId = node.get("objectId").toString();
				children = getChildren(parentId);
			}catch (JSONException e) {
				e.printStackTrace();
			}
			return "ajaxtree";
		}
		return SUCCESS;
	}
}
