package com.garlenia.pritalor.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get verification code" button: start() disables it and counts down 60 seconds in its text
 * ("60s", "59s", … "1s"); when the time is up, or on cancel(), it shows its own text again and
 * can be tapped once more.
 */
public class CountDownButton extends AppCompatTextView {

    private static final long TOTAL_MILLIS = 60 * 1000;
    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer mTimer;
    private CharSequence mNormalText;
    private boolean mFinished = true;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts the countdown; a running one starts over. */
    public void start() {
        if (mFinished) {
            mNormalText = getText();
        } else {
            mTimer.cancel();
        }
        mFinished = false;
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60s and the last one 1s.
                setText((millisUntilFinished + INTERVAL_MILLIS - 1) / INTERVAL_MILLIS + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    /** Stops the countdown and makes the button usable again. */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (!mFinished) {
            reset();
        }
    }

    /** True unless a countdown is running. */
    public boolean isFinished() {
        return mFinished;
    }

    private void reset() {
        mFinished = true;
        setText(mNormalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
