/*
 * Backs a JSP tag for an ExtJS Window that wraps other component tags. start creates four empty
 * lists, and nested tags then push their rendered markup into them through the FieldContainer,
 * ButtonContainer and toolbar container methods. evaluateExtraParams hands those lists and the
 * window's own attributes to the window template. Appending depends on start having run first,
 * because start is what creates the lists. Every attribute is held as a string and resolved with
 * findString, so values may be literals or value-stack expressions.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.BottomToolbarContainer;
import com.velvivio.framework2.web.view.jsp.components.form.ButtonContainer;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.velvivio.framework2.web.view.jsp.components.form.TopToolbarContainer;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:对应于extjs中的Window类型
 * <br>本标签中包含其他的组件标签，
 * 所有的参数要在本标签关闭后才将数据添加完成
 * <br>此时将数据存放到列表中，待各个子标签将数据处理完成后，在本类中将数据重新枚举到参数中来
 * <br><b>增加方式</b>： <br>
 * general:
 * 	1.增加所有属性的get方法 <br>
 * 	2.setters() <br>
 *  3.evaluateExtraParams() <br>
 * @extclass Ext.window.Window
 */
public class Window extends ExtUIBean implements FieldContainer,ButtonContainer,TopToolbarContainer,BottomToolbarContainer{
	private final String TEMPLATE="window";
	private String layout;
	/**
	 * Height and width are strings here, unlike the int sizes of the field tags, so no positive
	 * check applies. Any non-null value goes through findString.
	 */
	private String height;
	private String width;
	private String plain;
	private String closable;
	private String draggable;
	private String maximizable;
	private String minimizable;
	private String modal;
	private String resizable;
	/**
	 * Each list holds rendered markup strings in the order the nested tags appended them.
	 */
	private List<String> fieldList;//存放field列表
	private List<String>buttonList;//存放按钮列表
	private List<String> topToolbarList;//存放顶部Toolbar列表
	private List<String>bottomToolbarList;//存放底部toolbar列表
	//属性
	private String title;
	private String url;
	 /**
	   * 构造函数
	   * @param stack
	   * @param request
	   * @param response
	   */
	public Window(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}
	@Override
	 /**
	  * 初始化操作
	  */
	public boolean start(Writer writer) {
		// Each start begins with fresh empty lists. The append methods rely on these lists
		// existing.
		fieldList=new ArrayList<String>();
		buttonList=new ArrayList<String>();
		topToolbarList=new ArrayList<String>();
		bottomToolbarList=new ArrayList<String>();
		return super.start(writer);
	}
	@Override
	 /**
	  * 将传入的数据按照既定格式渲染成String，以便在模板文件中显示
	  */ 
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(layout!=null){
			addParameter("layout", findString(layout));
		}
		if(height!=null){
			addParameter("height", findString(height));
		}
		if(width!=null){
			addParameter("width", findString(width));
		}
		if(plain!=null){
			addParameter("plain", findString(plain));
		}
		if(closable!=null){
			addParameter("closable", findString(closable));
		}
		if(draggable!=null){
			addParameter("draggable", findString(draggable));
		}
		if(maximizable!=null){
			addParameter("maximizable", findString(maximizable));
		}
		if(minimizable!=null){
			addParameter("minimizable", findString(minimizable));
		}
		if(modal!=null){
			addParameter("modal", findString(modal));
		}
		if(resizable!=null){
			addParameter("resizable", findString(resizable));
		}
		// The four lists are added unconditionally, as empty lists if no child contributed, unlike
		// the optional attributes above.
		addParameter("fieldList", fieldList);
		addParameter("buttonList", buttonList);
		addParameter("topToolbarList", topToolbarList);
		addParameter("bottomToolbarList", bottomToolbarList);
		//加属性
		if(url!=null){
			addParameter("url", findString(url));
		}
		if(title!=null){
			addParameter("title", findString(title));
		}
	}
  /**
   * 此方法用来决定用哪个模板来渲染此标签类
   */
  @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }
  ///////////////实现FieldContainer接口中的方法/////////////////////////////
  /**
   * 添加一个field到列表
   */
	public void appendField(String fieldString) {
		 // Called from a nested field's SingleField.appendToParent. If start has not created the
		 // list and setFieldList supplied none, this throws a NullPointerException.
		 fieldList.add(fieldString);
	}
	///////////////////实现ButtonContainer接口中的方法//////////////////////////
	/**
	 * 添加一个Button到列表中
	 * @param buttonString 里面可以包括一个button，也可以包含多个button
	 */
	public void appendButton(String buttonString) {
		// SingleField sends only children whose type is button to this method.
		buttonList.add(buttonString);
	}
	////////////////////////实现TopToolbarContainer中的方法///////////////////////
	/**
	 * 添加一个Item到列表中
	 * @param toolbarString 里面可以包括一个标签，也可以包含多个标签
	 */
	public void appendTopToolbar(String toolbarString) {
		topToolbarList.add(toolbarString);
	}
	////////////////////////实现BottomToolbarContainer中的方法///////////////////////
	public void appendButtomToolbar(String toolbarString) {
		// Bottom-toolbar counterpart of appendTopToolbar. Entries are kept in the order they are
		// appended.
		bottomToolbarList.add(toolbarString);
	}
	////////////////////////setters///////////////////////
	public void setLayout(String layout) {
		this.layout = layout;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setPlain(String plain) {
		this.plain = plain;
	}
	public void setClosable(String closable) {
		this.closable = closable;
	}
	public void setDraggable(String draggable) {
		this.draggable = draggable;
	}
	public void setMaximizable(String maximizable) {
		this.maximizable = maximizable;
	}
	public void setMinimizable(String minimizable) {
		this.minimizable = minimizable;
	}
	public void setModal(String modal) {
		this.modal = modal;
	}
	public void setResizable(String resizable) {
		this.resizable = resizable;
	}
	/**
	 * Replaces the list that start would create. A later call to start discards the supplied list,
	 * and the same holds for the three setters below.
	 */
	public void setFieldList(List<String> fieldList){
		this.fieldList=fieldList;
	}
	public void setButtonList(List<String> buttonList) {
		this.buttonList = buttonList;
	}
	public void setTopToolbarList(List<String> topToolbarList) {
		this.topToolbarList = topToolbarList;
	}
	public void setBottomToolbarList(List<String> bottomToolbarList) {
		this.bottomToolbarList = bottomToolbarList;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
