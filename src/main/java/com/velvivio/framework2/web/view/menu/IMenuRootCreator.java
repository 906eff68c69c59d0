package com.velvivio.framework2.web.view.menu;

import com.opensymphony.xwork2.util.ValueStack;

/**
 * 用该接口来获得动态的菜单数据
 */
public interface IMenuRootCreator {

    /**
     * @return 返回菜单Root节点
     */
    public MenuNode getRoot(ValueStack stack);

}
