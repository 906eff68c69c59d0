/*
 * Fetches a column as a java.sql.Date, built with a Calendar in the JVM's default time zone.
 */
package com.velvivio.framework2.report.nonlinear.access.impls;

import com.velvivio.framework2.report.nonlinear.access.ICellDataReader;

import java.sql.ResultSet;
import java.util.Calendar;

public class DateCellDataReader implements ICellDataReader {
    public Object read(String columnName, Object data) throws Exception {
        ResultSet rs = (ResultSet) data;
        return rs.getDate(columnName, Calendar.getInstance());
    }
}
