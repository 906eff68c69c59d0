/*
 * Stand-in for Oracle's SQL function EMPTY_BLOB() (the app database is HSQLDB):
 * declared as an alias in schema-platform.sql, it answers an empty binary value.
 */
package oracle;

public class Functions {
	public static byte[] emptyBlob() {
		return new byte[0];
	}
}
