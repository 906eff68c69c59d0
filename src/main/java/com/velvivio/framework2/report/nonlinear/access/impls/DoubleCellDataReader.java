/*
 * Fetches a column as a BigDecimal, keeping the exact decimal value; SQL NULL comes back as null.
 */
package com.velvivio.framework2.report.nonlinear.access.impls;

import com.velvivio.framework2.report.nonlinear.access.ICellDataReader;

import java.sql.ResultSet;

/**
 * 读取双精度数据
 * 
 * 
 */
public class DoubleCellDataReader implements ICellDataReader {
    public Object read(String columnName, Object data) throws Exception {
        ResultSet rs = (ResultSet) data;
        return rs.getBigDecimal(columnName);
    }
}
