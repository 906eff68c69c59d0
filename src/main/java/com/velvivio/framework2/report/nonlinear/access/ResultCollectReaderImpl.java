/*
 * Reads one database row per call and splits it into a chain of ResultCollect objects, one for
 * each ColumnCollect level from ccHead down its next links. Each call moves the ResultSet cursor
 * forward once, so repeated calls walk the rows in order. A null return means the cursor has run
 * out. Each level takes its key from the column named by getKey, and each column becomes a Result
 * tagged with that column's index.
 */
package com.velvivio.framework2.report.nonlinear.access;

import com.velvivio.framework2.report.nonlinear.Column;
import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.IndexColumn;
import com.velvivio.framework2.report.nonlinear.Result;
import com.velvivio.framework2.report.nonlinear.ResultCollect;

import java.sql.ResultSet;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 结果集读取器的实现类
 * 
 * @see com.velvivio.framework2.report.nonlinear.reading.ResultCollectOutputerImpl
 */
public class ResultCollectReaderImpl implements IResultCollectReader {
    Log log = LogFactory.getLog(this.getClass());

    /**
     * 从ResultSet中读取一行数据到ResultCollect对象中
     * 
     * @param ccHead
     * @param data
     * @return
     */
    public ResultCollect read(ColumnCollect ccHead, Object data) throws Exception {
        ResultSet rs = (ResultSet) data;
        if (rs.next()) {
            // 第一步读取出数据来
            ResultCollect rcHead = null;
            ResultCollect rcNow = null;
            // 遍历每一层
            for (ColumnCollect cc = ccHead; cc != null; cc = cc.getNext()) {
                ResultCollect rc = new ResultCollect(cc);
                // 设置关键字
                rc.setKeyValue(rs.getString(cc.getKey()));
                // 遍历每一列
                Iterator<Column> it = cc.iterator();
                while (it.hasNext()) {
                    Column column = it.next();
                    // 如果是行号列，不从结果集读取
                    if (column instanceof IndexColumn) {
                        IndexColumn ic = (IndexColumn) column;
                        Result result = new Result(column.getIndex(), rc);
                        // Row-number columns take the counter currently held on the IndexColumn,
                        // which the outputer sets around each read.
                        result.setValue(ic.getRow());
                        rc.add(result);
                    } else {
                        // 进行读取至结果集对象
                        ICellDataReader reader = column.getReader();
                        Object value = null;
                        if (reader == null) {
                            value = rs.getString(column.getName());
                        } else {
                            // A custom reader gets the column name and the whole data object, and
                            // decides how to fetch the value.
                            value = reader.read(column.getName(), data);
                        }
                        // 初始化结果集
                        Result result = new Result(column.getIndex(), rc);
                        result.setValue(value);
                        rc.add(result);
                    }
                }
                // 将当前层级rc对象联至rcHead对象中
                if (rcHead == null) {
                    rcHead = rc;
                    rcNow = rc;
                } else {
                    // Linking in loop order keeps the result chain aligned level by level with the
                    // column chain.
                    rcNow.setNext(rc);
                    rcNow = rc;
                }
            }
            return rcHead;
        }
        return null;
    }
}
