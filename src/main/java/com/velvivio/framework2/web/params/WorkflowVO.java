/*
 * Workflow whose project id and name are fixed strings; toString appends both to Object's default
 * text.
 */
package com.velvivio.framework2.web.params;

public class WorkflowVO implements Workflow {
	public String getProjectId() {
		return "gagaga";
	}

	public String getProjectName() {
		return "嘎嘎嘎";
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		buffer.append( "; id=" + getProjectId() ).append("; name=" + getProjectName());
		return buffer.toString();
	}
}
