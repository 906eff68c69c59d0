/*
 * Action for handwritten signatures. enter() loads a stored signature by its id in value and looks
 * up the signer's name. save() draws the submitted points into a JPEG and stores it under a newly
 * inserted signature record. delete() removes the record. save() and delete() both finish by
 * calling enter(), so the page is always rebuilt from what is stored under value. The signer is
 * the logged-in Operator found in the session.
 */
package com.velvivio.framework2.web.view.signature.engine;

import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.business.IUserinfoService;
import com.velvivio.framework2.web.view.signature.img.IBufferedImageConverter;
import com.szypt.common.Constants;
import com.szypt.common.Operator;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.interceptor.ServletRequestAware;

/**
 * 手写签名的action
 */
public class SignatureAction extends BaseActionSupport implements ISignatureAction, ServletRequestAware {
    //基本信息
    private String value;
    private Date signDate;
    private String userId;

    //点、签名图片的宽高
    private String pointResultsValue;
    private String name;
    /**
     * Default canvas size of 500 × 300 is passed to the converter unless the request sets width or
     * height.
     */
    private int width = 500;
    private int height = 300;

    //相关的签名操作
    private ISignatureService signatureService;
    private IUserinfoService userInfoService;
    private IBufferedImageConverter imageConverter;
    private HttpServletRequest request;

    //提示保存的情况
    private boolean success = false;

    public void setSignatureService(ISignatureService signatureService) {
        this.signatureService = signatureService;
    }

    public void setUserInfoService(IUserinfoService userInfoService) {
        this.userInfoService = userInfoService;
    }

    public void setImageConverter(IBufferedImageConverter imageConverter) {
        this.imageConverter = imageConverter;
    }

    public String panel() {
        return "panel";
    }

    /*
     * 进入页面
     */
    public String enter() {
        // isHave becomes false both when no id is given and when no record matches, and either way
        // all four shown fields are cleared together.
        boolean isHave = true;
        if (this.value != null && !this.value.equals("")) {
            SignatureInfo vo = this.signatureService.getSignatureInfo(this.value);
            if (vo != null) {
                this.value = vo.getValue();
                this.signDate = vo.getSignDate();
                this.userId = vo.getUserId();
                // The signer's display name is looked up through the user service using the
                // record's userId.
                this.name = this.userInfoService.getUserinfo(this.userId).getName();
            } else {
                isHave = false;
            }
        } else {
            isHave = false;
        }
        if (!isHave) {
            this.value = null;
            this.signDate = null;
            this.userId = null;
            this.name = null;
        }
        return "enter";
    }

    public String save() {
        //签名人为会话中登录平台的人员,未登录的不予保存
        Operator user = (Operator) this.request.getSession().getAttribute(Constants.USER_KEY);
        // With no logged-in user, value is cleared so enter() shows an empty page and nothing is
        // stored.
        if (user == null) {
            this.value = null;
            return this.enter();
        }
        //生成签名的信息并保存，保存后取得signId
        SimpleSignatureInfo vo = new SimpleSignatureInfo();
        vo.setSignDate(new Date());
        vo.setUserId(user.getEmpId());
        this.signatureService.insert(vo);
        // The id read from the record after insert is used both as the page's value and as the key
        // the image bytes are stored under.
        this.value = vo.getValue();
        log.info("新的signId=" + this.value);
        //控制流
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(bos);
        try {
            //进行图片的生成
            BufferedImage image = this.imageConverter.convert(this.pointResultsValue, this.width, this.height);
            JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
            encoder.encode(image);
        } catch (Exception e) {
            //生成不了图片的签名不予保存
            log.error("签名图片生成失败 signId=" + this.value, e);
            // The record was inserted before drawing, so it is removed again and no record is left
            // without an image.
            this.signatureService.delete(this.value);
            this.value = null;
            return this.enter();
        } finally {
            // This block runs before toByteArray below, so the flush pushes the buffered JPEG
            // bytes into bos on the success path.
            try {
                out.flush();
                out.close();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        byte bArray[] = bos.toByteArray();
        // success is set only here, after the image bytes are stored.
        this.signatureService.inputImage(bArray, this.value);
        this.success = true;
        return this.enter();
    }

    public String delete() {
        log.info("准备删除签名 value=" + this.value);
        // Clearing the fields means the following enter() call takes its empty branch.
        this.signatureService.delete(this.value);
        this.value = null;
        this.signDate = null;
        this.userId = null;
        this.name = null;
        return this.enter();
    }


    public String getPointResultsValue() {
        return pointResultsValue;
    }

    public void setPointResultsValue(String pointResultsValue) {
        this.pointResultsValue = pointResultsValue;
    }

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The framework injects the request before the action method runs, and save() reads the
     * session from it.
     */
    public void setServletRequest(HttpServletRequest request) {
        this.request = request;

    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }


}
