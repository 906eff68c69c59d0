/*
 * Builds an action URL for the define tag from the tag's metadata: an action name plus the
 * remaining entries as query parameters.
 */
package com.velvivio.framework2.demo.dynform;

import com.opensymphony.xwork2.util.ValueStack;
import com.velvivio.framework2.web.dynform.helper.IResultDefineProcessor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * define标签的资源路径处理:以参数action(未给出时为当前动态表单名称)和其余参数拼出action的访问路径
 */
public class ActionPathDefineProcessorImpl implements IResultDefineProcessor{

	public Object process(ValueStack vs, Map<String, Object> metas) {
		// The action name comes from the action entry, or otherwise from dynformName on the value
		// stack.
		Object action = metas.get("action");
		if(action==null){
			action = vs.findString("dynformName");
		}
		StringBuffer buffer = new StringBuffer().append(action).append(".action");
		int count = 0;
		// Every other non-null entry becomes a URL-encoded parameter, in the map's iteration
		// order. For example, action "save", id "7" and name "a b" give
		// "save.action?id=7&name=a+b".
		for(String name:metas.keySet()){
			Object value = metas.get(name);
			if(name.equals("action")||value==null){
				continue;
			}
			buffer.append(count==0?"?":"&").append(name).append("=");
			try {
				buffer.append(URLEncoder.encode(value.toString(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported by the JVM, so this line only wraps a checked
				// exception.
				throw new IllegalStateException(e);
			}
			count++;
		}
		return buffer.toString();
	}
}
