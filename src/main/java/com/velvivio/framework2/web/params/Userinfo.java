/*
 * Read-only accessors for a user's id, name, organ id, role id and username, which implementations
 * must make serializable.
 */
package com.velvivio.framework2.web.params;

import java.io.Serializable;

/**
 * 用户信息接口
 */
public interface Userinfo extends Serializable {
	public String getId();
	public String getName();
	public String getOrganId();
	public String getRoleId();
	public String getUsername();
}
