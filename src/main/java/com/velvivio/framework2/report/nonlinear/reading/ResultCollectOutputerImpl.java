/*
 * Streams database rows into a report and groups consecutive rows that share the top-level key, so
 * their cells can span several lines. Each ColumnCollect remembers the ResultCollect currently
 * open at its level. When the top-level key changes, the queued group is handed to the queue
 * writer. Both setters must be called before execute.
 */
package com.velvivio.framework2.report.nonlinear.reading;

import com.velvivio.framework2.report.nonlinear.Column;
import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.IndexColumn;
import com.velvivio.framework2.report.nonlinear.ResultCollect;
import com.velvivio.framework2.report.nonlinear.access.IResultCollectReader;

import java.io.Writer;
import java.util.Iterator;

/**
 * 结果集写入报表实现类
 * 
 * 
 */
public class ResultCollectOutputerImpl implements IResultCollectOutputer {
	private IResultCollectReader reader;
	private IQueueWriter queueWriter;

	/**
	 * 设置队列写器
	 * 
	 * @param queueWriter 队列写器
	 */
	public void setQueueWriter(IQueueWriter queueWriter) {
		this.queueWriter = queueWriter;
	}

	/**
	 * 设置结果集读取器
	 * 
	 * @param reader
	 *            结果集读取器
	 * @see com.velvivio.framework2.report.nonlinear.access.ResultCollectReaderImpl
	 */
	public void setReader(IResultCollectReader reader) {
		this.reader = reader;
	}

	/**
	 * 打印结果集
	 * 
	 * @param writer
	 *            输出流
	 * @param ccHead
	 *            列集合
	 * @param data
	 *            结果集
	 */
	public void execute(Writer writer, ColumnCollect ccHead, Object data) throws Exception {
		// 行号列从1开始,每输出一组合并行加1(同MultResultCollectOutputerImpl)
		IndexColumn indexColumn = null;
		// The search stops after the first level that holds an IndexColumn.
		for (ColumnCollect cc = ccHead; cc != null && indexColumn == null; cc = cc.getNext()) {
			for (Iterator<Column> it = cc.iterator(); it.hasNext();) {
				Column column = it.next();
				if (column instanceof IndexColumn) {
					indexColumn = (IndexColumn) column;
					indexColumn.setRow(1);
				}
			}
		}
		// 读取第一次数据
		ResultCollect rcHead = reader.read(ccHead, data);
		if (indexColumn != null) {
			// The counter stays one ahead because each row is read before the previous group is
			// written. For keys A, B, C: A reads 1, B reads 2, the write of group A raises the
			// counter to 3, and C then reads 3.
			indexColumn.setRow(2);
		}
		ResultCollect last = null;
		// 定义队列
		Queue queue = new Queue();
		// 数据未处理完时rcHead不为null
		while (rcHead != null) {
			if (last == null) {
				// 如果是第一次数据，则初始化
				last = rcHead;
				ColumnCollect cc = ccHead;
				for (ResultCollect rc = rcHead; rc != null && cc != null; rc = rc.getNext(), cc = cc.getNext()) {
					rc.setRowspan(1);
					queue.enQueue(rc);
					cc.setResultCollect(rc);
				}
			} else {
				// 比较是否有相同的关键字
				if (!rcHead.isEquals(last)) {
					// 如果不是和上一行的关键字相同，说明前面的内容已经处理完毕了,把队列中的内容输出出去
					queueWriter.write(writer, queue, ccHead);
					if (indexColumn != null) {
						indexColumn.setRow(indexColumn.getRow() + 1);
					}
				}
				// 把结果集放入队列当中
				ColumnCollect cc = ccHead;
				for (ResultCollect rc = rcHead; rc != null && cc != null; rc = rc.getNext(), cc = cc.getNext()) {
					// 比较出不同的关键字
					if (rc.isEquals(cc.getResultCollect())) {
						int rowspan = cc.getResultCollect().getRowspan() + 1;
						cc.getResultCollect().setRowspan(rowspan);
					} else {
						queue.enQueue(rc);
						cc.setResultCollect(rc);
					}
				}
				last = rcHead;
			}
			rcHead = reader.read(ccHead, data);
		}
		// 输出队列中剩余的内容
		if (!queue.isEmpty()) {
			queueWriter.write(writer, queue, ccHead);
		}
	}
}
