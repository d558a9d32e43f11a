package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One entry of the push message history: its text, and what it opens (push_type, with the uuid of
 * the item or the web page address, and the special's type for a special).
 */
public class PushMessageBean implements Serializable {
    private String push_id;
    private String content;
    private String push_type;
    private String push_relate_uuid;
    private String push_jump_url;
    private String special_type;

    public String getPush_id() {
        return push_id;
    }

    public String getContent() {
        return content;
    }

    public String getPush_type() {
        return push_type;
    }

    public String getPush_relate_uuid() {
        return push_relate_uuid;
    }

    public String getPush_jump_url() {
        return push_jump_url;
    }

    public String getSpecial_type() {
        return special_type;
    }
}
