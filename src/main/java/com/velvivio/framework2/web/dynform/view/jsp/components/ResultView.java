/*
 * Fetches one record view when the tag ends: the sql and the positional parameters gathered since
 * start go to the record view DAO of a DynformHelper bean. A non-null result map is pushed on the
 * value stack under this component's id.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.helper.DynformHelper;
import com.velvivio.framework2.web.dynform.view.jsp.container.ISqlContainer;
import com.velvivio.framework2.web.view.MyComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultView extends MyComponent implements ISqlContainer {
	private String sql;
	private List params;

	private DynformHelper dynformHelper;
	private final String DYNFORM_HELPER_BEANID="dynformHelper";

	/**
	 * Looks up the dynformHelper bean on the first call and caches it in this field for later
	 * calls.
	 */
	protected DynformHelper getDynformHelper() {
		if(dynformHelper==null){
			dynformHelper=(DynformHelper)super.getServiceBean(DYNFORM_HELPER_BEANID);
		}
		return dynformHelper;
	}
	public ResultView(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean start(Writer writer) {
		// Each start gets a new list; addParam appends in call order, which is the order handed to
		// getRecordView.
		params=new ArrayList();
		return super.start(writer);
	}

	@Override
	public boolean end(Writer writer, String body) {
		Map resultMap = getDynformHelper().getRecordViewDao().getRecordView(this.sql, this.params);
		if(resultMap!=null){
			Map<String,Object> root=new HashMap<String,Object>();
			root.put(id, resultMap);
			stack.push(root);
		}
		return super.end(writer, body);
	}

	public void setSql(String sql) {
		this.sql = sql;
	}
	public void addParam(Object value) {
		params.add(value);
	}


}
