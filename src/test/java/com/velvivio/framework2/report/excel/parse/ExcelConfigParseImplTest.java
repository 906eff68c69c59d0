/*
 * Parses template XML from strings and walks the resulting tag objects. It checks elements,
 * attribute values, trimmed content and how styles pass down. A td without its own style shares
 * the table's style object, even inside an iterator. A td with its own style element does not take
 * bold from the table. Unknown elements or attributes make parse throw IllegalArgumentException
 * naming the offender.
 */
package com.velvivio.framework2.report.excel.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velvivio.framework2.report.excel.items.TagBarCode;
import com.velvivio.framework2.report.excel.items.TagBr;
import com.velvivio.framework2.report.excel.items.TagExcel;
import com.velvivio.framework2.report.excel.items.TagIterator;
import com.velvivio.framework2.report.excel.items.TagSheet;
import com.velvivio.framework2.report.excel.items.TagTable;
import com.velvivio.framework2.report.excel.items.TagTd;
import com.velvivio.framework2.report.excel.items.TagTr;
import com.velvivio.framework2.report.excel.items.TagWrite;

import java.io.StringReader;

import org.junit.Test;

/**
 * 模板XML解析为标签对象:元素,属性,内容及样式的继承
 */
public class ExcelConfigParseImplTest {
	private ExcelConfigParseImpl parse = new ExcelConfigParseImpl();

	@Test
	public void parsesTemplateIntoItems() throws Exception {
		TagExcel excel = parse.parse(new StringReader("<excel><sheet text='收件'><br/>"
				+ "<table leftmargin='2'><style bold='true' align='center'/>"
				+ "<tr><td colspan='2' rowspan='3' width='20'> 标题 </td><td><style fontSize='14'/><barcode name='s' property='code'/></td></tr>"
				+ "<iterator name='s' property='subs' itemName='sub' offset='1'><tr><td><write name='sub' property='landName'/></td></tr></iterator>"
				+ "</table></sheet></excel>"));
		// The excel element has no style of its own.
		assertNull(excel.getStyle());
		TagSheet sheet = excel.getSheetList().get(0);
		assertEquals("收件", sheet.getText());
		// A br before the table is kept as the sheet's first content item.
		assertTrue(sheet.getContentList().get(0) instanceof TagBr);
		TagTable table = (TagTable) sheet.getContentList().get(1);
		assertEquals(2, table.getLeftmargin());

		TagTr tr = (TagTr) table.getRowList().get(0);
		TagTd title = tr.getTdList().get(0);
		// Content is trimmed of the spaces around it.
		assertEquals("标题", title.getContent());
		assertEquals(2, title.getColspan());
		assertEquals(3, title.getRowspan());
		assertEquals(20, title.getWidth());
		assertTrue(title.getStyle().isBold());
		assertEquals("center", title.getStyle().getAlign());
		TagTd code = tr.getTdList().get(1);
		assertEquals("code", ((TagBarCode) code.getContent()).getProperty());
		// colspan is 1 when the attribute is absent.
		assertEquals(1, code.getColspan());
		assertEquals(14, code.getStyle().getFontSize());
		// The td's own style element replaces the table style, so bold is not set.
		assertTrue(!code.getStyle().isBold());

		// The row list holds tr and iterator items together, in document order.
		TagIterator it = (TagIterator) table.getRowList().get(1);
		assertEquals("subs", it.getProperty());
		assertEquals("sub", it.getItemName());
		assertEquals(1, it.getOffset());
		TagTd sub = it.getTagTrList().get(0).getTdList().get(0);
		assertEquals("landName", ((TagWrite) sub.getContent()).getProperty());
		// The same object, not just equal values: cells without their own style share the table's
		// style instance.
		assertSame(title.getStyle(), sub.getStyle());
	}

	@Test
	public void refusesUnknownElementsAndAttributes() throws Exception {
		for (String xml : new String[] { "<excel><sheet><tabel/></sheet></excel>", "<excel><sheet txt='a'/></excel>" }) {
			try {
				parse.parse(new StringReader(xml));
				fail(xml);
			} catch (IllegalArgumentException ex) {
				// The message must name the misspelled element or attribute, whichever one this
				// xml contains.
				assertTrue(ex.getMessage(), ex.getMessage().contains(xml.contains("tabel") ? "tabel" : "txt"));
			}
		}
	}
}
