/*
 * Writes a queue of result collections as HTML table rows. The public write totals the columns
 * over all chained header levels, then for each row dequeues entries up to the last header level,
 * places the row's results by index through the rcHead getNext chain, and emits one escaped tr
 * line.
 */
package com.velvivio.framework2.report.nonlinear.reading;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.Result;
import com.velvivio.framework2.report.nonlinear.ResultCollect;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

/**
 * 队列写入报表实现类
 * 
 * 
 * @see com.velvivio.framework2.report.nonlinear.reading.Queue
 */
public class QueueWriterImpl implements IQueueWriter {
	
	/**
	 * 将队列写入输出流
	 * 
	 * @param writer
	 * @param queue
	 * @param ccHead
	 */
	public void write(Writer writer, Queue queue, ColumnCollect ccHead) {
		// Follows the next chain to the last header level while summing sizes: levels of 2 and 3
		// columns give 5.
		ColumnCollect ccEnd = ccHead;
		int columnNumber = ccEnd.size();
		while (ccEnd.getNext() != null) {
			ccEnd = ccEnd.getNext();
			columnNumber += ccEnd.size();
		}
		while (!queue.isEmpty()) {
			ResultCollect rcHead = queue.deQueue();
			// Dequeues entries after rcHead until one belongs to the last header level, so each
			// outer pass uses up one row's entries.
			for (ResultCollect rc = rcHead; rc != null; rc = queue.deQueue()) {
				if (rc.getColumnCollect().equals(ccEnd)) {
					break;
				}
			}
			Result[] resultArray = getResultArray(rcHead, columnNumber);
			write(writer, resultArray);
		}
	}

	private void write(Writer writer, Result[] resultArray) {
		StringBuffer buf = new StringBuffer();
		buf.append("<tr>\n");
		for (Result result : resultArray) {
			if (result != null) {
				// Slots left null produce no cell, and a rowspan of 1 or less gets a plain td.
				int rowspan = result.getResultCollect().getRowspan();
				if (rowspan > 1) {
					buf.append("  <td rowspan=\"").append(rowspan).append("\">");
				} else {
					buf.append("  <td>");
				}
				appendEscaped(buf, String.valueOf(result.getValue()));
				buf.append("</td>\n");
			}
		}
		buf.append("</tr>\n");
		try {
			writer.write(buf.toString());
		} catch (IOException e) {
			throw new IllegalStateException("报表行写入失败", e);
		}
	}

	/**
	 * Swaps the five HTML-special characters for entities so values cannot break the markup.
	 */
	private static void appendEscaped(StringBuffer buf, String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			case '&': buf.append("&amp;"); break;
			case '"': buf.append("&quot;"); break;
			case '\'': buf.append("&#39;"); break;
			default: buf.append(c);
			}
		}
	}

	/**
	 * 
	 * @param rcHead
	 * @param length 总表头列数
	 * @return
	 */
	private Result[] getResultArray(ResultCollect rcHead, int length) {
		Result[] array = new Result[length];
		for (ResultCollect rc = rcHead; rc != null; rc = rc.getNext()) {
			for (Iterator<Result> it = rc.iterator(); it.hasNext();) {
				Result result = it.next();
				// The index must be below the total header column count, or an
				// ArrayIndexOutOfBoundsException is thrown.
				array[result.getIndex()] = result;
			}
		}
		return array;
	}
}
