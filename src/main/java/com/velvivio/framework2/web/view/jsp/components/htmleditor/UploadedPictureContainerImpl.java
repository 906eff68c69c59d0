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

    public List<Picture> buildContainer(String param) {
        List<Picture> resultList = new ArrayList<Picture>();
        List list = uploader.getPictureIdList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            Picture pic = new Picture();
            pic.setName(id);
            pic.setUrl(new StringBuffer().append(url).append(id).toString());
            resultList.add(pic);
        }
        return resultList;
    }

}
