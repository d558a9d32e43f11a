package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One activity of a practice place: what, where and when, the sign-up deadline, the participant
 * limit and how many joined, kept as strings. is_join is "1" once the user signed up, running and
 * is_finish are "1" while it runs and once it is over.
 */
public class PlaceActivityBean implements Serializable {
    private String uuid;
    private String title;
    private String cover;
    private String info;
    private String place;
    private String mobile;
    private String start_time;
    private String end_time;
    private String join_end_time;
    private String num_limit;
    private String join_num;
    private String is_join;
    private String running;
    private String is_finish;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getInfo() {
        return info;
    }

    public String getPlace() {
        return place;
    }

    public String getMobile() {
        return mobile;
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

    public String getJoin_num() {
        return join_num;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getRunning() {
        return running;
    }

    public String getIs_finish() {
        return is_finish;
    }
}
