package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One audio of a special's event timeline: its address, duration in seconds (as a string) and
 * caption. state is the app's record of whether this audio is playing, paused or stopped; it starts
 * as stopped.
 */
public class SpecialEventNewLineAudioBean implements Serializable {
    private String audio_url;
    private String duration;
    private String desc;
    private audioState state = audioState.STOP;

    public String getAudio_url() {
        return audio_url;
    }

    public String getDuration() {
        return duration;
    }

    public String getDesc() {
        return desc;
    }

    public audioState getState() {
        return state;
    }

    public void setState(audioState state) {
        this.state = state;
    }

    /**
     * Where the audio of a timeline entry stands.
     */
    public enum audioState {
        STOP,
        PLAYING,
        PAUSE
    }
}
