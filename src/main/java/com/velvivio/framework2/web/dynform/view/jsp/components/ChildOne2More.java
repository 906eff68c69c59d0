/*
 * Dynform table component for a one-to-many child table: on start it adds its id to the enclosing
 * form, and it loads the child rows as a paging parameter object matched on the foreign key and
 * the parent's key value.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.dao.IDynformDao;
import com.velvivio.framework2.web.dynform.entity.TableStruct;
import com.velvivio.framework2.web.dynform.view.jsp.DynformComponent;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

public class ChildOne2More extends DynformComponent {

	public ChildOne2More(ValueStack stack) {
		super(stack);
	}

	/**
	 * Uses the field list set on the tag when present, otherwise every field of the table
	 * structure.
	 */
	protected Object prepareObject(TableStruct ts,String keyValue) {
		IDynformDao dao = super.getDynformHelper().getDynformDao();
		SplitParam sp = dao.getOne2MoreSplitParam(tableName, foreignKey, keyValue, (fields != null ? fields : ts.getFields()));
		return sp;
	}
	@Override
	public boolean start(Writer writer) {
		super.getParent().addTableId(id);
		return super.start(writer);
	}
	protected int getTableType() {
		return TableStruct.CHILD_ONE2MORE;
	}


}
