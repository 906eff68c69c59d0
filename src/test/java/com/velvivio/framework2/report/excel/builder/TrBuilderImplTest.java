/*
 * Builds a small sheet through the real builder chain and reads it back with jxl to check where
 * cells land and which ranges are merged. build wires the cell, row, table, sheet and workbook
 * builders, each into the next. It then parses the template, writes the workbook to memory and
 * reopens sheet 0. The request attribute n supplies the value for the write tag.
 */
package com.velvivio.framework2.report.excel.builder;

import static org.junit.Assert.assertEquals;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.parse.ExcelConfigParseImpl;
import com.velvivio.framework2.report.excel.style.WriterableCellStyleSetterImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import jxl.Range;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.WritableWorkbook;

import org.junit.Test;

/**
 * 行的生成:单元格放在上方rowspan仍占用的列之后,colspan/rowspan合并单元格;请求中没有的列表不循环
 */
public class TrBuilderImplTest {

	@Test
	public void placesCellsPastRowspansAndMergesSpans() throws Exception {
		Sheet sheet = build("<excel><sheet text='s'><table leftmargin='1'>"
				+ "<tr><td rowspan='2'>A</td><td colspan='2'>B</td><td rowspan='3'>C</td></tr>"
				+ "<tr><td>D</td><td>E</td></tr>"
				+ "<tr><td>F</td><td colspan='2'><write name='n'/></td></tr>"
				+ "</table><br/><table><tr><td>G</td></tr></table></sheet></excel>");
		// Expected contents read back. leftmargin 1 shifts the first table one column right. In
		// row 1, A's rowspan still holds column 1, so D lands at 2 and E at 3, while C's rowspan
		// holds 4. In row 2, A has ended, so F takes column 1 and n's value 5 fills columns 2 to
		// 3. The br leaves row 3 blank, and G starts row 4 at column 0 with no margin.
		String[][] expected = { { "", "A", "B", "", "C" }, { "", "", "D", "E", "" }, { "", "F", "5", "", "" },
				{ "", "", "", "", "" }, { "G", "", "", "", "" } };
		for (int r = 0; r < expected.length; r++) {
			for (int c = 0; c < expected[r].length; c++) {
				// Cells outside the sheet's used area count as empty strings.
				String text = c < sheet.getColumns() && r < sheet.getRows() ? sheet.getCell(c, r).getContents() : "";
				assertEquals("(" + c + "," + r + ")", expected[r][c], text);
			}
		}
		StringBuilder merged = new StringBuilder();
		for (Range range : sheet.getMergedCells()) {
			merged.append(range.getTopLeft().getColumn()).append(range.getTopLeft().getRow())
					.append(range.getBottomRight().getColumn()).append(range.getBottomRight().getRow()).append(' ');
		}
		// Each range is written as top-left column and row, then bottom-right column and row. 1011
		// is A (column 1, rows 0 to 1), 2030 is B, 4042 is C, and 2232 is the write cell.
		assertEquals("1011 2030 4042 2232 ", merged.toString());
	}

	@Test
	public void iteratorOverAbsentListWritesNoRows() throws Exception {
		Sheet sheet = build("<excel><sheet text='s'><table><tr><td>A</td></tr>"
				+ "<iterator name='absent' itemName='r'><tr><td>B</td></tr></iterator><tr><td>C</td></tr></table></sheet></excel>");
		// The iterator over an attribute missing from the request adds no rows, so C directly
		// follows A.
		assertEquals("A,C", sheet.getCell(0, 0).getContents() + "," + sheet.getCell(0, 1).getContents());
	}

	private Sheet build(String xml) throws Exception {
		DataValueServiceImpl service = new DataValueServiceImpl();
		CellBuilderImpl cell = new CellBuilderImpl();
		cell.setService(service);
		cell.setStyleSetter(new WriterableCellStyleSetterImpl());
		TrBuilderImpl tr = new TrBuilderImpl();
		tr.setBuilder(cell);
		TableBuilderImpl table = new TableBuilderImpl();
		table.setService(service);
		table.setBuilder(tr);
		SheetBuilderImpl sheet = new SheetBuilderImpl();
		sheet.setBuilder(table);
		ExcelStreamBuilderImpl excel = new ExcelStreamBuilderImpl();
		excel.setBuilder(sheet);

		ReportRequest request = new ReportRequest();
		request.setAttribute("n", 5);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		WritableWorkbook wb = Workbook.createWorkbook(out);
		excel.builder(wb, new ExcelConfigParseImpl().parse(new StringReader(xml)), request);
		wb.write();
		wb.close();
		// Reopening the written bytes checks the file as a reader sees it.
		return Workbook.getWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheet(0);
	}
}
