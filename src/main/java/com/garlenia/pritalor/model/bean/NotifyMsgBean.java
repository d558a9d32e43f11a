package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One message of the user's notification list. msg_type and jump_type say what it is and what
 * tapping it opens, is_read is "1" once read, and a prize message carries the prize name and its
 * exchange code. ext_data is the link or uuid the message leads to.
 */
public class NotifyMsgBean implements Serializable {
    private String id;
    private String message_id;
    private String msg_type;
    private String jump_type;
    private String content;
    private String add_time;
    private String ext_data;
    private String is_read;
    private String is_show;
    private String prize_name;
    private String exchange_code;

    public String getId() {
        return id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public String getExchange_code() {
        return exchange_code;
    }
}
