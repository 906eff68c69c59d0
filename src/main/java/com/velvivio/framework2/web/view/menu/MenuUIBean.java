/*
 * Turns a MenuNode tree into script that builds Menu and MenuItem objects. start writes one script
 * block, with buildScript output for each child of root, while getMenuBarList hands the same
 * children to the "menu" templates. Each submenu variable is named "x" plus its node id, so two
 * nodes sharing an id would overwrite each other's variable. The root itself never gets a
 * variable.
 */
package com.velvivio.framework2.web.view.menu;

import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 生成可使用 jsmenu 渲染的js字符串
 */
public class MenuUIBean extends MyClosingUIBean {
    private static final String TEMPLATE = "menu-close";
    private static final String OPEN_TEMPLATE = "menu";

    // 配置属性
    private MenuNode root; // 根节点
    private String target; // 菜单链接的显示方式

    private String style; // 目前支持xpflagged和winclassic两种显示方式,默认为winclassic方式

    protected MenuUIBean(ValueStack stack, HttpServletRequest request,
            HttpServletResponse response) {
        super(stack, request, response);
    }

    /**
     * 使用深度遍历生成所有js脚本
     */
    protected String buildScript(MenuNode root) {
        // Walks the tree depth-first with an explicit stack. For node 5 with leaf child 7 and
        // submenu child 8, it emits "var x5=new Menu();", adds 7 as a MenuItem with its url,
        // declares x8, adds it to x5, then pushes 8 to emit its children onto x8 later. Each
        // submenu variable is declared before its children are added, so the pop order doesn't
        // matter.
        StringBuffer sb = new StringBuffer();

        // 生成根节点
        String name = "x" + root.getNodeId();
        sb.append("var ").append(name).append("=new Menu();\n");

        if (!root.isLeaf()) {

            Stack<MenuNode> stack = new Stack<MenuNode>();
            stack.push(root);
            while (!stack.isEmpty()) {
                // The parameter is reused as the current node.
                root = stack.pop();
                name = "x" + root.getNodeId();
                // 生成子节点；孙节点
                for (MenuNode node : root.children()) {
                    if (node.isLeaf()) {
                        sb.append(name).append(".add(tmp=new MenuItem(\"")
                                .append(node.getText()).append("\",\"").append(
                                        node.getUrl()).append("\"));\n");
                        // A disabled leaf gets the disabled flag instead of the target.
                        if (node.isDisabled()) {
                            sb.append("tmp.disabled=true;\n");
                        } else
                            sb.append("tmp.target=\"").append(target).append(
                                    "\";\n");
                    } else {
                        // The submenu variable is declared before the item that refers to it.
                        sb.append("var x" + node.getNodeId() + "= new Menu();\n");
                        sb.append(name).append(".add(tmp=new MenuItem(\"")
                                .append(node.getText()).append("\",null,null,")
                                .append("x" + node.getNodeId()).append("));\n");
                        // A disabled submenu is added but never pushed, so its Menu stays empty.
                        if (node.isDisabled())
                            sb.append("tmp.disabled=true;\n");
                        else
                            stack.push(node);
                    }
                }
            }
        } else {
            // A top-level leaf gets a single disabled placeholder item.
            sb.append(name).append(".add(temp=new MenuItem(\"无内容\"));\n");
            sb.append("temp.disabled=true;\n");
        }
        return sb.toString();

    }

    @Override
    public boolean start(Writer writer) {
    	boolean result=super.start(writer);
        // An IOException is printed and swallowed; start still returns the base result.
        try {
            writer.write("<script language=\"javascript\">\n");
            // Each top-level child gets its own buildScript call.
            for (MenuNode node : root.children()) {
                writer.write(buildScript(node));
            }
            writer.write("</script>\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
		return result;
    }

    // 以下是模板需要的数据
    public List getMenuBarList() {
        // Shares the same list start iterates, so bar entries match the generated menus.
        return root.children();
    }

    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public void setRoot(MenuNode root) {
        this.root = root;
    }

    public MenuNode getRoot() {
        return root;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

}
