package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One camera position of a live room: its title, the stream or video address, its preview image and
 * the type of the source. The live page also builds these itself for the main stream.
 */
public class CameralensListBean implements Serializable {
    private String type;
    private String image_url;
    private String video_url;
    private String size;
    private String desc;
    private String smallTitle;  // the label shown under the preview

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getSize() {
        return size;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }
}
