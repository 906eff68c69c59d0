/*
 * Record variant carrying a date format string that defaults to "Y-m-d".
 */
package com.velvivio.framework2.web.view.jsp.components.list;

public class DateRecord extends Record {

    private String dateFormat="Y-m-d";

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

}
