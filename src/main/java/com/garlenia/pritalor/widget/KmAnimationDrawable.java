/*
 * Builds a frame animation from a skin-dependent drawable resource and tells an optional listener
 * whenever the animation is started or stopped. The constructor copies frames once, so a later
 * skin change does not affect an existing instance.
 */
package com.garlenia.pritalor.widget;

import android.graphics.drawable.AnimationDrawable;

import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.myinterface.KmAnimListener;

public class KmAnimationDrawable extends AnimationDrawable {
    private KmAnimListener mKmAnimListener;

    public KmAnimationDrawable() {
        AnimationDrawable drawable;
        // The skin mode is read once here; only "china_red" selects the skin drawable, and every
        // other value, including the "default" fallback, loads audio_right_animator.
        String mode = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(mode)) {
            drawable = (AnimationDrawable) App.getAppContext().getDrawable(R.drawable.audio_right_animator_skin);
        } else {
            if ("silent".equals(mode)) {
                drawable = (AnimationDrawable) App.getAppContext().getDrawable(R.drawable.audio_right_animator);
            }else{
                drawable = (AnimationDrawable) App.getAppContext().getDrawable(R.drawable.audio_right_animator);
            }
        }
        // Each source frame is copied with its own duration, so this drawable replays the
        // resource's frames in order without holding the source drawable.
        for (int i = 0; i < drawable.getNumberOfFrames(); i++) {
            this.addFrame(drawable.getFrame(i), drawable.getDuration(i));
        }
    }

    public void setKmAnimListener(KmAnimListener l) {
        this.mKmAnimListener = l;
    }

    @Override
    public void start() {
        super.start();
        // The listener is notified after the platform start or stop call, and only if one has been
        // set.
        if (this.mKmAnimListener != null) {
            this.mKmAnimListener.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (this.mKmAnimListener != null) {
            this.mKmAnimListener.stop();
        }
    }
}
