/*
 * Reads login user data from the platform's EMP table and a user's default signature image from
 * sign_doc through JDBC. getUserinfo maps the matching employee row to an Operator and wraps it in
 * SzyptUserinfo. getDefaultImage copies the image blob into memory and returns it as a byte array.
 * getUserinfoSessionKey returns the platform constant used as the session key for user info.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.platform.api.IPlatformLoginService;
import com.velvivio.framework2.web.business.IUserinfoService;
import com.szypt.common.Constants;
import com.szypt.common.Operator;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * 从EPF平台表中读取用户信息及用户默认签章图片
 * 
 */
public class SzyptLoginServiceImpl extends BaseDaoJdbcSupport implements IPlatformLoginService, IUserinfoService{

	public String getUserinfoSessionKey(){
		return Constants.USER_KEY;
	}

	@SuppressWarnings("unchecked")
	public SzyptUserinfo getUserinfo(String userId){
		String sql = new StringBuffer()
								.append("select ID,NAME from EMP where ID=?").toString(); 
		// Only ID and NAME are read. When no row matches, the extractor returns null and
		// getUserinfo returns null too.
		Operator operator = (Operator) super.getJdbcTemplate().query(sql,new Object[]{userId},new ResultSetExtractor(){
			public Object extractData(ResultSet rs) throws SQLException,DataAccessException {
				if(rs.next()) {
					Operator operator = new Operator();
					operator.setEmpId(rs.getString("ID"));
					operator.setEmpName(rs.getString("NAME"));
			    	return operator;		
				}else{
					return null;
				}			
			}
			
		});	
		
		return operator!=null?new SzyptUserinfo(operator):null;
	}
	
	public byte[] getDefaultImage(String userId){
		String sql = "select IMAGE from sign_doc where EMP_ID=?";
		log.info("userId="+userId);
		try{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			BufferedOutputStream bos = new BufferedOutputStream(baos); 			
			super.getBlobContent(sql, userId, bos);
			// Flushing before toByteArray makes sure bytes still held in bos's buffer reach baos.
			bos.flush();
			bos.close();
			byte[] b = baos.toByteArray();
			log.info("从EPF平台表中获取用户图片信息 sql="+sql+"; userId="+userId);
			log.info("b.length="+b.length);
			baos.close();
			return b;
		}catch(Exception e){
	    		e.printStackTrace();	
	    		log.error(e.getMessage());
	    		return null;
		}
	}
}
