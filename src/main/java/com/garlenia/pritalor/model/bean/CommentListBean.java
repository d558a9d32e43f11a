package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One comment, or one reply when root_uuid names the comment it belongs to (an empty root_uuid or
 * "0" marks a top-level comment). is_top is "1" for pinned comments, is_zan is 1 once the user has
 * praised it, and zan and re_num are the praise and reply counts as the strings received. Two beans
 * are equal when they carry the same comm_uuid, so a comment that arrives again (a pin event from
 * the live-room socket, say) replaces the older copy in a list instead of being listed twice.
 */
public class CommentListBean implements Serializable {
    private String comm_id;  // numeric id, sent with a report
    private String comm_uuid;
    private String parent_uuid;  // the comment this one answers
    private String root_uuid;  // the top-level comment of a reply thread
    private String content;
    private String add_time;
    private String user_name;
    private String at_user_name;  // the user a reply is addressed to
    private String head_image;
    private String data_from;  // "3": comes from Weibo
    private String is_top;
    private int is_zan;
    private String zan;
    private String re_num;
    private List<CommentListBean> reply_list;

    public String getComm_id() {
        return comm_id;
    }

    public String getComm_uuid() {
        return comm_uuid;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getRoot_uuid() {
        return root_uuid;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAt_user_name() {
        return at_user_name;
    }

    public String getHead_image() {
        return head_image;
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

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getRe_num() {
        return re_num;
    }

    public void setRe_num(String re_num) {
        this.re_num = re_num;
    }

    public List<CommentListBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<CommentListBean> reply_list) {
        this.reply_list = reply_list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentListBean)) {
            return false;
        }
        CommentListBean other = (CommentListBean) o;
        return !TextUtils.isEmpty(comm_uuid) && comm_uuid.equals(other.comm_uuid);
    }

    @Override
    public int hashCode() {
        return TextUtils.isEmpty(comm_uuid) ? System.identityHashCode(this) : comm_uuid.hashCode();
    }
}
