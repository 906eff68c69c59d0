/*
 * Checks the SQL that TableStructUtilorImpl builds to save a main table from request parameters
 * named prefix.COLUMN. The fixture wires in a UUID generator and a request helper, and it
 * describes DF_APPLY with key ID and four typed fields. Each test posts some parameters and
 * inspects the resulting SqlTemp's SQL, parameter list and generated key.
 */
package com.velvivio.framework2.web.dynform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velvivio.framework2.common.util.UUIDGeneratorImpl;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.Field;
import com.velvivio.framework2.web.dynform.entity.TableStruct;
import com.velvivio.framework2.web.dynform.entity.adapter.ClientRequestImpl;
import com.velvivio.framework2.web.dynform.helper.RequestUtilorImpl;
import com.velvivio.framework2.web.dynform.helper.SqlTemp;
import com.velvivio.framework2.web.dynform.helper.TableStructUtilorImpl;

import java.util.Arrays;

import org.junit.Test;

/**
 * 主表保存的SQL:主键为空时以新主键插入,有主键时只更新提交了的字段,什么都没提交时不更新
 */
public class TableStructUtilorTest {
	TableStructUtilorImpl utilor = new TableStructUtilorImpl();
	TableStruct ts = new TableStruct("DF_APPLY", "ID");
	ClientRequest request = new ClientRequestImpl();
	{
		utilor.setUuidGenerator(new UUIDGeneratorImpl());
		utilor.setRequestUtilor(new RequestUtilorImpl());
		// The field types decide how posted strings are converted. As the expected lists show,
		// NUMBER becomes a Double and DATE becomes a java.sql.Date.
		for (String[] f : new String[][] { { "ID", "VARCHAR" }, { "TITLE", "VARCHAR" }, { "AMOUNT", "NUMBER" }, { "APPLY_DATE", "DATE" } })
			ts.addField(new Field(f[0], f[1]));
	}

	@Test
	public void emptyKeyInsertsUnderNewKey() {
		request.putParameter("apply.TITLE", "申请");
		request.putParameter("apply.AMOUNT", "12.5");
		SqlTemp st = utilor.getMainTableSqlTemp("apply", "", ts, request);
		// Only the key and the posted fields are listed, with the key first. APPLY_DATE was not
		// posted, so it is left out.
		assertEquals("insert into DF_APPLY(ID,TITLE,AMOUNT)values(?,?,?)", st.getSql());
		assertEquals(32, st.getKeyValue().length());
		// The first parameter is the generated key, and the posted string "12.5" is bound as the
		// number 12.5.
		assertEquals(Arrays.asList(st.getKeyValue(), "申请", 12.5), st.getParamList());
	}

	@Test
	public void keyUpdatesOnlyPostedFields() {
		request.putParameter("apply.APPLY_DATE", "2008-05-12");
		SqlTemp st = utilor.getMainTableSqlTemp("apply", "apply001", ts, request);
		// An update sets only the posted fields and binds the key last, in the where clause.
		assertEquals("update DF_APPLY set APPLY_DATE=? where ID=?", st.getSql());
		assertEquals(Arrays.asList(java.sql.Date.valueOf("2008-05-12"), "apply001"), st.getParamList());
		// No key is generated for an update.
		assertNull(st.getKeyValue());
		// A request with no posted field gives nothing to update, so null is returned.
		assertNull(utilor.getMainTableSqlTemp("apply", "apply001", ts, new ClientRequestImpl()));
	}
}
