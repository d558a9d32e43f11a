package com.garlenia.pritalor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.R;

/**
 * A text that folds to its first three lines when longer, with a toggle under it reading 展开
 * (unfold) or 收起 (fold); the toggle is hidden while the text fits. Each fold or unfold is
 * reported to the OnExpandStateChangeListener, and onClick(View) toggles from outside, e.g. from
 * a separate "fold" label of the page.
 *
 * <p>It is a vertical LinearLayout around two views: the child with id expandable_text (a
 * TextView) holds the text and the child with id expand_collapse (a TextView) is the toggle.
 * Those missing from the layout are created. setText, setTextSize and setTextColor act on the
 * text.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;

    private TextView mTextView;
    private TextView mToggleView;
    private boolean mCollapsed = true;
    /** Set when the text changed, so the next measure finds out again whether it needs folding. */
    private boolean mRelayout;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        if (mTextView != null) {
            return;
        }
        mTextView = findViewById(R.id.expandable_text);
        if (mTextView == null) {
            mTextView = new TextView(getContext());
            mTextView.setId(R.id.expandable_text);
            mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.widget_text_color));
            addView(mTextView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mToggleView = findViewById(R.id.expand_collapse);
        if (mToggleView == null) {
            mToggleView = new TextView(getContext());
            mToggleView.setId(R.id.expand_collapse);
            mToggleView.setTextColor(ContextCompat.getColor(getContext(), R.color.widget_link_color));
            addView(mToggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mToggleView.setOnClickListener(this);
        mToggleView.setText(R.string.widget_expand);
        mToggleView.setVisibility(GONE);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.mListener = listener;
    }

    /** Shows this text, folded if it is long. */
    public void setText(CharSequence text) {
        findViews();
        mCollapsed = true;
        mRelayout = true;
        mTextView.setText(text);
        requestLayout();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        findViews();
        mRelayout = true;
        mTextView.setTextSize(size);
    }

    public void setTextColor(int color) {
        findViews();
        mTextView.setTextColor(color);
    }

    /** Folds an unfolded text and unfolds a folded one. */
    @Override
    public void onClick(View view) {
        if (mToggleView.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        mToggleView.setText(mCollapsed ? R.string.widget_expand : R.string.widget_collapse);
        mTextView.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        requestLayout();
        if (mListener != null) {
            mListener.onExpandStateChanged(mTextView, !mCollapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // First measured whole, to count its lines.
        mToggleView.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTextView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (mCollapsed) {
            mTextView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        mToggleView.setText(mCollapsed ? R.string.widget_expand : R.string.widget_collapse);
        mToggleView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Told when the text is unfolded (isExpanded true) or folded again, with the TextView that
     * holds it.
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
