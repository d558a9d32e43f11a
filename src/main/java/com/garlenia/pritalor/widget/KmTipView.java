/*
 * A notice strip that slides its text in from above and can slide itself away again after a pause.
 * The show and showSuccess methods set the label, then call show(boolean), which ignores calls
 * while isShowing is true; TranslateLayout sets that flag, slides the TextView down over 300 ms
 * and, when auto-hide is requested, posts a runnable that calls hide after mStayTime. hide slides
 * the whole layout up over 250 ms, then sets it to GONE, clears isShowing and restores the default
 * label. hideAll does the same reset at once and drops any pending hide. The handler, the pending
 * runnable and isShowing are the state these paths share.
 */
package com.garlenia.pritalor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.RereshSuccessCallBack;
import com.garlenia.pritalor.base.App;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * TipView
 */
public class KmTipView extends LinearLayout {
    private Context mContext;
    private TextView mTvTip;
    private TranslateAnimation translateAni;
    private TranslateAnimation hideAnim;
    /**
     * Milliseconds the tip stays fully shown before the automatic hide starts; the default of 1500
     * gives 300 + 1500 + 250 = 2050 ms from the start of show to GONE.
     */
    private int mStayTime = 1500;
    // 消息是否在展示中的标识位
    private boolean isShowing;

    /**
     * Keeps the pending hide, so hideAll can remove it with removeCallbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * Only the most recently posted hide is kept, and hideAll can remove only that one.
     */
    private Runnable delayedRunnable;
    private int mBackGroundColor;
    private int mTextColor;
    private String mText;
    private int mTextSize;


    public KmTipView(Context context) {
        this(context, null);
    }

    public KmTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KmTipView(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // Values are read by index within the KmTipView styleable. The defaults are a transparent
        // background, white text and a 12 sp text size.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KmTipView);
        mBackGroundColor = a.getColor(0, Color.parseColor("#00000000"));
        mTextColor = a.getColor(2, Color.parseColor("#ffffff"));
        mText = a.getString(1);
        mTextSize = a.getDimensionPixelSize(3, DensityUtils.sp2px(context, 12));
        a.recycle();
        init();
    }

    /**
     * Runs right after an automatic hide is started. It stays set for later shows until replaced.
     */
    private RereshSuccessCallBack mRereshSuccessCallBack;

    public void setRereshSuccessCallBack(RereshSuccessCallBack rereshSuccessCallBack) {
        this.mRereshSuccessCallBack = rereshSuccessCallBack;
    }

    /**
     * 设置TextView
     */
    private void init() {
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(ContextCompat.getColor(App.getAppContext(), R.color.trans));
        mTvTip = new TextView(mContext);
        mTvTip.setGravity(Gravity.CENTER);
        // 设置字体大小
        mTvTip.getPaint().setTextSize(mTextSize);
        mTvTip.setTextColor(mTextColor);
        mContext.getAssets();
        if (TextUtils.isEmpty(mText)) {
            // With no text attribute, the label falls back to
            // ClassicsHeader.REFRESH_HEADER_FINISH. hide and hideAll reset the label to this same
            // value.
            mTvTip.setText(ClassicsHeader.REFRESH_HEADER_FINISH);
        } else {
            mTvTip.setText(mText);
        }
        mTvTip.setBackgroundResource(R.drawable.shape_tip_view);
        mTvTip.setPadding(DensityUtils.dip2px(App.getAppContext(), 14),
                DensityUtils.dip2px(App.getAppContext(), 6),
                DensityUtils.dip2px(App.getAppContext(), 14),
                DensityUtils.dip2px(App.getAppContext(), 6));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 10 dp top and bottom margins leave space around the padded background shape.
        params.setMargins(0, DensityUtils.dip2px(App.getAppContext(), 10), 0, DensityUtils.dip2px(App.getAppContext(), 10));
        addView(mTvTip, params);
    }

