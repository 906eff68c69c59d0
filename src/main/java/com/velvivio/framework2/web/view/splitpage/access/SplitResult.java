/*
 * Query result contract exposing a result list and a long count.
 */
package com.velvivio.framework2.web.view.splitpage.access;

import java.io.Serializable;
import java.util.List;

/**
 * 查询结果的封装接口
 */
public interface SplitResult extends Serializable
{

    List getResultList();

    long getResultCount();
}
