/*
 * Component that takes the text between its start and end tags as SQL and hands it, trimmed, to
 * the ISqlContainer given through setSqlContainer, which must be set before end runs with a
 * non-empty body.
 */
package com.velvivio.framework2.web.dynform.view.jsp.components;

import com.velvivio.framework2.web.dynform.view.jsp.container.ISqlContainer;
import com.velvivio.framework2.web.view.MyComponent;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

public class ResultViewSql extends MyComponent {
	private ISqlContainer sqlContainer;
	
	public ResultViewSql(ValueStack stack) {
		super(stack);
	}

	@Override
	public boolean usesBody() {
		return true;
	}

	@Override
	public boolean end(Writer writer, String body) {
		// A null or empty body leaves the container untouched, while a body of only spaces is not
		// empty and reaches setSql as the trimmed empty text; for example " select 1 " becomes
		// "select 1".
		if ((body != null) && (!body.equals(""))) {
			sqlContainer.setSql(body.trim());
		}

		return false;
	}

	public void setSqlContainer(ISqlContainer sqlContainer) {
		this.sqlContainer = sqlContainer;
	}
	
}
