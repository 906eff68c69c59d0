/*
 * Renders merged-cell HTML table rows from receipt and sub-record data and keeps them in table for
 * the view. execute writes one result set grouped by receipt, then by sub-record. mult writes that
 * same grouping side by side with a second grouping of counts per receipt and land name, through
 * the multi-result outputer. Each call builds fresh column trees and passes them to the report DAO
 * together with a StringWriter.
 */
package com.velvivio.framework2.demo.action;

import com.velvivio.framework2.demo.dao.IShoujianReportDao;
import com.velvivio.framework2.report.nonlinear.Column;
import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.IndexColumn;
import com.velvivio.framework2.report.nonlinear.access.impls.IntegerCellDataReader;
import com.velvivio.framework2.report.nonlinear.reading.IResultCollectOutputer;
import com.velvivio.framework2.report.nonlinear.reading.mult.IMultResultCollectOutputer;
import com.velvivio.framework2.report.nonlinear.style.impls.DefaultResultRomancer;
import com.velvivio.framework2.web.BaseActionSupport;

import java.io.StringWriter;

/**
 * 收件及子表的非线性表格(合并单元格):单个结果集,及两个结果集并列
 */
public class ShoujianNonlinearActionImpl extends BaseActionSupport {
	private IShoujianReportDao reportDao;
	private IResultCollectOutputer outputer;
	private IMultResultCollectOutputer multOutputer;
	/** 表格的行(tr) */
	private String table;

	public void setReportDao(IShoujianReportDao reportDao) {
		this.reportDao = reportDao;
	}

	public void setOutputer(IResultCollectOutputer outputer) {
		this.outputer = outputer;
	}

	public void setMultOutputer(IMultResultCollectOutputer multOutputer) {
		this.multOutputer = multOutputer;
	}

	/**
	 * 收件(序号,编号,申请人)合并,其下为各子表记录(证件编号,证件名称)
	 */
	private ColumnCollect createSubColumns() {
		// Rows are grouped by SJ_ID for the serial, code and applicant columns. Within each
		// receipt they are split by SUB_ID for the land code and land name columns.
		ColumnCollect ccHead = new ColumnCollect("SJ_ID");
		ccHead.add(new IndexColumn(0, "序号"));
		ccHead.add(new Column(1, "CODE"));
		ccHead.add(new Column(2, "APPLICANT"));
		ColumnCollect ccSub = new ColumnCollect("SUB_ID");
		ccSub.add(new Column(3, "LAND_CODE"));
		ccSub.add(new Column(4, "LAND_NAME"));
		ccHead.setNext(ccSub);
		return ccHead;
	}

	@Override
	public String execute() {
		StringWriter out = new StringWriter();
		reportDao.writeSubTable(out, outputer, createSubColumns());
		table = out.toString();
		return SUCCESS;
	}

	/**
	 * 子表记录与同一收件按证件名称统计的记录数并列
	 */
	public String mult() {
		// The second tree keys on SJ_ID and then NAME_KEY, so each receipt gets one row per land
		// name with its SUB_COUNT. Its column numbers carry on at 5 and 6 after the first tree's 0
		// to 4.
		ColumnCollect ccCount = new ColumnCollect("SJ_ID");
		ColumnCollect ccName = new ColumnCollect("NAME_KEY");
		ccName.add(new Column(5, "LAND_NAME"));
		Column count = new Column(6, "SUB_COUNT");
		// SUB_COUNT is read as an integer and passed through the default romancer.
		count.setReader(new IntegerCellDataReader());
		count.setRomancer(new DefaultResultRomancer());
		ccName.add(count);
		ccCount.setNext(ccName);
		StringWriter out = new StringWriter();
		reportDao.writeSideBySide(out, multOutputer, new ColumnCollect[] { createSubColumns(), ccCount });
		table = out.toString();
		return "mult";
	}

	public String getTable() {
		return table;
	}
}
