/*
 * Renders each list element with one FreeMarker template parsed from the format string, and
 * appends every row's output to a single string that is returned. An empty list yields an empty
 * string.
 */
package com.velvivio.framework2.web.view.splitpage.engine;

import freemarker.template.SimpleHash;
import freemarker.template.Template;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

/**
 * 使用 Freemarker 的模板引擎类
 */
public class FreemarkerHtmlEngine implements HtmlEngine
{
    public String toHtmlString(List list, String formatString, String bgColor, int start) throws Exception
    {
        StringWriter sw = new StringWriter();
        StringReader sr = new StringReader(formatString);
        // The format string serves as both template name and source.
        Template template = new Template(formatString, sr);

        Iterator it = list.iterator();
        int count = start;
        int i = 0;
        /** 对所有对象使用模板 */
        while (it.hasNext())
        {
            Object obj = it.next();
            SimpleHash sh = new SimpleHash();
            sh.put("start", start); // 起始位置
            // For example, start 20 with 10 items gives end 30.
            sh.put("end", start + list.size()); // 结束位置
            sh.put("object", obj); // 当前的对象
            sh.put("index", count); // 当前行位置
            // Color depends on the absolute index, so with start 10 rows 10 and 12 are colored.
            sh.put("bgColor", count % 2 == 0 ? bgColor : ""); // 特殊表格背景色
            sh.put("offset", i++); // 当前页偏移
            template.process(sh, sw);
            count += 1;
        }
        sr.close();
        sw.close();
        return sw.getBuffer().toString();
    }
}
