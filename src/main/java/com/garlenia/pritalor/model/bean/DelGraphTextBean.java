package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * A picture-and-text post deleted in a live room, as sent by the room's socket: only its id.
 */
public class DelGraphTextBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
