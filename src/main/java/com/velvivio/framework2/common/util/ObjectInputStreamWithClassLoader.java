/*
 * Object stream that resolves deserialized classes through a given class loader. It falls back to
 * the default resolution when the loader is null or cannot find the class.
 */
package com.velvivio.framework2.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * 使用指定的ClassLoader读取对象的ObjectInputStream
 */
public class ObjectInputStreamWithClassLoader extends ObjectInputStream {
	private ClassLoader classLoader;

	public ObjectInputStreamWithClassLoader(InputStream in, ClassLoader classLoader) throws IOException {
		super(in);
		this.classLoader = classLoader;
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		if (classLoader == null) {
			return super.resolveClass(desc);
		}
		try {
			// Passing false loads the class without running its static initializers at this point.
			return Class.forName(desc.getName(), false, classLoader);
		} catch (ClassNotFoundException e) {
			return super.resolveClass(desc);
		}
	}
}
