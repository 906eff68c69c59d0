/*
 * Returns a random UUID with its hyphens removed, which leaves 32 hex characters.
 */
package com.velvivio.framework2.common.util;

import java.util.UUID;

/**
 * 生成32位的UUID字符串(不含'-')
 */
public class UUIDGeneratorImpl implements IUUIDGenerator {

	public String generate() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
