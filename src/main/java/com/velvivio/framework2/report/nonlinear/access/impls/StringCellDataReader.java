/*
 * Fetches a column with ResultSet.getString, the same call used for columns without a reader.
 */
package com.velvivio.framework2.report.nonlinear.access.impls;

import com.velvivio.framework2.report.nonlinear.access.ICellDataReader;

import java.sql.ResultSet;

public class StringCellDataReader implements ICellDataReader {
    public Object read(String columnName, Object data) throws Exception {
        ResultSet rs = (ResultSet) data;
        return rs.getString(columnName);
    }
}
