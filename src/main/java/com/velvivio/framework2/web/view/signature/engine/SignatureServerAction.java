/*
 * Loads a stored signature by signId for display: execute fetches the SignatureInfo through the
 * signature service, then the signer's Userinfo through the user service by the signature's user
 * id. Both services must be set through their setters before execute runs.
 */
package com.velvivio.framework2.web.view.signature.engine;

import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.business.IUserinfoService;
import com.velvivio.framework2.web.params.Userinfo;

/**
 * 供展示服务器端签名数据的页面，以signId为依据
 */
public class SignatureServerAction extends BaseActionSupport {
    //从服务端的表单提交接受数据
    private String signId;
    //需要用到的服务类
    private ISignatureService service;
    private IUserinfoService userService;
    //准备获取的值
    private SignatureInfo signatureInfo;
    private Userinfo signUserInfo;
    //失败信息
    private String info;
    //显示签名名称
    private String name;

    public String execute() {
        log.info("signId=" + this.signId);
        // A null signId skips both lookups, so signatureInfo and signUserInfo keep whatever they
        // already held.
        if (this.signId != null) {
            this.signatureInfo = this.service.getSignatureInfo(this.signId);
            // Only a found signature supplies a user id, so otherwise the user lookup is skipped
            // and signUserInfo is left unchanged.
            if (this.signatureInfo != null) {
                this.signUserInfo = this.userService.getUserinfo(this.signatureInfo.getUserId());
            }
        }
        // Same result whether or not anything was found.
        return "signature";
    }

    //为业务类赋值
    public void setService(ISignatureService service) {
        this.service = service;
    }

    public void setUserService(IUserinfoService userService) {
        this.userService = userService;
    }

    //全部的赋值过程
    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public SignatureInfo getSignatureInfo() {
        return signatureInfo;
    }

    public void setSignatureInfo(SignatureInfo signatureInfo) {
        this.signatureInfo = signatureInfo;
    }

    public Userinfo getSignUserInfo() {
        return signUserInfo;
    }

    public void setSignUserInfo(Userinfo signUserInfo) {
        this.signUserInfo = signUserInfo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
