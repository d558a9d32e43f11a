// Stand-in for the JD AI TTS SDK, which no registry here serves: only the members this app calls;
// speech goes to android.speech.tts.TextToSpeech.
package com.jdai.tts;

import java.util.HashMap;
import java.util.Map;

/**
 * Synthesis options by name. TTSEngine applies "sp" (speed, 1.0 normal) to the system engine; the
 * others are kept.
 */
public class TTSParam {

    private final Map<String, String> mOpts = new HashMap<>();

    public void setOpts(String key, String value) {
        mOpts.put(key, value);
    }

    /** The option's value, or null when it was never set. */
    public String getOpts(String key) {
        return mOpts.get(key);
    }
}
