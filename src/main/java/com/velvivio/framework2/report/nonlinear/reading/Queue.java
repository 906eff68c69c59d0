/*
 * First-in, first-out buffer of ResultCollect objects, backed by an ArrayList, that holds rows
 * until they are written.
 */
package com.velvivio.framework2.report.nonlinear.reading;

import com.velvivio.framework2.report.nonlinear.ResultCollect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于缓存结果集的队列
 * 
 * 
 */
public class Queue {
    private List<ResultCollect> list;

    /**
     * 缓存队列
     */
    public Queue() {
        list = new ArrayList<ResultCollect>();
    }

    /**
     * 判断队列是否为空
     * 
     * @return true为空，false为非空
     */
    public boolean isEmpty() {
        if (list.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 入队
     * 
     * @param rc
     *            结果集对象
     */
    public void enQueue(ResultCollect rc) {
        list.add(rc);
    }

    /**
     * 出队
     */
    public ResultCollect deQueue() {
        if (this.isEmpty()) {
            // Returns null instead of throwing when empty, so callers must check the result.
            return null;
        } else {
            // Removing index 0 shifts every remaining element, so each dequeue takes time in
            // proportion to the queue length.
            return list.remove(0);
        }
    }

    /**
     * 取得第一个结果集
     */
    public ResultCollect getFirst() {
        if (this.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }

    /**
     * 遍历队列
     * 
     * @return 本队列的迭代器
     */
    public Iterator<ResultCollect> iterator() {
        // Iterating does not remove entries; deQueue is the way to consume them.
        return list.iterator();
    }

    /**
     * 输出
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("\n队列中的内容如下:***********\n");
        Iterator<ResultCollect> it = this.iterator();
        // Entries are numbered from 1 in the debug text.
        int i = 0;
        while (it.hasNext()) {
            i++;
            ResultCollect rc = it.next();
            buf.append("[").append(i).append("]   ").append(rc);
        }
        return buf.toString();
    }
}
