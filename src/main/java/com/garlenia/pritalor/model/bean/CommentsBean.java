package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The comment block of a detail page: the hot comments and a page of the latest ones with their
 * total count.
 */
public class CommentsBean implements Serializable {
    private List<CommentListBean> hot_comment;
    private LastComment last_comment;

    public List<CommentListBean> getHot_comment() {
        return hot_comment;
    }

    public LastComment getLast_comment() {
        return last_comment;
    }

    /**
     * The first page of the latest comments, and how many there are in all.
     */
    public static class LastComment implements Serializable {
        private List<CommentListBean> data;
        private int total;

        public List<CommentListBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }
    }
}
