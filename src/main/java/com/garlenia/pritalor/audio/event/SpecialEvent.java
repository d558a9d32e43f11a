/*
 * Serializable type whose one field holds another SpecialEvent, read and written through the
 * getmXjhBean and setmXjhBean pair.
 */
package com.garlenia.pritalor.audio.event;

import java.io.Serializable;

public class SpecialEvent implements Serializable {
    private SpecialEvent  specialEvent;

    public SpecialEvent getmXjhBean() {
        return specialEvent;
    }

    public void setmXjhBean(SpecialEvent specialEvent) {
        this.specialEvent = specialEvent;
    }
}
