/*
 * Stores uploaded pictures as binary column values in a database table, streams a stored picture
 * back to an output stream, and lists the keys of all stored pictures. The table, key column and
 * content column names come from setters and are joined directly into each SQL statement, so all
 * three, and the UUID generator, must be set before any method is called. Statements run through
 * the JDBC helpers inherited from BaseDaoJdbcSupport.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.common.util.IUUIDGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public class PictureUploaderImpl extends BaseDaoJdbcSupport implements IPictureUploader {

	private IUUIDGenerator uuidGenerator;

	private String tableName;

	private String keyName;

	private String contentName;

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public void setUuidGenerator(IUUIDGenerator uuidGenerator) {
		this.uuidGenerator = uuidGenerator;
	}

	/**
	 * Saves the file in two statements: an insert creates the row under a freshly generated key,
	 * then an update writes the file bytes into it. The returned key is what outputImage later
	 * takes. The input stream is closed in the finally block whether or not either statement
	 * fails.
	 */
	public String uploadFile(File file) throws Exception {

		InputStream is = new FileInputStream(file);
		try {
			String keyValue = uuidGenerator.generate();
			// The content column starts as EMPTY_BLOB(), so the row exists before the update below
			// finds it by key and fills in the content.
			String sql = new StringBuffer().append("insert into ").append(
					tableName).append("(").append(keyName).append(",").append(
					contentName).append(")values(?,EMPTY_BLOB())").toString();
			log.info("sql=" + sql);
			super.getJdbcTemplate().update(sql, new Object[] { keyValue });
			sql = new StringBuffer()
				.append("update ").append(tableName)
				.append(" set ").append(contentName).append("=? where ")
				.append(keyName).append("=?").toString();
			log.info("sql="+sql);
			// The file length is cast to int and passed along with the open stream as the number
			// of bytes to store.
			super.updateBlobContent(sql, keyValue, is, (int) file.length());
			return keyValue;
		} finally {
			is.close();
		}

	}

	/**
	 * Selects the content column of the row whose key equals keyValue and lets the inherited
	 * getBlobContent copy it into os.
	 */
	public void outputImage(OutputStream os, String keyValue) {
		String sql = new StringBuffer().append("select ").append(contentName)
				.append(" from ").append(tableName).append(" where ").append(
						keyName).append("=?").toString();
		log.info("sql="+sql);
		super.getBlobContent(sql,keyValue,os);
	}

	/**
	 * Returns the key of every row in the table, with no WHERE or ORDER BY, so the order is
	 * whatever the database returns.
	 */
	public List<String> getPictureIdList() {
		String sql = new StringBuffer().append("select ").append(keyName)
				.append(" from ").append(tableName).toString();

		return super.getJdbcTemplate().query(sql, new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				return rs.getString(1);
			}
		});
	}

}
