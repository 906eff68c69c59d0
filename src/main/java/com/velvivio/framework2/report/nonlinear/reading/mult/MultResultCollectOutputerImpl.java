/*
 * Merges several column-collect chains, each read row by row from its own data, into one HTML
 * table that joins repeated cells with rowspan. A single chain goes to the plain outputer.
 * Otherwise rows are grouped under the key of the first chain still holding data. Cells equal to
 * the one above extend its rowspan, and new cells go onto a shared queue. When every chain holds,
 * the queue writer emits that group.
 */
package com.velvivio.framework2.report.nonlinear.reading.mult;

import com.velvivio.framework2.report.nonlinear.Column;
import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.IndexColumn;
import com.velvivio.framework2.report.nonlinear.ResultCollect;
import com.velvivio.framework2.report.nonlinear.access.IResultCollectReader;
import com.velvivio.framework2.report.nonlinear.reading.IResultCollectOutputer;
import com.velvivio.framework2.report.nonlinear.reading.Queue;

import java.io.Writer;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MultResultCollectOutputerImpl implements IMultResultCollectOutputer {
	private IResultCollectReader reader;
	private IResultCollectOutputer outputer;
	private IMultQueueWriter queueWriter;
	Log log = LogFactory.getLog(this.getClass());
	
	public void setQueueWriter(IMultQueueWriter queueWriter) {
		this.queueWriter = queueWriter;
	}

	public void setReader(IResultCollectReader reader) {
		this.reader = reader;
	}

	public void setOutputer(IResultCollectOutputer outputer) {
		this.outputer = outputer;
	}

	@Override
	public void execute(Writer out, ColumnCollect[] ccHeadArray,Object[] dataArray) throws Exception {
		if(ccHeadArray.length <= 0 || ccHeadArray.length != dataArray.length){
			throw new Exception("所准备的数据有误!");
		}
		if(ccHeadArray.length == 1){
			outputer.execute(out, ccHeadArray[0], dataArray[0]);
			return;
		}
		
		int length = ccHeadArray.length;
		boolean[] endFlagArray = new boolean[length];
		boolean[] holdFlagArray = new boolean[length];
		ResultCollect currentRc = null;
		ResultCollect[] rcHeadArray = new ResultCollect[length];
		int weight = 0;
		IndexColumn indexColumn = null;
		// Weights rise across all chains in order, e.g. chains of two and three collects get 0,1
		// and 2,3,4; the queue writer splits rows on this.
		for(int i=0;i<length;i++){
			ColumnCollect cc = ccHeadArray[i];
			while(cc != null){
				cc.setWeight(weight++);
				// Only the first collect that has an index column is searched; if it holds
				// several, the last one is kept.
				if(indexColumn == null){
					Iterator<Column> it = cc.iterator();
					while(it.hasNext()){
						Column column = it.next();
						if(column instanceof IndexColumn){
							indexColumn = (IndexColumn)column;
						}
					}
				}
				cc = cc.getNext();
			}
			// Each chain's first row is read with the index row set to 1.
			if(indexColumn != null){
				indexColumn.setRow(1);
			}
			rcHeadArray[i] = reader.read(ccHeadArray[i], dataArray[i]);
			if(indexColumn != null){
				indexColumn.setRow(indexColumn.getRow()+1);
			}
			endFlagArray[i] = rcHeadArray[i] == null ? true : false;
			holdFlagArray[i] = rcHeadArray[i] == null ? true : false;
		}
		
		if(isAllTrue(endFlagArray)){
			log.warn("非线性表格的数据内容为空!");
			return;
		}
		
		Queue queue = new Queue();
		
		while(true){
			// 实际填写单元格合并的数据
			if(currentRc == null){
				// First pass: every cell of the opening row starts with rowspan 1 and is queued.
				currentRc = firstOf(rcHeadArray);
				for(int i=0;i<length;i++){
					ResultCollect rcHead = rcHeadArray[i];
					ColumnCollect ccHead = ccHeadArray[i];
					ColumnCollect cc = ccHead;
					ResultCollect rc = rcHead;
					while(rc != null && cc != null){
						rc.setRowspan(1);
						queue.enQueue(rc);
						cc.setResultCollect(rc);
						rc = rc.getNext();
						cc = cc.getNext();
					}
				}
			}else{
				// Every chain is held, so the group is complete. It is written, and the pending
				// heads that caused the holds start the next group.
				if(isAllTrue(holdFlagArray)){
					queueWriter.write(out, queue, ccHeadArray);
					if(indexColumn != null){
						indexColumn.setRow(indexColumn.getRow()+1);
					}
					if(isAllTrue(endFlagArray)){// 已读取完
						break;
					}
					for(int i=0;i<length;i++){
						// Only finished chains stay held; the rest resume with their pending row.
						holdFlagArray[i] = endFlagArray[i];
					}
					currentRc = firstOf(rcHeadArray);
				}
				
				for(int i=0;i<length;i++){
					// A chain without a new row stretches each of its current cells down one more
					// row.
					if(endFlagArray[i] || holdFlagArray[i]){
						ColumnCollect ccHead = ccHeadArray[i];
						ColumnCollect cc = ccHead;
						// 从开始就为空的结果集,其列集合没有结果集可合并
						while(cc != null && cc.getResultCollect() != null){
							cc.getResultCollect().setRowspan(cc.getResultCollect().getRowspan() + 1);
							cc = cc.getNext();
						}
					}else{
						ResultCollect rcHead = rcHeadArray[i];
						ResultCollect rc = rcHead;
						while(rc != null){
							ResultCollect lastRc = rc.getColumnCollect().getResultCollect();
							// Equal to the cell above, so that cell's rowspan grows instead of a
							// new cell being queued.
							if(lastRc.isEquals(rc)){
								lastRc.setRowspan(lastRc.getRowspan()+1);
							}else{
								rc.setRowspan(1);
								queue.enQueue(rc);
								rc.getColumnCollect().setResultCollect(rc);
							}
							rc = rc.getNext();
						}
					}
				}
			}
			
			// 读新的数据
			for(int i=0;i<length;i++){
				if(endFlagArray[i] || holdFlagArray[i]){
					continue;
				}
				rcHeadArray[i] = reader.read(ccHeadArray[i], dataArray[i]);
				if(rcHeadArray[i] == null){
					endFlagArray[i] = true;
					holdFlagArray[i] = true;
				}else{
					// A row whose key differs from the group key waits in rcHeadArray, and its
					// chain holds until the group is written.
					if(!rcHeadArray[i].isEquals(currentRc)){
						holdFlagArray[i] = true;
					}
				}
			}
		}
	}
	
	// 当前组的关键字取自第一个未读完的结果集
	private ResultCollect firstOf(ResultCollect[] rcArray){
		for(ResultCollect rc : rcArray){
			if(rc != null){
				return rc;
			}
		}
		return null;
	}
	
	/**
	 * Also true for an empty array.
	 */
	private boolean isAllTrue(boolean[] flags){
		for(boolean flag : flags){
			if(!flag){
				return false;
			}
		}
		return true;
	}

}
