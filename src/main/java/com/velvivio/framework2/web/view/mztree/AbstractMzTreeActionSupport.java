/*
 * Serves a tree that loads one level at a time. Depending on the request, it either shows the tree
 * page, returns the root, or returns one node's children. The framework sets parentId before
 * execute() runs, and execute() picks the result name from it. In the children case it stores the
 * nodes from getChildren(parentId), which the JSP then reads through getChildren(), with each node
 * wrapped in an AimTreeNode. getRoot() wraps getTreeRoot() in the same way.
 */
package com.velvivio.framework2.web.view.mztree;

import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.view.ajaxtree.AimTreeNode;
import com.velvivio.framework2.web.view.ajaxtree.ITreeNode;
import com.velvivio.framework2.web.view.ajaxtree.ITreeRootCreator;

/**
 * 使用mztree，需要实现这个类作为一个action。
 */
public abstract class AbstractMzTreeActionSupport extends BaseActionSupport implements ITreeRootCreator {
    /**
     * Stays null unless the request supplies it; null means show the tree page.
     */
    private String parentId;

    /**
     * Filled only by execute()'s children branch; until then getChildren() returns an empty array.
     */
    private ITreeNode[] children;

    /**
     * 供JSP页面使用。根据parentId获取这个节点的子节点数据。
     *
     * @return 子节点数组
     */
    public final AimTreeNode[] getChildren() {
        AimTreeNode[] result = null;
        if (children == null) {
            result = new AimTreeNode[0];
        } else {
            result = new AimTreeNode[children.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = new AimTreeNode(children[i]);
            }
        }
        return result;
    }

    /**
     * 设置要获取子节点的父节点id
     *
     * @param parentId 要获取子节点的父节点id
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * 供JSP页面使用。用来获取根节点对象。
     *
     * @return 根节点对象
     */
    public final AimTreeNode getRoot() {
        return new AimTreeNode(getTreeRoot());
    }

    /**
     * parentId为null时进入树页面；为"0"、空值或"null"时返回根节点；否则获取其子节点。
     *
     * @return 返回ajax调用所需要的代码
     */
    public final String execute() {
        log.info("parentId='" + parentId + "'");
        if (parentId == null) {
            log.info("进入树页面");
            return "success";
        } else if (parentId.equals("0") || parentId.equals("") || parentId.equalsIgnoreCase("null")) {
            // For example "0", "" and "NULL" (case is ignored) all return the root result.
            return "mztreeroot";
        } else {
            children = getChildren(parentId);
            return "mztreechildren";
        }
    }
}
