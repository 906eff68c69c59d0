<%@ page contentType="text/plain;charset=UTF-8"%><%@ taglib prefix="s" uri="/struts-tags"%>[<s:push value="root"><%@ include file="node.jspf"%></s:push>]
