/*
 * Holds one column of a nonlinear report header: its position, its result-set field name, an
 * optional cell reader and a romancer object. ResultCollectReaderImpl tags each Result with the
 * index and fetches the value by name. It calls ResultSet.getString when no reader is set. The
 * romancer is only stored and returned here.
 */
package com.velvivio.framework2.report.nonlinear;

import com.velvivio.framework2.report.nonlinear.access.ICellDataReader;
import com.velvivio.framework2.report.nonlinear.style.IResultRomancer;

/**
 * 表示非线性表头中的某一列的信息
 * 
 * 
 */
public class Column {
    /***
     * 列序号
     */
    private int index;

    /**
     * 列字段名
     */
    private String name;

    /**
     * 从数据库读取本列数据的读取器（用来处理需要特殊处理的字段，一般不用设置）
     */
    private ICellDataReader reader;

    /***
     * 会写数据到报表时对数据进行处理
     */
    private IResultRomancer romancer;

    /**
     * 构造函数
     */
    public Column() {
    }

    /**
     * 输出 方便调试
     */
    public String toString() {
        // Prints only the index and name, in a form such as [列:3 名称:amount], for debug output; the
        // reader and romancer are left out.
        StringBuffer buf = new StringBuffer();
        buf.append("[列:").append(this.index);
        buf.append(" 名称:").append(this.name).append("]");
        return buf.toString();
    }

    /**
     * 构造函数
     * 
     * @param index
     *            列序号
     * @param name
     *            列名称
     */
    public Column(int index, String name) {
        // The reader and romancer stay null, so this column is read as a plain string unless
        // setReader is called.
        this.index = index;
        this.name = name;
    }

    /**
     * 取得数据读取器
     * 
     * @return 数据读取器(如果未进行设置,则为空)
     */
    public ICellDataReader getReader() {
        return reader;
    }

    public IResultRomancer getRomancer() {
        return romancer;
    }

    public void setRomancer(IResultRomancer romancer) {
        this.romancer = romancer;
    }

    /**
     * 设置数据读取器
     * 
     * @param reader
     *            数据读取器
     */
    public void setReader(ICellDataReader reader) {
        this.reader = reader;
    }

    /**
     * 取得列序号
     * 
     * @return 列序号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 设置列序号
     * 
     * @param index
     *            列序号
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 取得列名称
     * 
     * @return 列名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置列名称
     * 
     * @param name
     *            列名称
     */
    public void setName(String name) {
        this.name = name;
    }
}
