package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One picture-and-text post of a live room: its text, pictures, author and time. is_top is "1" for
 * pinned posts; data_from "3" marks a post taken from Weibo. Posts also arrive one by one from the
 * room's socket, so two beans are equal when they carry the same id: a post that comes again
 * replaces the older copy in the list.
 */
public class PicAndWordLiveBean implements Serializable {
    private String id;
    private String desc;
    private List<ImageListBean> image_list;
    private String user_name;
    private String head_image;
    private String add_time;
    private String data_from;
    private String is_top;

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getData_from() {
        return data_from;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PicAndWordLiveBean)) {
            return false;
        }
        PicAndWordLiveBean other = (PicAndWordLiveBean) o;
        return !TextUtils.isEmpty(id) && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return TextUtils.isEmpty(id) ? System.identityHashCode(this) : id.hashCode();
    }
}
