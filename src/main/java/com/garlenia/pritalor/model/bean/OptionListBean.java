package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One option of a vote question: its title, sub title and picture, whether the user has voted for
 * it (is_ballot "1"), and the votes it has, kept as a string. checked is the user's current choice
 * before the vote is sent.
 */
public class OptionListBean implements Serializable {
    private String id;
    private String title;
    private String sub_title;
    private String image;
    private String is_ballot;
    private String total_ballot_num;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getImage() {
        return image;
    }

    public String getIs_ballot() {
        return is_ballot;
    }

    public void setIs_ballot(String is_ballot) {
        this.is_ballot = is_ballot;
    }

    public String getTotal_ballot_num() {
        return total_ballot_num;
    }

    public void setTotal_ballot_num(String total_ballot_num) {
        this.total_ballot_num = total_ballot_num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
