/*
 * Generates one inline JavaScript block that wires up a tree of cascading select boxes. toScript
 * finds the node whose parentId is null and walks the tree depth-first with a stack. For every
 * node it emits a clear function that empties its children's options and chains to their clear
 * functions. Nodes with children also get an onchange handler that clears the subtree and calls
 * sendToLinkageServlet once per child with the servlet path, bean name, parent id and current
 * value. Every generated name carries the static count, which rises once per script so that
 * several scripts on one page do not clash.
 */
package com.velvivio.framework2.web.view.linkage.script;

import com.velvivio.framework2.web.view.linkage.Linkage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * 级联下拉框画脚本标签解析类
 * 
 */
public class LinkageScriptCreatorImpl implements ILinkageScriptCreator {

    /**
     * Shared by all instances; it prefixes every generated function name and is incremented only
     * at the end of toScript.
     */
    private static long count = 0;

    /**
     * Written into each sendToLinkageServlet call; if never set, string concatenation writes it as
     * null.
     */
    private String servletPath;

    /**
     * @param servletPath
     *            the servletPath to set
     */
    public void setServletPath(String servletPath) {
        this.servletPath = servletPath;
    }

    // 各函数名带有同一个count:生成一组脚本时不许别的请求改动count
    public synchronized String toScript(HashMap<String, Linkage> map, String beanName)
            throws Exception {
        // An empty map, or one with no node whose parentId is null, ends here with an exception.
        Linkage root = this.getRootLinkage(map);
        if (root == null) {
            throw new Exception("无法找到根节点");
        }
        Stack<Linkage> stack = new Stack<Linkage>();
        stack.push(root);
        StringBuffer buffer = new StringBuffer();
        buffer.append("\n<script language=\"javascript\">\n");
        while (!stack.isEmpty()) {
            Linkage linkage = stack.pop();
            List<Linkage> list = this.children(linkage, map);
            int childNumber = 0;
            // Children are pushed in map iteration order and popped in reverse, so sibling
            // functions appear in the script in the reverse of that order, each after its
            // parent's.
            for (Linkage link : list) {
                childNumber++;
                stack.push(link);
            }
            // Every node, leaves included, gets a clear function, because the parent's clear
            // function calls it by name.
            buffer.append(this.getClearFunction(linkage.getInputId(), list));
            // 修改此次输入框的onchange触发事件，获得下一个节点所应当赋的值
            if (childNumber != 0) {
                // The setter is written before the handler function, which works because a
                // function declaration in the same script block is hoisted.
                buffer.append(this.getOnChangeSetter(linkage.getInputId()));
                buffer.append(this.getFunctionScript(linkage.getId(), list,
                        beanName, linkage.getInputId()));
            }
        }
        stack.clear();
        stack = null;
        buffer.append("</script>\n");
        // When the root lookup fails the method throws before this point, so count is left
        // unchanged.
        LinkageScriptCreatorImpl.count++;
        return buffer.toString();
    }

    /**
     * 获得清空方法
     * 
     * @param id
     *            输入框的inputId
     * @param children
     *            子节点
     * @return 清空函数脚本
     */
    private String getClearFunction(String id, List<Linkage> children) {
        StringBuffer buffer = new StringBuffer();
        Iterator<Linkage> it = children.iterator();
        // With count 0, input "a" and one child "b", this produces function _0_Clear_a() {
        // document.getElementById("b").options.length=0; _0_Clear_b(); }.
        buffer.append("function ");
        buffer.append(this.getClearFunctionName(id) + "()\n");
        buffer.append("{\n");
        while (it.hasNext()) {
            Linkage child = it.next();
            buffer.append("  " + this.getElement(child.getInputId()));
            buffer.append(".options.length=0;\n");
            buffer.append("  " + this.getClearFunctionName(child.getInputId())
                    + "();\n");
        }
        buffer.append("}\n");
        return buffer.toString();
    }

    /**
     * 获得onchange函数的名称
     * 
     * @param id
     *            输入框的inputId
     * @return 对应的名称
     */
    private String getOnChangeFunctionName(String id) {
        return "_" + LinkageScriptCreatorImpl.count + "_OnChange_" + id;
    }

