/*
 * Keeps handwritten signatures in the custom_sign table through JDBC, one row per signature with
 * its id, date, user id and a PICTURE blob. insert creates a row with an empty blob, inputImage
 * later writes the image bytes into it, and outputImage streams them back out. All of these are
 * keyed by the signature id. insert(SignatureInfo) generates that id and hands it back as the
 * info's value, which callers then pass to getSignatureInfo, the image methods and delete.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.common.util.IUUIDGenerator;
import com.velvivio.framework2.platform.api.ISignatureUtilor;
import com.velvivio.framework2.platform.web.views.jsp.components.signature.SignatureParam;
import com.velvivio.framework2.web.view.signature.engine.ISignatureService;
import com.velvivio.framework2.web.view.signature.engine.SignatureInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * 新签章工具类
 * 
 */
public class SignatureUtilorImpl extends BaseDaoJdbcSupport implements ISignatureUtilor, ISignatureService {

	/**
	 * Supplies the id of each new signature row; it must be injected before insert(SignatureInfo)
	 * is called.
	 */
	private IUUIDGenerator uuidGenerator;

	public void setUuidGenerator(IUUIDGenerator uuidGenerator) {
		this.uuidGenerator = uuidGenerator;
	}

	/**
	 * 保存手写签名:生成签章标识,作为签名信息的value
	 */
	public void insert(SignatureInfo info) {
		SignatureParam param = new SignatureParam();
		param.setSignId(uuidGenerator.generate());
		param.setSignDate(info.getSignDate());
		param.setUserId(info.getUserId());
		// This calls the insert(SignatureParam) overload, which writes the row. The info's value
		// is set only if that insert returns without throwing.
		this.insert(param);
		info.setValue(param.getSignId());
	}

	public SignatureInfo getSignatureInfo(String id) {
		return this.getSignatureParam(id);
	}

	@Override
	public void delete(String value) {
		String sql = new StringBuffer().append("delete from custom_sign where id=?").toString(); 	
		super.getJdbcTemplate().update(sql,new Object[]{value});		
	}

	@Override
	public SignatureParam getSignatureParam(String value) {	    	    
		// Returns null when no row has this id; only the first matching row is mapped.
		return (SignatureParam) super.getJdbcTemplate().query("select ID,SIGN_DATE,USERID from custom_sign where ID=?", new Object[] { value },
		new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException,DataAccessException {
				if(rs.next()) {
					SignatureParam sp = new SignatureParam();
					String id = rs.getString("ID");
					String userid = rs.getString("USERID");
					// The Calendar uses the JVM's default time zone, so SIGN_DATE is read in that
					// zone.
					Date date = rs.getDate("SIGN_DATE",Calendar.getInstance());								
					sp.setSignId(id);
					sp.setUserId(userid);
					sp.setSignDate(date);
			    	return sp;		
				}else{
					return null;
				}			
			}
		});
	}

	@Override
	public void inputImage(byte[] array, String value) {
		String sql = new StringBuffer().append("update custom_sign set PICTURE=? where ID=?").toString(); 
	    InputStream is = null;
	    BufferedInputStream bis = null;   
	    try{
	    	is = new ByteArrayInputStream(array);
		    bis = new BufferedInputStream(is);	    
	    	// The UPDATE only changes a row that insert has already created. The value is that
	    	// row's ID.
	    	super.updateBlobContent(sql, value, bis, array.length);	    	
	    	// The streams are closed only on this path. An IOException is printed and not
	    	// rethrown, so the caller sees the call return normally.
	    	bis.close();	    	
	    	is.close();	 	        
	    }catch (IOException e){
	    	e.printStackTrace();	    		    	  
	    }				
	}

	@Override
	public void insert(SignatureParam obj) {
		// EMPTY_BLOB() is an Oracle SQL function. It gives PICTURE an empty blob that inputImage
		// later overwrites with the image bytes.
		String sql = new StringBuffer()
								.append("insert into custom_sign(ID,SIGN_DATE,USERID,PICTURE)")
								.append("values(?,?,?,EMPTY_BLOB())").toString(); 
		super.getJdbcTemplate().update(sql,new Object[]{
				obj.getSignId(),
				obj.getSignDate(),
				obj.getUserId()		
		});		
	}

	@Override
	public void outputImage(OutputStream os, String value) {		
		String sql = new StringBuffer().append("select PICTURE from custom_sign where id=?").toString();			
		// Writes the PICTURE blob of the row whose id matches value into os.
		super.getBlobContent(sql,value,os);
	}

}
