/*
 * Drains a queue of result collects into HTML table rows. A row is a run of queued collects whose
 * column-collect weights strictly increase. Its results are placed in an array sized to the total
 * column count, keyed by each result's own index. Each filled slot becomes one cell, and empty
 * slots are skipped.
 */
package com.velvivio.framework2.report.nonlinear.reading.mult;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.Result;
import com.velvivio.framework2.report.nonlinear.ResultCollect;
import com.velvivio.framework2.report.nonlinear.reading.Queue;
import com.velvivio.framework2.report.nonlinear.style.IResultRomancer;
import com.opensymphony.xwork2.util.TextUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultQueueWriterImpl implements IMultQueueWriter {

	@Override
	public void write(Writer out, Queue queue, ColumnCollect[] ccHeadArray) throws Exception {
		// Total cells across every chain; a result index at or above this overflows the slot
		// arrays.
		int columnNumber = 0;
		for(ColumnCollect ccHead : ccHeadArray){
			ColumnCollect cc = ccHead;
			while(cc != null){
				columnNumber += cc.size();
				cc = cc.getNext();
			}
		}
		
		ColumnCollect[] ccEndArray = new ColumnCollect[ccHeadArray.length];
		for(int i=0;i<ccHeadArray.length;i++){
			ColumnCollect ccHead = ccHeadArray[i];
			ColumnCollect cc = ccHead;
			while(cc.getNext() != null){
				cc = cc.getNext();
			}
			ccEndArray[i] = cc;
		}
		
		List<ResultCollect> tempList = new ArrayList<ResultCollect>();
		
		while(!queue.isEmpty()){
			ResultCollect rc = queue.deQueue();
			tempList.add(rc);
			
			ResultCollect temp = queue.getFirst();
			// Example: weights queued as 0,1,2,0 give a first row of 0,1,2, because the peeked 0
			// is not above 2, and that last 0 starts the next row.
			while(rc != null && temp != null){
				if(isAfter(rc,temp)){
					break;
				}
				rc = queue.deQueue();
				tempList.add(rc);
				temp = queue.getFirst();
			}
			
			Object[] array = getResultArray(tempList,columnNumber);
			Result[] resultArray = (Result[])array[0];
			int[] indexArray = (int[])array[1];
			write(out,resultArray,indexArray);
			tempList.clear();
		}
	}
	
	/**
	 * True when rc1's weight is equal to or above rc2's, so rc2 cannot follow rc1 in the same row.
	 */
	private boolean isAfter(ResultCollect rc1, ResultCollect rc2){
		if(rc1.getColumnCollect().getWeight() >= rc2.getColumnCollect().getWeight()){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns results by column index plus each result's position inside its own collect. Collects
	 * chained through getNext are included too, and a later result at the same index overwrites an
	 * earlier one.
	 */
	private Object[] getResultArray(List<ResultCollect> tempList, int length){
		Result[] array = new Result[length];
		int[] indexArray = new int[length];
		for(ResultCollect rc : tempList){
			while(rc != null){
				Iterator<Result> it = rc.iterator();
				int count = 0;
				while(it.hasNext()){
					Result result = it.next();
					array[result.getIndex()] = result;
					indexArray[result.getIndex()] = count++;
				}
				rc = rc.getNext();
			}
		}
		return new Object[]{array,indexArray};
	}
	
	private void write(Writer out, Result[] resultArray, int[] indexArray){
		StringBuffer buffer = new StringBuffer();
		buffer.append("<tr>\n");
		
		for(int i=0;i<resultArray.length;i++){
			Result result = resultArray[i];
			if(result == null){
				continue;
			}
			// The column is looked up by the result's position within its collect, not by its
			// table index.
			IResultRomancer romancer = 
				result.getResultCollect().getColumnCollect().getColumn(indexArray[i]).getRomancer();
			if(romancer == null){
				int rowspan = result.getResultCollect().getRowspan();
				if(rowspan > 1){
					buffer.append(" <td rowspan=\"").append(rowspan).append("\">");		
				}else{
					buffer.append(" <td>");
				}
				// The value goes through String.valueOf, so a null value prints as the text null.
				buffer.append(TextUtils.htmlEncode(String.valueOf(result.getValue()))).append("</td>\n");
			}else{
				buffer.append(romancer.romance(result));
			}
		}
		buffer.append("</tr>\n");
		try {
			out.write(buffer.toString());
		} catch (IOException e) {
			throw new IllegalStateException("报表行写入失败", e);
		}
	}

}
