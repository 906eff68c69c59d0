/*
 * Base for Struts2 JSP tags that build a DynformComponent nested inside a dynform tag. Subclasses
 * create the component, getBean attaches it to the enclosing tag's component, and populateParams
 * copies the tableName, fields, key and foreignKey tag attributes into it.
 */
package com.velvivio.framework2.web.dynform.view.jsp;

import com.velvivio.framework2.common.Container;
import com.velvivio.framework2.web.dynform.view.jsp.components.Dynform;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;

public abstract class DynformTagSupport extends ComponentTagSupport 
{
	protected Log log=LogFactory.getLog(this.getClass());
	protected final Object getServiceBean(String beanId)
	{
		// Looks up a bean by id in the shared Container, for subclasses building their component.
		return Container.getBean(beanId);
	}

	abstract protected DynformComponent getDynformComponent(ValueStack stack, HttpServletRequest req, HttpServletResponse res);

	public final Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res)
	{
		DynformComponent d=getDynformComponent(stack,req,res);
		// The enclosing tag must be a ComponentTagSupport whose component is a Dynform, or the
		// casts throw ClassCastException.
		Component parent=((ComponentTagSupport)getParent()).getComponent();
		Dynform dynform=(Dynform)parent;
		d.setParent(dynform);
		return d;
	}
	
	protected String tableName;
	protected String fields;
	protected String key;
	protected String foreignKey;
	@Override
	protected void populateParams() 
	{
		// The superclass sets its own attributes first, and getComponent returns the
		// DynformComponent built by getBean, which makes the cast hold.
		super.populateParams();
		DynformComponent bean=(DynformComponent)super.getComponent();
		bean.setFields(fields);
		bean.setTableName(tableName);
		bean.setKey(key);
		bean.setForeignKey(foreignKey);
	}
	public void setFields(String fields) {
		this.fields = fields;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setForeignKey(String foreignKey) {
		this.foreignKey = foreignKey;
	}
	
	
}
