/*
 * Feeds the same three records through DatasetAdapterImpl with a pie style and with a bar style.
 * The tests show how each record's first field, the series, is placed in each kind of dataset.
 */
package com.velvivio.framework2.report.chart.extend;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.junit.Test;

/**
 * Record集合转换为饼图/柱状图的dataset:系列(type)进入饼图的键及柱状图的行
 */
public class DatasetAdapterImplTest {
	/**
	 * Records are (series, key, value), and the first has a null series.
	 */
	List<Record> records = Arrays.asList(new Record(null, "x", 1), new Record("A", "x", 2), new Record("A", "y", 3));
	DatasetAdapterImpl adapter = new DatasetAdapterImpl();

	@Test
	public void pieKeysCarryTheSeries() {
		PieDataset pie = (PieDataset) adapter.adapter(records, new ChartStyle(ChartActionSupport.CHART_3D_PIE, ""));
		assertEquals(3, pie.getItemCount());
		assertEquals(1.0, pie.getValue("x").doubleValue(), 0);
		// A null series leaves the bare key, while series A with key x becomes the pie key "A -
		// x".
		assertEquals(2.0, pie.getValue("A - x").doubleValue(), 0);
	}

	@Test
	public void barRowsAreTheSeries() {
		CategoryDataset bar = (CategoryDataset) adapter.adapter(records, new ChartStyle(ChartActionSupport.CHART_2D_BAR, ""));
		assertEquals(Arrays.asList("", "A"), bar.getRowKeys());
		assertEquals(Arrays.asList("x", "y"), bar.getColumnKeys());
		assertEquals(3.0, bar.getValue("A", "y").doubleValue(), 0);
		// The null series becomes the empty row key, and a series and column pair with no record
		// reads as null, not zero.
		assertEquals(null, bar.getValue("", "y"));
	}
}
