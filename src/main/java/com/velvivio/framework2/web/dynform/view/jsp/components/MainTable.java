/*
 * Dynform table component for the main table: on start it adds its id to the enclosing form, and
 * it loads the single record whose key column matches the key value, as a map.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.dao.IDynformDao;
import com.velvivio.framework2.web.dynform.entity.TableStruct;
import com.velvivio.framework2.web.dynform.view.jsp.DynformComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.Map;

public class MainTable extends DynformComponent {

	public MainTable(ValueStack stack) {
		super(stack);
	}

	/**
	 * Unlike the child tables it matches on key rather than foreignKey, using the tag's fields or
	 * else all structure fields.
	 */
	protected Object prepareObject(TableStruct ts,String keyValue) {
		IDynformDao dao = super.getDynformHelper().getDynformDao();
		Map map = dao.getMainTableRecord(tableName, key, keyValue,
				(fields != null ? fields : ts.getFields()));
		return map;
	}

	@Override
	public boolean start(Writer writer) {
		super.getParent().addTableId(id);
		return super.start(writer);
	}
	protected int getTableType() {
		return TableStruct.MAIN_TABLE;
	}

}
