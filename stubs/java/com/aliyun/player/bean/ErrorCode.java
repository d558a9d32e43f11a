// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player.bean;

/**
 * Why the player failed, as reported in ErrorInfo. The values are this stand-in's own.
 */
public enum ErrorCode {
    /** The media player failed while playing the source. */
    ERROR_UNKNOWN(1),
    /** No source, or a source without a URL, was prepared. */
    ERROR_DATASOURCE_EMPTY(2),
    /** The source could not be opened. */
    ERROR_LOADING_FAILED(3),
    /**
     * The video service did not resolve the source. A VidSts or VidAuth source needs Aliyun's
     * video service, which this stand-in does not reach, so such sources always fail so.
     */
    ERROR_SERVER_POP_UNKNOWN(4);

    private final int mValue;

    ErrorCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
