package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * A comment named by a live-room socket event that changes its state (un-pinning): only its
 * comm_uuid.
 */
public class HandleCommentBean implements Serializable {
    private String comm_uuid;

    public String getComm_uuid() {
        return comm_uuid;
    }
}
