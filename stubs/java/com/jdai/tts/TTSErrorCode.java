// Stand-in for the JD AI TTS SDK, which no registry here serves: only the members this app calls;
// speech goes to android.speech.tts.TextToSpeech.
package com.jdai.tts;

/**
 * Why speaking an utterance failed: a number and a description.
 */
public enum TTSErrorCode {
    /** No usable text-to-speech engine, or it refused the text. */
    ENGINE_ERROR(-100, "text-to-speech engine unavailable"),
    /** The engine failed to synthesise or play the text. */
    SYNTHESIS_ERROR(-101, "synthesis or playback failed"),
    /** The engine needed the network and could not reach it. */
    NETWORK_ERROR(-112, "network unavailable");

    private final int mErrno;
    private final String mDesc;

    TTSErrorCode(int errno, String desc) {
        mErrno = errno;
        mDesc = desc;
    }

    public int getErrno() {
        return mErrno;
    }

    public String getDesc() {
        return mDesc;
    }
}
