package com.garlenia.pritalor.audio.bean;

import java.io.Serializable;

/**
 * The audio details of one module item (Model_dataBean): the audio address, its duration, size and
 * material id, copied by the news lists from the item's ExtDataBean, and the video size that picks
 * the item's layout.
 */
public class ModelExt_data implements Serializable {
    private String audioUrl;
    private String duration;
    private String size;
    private String materialId;
    private String video_width;
    private String video_height;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getVideo_width() {
        return video_width;
    }

    public String getVideo_height() {
        return video_height;
    }
}
