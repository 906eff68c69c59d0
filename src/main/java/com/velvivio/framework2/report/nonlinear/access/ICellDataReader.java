package com.velvivio.framework2.report.nonlinear.access;

/**
 * 从结果集中读取一个字段的单元格数据读取器
 * 
 */
public interface ICellDataReader {

    /**
     * 读取单元格数据
     * 
     * @param columnName
     *            字段名称
     * @param data
     *            结果集
     * @return 返回具体值
     */
    public Object read(String columnName, Object data) throws Exception;
}
