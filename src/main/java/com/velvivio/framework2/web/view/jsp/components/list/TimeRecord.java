package com.velvivio.framework2.web.view.jsp.components.list;

/**
 * <p>Title: TimeRecord</p>
 * <p>Description: define the date</p>
 */
public class TimeRecord extends Record {
    private String dateFormat = "Y-m-d H:i:s";

    /**
     * get date format
     * @return String
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * set date format
     * @param dateFormat String
     * @attribute required=true description=the date format of this column
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
}
