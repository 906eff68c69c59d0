package com.velvivio.framework2.web.dynform.helper;

import com.opensymphony.xwork2.util.ValueStack;

import java.util.Map;

/**
 * 动态表单界面设计中ResultType的处理接口.
 * 
 */
public interface IResultDefineProcessor {
	/**
	 * 资源文件动态显示的时候针对ResultType的转化处理.<br>
	 * 根据Result定义执行对应的跳转处理,这里的可能性很多,例如跳转到某个Action或者某个JSP等等
	 * 都有可能,由于Result的资源路径常常是和表格的ID有联系的,因此需要当前的表单信息ValueStack.<br>
	 * Struts的客户端请求得到的参数信息就在ValueStack中,由于同一个ActionForm中进行多表格展现常常
	 * 存在需要共享表单信息的变量列表的要求,因此这里的信息很有用,可以根据业务定制跳转的资源路径.<br>
	 * 
	 * @param vs Struts的ValueStack对象,非常有用的一个对象
	 * @param metas 删除业务在表单数据信息
	 * @return 资源删除处理后的信息
	 */
	public Object process(ValueStack vs,Map<String,Object> metas);
}
