// Stand-in for the JD AI TTS SDK, which no registry here serves: only the members this app calls;
// speech goes to android.speech.tts.TextToSpeech.
package com.jdai.tts;

/**
 * What TTSEngine reports about each utterance, by the id speak() returned. Calls come on the main
 * thread: onSynthesizeStart, onPlayStart, onPlayProgressChanged (fractions of the text, ending
 * with exactly 1), onSynthesizeFinish and onPlayFinish; or onError. pause() and resume() report
 * onPlayPause and onPlayResume.
 */
public interface TTSEngineListener {

    void onSynthesizeStart(String utteranceId);

    /** Not called by this stand-in: the system engine hands no audio back to the app. */
    void onSynthesizeFirstPackage(String utteranceId);

    /** Not called by this stand-in: the system engine hands no audio back to the app. */
    void onSynthesizeDataArrived(String utteranceId, byte[] data, int index, double progress, String timeStamp);

    void onSynthesizeFinish(String utteranceId);

    void onPlayStart(String utteranceId);

    /** progress: the fraction of the utterance's text spoken so far, 0 to 1. */
    void onPlayProgressChanged(String utteranceId, double progress);

    void onPlayPause(String utteranceId);

    void onPlayResume(String utteranceId);

    void onPlayFinish(String utteranceId);

    void onError(String utteranceId, TTSErrorCode errorCode);

    /** Not called by this stand-in, which does not retry. */
    void onTry(String utteranceId, TTSErrorCode errorCode);

    /** Not called by this stand-in, which keeps no audio buffer. */
    int onBufValid();
}
