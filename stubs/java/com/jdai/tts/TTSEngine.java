// Stand-in for the JD AI TTS SDK, which no registry here serves: only the members this app calls;
// speech goes to android.speech.tts.TextToSpeech.
package com.jdai.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.UUID;

/**
 * Speaks one utterance at a time through the system's TextToSpeech and reports it to a
 * TTSEngineListener. The system engine cannot pause, so pause() stops it and remembers the word it
 * had reached; resume() speaks the text again from that word under the same utterance id.
 */
public class TTSEngine {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final TextToSpeech mTextToSpeech;

    /** Whether the system engine has reported its start-up, successful or not. */
    private boolean mInitDone;

    /** Set when the engine turned down a part because it was still starting. */
    private boolean mWaitingForInit;

    private TTSEngineListener mListener;

    /** The utterance being spoken, null when none. */
    private String mUtteranceId;

    private String mText;

    /** Where in mText the part handed to the engine starts. */
    private int mOffset;

    /** Where in mText the word being spoken starts. */
    private int mSpokenUpTo;

    /** The engine's id of the part it speaks now; reports of any other part are stale. */
    private String mPartId;

    private int mPartCount;

    private boolean mPaused;

    private boolean mPlayStarted;

    public TTSEngine(Context context, TTSMode mode) {
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mInitDone = true;
                        if (mWaitingForInit && !mPaused) {
                            speakPart();
                        }
                    }
                });
            }
        });
        mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String partId) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPartStart(partId);
                    }
                });
            }

            @Override
            public void onRangeStart(final String partId, final int start, final int end, int frame) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPartRange(partId, start, end);
                    }
                });
            }

            @Override
            public void onDone(final String partId) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPartDone(partId);
                    }
                });
            }

            @Override
            public void onError(String partId) {
                onError(partId, TextToSpeech.ERROR);
            }

            @Override
            public void onError(final String partId, final int errorCode) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPartError(partId, errorCode);
                    }
                });
            }
        });
    }

    /** The system engine brings its own voices: there are no assets to load. */
    public static boolean loadAssets(Context context, String dir, TTSMode mode) {
        return true;
    }

    /** Applies the "sp" speed option; the other options have no system engine counterpart. */
    public void setParam(TTSParam param) {
        String speed = param.getOpts("sp");
        if (speed != null) {
            mTextToSpeech.setSpeechRate(Float.parseFloat(speed));
        }
    }

    public void setTTSEngineListener(TTSEngineListener listener) {
        mListener = listener;
    }

    /** The system engine needs no authorisation. */
    public void auth(String authId) {
    }

    /**
     * Speaks text in place of any utterance in progress.
     *
     * @return the new utterance's id, which every report about it carries
     */
    public String speak(String text) {
        stop();
        mUtteranceId = UUID.randomUUID().toString();
        mText = text;
        mOffset = 0;
        mSpokenUpTo = 0;
        mPlayStarted = false;
        if (mListener != null) {
            mListener.onSynthesizeStart(mUtteranceId);
        }
        speakPart();
        return mUtteranceId;
    }

    /** Hands the text from mOffset on to the system engine. */
    private void speakPart() {
        mPartId = mUtteranceId + "#" + (++mPartCount);
        int result = mTextToSpeech.speak(mText.substring(mOffset), TextToSpeech.QUEUE_FLUSH, null, mPartId);
        if (result == TextToSpeech.SUCCESS) {
            mWaitingForInit = false;
        } else if (!mInitDone) {
            // The engine is still starting; onInit hands the part over again.
            mWaitingForInit = true;
        } else {
            mWaitingForInit = false;
            fail(TTSErrorCode.ENGINE_ERROR);
        }
    }

    private boolean isCurrentPart(String partId) {
        return mPartId != null && mPartId.equals(partId);
    }

    private void onPartStart(String partId) {
        if (!isCurrentPart(partId) || mPlayStarted) {
            return;
        }
        mPlayStarted = true;
        if (mListener != null) {
            mListener.onPlayStart(mUtteranceId);
        }
    }

    private void onPartRange(String partId, int start, int end) {
        if (!isCurrentPart(partId)) {
            return;
        }
        mSpokenUpTo = mOffset + start;
        double progress = (double) (mOffset + end) / mText.length();
        // Exactly 1 is kept for the end of the utterance.
        if (progress < 1 && mListener != null) {
            mListener.onPlayProgressChanged(mUtteranceId, progress);
        }
    }

    private void onPartDone(String partId) {
        if (!isCurrentPart(partId)) {
            return;
        }
        String utteranceId = mUtteranceId;
        clearUtterance();
        if (mListener != null) {
            mListener.onSynthesizeFinish(utteranceId);
            mListener.onPlayProgressChanged(utteranceId, 1);
            mListener.onPlayFinish(utteranceId);
        }
    }

    private void onPartError(String partId, int errorCode) {
        if (!isCurrentPart(partId)) {
            return;
        }
        switch (errorCode) {
            case TextToSpeech.ERROR_NETWORK:
            case TextToSpeech.ERROR_NETWORK_TIMEOUT:
                fail(TTSErrorCode.NETWORK_ERROR);
                break;
            case TextToSpeech.ERROR_SERVICE:
            case TextToSpeech.ERROR_NOT_INSTALLED_YET:
                fail(TTSErrorCode.ENGINE_ERROR);
                break;
            default:
                fail(TTSErrorCode.SYNTHESIS_ERROR);
                break;
        }
    }

    /** Ends the utterance with an error, reported after the current call returns. */
    private void fail(final TTSErrorCode errorCode) {
        final String utteranceId = mUtteranceId;
        clearUtterance();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onError(utteranceId, errorCode);
                }
            }
        });
    }

    private void clearUtterance() {
        mUtteranceId = null;
        mText = null;
        mPartId = null;
        mPaused = false;
        mWaitingForInit = false;
    }

    /** Stops speaking and keeps the place, for resume(). */
    public void pause() {
        if (mUtteranceId == null || mPaused) {
            return;
        }
        mPaused = true;
        mPartId = null;
        mWaitingForInit = false;
        mTextToSpeech.stop();
        if (mListener != null) {
            mListener.onPlayPause(mUtteranceId);
        }
    }

    /** Speaks on from the word pause() stopped at. */
    public void resume() {
        if (mUtteranceId == null || !mPaused) {
            return;
        }
        mPaused = false;
        mOffset = mSpokenUpTo;
        if (mListener != null) {
            mListener.onPlayResume(mUtteranceId);
        }
        speakPart();
    }

    /** Stops speaking and drops the utterance; nothing more is reported about it. */
    public void stop() {
        clearUtterance();
        mTextToSpeech.stop();
    }

    /** Stops, and frees the system engine; this engine cannot speak any more. */
    public void cancel() {
        stop();
        mTextToSpeech.shutdown();
    }
}
