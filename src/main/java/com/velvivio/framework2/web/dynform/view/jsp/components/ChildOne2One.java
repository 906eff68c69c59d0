/*
 * Dynform table component for a one-to-one child table: on start it adds its id to the enclosing
 * form, and it loads the single child record, as a map, whose foreign key matches the parent's key
 * value.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.dao.IDynformDao;
import com.velvivio.framework2.web.dynform.entity.TableStruct;
import com.velvivio.framework2.web.dynform.view.jsp.DynformComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.Map;

public class ChildOne2One extends DynformComponent {

	public ChildOne2One(ValueStack stack) {
		super(stack);
	}

	/**
	 * Falls back to the structure's fields when no field list was set on the tag.
	 */
	protected Object prepareObject(TableStruct ts,String keyValue) {
		IDynformDao dao = super.getDynformHelper().getDynformDao();
        Map map = dao.getChildOne2OneRecord(tableName, foreignKey,
				keyValue, (fields != null ? fields : ts
						.getFields()));
        return map;
	}
	public boolean start(Writer writer) {
		super.getParent().addTableId(id);
		return super.start(writer);
	}

	protected int getTableType() {
		return TableStruct.CHILD_ONE2ONE;
	}

}
