/*
 * Runs a single-object query when the tag ends: the statement named by selectId is executed with
 * the parameters gathered since start, through the dynform DAO of a DynformHelper bean. A non-null
 * result is pushed on the value stack under this component's id.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.helper.DynformHelper;
import com.velvivio.framework2.web.dynform.view.jsp.container.IIBatisContainer;
import com.velvivio.framework2.web.view.MyComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class IbatisView extends MyComponent implements IIBatisContainer {
	private Map<String,Object> params;
	private String selectId;
	private DynformHelper dynformHelper;
	private final String DYNFORM_HELPER_BEANID="dynformHelper";

	/**
	 * Looks up the bean named dynformHelper on the first call only; later calls return the
	 * instance cached in this field.
	 */
	protected DynformHelper getDynformHelper() {
		if(dynformHelper==null){
			dynformHelper=(DynformHelper)super.getServiceBean(DYNFORM_HELPER_BEANID);
		}
		return dynformHelper;
	}

	public IbatisView(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean start(Writer writer) {
		params=new HashMap<String,Object>();
		return super.start(writer);
	}

	@Override
	public boolean end(Writer writer, String body) {
		// Without a selectId, no query runs and nothing is pushed.
		if(selectId!=null&&params!=null){
			Object result=getDynformHelper().getDynformDao().queryForObject(selectId, params);
			if(result!=null){
				Map<String,Object> root=new HashMap<String,Object>();
				root.put(id, result);
				stack.push(root);
			}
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
