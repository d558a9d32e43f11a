package com.garlenia.pritalor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.garlenia.pritalor.R;

/**
 * A password field, hidden as dots at first. With the app:open_state_icon and
 * app:close_state_icon attributes it shows an eye at its right end: the closed eye while the
 * password is hidden, the open one while it shows, and a tap on the eye switches between the two.
 * Screens with an eye of their own leave the attributes out and switch the transformation method
 * themselves.
 */
public class PasswordEditText extends AppCompatEditText {

    private final Drawable mOpenIcon;
    private final Drawable mCloseIcon;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        mOpenIcon = a.getDrawable(R.styleable.PasswordEditText_open_state_icon);
        mCloseIcon = a.getDrawable(R.styleable.PasswordEditText_close_state_icon);
        a.recycle();
        showPassword(false);
    }

    private void showPassword(boolean visible) {
        setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (mOpenIcon != null && mCloseIcon != null) {
            Drawable[] drawables = getCompoundDrawables();
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                    visible ? mOpenIcon : mCloseIcon, drawables[3]);
        }
        // The cursor stays at the end of the text.
        setSelection(length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawables()[2];
        if (mOpenIcon != null && mCloseIcon != null && icon != null
                && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - icon.getBounds().width()) {
            showPassword(!(getTransformationMethod() instanceof HideReturnsTransformationMethod));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
