/*
 * Checked exception whose no-argument form carries a fixed message saying the transaction was
 * rolled back.
 */
package test.transaction;

/**
 * 事务异常:Service抛出时,Spring声明式事务(-TranException)回滚已做的修改
 */
public class TranException extends Exception {

	public TranException() {
		super("操作中出现异常,事务已回滚,数据未作修改!");
	}

	public TranException(String message) {
		super(message);
	}
}
