package com.garlenia.pritalor.aliyun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface a video is drawn on, one per list row (or one for a detail page). The media
 * controller marks the view that the player draws on as playing, with its row position, and
 * resets the one it leaves.
 */
public class ListTextureView extends TextureView {

    /**
     * Adapter position of the row this view belongs to; -1 while it is not playing.
     */
    private int mPosition = -1;
    private boolean isPlaying;

    public ListTextureView(Context context) {
        super(context);
    }

    public ListTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * The player has left this view. It is hidden so that its last frame does not stay over the
     * row; the controller shows it again when it draws on it.
     */
    public void reset() {
        isPlaying = false;
        mPosition = -1;
        setVisibility(INVISIBLE);
    }
}
