package com.velvivio.framework2.report.nonlinear;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 表示非线性表头中的一个列集合.<br>
 * 例如:对于如下的多级表头：
 * 
 * <pre>
 *      +------------------------------------------------------+
 *      |            |        学生       |       分数            |
 *      |     考试    +------------------+-----------+----------+
 *      |            |   姓名  |   年龄  | 语文  | 算术 | 芥末   |
 *      +----------------------+---------+------+-----+--------+
 *      |    99第一次+  张三   |   18   |  60  | 70  |   80    |
 *      |    99第一次+  李四   |   19   |  61  |  71  |  81   |
 *      |    99第二次+  张三   |   18   |   62  |  72  |   82   |
 *      |    99第二次+  李四   |   19   |  63  |  73  |  83   |
 *      |    99第二次+  王五   |   20   |  64  |  74  |  84   |
 *      |    99第三次+  张三   |   18   | 65  |  75  |  85   |
 *      +---------------------+-----------+--------+--------+
 * </pre>
 * 
 * 两个列集合会有如下的输出： 考试,学生 <br>
 * 姓名,年龄,分数 <br>
 * 
 */
public class ColumnCollect {
    /**
     * 关键字
     */
    private String key;

    /**
     * 关键字的权值
     */
    private int weight;

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * 输出 方便调试
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("列信息:\n").append(this.columnList);
        buf.append("\n关键字:").append(key).append("\n");
        return buf.toString();
    }

    /**
     * 关联的ResultCollect,当输出结果集报表时有用.
     */
    private ResultCollect resultCollect;

    /**
     * 设置关联ResultCollect
     * 
     * @param resultCollect
     */
    public void setResultCollect(ResultCollect resultCollect) {
        this.resultCollect = resultCollect;
    }

    /**
     * 取关联ResultCollect
     * 
     * @return
     */
    public ResultCollect getResultCollect() {
        return this.resultCollect;
    }

    /**
     * 设置关键字
     * 
     * @param key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 取得关键字
     * 
     * @return
     */
    public String getKey() {
        return this.key;
    }

    private List<Column> columnList;

    /**
     * 构造函数
     */
    public ColumnCollect() {
        columnList = new ArrayList<Column>();
        weight = 0;
    }

    /**
     * 构造函数
     * 
     * @param key
     *            关键字
     */
    public ColumnCollect(String key) {
        this.key = key;
        columnList = new ArrayList<Column>();
        weight = 0;
    }

    /**
     * 清空列集合中的列
     */
    public void clear() {
        this.columnList.clear();
    }

    /**
     * 为该列集合中添加一个列
     * 
     * @param column
     */
    public void add(Column column) {
        this.columnList.add(column);
    }

    /**
     * 取得列所列集合中的列数目
     * 
     * @return
     */
    public int size() {
        return this.columnList.size();
    }

    /**
     * 遍历列集合列表
     * 
     * @return
     */
    public Iterator<Column> iterator() {
        return this.columnList.iterator();
    }

    /**
     * 当有多层集合存在的时候,层中的下层列集合
     */
    private ColumnCollect next;

    /**
     * 得到下层列集合,当存在多层集合时.
     * 
     * @return
     */
    public ColumnCollect getNext() {
        return next;
    }

    /**
     * 设置下层列集合,当存在多层集合时.
     * 
     * @param next
     */
    public void setNext(ColumnCollect next) {
        this.next = next;
    }

    /**
     * 设置列集合中的列列表
     * 
     * @param columnList
     */
    public void setColumnList(List<Column> columnList) {
        this.columnList = columnList;
    }

    /**
     * 得到指定序号的Column
     * 
     * @param index
     * @return
     */
    public Column getColumn(int index) {
        return this.columnList.get(index);
    }
}
