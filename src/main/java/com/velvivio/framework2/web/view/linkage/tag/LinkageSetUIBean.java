/*
 * Renders a linkage set as an opening and a closing template and gathers the linkage relations of
 * the nested tags. Each nested linkage tag calls registerLinkage while its own component is built,
 * and the linkage is stored under its id. When the closing template's parameters are evaluated,
 * the collected map and beanName go to the script creator, and the result becomes the "script"
 * parameter. Registration therefore has to finish before the set's parameters are evaluated.
 */
package com.velvivio.framework2.web.view.linkage.tag;

import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.velvivio.framework2.web.view.linkage.IOptionsBuilder;
import com.velvivio.framework2.web.view.linkage.Linkage;
import com.velvivio.framework2.web.view.linkage.script.ILinkageScriptCreator;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 联动标签的集合组件，以<linkageset>和</linkageset>包围所有的<linkage/>标签，
 * 用来模拟面板，并管理联动标签之间的交互关系的配置。
 */
public class LinkageSetUIBean extends MyClosingUIBean {
    private static final String TEMPLATE = "linkageset-close";
    private static final String OPEN_TEMPLATE = "linkageset";

    // 配置属性
    // 参数
    private IOptionsBuilder builder;
    private ILinkageScriptCreator scriptCreator;
    private String beanName;

    // 运行属性
    private HashMap<String, Linkage> map = new HashMap<String, Linkage>();

    protected LinkageSetUIBean(ValueStack stack, HttpServletRequest request,
            HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    protected void evaluateExtraParams() {
        super.evaluateExtraParams();
        try {

            // With no registered linkages the script creator is never called, so no "script"
            // parameter is added.
            if (!this.map.isEmpty()) {
                addParameter("script", this.scriptCreator.toScript(this.map,this.beanName));
            }

        } catch (Exception e) {
            // Any failure during generation, including a scriptCreator that was never set, becomes
            // an unchecked exception and stops the rendering.
            throw new IllegalStateException("联动脚本生成失败", e);
        }
    }

    /**
     * 联动标签通过该方法向LinkageSetUIBean注册自己的联动关系
     */
    protected void registerLinkage(Linkage linkage) {
        String id = linkage.getId();
        log.info("-->成功注册Linkage: ID=" + id);
        // Ids are map keys, so a later linkage with the same id replaces the earlier one.
        map.put(id, linkage);
    }

    /**
     * 收集运行状态的联动信息
     */
    protected Linkage getLinkage(String id) {
        // Returns null when no linkage was registered under this id.
        return map.get(id);
    }
    
    
	public ILinkageScriptCreator getScriptCreator() {
		return scriptCreator;
	}

	public void setScriptCreator(ILinkageScriptCreator scriptCreator) {
		this.scriptCreator = scriptCreator;
	}

	public void setBuilder(IOptionsBuilder builder) {
        this.builder = builder;
    }

    public IOptionsBuilder getBuilder() {
        return this.builder;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    /**
     * Template used for the opening <linkageset> tag, while getDefaultTemplate supplies the
     * closing one.
     */
    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

}
