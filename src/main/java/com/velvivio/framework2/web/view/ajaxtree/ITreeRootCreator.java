package com.velvivio.framework2.web.view.ajaxtree;

public interface ITreeRootCreator {
	/**
	 * 这里不要暴露出来树根节点的ID和父ID，这些是系统内部的概念
	 */
	public ITreeNode getTreeRoot();
	
	/**
	 * Ajax请求处理
	 * @param parentObjectId 父节点的ID
	 * @return 子节点数组,非null
	 */
	public ITreeNode[] getChildren(String parentObjectId);
}
