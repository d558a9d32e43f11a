package com.norrovan.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrovan.library.R;

/**
 * The title bar of the plain screens: a left icon (iv_left) with an optional left text
 * (tv_left), a centred title and an optional right icon (iv_right). Screens bind iv_left and
 * iv_right by id, or pass one TitleBarOnClickListener to setAction.
 *
 * XML attributes (styleable CustomTitlebar): ctb_title, ctb_leftIcon, ctb_leftText,
 * ctb_rightIcon; the bar's height and background come from the layout that uses it.
 */
public class CustomTitlebar extends RelativeLayout {

    /**
     * Receives the clicks on the left icon, the left text and the right icon.
     */
    public interface TitleBarOnClickListener {
        void performAction(View view);
    }

    private final ImageView mIvLeft;
    private final TextView mTvLeft;
    private final TextView mTvTitle;
    private final ImageView mIvRight;

    public CustomTitlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_titlebar, this, true);
        mIvLeft = findViewById(R.id.iv_left);
        mTvLeft = findViewById(R.id.tv_left);
        mTvTitle = findViewById(R.id.tv_title);
        mIvRight = findViewById(R.id.iv_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitlebar);
        setTitle(a.getString(R.styleable.CustomTitlebar_ctb_title));
        setLeftIcon(a.getResourceId(R.styleable.CustomTitlebar_ctb_leftIcon, 0));
        setTvLeft(a.getString(R.styleable.CustomTitlebar_ctb_leftText));
        setRightIcon(a.getResourceId(R.styleable.CustomTitlebar_ctb_rightIcon, 0));
        a.recycle();
    }

    public ImageView getLeftImageView() {
        return mIvLeft;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitleBold(boolean bold) {
        mTvTitle.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * @param size the title size, in sp when isSp is true, else in pixels
     */
    public void setTitleTextSize(int size, boolean isSp) {
        mTvTitle.setTextSize(isSp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Shows the given drawable as the left icon; 0 hides the icon.
     */
    public void setLeftIcon(int resId) {
        setIcon(mIvLeft, resId);
    }

    /**
     * Shows the given drawable as the right icon; 0 hides the icon.
     */
    public void setRightIcon(int resId) {
        setIcon(mIvRight, resId);
    }

    /**
     * Shows the text beside the left icon; an empty text hides it.
     */
    public void setTvLeft(String text) {
        mTvLeft.setText(text);
        mTvLeft.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sends the clicks of the left icon, the left text and the right icon to the listener, with
     * the clicked view (ids iv_left, tv_left, iv_right).
     */
    public void setAction(TitleBarOnClickListener listener) {
        View.OnClickListener onClick = listener::performAction;
        mIvLeft.setOnClickListener(onClick);
        mTvLeft.setOnClickListener(onClick);
        mIvRight.setOnClickListener(onClick);
    }

    private static void setIcon(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(resId);
            view.setVisibility(View.VISIBLE);
        }
    }
}
