package com.velvivio.framework2.web.view.signature.engine;

import java.io.OutputStream;

/**
 * 对签名进行操作的接口
 */
public interface ISignatureService {
    /**
     * 插入签名信息
     *
     * @param info 手写签名的信息
     */
    void insert(SignatureInfo info);

    /**
     * 删除一个手写签名的信息
     *
     * @param id 待删除的签名
     */
    void delete(String id);

    /**
     * 根据签名的ID获取手写签名的信息
     *
     * @param id 签名ID
     * @return 签名信息
     */
    SignatureInfo getSignatureInfo(String id);

    /**
     * 输出一个图片的流
     *
     * @param sos 用于输出图片的流
     * @param id  图片的ID
     */
    void outputImage(OutputStream sos, String id);

    /**
     * 输入图片的byte[]
     *
     * @param array byte[]
     * @param id    图片的id
     */
    void inputImage(byte[] array, String id);

}
