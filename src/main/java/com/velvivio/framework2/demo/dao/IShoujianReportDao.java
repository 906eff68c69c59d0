package com.velvivio.framework2.demo.dao;

import com.velvivio.framework2.report.chart.extend.Record;
import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.reading.IResultCollectOutputer;
import com.velvivio.framework2.report.nonlinear.reading.mult.IMultResultCollectOutputer;

import java.io.Writer;
import java.util.List;

/**
 * 收件统计的DAO:图表数据及非线性表格
 */
public interface IShoujianReportDao {

	/**
	 * 按证件名称统计的子表记录数
	 */
	public List<Record> getSubCountList();

	/**
	 * 收件及其子表记录,合并单元格输出
	 */
	public void writeSubTable(Writer out, IResultCollectOutputer outputer, ColumnCollect ccHead);

	/**
	 * 收件的子表记录与其按证件名称的统计并列输出
	 */
	public void writeSideBySide(Writer out, IMultResultCollectOutputer outputer, ColumnCollect[] ccHeadArray);
}
