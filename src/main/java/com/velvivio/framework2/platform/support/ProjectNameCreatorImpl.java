/*
 * Builds a project name from a request parameter holding a template with ? placeholders, then a
 * space, then comma-separated parameter names, filling each placeholder in turn with that
 * parameter's value.
 */
package com.velvivio.framework2.platform.support;

import com.velvivio.framework2.platform.api.IProjectNameCreator;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;

public class ProjectNameCreatorImpl implements IProjectNameCreator{
	public static final String PROJECT_NAME_EXPRESSION ="_PROJECT_NAME_EXPRESSION";
	
	public String createProjectName(ClientRequest request) {
		
		String expression = request.getParameter(ProjectNameCreatorImpl.PROJECT_NAME_EXPRESSION);
		if(expression == null || expression.equals("")) return null;
		
		// 表达式格式: "模板(以?为占位符) 参数名1,参数名2,..."
		String[] expArray = expression.split(" ");
		String[] childExpArray = expArray[0].split("\\?");
		String[] paramArray = expArray.length > 1 ? expArray[1].split(",") : new String[0];
		StringBuffer buffer = new StringBuffer();
		int count = 0;
		for(String exp: childExpArray){
			buffer.append(exp);
			
			// Stops once the names run out, dropping any text after the last filled placeholder.
			// Example: "A?B?C x" with x=1 gives "A1B".
			if(count >= paramArray.length) break;
			
			String value = request.getParameter(paramArray[count]);
			
			buffer.append(value == null ? "" : value);
			
			count++;
		}
		return buffer.toString();
	}
	
	public static void main(String[] args){
		String value = "asdfas?df a?sdfa sdf";
		String[] array = value.split(" ");
		
		System.out.println(array.length);
	}
}
