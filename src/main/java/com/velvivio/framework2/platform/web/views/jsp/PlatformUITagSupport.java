package com.velvivio.framework2.platform.web.views.jsp;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;

/**
 * 平台标签基类,平台组件以ext主题输出
 */
public abstract class PlatformUITagSupport extends AbstractUITagSupport {
}
