/*
 * Stand-in for the szypt platform SDK's com.szypt.web.Web_Public_Helper (the SDK is not served):
 * the controls an employee's role may only read or not see on a business module,
 * read from the platform tables ROLE_CONTROL and EMP of the app database.
 */
package com.szypt.web;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

import com.szypt.model.Public_Helper;
import com.szypt.model.vo.atom.VO_Control;
import com.szypt.model.vo.pf.business.VO_BUSINESS_PARAM;

public class Web_Public_Helper extends Public_Helper {

	@SuppressWarnings("unchecked")
	public List<VO_Control> getRoleControlList(String empId, VO_BUSINESS_PARAM param) throws Exception {
		String sql = "select c.NAME,c.TYPE,c.PROPERTY from ROLE_CONTROL c,EMP e where c.ROLE_ID=e.ROLE_ID"
				+ " and e.ID=? and c.BUSINESS_ID=? and c.MODULE_ID=?";
		return getJdbcTemplate().query(sql, new Object[] { empId, param.getBusinessID(), param.getModuleID() },
				new RowMapper() {
					public Object mapRow(ResultSet rs, int row) throws SQLException {
						VO_Control vo = new VO_Control();
						vo.setName(rs.getString("NAME"));
						vo.setType(rs.getString("TYPE"));
						vo.setProperty(rs.getString("PROPERTY"));
						return vo;
					}
				});
	}
}