    /**
     * 获得更改触发事件中的脚本语句
     * 
     * @param parentId
     *            父节点id
     * @param children
     *            子节点
     * @param beanName
     *            服务器端spring的id
     * @param inputId
     *            父节点对应的inputId
     * @return 触发事件脚本
     */
    private String getFunctionScript(String parentId, List<Linkage> children,
            String beanName, String inputId) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("function ");
        buffer.append(this.getOnChangeFunctionName(inputId) + "()\n");
        buffer.append("{\n");
        // 获得onchange触发事件后，首先清空所有子节点
        buffer.append("  ");
        buffer.append(this.getClearFunctionName(inputId) + "();\n");
        Iterator<Linkage> it = children.iterator();
        while (it.hasNext()) {
            Linkage child = it.next();
            // With count 0, child input "city", servlet "/linkage", bean "areaBean", parent id "p"
            // and input "prov", each call reads
            // sendToLinkageServlet("city","/linkage","areaBean","p",document.getElementById("prov").value);
            // the parent's id, not its inputId, is sent as the parent key.
            buffer.append("  sendToLinkageServlet(\"");
            buffer.append(child.getInputId() + "\",\"");
            buffer.append(this.servletPath + "\",\"");
            buffer.append(this.getParam(parentId, beanName, inputId) + ");\n");
        }
        buffer.append("}\n");
        return buffer.toString();
    }

    /**
     * 获得参数信息
     * 
     * @param parentId
     *            父节点id
     * @param beanName
     *            服务器端spring的id
     * @param inputId
     *            父节点对应的inputId
     * @return 参数脚本
     */
    private String getParam(String parentId, String beanName, String inputId) {
        StringBuffer buffer = new StringBuffer();
        // Closes the quote the caller opened after servletPath, and leaves the input value
        // unquoted because it is a JavaScript expression.
        buffer.append(beanName).append("\",\"");
        buffer.append(parentId).append("\",");
        buffer.append(this.getValue(inputId));
        return buffer.toString();
    }

    /**
     * 获得清空函数的名称
     * 
     * @param id
     *            输入框的inputId
     * @return 清空函数名称
     */
    private String getClearFunctionName(String id) {
        return "_" + LinkageScriptCreatorImpl.count + "_Clear_" + id;
    }

    /**
     * 获得输入框的值
     * 
     * @param id
     *            输入框id
     * @return 值
     */
    private String getValue(String id) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("document.getElementById(\"");
        buffer.append(id).append("\").value");
        return buffer.toString();
    }

    /**
     * 获得element
     * 
     * @param id
     *            对应的id
     * @return 取元素语句
     */
    private String getElement(String id) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("document.getElementById(\"");
        buffer.append(id).append("\")");
        return buffer.toString();
    }

    /**
     * 获得返回赋值语句 例如document.getElementById("").onchange=ddd;
     * 
     * @param id
     *            对应的id
     * @return 赋值语句
     */
    private String getOnChangeSetter(String id) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("document.getElementById(\"");
        buffer.append(id + "\").onchange=");
        buffer.append(this.getOnChangeFunctionName(id));
        buffer.append(";\n");
        return buffer.toString();
    }

    /**
     * 获得linkage对象中的根节点对象
     * 
     * @param map
     *            linkage信息表
     * @return 根节点
     */
    private Linkage getRootLinkage(HashMap<String, Linkage> map) {
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String id = it.next();
            Linkage linkage = map.get(id);
            // Returns the first parentless node in HashMap iteration order; if several exist,
            // which one becomes root is not fixed.
            if (linkage.getParentId() == null) {
                return linkage;
            }
        }
        return null;
    }

    /**
     * 获得某节点的所有孩子信息
     * 
     * @param linkage
     *            节点
     * @param map
     *            linkage信息表
     * @return 对应的孩子列表
     */
    private List<Linkage> children(Linkage linkage, HashMap<String, Linkage> map) {
        List<Linkage> list = new ArrayList<Linkage>();
        String id = linkage.getId();
        // Scans the whole map for each node, so building a script takes time quadratic in the
        // number of nodes; a node with a null parentId is never anyone's child.
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            Linkage temp = map.get(key);
            String parentId = temp.getParentId();
            if (parentId != null) {
                if (parentId.equals(id)) {
                    list.add(temp);
                }
            }
        }
        return list;
    }
}
