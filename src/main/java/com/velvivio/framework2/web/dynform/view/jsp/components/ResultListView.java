/*
 * Packs an SQL string and positional parameters into a SplitParamImpl and pushes it on the value
 * stack under this component's id, without executing anything itself. Parameters keep the order of
 * the addParam calls and are handed over as an array, so the first value added becomes element 0.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.view.jsp.container.ISqlContainer;
import com.velvivio.framework2.web.view.MyComponent;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultListView extends MyComponent implements ISqlContainer {
	private List params;
	private String sql;

	public ResultListView(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean start(Writer writer) {
		params=new ArrayList();
		return super.start(writer);
	}

	@Override
	public boolean end(Writer writer, String body) {
		SplitParamImpl sp = new SplitParamImpl();
		// Without sql, nothing is pushed.
		if(sql!=null&&params!=null){
			sp.setQueryString(sql);
			sp.setQueryParam(params.toArray());

			Map<String, Object> root = new HashMap<String, Object>();
			root.put(id, sp);
			stack.push(root);
		}
		return super.end(writer, body);
	}

	public void addParam(Object value) {
		params.add(value);
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

}
