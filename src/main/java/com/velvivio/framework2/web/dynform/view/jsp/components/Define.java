/*
 * Turns a service bean into a value for the page: end looks up the bean named by beanId, casts it
 * to IResultDefineProcessor and passes it the value stack and the parameters gathered since start.
 * A non-null result is pushed on the value stack under this component's id, and addParam works
 * only after start has created the map.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.helper.IResultDefineProcessor;
import com.velvivio.framework2.web.view.MyComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class Define extends MyComponent {
	private String beanId;
	private Map<String,Object> params;

	public Define(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean start(Writer writer) {
		params=new HashMap<String,Object>();
		return super.start(writer);
	}

	@Override
	public boolean end(Writer writer, String body) {
		IResultDefineProcessor processor = (IResultDefineProcessor)super.getServiceBean(beanId);
		Object value=processor.process(stack, params);
		if(value!=null){
			Map<String, Object> root=new HashMap<String, Object>();
			// The one-entry map keyed by id lets later stack lookups find the value by that id; a
			// null result pushes nothing.
			root.put(id, value);
			stack.push(root);
		}

		return super.end(writer, body);
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}

	public void addParam(String name,Object value) {
		params.put(name, value);
	}

}
