/*
 * Base JSP component that loads a table structure for tableName, key and foreignKey and stamps it
 * with the subclass's table type. When dynformKeyValue is on the value stack, it pushes the record
 * from prepareObject under the component id. It then emits the serialized structure, as a
 * JavaScript variable when the parent has no container or as a hidden field otherwise. Subclasses
 * supply prepareObject and getTableType, and the parent must be set before start.
 */
package com.velvivio.framework2.web.dynform.view.jsp;

import com.velvivio.framework2.web.dynform.entity.TableStruct;
import com.velvivio.framework2.web.dynform.helper.DynformHelper;
import com.velvivio.framework2.web.dynform.view.jsp.components.Dynform;
import com.velvivio.framework2.web.view.MyComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public abstract class DynformComponent extends MyComponent {
	
	public DynformComponent(ValueStack stack) {
		super(stack);
	}
	
	private DynformHelper dynformHelper;
	private final String DYNFORM_HELPER_BEANID="dynformHelper";
	
	/**
	 * Looks the bean up once, then reuses the cached instance on later calls.
	 */
	protected DynformHelper getDynformHelper()
	{
		if(dynformHelper==null)
		{
			dynformHelper=(DynformHelper)super.getServiceBean(DYNFORM_HELPER_BEANID);
		}
		return dynformHelper;
	}
	
	protected abstract Object prepareObject(TableStruct ts,String keyValue);
	protected abstract int getTableType();
	
	protected String tableName;
	protected String fields;
	protected String key;
	protected String foreignKey;
	protected Dynform dynform;
	
	public boolean start(Writer writer)
	{

		String keyValue=stack.findString("dynformKeyValue");
		TableStruct ts;
		// The snapshot is taken on every start, so each render reflects the current structure.
		ts=this.getDynformHelper().getTableStructDao().getTableStruct(tableName, key, foreignKey);
		ts.setTableType(getTableType());
		
		/*获得表结构的快照完毕*/
		/*取出数据并放入ovs栈中*/
		if(keyValue!=null&&!keyValue.equals(""))
		{
			Object obj=prepareObject(ts,keyValue);
			if(obj!=null)
			{
				// Wrapping the object in a map keyed by id lets body expressions reach it by the
				// component id.
				Map root=new HashMap();
				root.put(id,obj);
				stack.push(root);
			}
		}
		/*输出html*/
		if(getParent().getContainer()==null)
		{
			// Produces var <id>="<escaped serialized structure>"; escaping keeps quotes in the
			// serialized text from ending the literal.
			String html= new StringBuffer().append("var ").append(id).append("=\"")
										   .append(Dynform.escapeJs(this.getDynformHelper().getSerializor().serialize(ts))).append("\";\n").toString();
			try {
				writer.write(html);
			} catch (IOException e) {
				
				// A write failure is only printed, and start still continues to the superclass.
				e.printStackTrace();
			}
		}else
		{
			String html= getParent().hiddenHtml(id,this.getDynformHelper().getSerializor().serialize(ts));
			getParent().getContainer().appendField(html);
	
		}
		return super.start(writer);
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public void setFields(String fields) {
		this.fields = fields;
	}
	
	public Dynform getParent() {
		return dynform;
	}
	public void setParent(Dynform dynform) {
		this.dynform = dynform;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setForeignKey(String foreignKey) {
		this.foreignKey = foreignKey;
	}
	

}
