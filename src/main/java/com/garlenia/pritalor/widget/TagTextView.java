package com.garlenia.pritalor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A TextView whose text can start with a small picture tag (e.g. the "top" mark of a pinned
 * item), sized to the text's line height and followed by a space.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text after the tag picture of this drawable resource.
     */
    public void setTextAndTag(Context context, String text, int tagResId) {
        Drawable tag = ContextCompat.getDrawable(context, tagResId);
        // The tag is as tall as the text's line, keeping its own aspect ratio (square when the
        // drawable has no size of its own).
        int height = getLineHeight();
        int intrinsicHeight = tag.getIntrinsicHeight();
        int width = intrinsicHeight > 0 ? tag.getIntrinsicWidth() * height / intrinsicHeight : height;
        tag.setBounds(0, 0, width, height);
        SpannableString spannable = new SpannableString("  " + text);
        spannable.setSpan(new ImageSpan(tag, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
}
