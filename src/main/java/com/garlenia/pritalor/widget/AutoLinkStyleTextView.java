package com.garlenia.pritalor.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.R;

/**
 * A TextView whose titles in book-title marks, as in "我已阅读并同意《隐私政策》和《用户协议》",
 * are links: drawn in the link colour and reported to the ClickCallBack with their index in the
 * text (0 for the first title, 1 for the next, …). The rest of the text is plain.
 */
public class AutoLinkStyleTextView extends AppCompatTextView {

    private ClickCallBack mClickCallBack;

    public AutoLinkStyleTextView(Context context) {
        this(context, null);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnClickCallBack(ClickCallBack clickCallBack) {
        this.mClickCallBack = clickCallBack;
    }

    /** The layout's text comes through here too, from TextView's constructor. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || text instanceof Spanned) {
            super.setText(text, type);
            return;
        }
        String plain = text.toString();
        SpannableString spannable = new SpannableString(plain);
        final int linkColor = ContextCompat.getColor(getContext(), R.color.widget_link_color);
        int index = 0;
        int start = plain.indexOf('《');
        while (start >= 0) {
            int end = plain.indexOf('》', start);
            if (end < 0) {
                break;
            }
            final int linkIndex = index++;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mClickCallBack != null) {
                        mClickCallBack.onClick(linkIndex);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = plain.indexOf('《', end);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    /**
     * Told which link was tapped: its index among the titles of the text.
     */
    public interface ClickCallBack {
        void onClick(int position);
    }
}
