/*
 * Holds one boxed Long timestamp that is public and nullable; unboxing a missing value throws
 * NullPointerException.
 */
package com.garlenia.pritalor.audio.bean;

public class TimeStampBean {
    public Long newest_audio_timestamp;

    public Long getNewest_audio_timestamp() {
        return newest_audio_timestamp;
    }

    public void setNewest_audio_timestamp(Long newest_audio_timestamp) {
        this.newest_audio_timestamp = newest_audio_timestamp;
    }
}
