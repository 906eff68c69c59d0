/*
 * Defines one method that turns a map of Linkage entries and a bean name into script text.
 */
package com.velvivio.framework2.web.view.linkage.script;

import com.velvivio.framework2.web.view.linkage.Linkage;

import java.util.HashMap;

/**
 * 
 级联下拉框脚本生成器接口
 * 
 */
public interface ILinkageScriptCreator {

    public String toScript(HashMap<String, Linkage> map, String beanName) throws Exception;

}
