/*
 * Lists the stored pictures for the editor by asking the uploader for every stored key and turning
 * each key into a Picture whose name is the key and whose URL is the configured prefix followed by
 * the key.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UploadedPictureContainerImpl implements IPictureContainer {

    private IPictureUploader uploader;

    private String url;

    public void setUploader(IPictureUploader uploader) {
        this.uploader = uploader;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The param argument is not used. With url "/pic?id=" and keys "a1" and "b2", this returns two
     * pictures with URLs "/pic?id=a1" and "/pic?id=b2", in the uploader's order.
     */
    public List<Picture> buildContainer(String param) {
        List<Picture> resultList = new ArrayList<Picture>();
        List<String> list = uploader.getPictureIdList();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String id = it.next();
            Picture pic = new Picture();
            pic.setName(id);
            pic.setUrl(new StringBuffer().append(url).append(id).toString());
            resultList.add(pic);
        }
        return resultList;
    }

}
