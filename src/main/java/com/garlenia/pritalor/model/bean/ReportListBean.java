package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One feedback the user sent, with the answer it got and the time it was sent.
 */
public class ReportListBean implements Serializable {
    private String question;
    private String answer;
    private String addTime;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAddTime() {
        return addTime;
    }
}
