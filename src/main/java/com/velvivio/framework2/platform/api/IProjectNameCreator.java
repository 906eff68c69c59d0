/*
 * Strategy that derives a project name string from a ClientRequest.
 */
package com.velvivio.framework2.platform.api;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;

public interface IProjectNameCreator {
	public String createProjectName(ClientRequest request);	
}
