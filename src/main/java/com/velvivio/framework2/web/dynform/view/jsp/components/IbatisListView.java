/*
 * Builds a query description without running it: end packs selectId and the parameters gathered
 * since start into a SplitParamImpl and pushes it on the value stack under this component's id,
 * for other code to execute. Without a selectId, nothing is pushed.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.view.jsp.container.IIBatisContainer;
import com.velvivio.framework2.web.view.MyComponent;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.HashMap;

public class IbatisListView extends MyComponent implements IIBatisContainer {
	private HashMap<String,Object> params;
	private String selectId;

	public IbatisListView(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean start(Writer writer) {
		// A new map on every start keeps parameters from an earlier use out of this one; addParam
		// relies on this map existing.
		params=new HashMap<String,Object>();
		return super.start(writer);
	}

	@Override
	public boolean end(Writer writer, String body) {
		if(selectId!=null&&params!=null){
			SplitParamImpl sp=new SplitParamImpl();
			sp.setQueryString(selectId);
			sp.setQueryParam(params);
			HashMap<String,Object> root=new HashMap<String,Object>();
			root.put(id, sp);
			stack.push(root);
		}
		return super.end(writer, body);
	}

	public void addParam(String name,Object value) {
		params.put(name, value);
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

}
