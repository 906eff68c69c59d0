/*
 * Renders a list of objects as JSON-style array text through FreeMarker. getFormatString joins
 * each config's key and format into one object-shaped template text. builder compiles that
 * template once and renders it for each object, with the object bound as "object", joining the
 * results with commas inside brackets.
 */
package com.velvivio.framework2.web.view.jsp.util;

import freemarker.template.SimpleHash;
import freemarker.template.Template;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FTLDataBuilderImpl implements IFTLDataBuilder {
    Log log = LogFactory.getLog(this.getClass());

    @SuppressWarnings("unchecked")
    public String builder(List objectList, List<FTLConfig> ftlCfgList)
            throws Exception {
        String formatString = this.getFormatString(ftlCfgList);
        StringReader sr = new StringReader(formatString);
        Template template = new Template(formatString, sr);
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        int count = 0;
        for (Object obj : objectList) {
            if (count != 0)
                buffer.append(",");
            count++;
            SimpleHash sh = new SimpleHash();
            sh.put("object", obj);
            StringWriter sw = new StringWriter();
            // Each item is rendered with only the name "object" in its model, so formats must
            // reach the item's data through that name.
            template.process(sh, sw);
            sw.close();
            String value = sw.getBuffer().toString();
            buffer.append(value);
        }

        buffer.append("]");
        return buffer.toString();
    }

    protected String getFormatString(List<FTLConfig> configList) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        int count = 0;
        for (FTLConfig config : configList) {
            // A comma goes before every entry but the first; an empty config list yields "{}".
            if (count != 0)
                buffer.append(",");
            String format = config.getFormat();
            // The replacement text is backslash, backslash, quote, so the regex engine emits a
            // backslash then a quote: a"b becomes a\"b, keeping the format inside its quotes.
            format = format.replaceAll("\"", "\\\\\"");
            buffer.append("\"").append(config.getKey()).append("\":\"");
            buffer.append(format).append("\"");
            count++;
        }
        buffer.append("}");
        return buffer.toString();
    }

    public static void main(String[] args) {
        String value = "adfasdfa\"sdf\"adfd";
        System.out.println(value.replaceAll("\"", "\\\\\""));

        value = "asdfasdf%{aaa.ddd?j_string}";
        System.out.println(value.replaceAll("a", "d"));
    }

}
