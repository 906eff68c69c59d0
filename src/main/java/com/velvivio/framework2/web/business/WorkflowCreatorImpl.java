/*
 * Provides a workflow creator whose create method ignores the given workflow and returns without
 * doing anything.
 */
package com.velvivio.framework2.web.business;

import com.velvivio.framework2.web.params.Workflow;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * IWorkflowCreator的默认实现，此类实现的方法为空
 */
public class WorkflowCreatorImpl implements IWorkflowCreator{
	Log log = LogFactory.getLog(this.getClass());
	public void create(Workflow wf) throws Exception {
	}
}
