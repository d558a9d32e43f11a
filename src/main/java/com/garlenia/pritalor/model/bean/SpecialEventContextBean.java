package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One event of a special's timeline as the API sends it: its time, title and description, the text
 * or the article it opens (article_uuid with its article_type, or outside_url), and its videos,
 * audios or pictures. The special pages split each event into timeline rows.
 */
public class SpecialEventContextBean implements Serializable {
    private String time;
    private String event_title;
    private String node_desc;
    private String content;
    private String article_uuid;
    private String article_type;
    private String outside_url;
    private List<SpecialEventNewLineVideoBean> video_data;
    private List<SpecialEventNewLineAudioBean> audio_data;
    private List<SpecialEventNewLineImgBean> img_data;

    public String getTime() {
        return time;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getNode_desc() {
        return node_desc;
    }

    public String getContent() {
        return content;
    }

    public String getArticle_uuid() {
        return article_uuid;
    }

    public String getArticle_type() {
        return article_type;
    }

    public String getOutside_url() {
        return outside_url;
    }

    public List<SpecialEventNewLineVideoBean> getVideo_data() {
        return video_data;
    }

    public List<SpecialEventNewLineAudioBean> getAudio_data() {
        return audio_data;
    }

    public List<SpecialEventNewLineImgBean> getImg_data() {
        return img_data;
    }
}
