/*
 * Integration test that downloads the Excel report for shoujian sj002 from both the shoujian and
 * the shoujian2 actions and checks the workbook with JXL against the database. The expected code
 * and land names are first read over JDBC. It then checks the file name, sheet names, header and
 * field cells, column width, merged ranges, bold font and the two images, including that the
 * second image decodes to the code as a barcode. Last, it checks that the sub sheet lists each
 * land name once, with numbered rows.
 */
package com.velvivio.framework2.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jxl.Range;
import jxl.Sheet;
import javax.imageio.ImageIO;

import jxl.Workbook;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 收件的excelReport:下载的Excel中收件及其子表(iterator)的内容,合并的单元格,列宽,样式,图片和条形码
 */
public class ShoujianExcelIT {

	@Test
	public void downloadsShoujianWorkbook() throws Exception {
		// The expected values are read from the database instead of being written into the test.
		String code = (String) WebClient.query("select CODE from SHOUJIAN where ID='sj002'");
		List<String> landNames = WebClient.column("select LAND_NAME from SHOUJIAN_SUB where SJ_ID='sj002'");

		for (String action : new String[] { "shoujian", "shoujian2" }) {
			WebClient web = new WebClient();
			web.get("/" + action + "!excelReport.action?id=sj002");
			assertEquals(200, web.status);
			assertTrue(web.con.getHeaderField("Content-Disposition").endsWith(code + ".xls"));
			Workbook wb = Workbook.getWorkbook(new ByteArrayInputStream(web.bytes));
			assertEquals("收件,子表", wb.getSheetNames()[0] + "," + wb.getSheetNames()[1]);

			Sheet main = wb.getSheet(0);
			assertEquals("收件单 " + code, main.getCell(1, 0).getContents());
			// JXL reports column width in 1/256 of a character, so the next check's division gives
			// 16 characters.
			assertEquals(code, main.getCell(2, 1).getContents());
			// <write>单元格的列宽取模板中td的width
			assertEquals(16, main.getColumnView(2).getSize() / 256);
			assertEquals("变更登记", main.getCell(2, 2).getContents());
			StringBuilder merged = new StringBuilder();
			for (Range range : main.getMergedCells()) {
				merged.append(range.getTopLeft().getColumn()).append(range.getTopLeft().getRow())
						.append(range.getBottomRight().getColumn()).append(range.getBottomRight().getRow()).append(' ');
			}
			// Each range is written as left column, top row, right column, bottom row. So 1040 is
			// columns 1 to 4 of row 0, 5053 and 6063 are columns 5 and 6 down rows 0 to 3, and
			// 1343 is columns 1 to 4 of row 3.
			assertEquals("1040 5053 6063 1343 ", merged.toString());
			// A bold weight of 700 means the title cell uses a bold font.
			assertEquals(700, main.getCell(1, 0).getCellFormat().getFont().getBoldWeight());
			assertEquals(2, main.getNumberOfImages());
			BufferedImage bar = ImageIO.read(new ByteArrayInputStream(main.getDrawing(1).getImageData()));
			int w = bar.getWidth(), h = bar.getHeight();
			// The second drawing is decoded as a barcode with ZXing and must give the shoujian
			// code.
			assertEquals(code, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(w, h, bar.getRGB(0, 0, w, h, null, 0, w))))).getText());

			Sheet subs = wb.getSheet(1);
			// The sheet holds one header row plus one row per sub record.
			assertEquals(landNames.size() + 1, subs.getRows());
			List<String> rows = new ArrayList<String>();
			for (int r = 1; r < subs.getRows(); r++) {
				// Column 0 numbers the data rows 1, 2, 3 and so on.
				assertEquals(String.valueOf(r), subs.getCell(0, r).getContents());
				rows.add(subs.getCell(1, r).getContents());
			}
			// Both lists are sorted before comparing, so only the set of names is checked, not
			// their order in the sheet.
			Collections.sort(rows);
			Collections.sort(landNames);
			assertEquals(landNames, rows);
		}
	}
}
