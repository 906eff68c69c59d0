/*
 * Checked exception for platform workflow failures, with a default message when none is given.
 */
package com.velvivio.framework2.platform.support;

/**
 * 平台工作流模块异常，当出现平台工作流模块错误时，抛出该异常
 *
 */
public class PlatformWorkflowException extends Exception{
	public PlatformWorkflowException(){
		super("平台工作流模块出现异常!");
	}
	
	public PlatformWorkflowException(String msg){
		super(msg);
	}
}
