/*
 * Serializable record of one handwritten signature: its value, the date it was signed and the
 * signing user's id.
 */
package com.velvivio.framework2.web.view.signature.engine;

import java.io.Serializable;
import java.util.Date;

/**
 * 手写签名的基本信息定义
 */
public interface SignatureInfo extends Serializable {
    String getValue();

    void setValue(String value);

    Date getSignDate();

    void setSignDate(Date signDate);

    String getUserId();

    void setUserId(String userId);
}