    /**
     * 显示出来，并开始延时隐藏
     */
    public void show(String text, boolean isHide) {
        // An empty or null text keeps whatever label is currently set.
        if (TextUtils.isEmpty(text)) {
            show(isHide);
        } else {
            mTvTip.setText(text);
            show(isHide);
        }
    }

    /**
     * 显示出来，并开始延时隐藏
     */
    public void show(boolean isHide) {
        // The showSuccess and showNoNet variants set the text before this check. A call made while
        // the tip is showing therefore changes the visible label but does not restart the
        // animation or the timer.
        if (isShowing) {
            return;
        }
        TranslateLayout(isHide);
    }

    public void showSuccess() {
        mTvTip.setText("为您刷新成功");
        show(true);
    }

    /**
     * On success, type "1" and type "2" each pick their own message. Any other type, including
     * null, and any failure use the generic success message.
     */
    public void showSuccess(boolean isSuccess, String type) {
        if (isSuccess) {
            if (android.text.TextUtils.equals("1", type)) {
                mTvTip.setText("为您展示最新内容");
            } else if (android.text.TextUtils.equals("2", type)) {
                mTvTip.setText("为您推荐10条内容");
            } else {
                mTvTip.setText("为您刷新成功");
            }
        } else {
            mTvTip.setText("为您刷新成功");
        }
        show(true);
    }

    /**
     * This overload also replaces the stored callback, so the callback fires on later automatic
     * hides as well.
     */
    public void showSuccess(RereshSuccessCallBack rereshSuccessCallBack) {
        this.mRereshSuccessCallBack = rereshSuccessCallBack;
        mTvTip.setText("为您刷新成功");
        show(true);
    }

    public void showNoNet() {
        mTvTip.setText("当前网络不可用，请检查网络设置");
        // Auto-hide is off, so the message stays until hide or hideAll is called.
        show(false);
    }

    /**
     * Resets without animation. Removing the runnable first means the refresh callback does not
     * fire for a hide that was still pending.
     */
    public void hideAll() {
        if (mHandler != null && delayedRunnable != null) {
            mHandler.removeCallbacks(delayedRunnable);
        }
        setVisibility(View.GONE);
        isShowing = false;
        clearAnimation();
        mTvTip.clearAnimation();
        mTvTip.setText(TextUtils.isEmpty(mText) ? ClassicsHeader.REFRESH_HEADER_FINISH : mText);
        if (translateAni != null) {
            translateAni.cancel();
        }
        if (hideAnim != null) {
            hideAnim.cancel();
        }
    }

    /**
     * Calling this directly skips the isShowing guard in show(boolean).
     */
    public void TranslateLayout(final boolean isHide) {
        isShowing = true;
        setVisibility(View.VISIBLE);
        // 平移动画代码实现
        translateAni = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAni.setDuration(300);//动画间隔时间
        translateAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The isShowing check stops a hide from being scheduled if hideAll ran during the
                // slide-in.
                if (isHide && isShowing) {
                    delayedRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The callback runs when the hide animation begins, not after it
                            // finishes and the view is gone.
                            hide();
                            if (mRereshSuccessCallBack != null) {
                                mRereshSuccessCallBack.callBack();
                            }
                        }
                    };
                    mHandler.postDelayed(delayedRunnable, mStayTime);
                }
            }
        });
        mTvTip.startAnimation(translateAni);
    }

    /**
     * There is no isShowing check here. This animates the whole layout, not the TextView, moving
     * it from 0 to -1 of its own height.
     */
    public void hide() {
        // 因为TipView是一个布局显示，所以必须在收起后将这个view隐藏。
        hideAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f);
        hideAnim.setDuration(250);//动画间隔时间
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only when the slide-up ends, so the layout stays visible and takes
                // space during the animation.
                setVisibility(View.GONE);
                isShowing = false;
                mTvTip.setText(TextUtils.isEmpty(mText) ? ClassicsHeader.REFRESH_HEADER_FINISH : mText);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(hideAnim);
    }


}
