/*
 * Holds one header level's values for a single result-set row, plus the key that decides whether
 * consecutive rows merge into one spanned cell. Results are kept in a list in insertion order. The
 * next link chains these objects level by level, in parallel with the ColumnCollect chain, so one
 * database row becomes one chain. The outputer compares keys with isEquals. When a later row
 * matches, it raises rowspan on the kept object and drops the duplicate.
 */
package com.velvivio.framework2.report.nonlinear;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 表示报表的行集合。<br>
 * 存放一个列集合在结果集中一行的各结果，关键字值相同的行可合并（rowspan）。
 * 
 */
public class ResultCollect {
    /**
     * 输出 方便调试
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(this.columnCollect).append(" keyValue=").append(this.keyValue).append("; rowspan=").append(this.rowspan).append("\n");
        return buf.toString();
    }

    private String keyValue;

    /**
     * 取得关键字对应的值
     * 
     * @return 关键字值
     */
    public String getKeyValue() {
        return keyValue;
    }

    /**
     * 设置关键字对应的值
     * 
     * @param keyValue
     *            关键字值
     */
    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    /**
     * 构造函数
     * 
     * @param columnCollect 与本结果结集关联的列集合对象
     */
    public ResultCollect(ColumnCollect columnCollect) {
        this.columnCollect = columnCollect;
        resultList = new ArrayList<Result>();
        // A new row spans one line until later matching rows raise this value.
        this.rowspan = 1;
    }

    /**
     * 比较该行与另一行是否属于相同数据. 在生成结果集报表的时候用于关联相同的行数据
     * 
     * @param rc 要比较的另一行结果集
     * @return 相同时为true，否则为false
     */
    public boolean isEquals(ResultCollect rc) {
        // A null key on either side counts as different, so rows without a key value are never
        // merged.
        if ((this.keyValue != null) && (rc.getKeyValue() != null)) {
            return this.keyValue.equals(rc.getKeyValue());
        }
        return false;
    }

    /**
     * 取得该结果集关联在列集合对象
     * 
     * @return 关联的列集合
     */
    public ColumnCollect getColumnCollect() {
        return columnCollect;
    }

    /**
     * 该结果集关联的列集合，对于ResultCollect中各结果的key而言，index可以与该列集合中相应项的index关联起来
     */
    private ColumnCollect columnCollect;

    /**
     * Empties only the results; the key, rowspan and next link are kept.
     */
    public void clear() {
        this.resultList.clear();
    }

    /**
     * 为列结果集添加一项
     * 
     * @param result
     *            要添加的结果
     */
    public void add(Result result) {
        this.resultList.add(result);
    }

    /**
     * 遍历结果表
     * 
     * @return 结果表的iterator
     */
    public Iterator<Result> iterator() {
        return this.resultList.iterator();
    }

    /**
     * 列结果集（行），存放各结果
     */
    private List<Result> resultList;

    /**
     * 该对象在总表头中的复合行数
     */
    private int rowspan;

    /**
     * 取得该列集合的复合行数
     */
    public int getRowspan() {
        return this.rowspan;
    }

    /**
     * 设置该列集合的复合行数
     * 
     * @param rowspan
     *            行数
     */
    public void setRowspan(int rowspan) {
        this.rowspan = rowspan;
    }
    
    /**
     * 该列结果集的下一结果集，关联多层表头，指向下层列集合对应的结果集
     */
    private ResultCollect next;

    /**
     * 取得下一结果集
     * 
     * @return 下一结果集
     */
    public ResultCollect getNext() {
        return next;
    }

    /**
     * 设置下一结果集，关联多层表头，指向下层列集合对应的结果集
     * 
     * @param next
     *            下一结果集
     */
    public void setNext(ResultCollect next) {
        this.next = next;
    }
}
