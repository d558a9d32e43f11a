package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a vote: its title and options, whether it holds pictures (has_image), how many
 * options may be chosen (select_num) and how many people voted, kept as strings. voted is set by
 * the app once the user voted on it, fininshed once the vote is over.
 */
public class VoteListBean implements Serializable {
    private String q_id;
    private String q_title;
    private String has_image;
    private String select_num;
    private String person_num;
    private List<OptionListBean> option_list;
    private boolean voted;
    private boolean fininshed;

    public String getQ_id() {
        return q_id;
    }

    public String getQ_title() {
        return q_title;
    }

    public String getHas_image() {
        return has_image;
    }

    public String getSelect_num() {
        return select_num;
    }

    public String getPerson_num() {
        return person_num;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }

    public List<OptionListBean> getOption_list() {
        return option_list;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    public boolean isFininshed() {
        return fininshed;
    }

    public void setFininshed(boolean fininshed) {
        this.fininshed = fininshed;
    }
}
