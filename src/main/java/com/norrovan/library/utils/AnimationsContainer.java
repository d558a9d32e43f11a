package com.norrovan.library.utils;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Frame-by-frame animation of an ImageView from an array resource of drawables, shown one after
 * the other in a loop, without loading every frame at once as an AnimationDrawable would.
 */
public class AnimationsContainer {

    private static final AnimationsContainer sInstance = new AnimationsContainer();

    private AnimationsContainer() {
    }

    public static AnimationsContainer getInstance() {
        return sInstance;
    }

    /**
     * @param imageView the view that shows the frames
     * @param resId     an array resource whose items are drawables, in frame order
     * @param fps       frames per second
     */
    public FramesSequenceAnimation createAnim(ImageView imageView, int resId, int fps) {
        return new FramesSequenceAnimation(imageView, getFrames(imageView, resId), fps);
    }

    private static int[] getFrames(ImageView imageView, int resId) {
        TypedArray array = imageView.getResources().obtainTypedArray(resId);
        int[] frames = new int[array.length()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return frames;
    }

    /**
     * Shows the frames on the main thread, one every 1000 / fps milliseconds, from start until
     * stop.
     */
    public static class FramesSequenceAnimation {

        private final ImageView mImageView;
        private final int[] mFrames;
        private final long mDelayMillis;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private int mIndex;
        private boolean mRunning;

        private final Runnable mNextFrame = new Runnable() {
            @Override
            public void run() {
                if (!mRunning) {
                    return;
                }
                mImageView.setImageResource(mFrames[mIndex]);
                mIndex = (mIndex + 1) % mFrames.length;
                mHandler.postDelayed(this, mDelayMillis);
            }
        };

        FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            mImageView = imageView;
            mFrames = frames;
            mDelayMillis = 1000 / fps;
        }

        public void start() {
            if (mRunning) {
                return;
            }
            mRunning = true;
            mHandler.post(mNextFrame);
        }

        public void stop() {
            mRunning = false;
            mHandler.removeCallbacks(mNextFrame);
        }
    }
}
