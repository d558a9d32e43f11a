package com.garlenia.pritalor.event;

/**
 * Posted by the video players of the video lists when one enters (type 1) or leaves (type 2) full
 * screen.
 */
public class VideoCallbackEvent {
    private int type;

    public int getType() {
        return type;
    }

    public VideoCallbackEvent(int type) {
        this.type = type;
    }
}
