// Stand-in for the JD AI TTS SDK, which no registry here serves: only the members this app calls;
// speech goes to android.speech.tts.TextToSpeech.
package com.jdai.tts;

/**
 * Where speech is synthesised. The system engine decides that for itself here.
 */
public enum TTSMode {
    ONLINE
}
