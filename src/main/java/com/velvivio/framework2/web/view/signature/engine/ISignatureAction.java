/*
 * Handwritten signature actions; each method returns a result name.
 */
package com.velvivio.framework2.web.view.signature.engine;

/**
 * 手写签名控制类
 */
public interface ISignatureAction {
    String enter();

    String save();

    String delete();

}
