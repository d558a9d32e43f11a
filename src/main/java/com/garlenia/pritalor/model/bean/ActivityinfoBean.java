package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The activity block of a practice base activity detail: title, time range, sign-up deadline,
 * participant limit and contact. Times and the limit are kept as the strings received.
 */
public class ActivityinfoBean implements Serializable {
    private String uuid;
    private String title;
    private String start_time;
    private String end_time;
    private String join_end_time;  // sign-up deadline
    private String num_limit;  // participant limit
    private String arrange;  // schedule text
    private String mobile;  // contact phone

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getJoin_end_time() {
        return join_end_time;
    }

    public String getNum_limit() {
        return num_limit;
    }

    public String getArrange() {
        return arrange;
    }

    public String getMobile() {
        return mobile;
    }
}
