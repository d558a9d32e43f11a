/*
 * Empty marker type with only a no-argument constructor, so its class alone is the message.
 */
package com.garlenia.pritalor.audio.event;

public class CloseAudioWindowEvent {

    public CloseAudioWindowEvent() {
    }
}
