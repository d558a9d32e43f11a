package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The vote attached to an article: its questions, whether voting has ended ("1") and the display
 * style, both kept as strings.
 */
public class BallotBean implements Serializable {
    private String style;
    private String is_end;  // "1": voting has ended
    private List<VoteListBean> question_list;

    public String getStyle() {
        return style;
    }

    public String getIs_end() {
        return is_end;
    }

    public List<VoteListBean> getQuestion_list() {
        return question_list;
    }
}
