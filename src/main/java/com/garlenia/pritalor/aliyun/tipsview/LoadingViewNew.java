/*
 * Loading overlay that spins a centered indicator and shows the download speed beside it,
 * refreshed about every 500 ms while shown. showLoading and showBuffLoading start the spin and a
 * polling chain: getNetSpeed takes a sample and posts a delayed runnable that sends a message, and
 * handleMessage prints the sample and, while isShowLoading is set, takes the next one. hideLoading
 * or hideBuffLoading stop the animation, drop pending callbacks and clear the flag. Speed state
 * lives in uidRxBytes plus the last byte count and timestamp, which persist across show and hide
 * cycles.
 */
package com.garlenia.pritalor.aliyun.tipsview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;

public class LoadingViewNew extends RelativeLayout {

    private static final String TAG = LoadingViewNew.class.getSimpleName();
    /**
     * Set by the show methods and cleared by the hide methods; it blocks a second animation and
     * polling chain while one runs, and keeps the polling loop going.
     */
    private boolean isShowLoading=false;

    //loading
    private View loading_center;
    private View loading_list_right;
    private int playTag;
    //网速
    private TextView tv_speed;
    /**
     * Created with no looper argument, so it runs on the thread that builds the view, normally the
     * UI thread, and may update tv_speed directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(!TextUtils.isEmpty(uidRxBytes)){
                // uidRxBytes holds a KB/s figure; above 1024 it is shown in whole megabytes by
                // integer division, e.g. 1200 gives 1M/s, while 1024 or less prints as KB/s.
                if (Long.valueOf(uidRxBytes)>1024) {

                    tv_speed.setText(Long.valueOf(uidRxBytes) / 1024 + "M/s");

                } else {
                    tv_speed.setText(uidRxBytes + "KB/s");
                }
            }
            // Hiding removes pending runnables and messages; this check also ends the loop.
            if(isShowLoading){
                getNetSpeed();
            }

        }
    };
    /**
     * Latest speed sample in KB/s, kept as a decimal string.
     */
    private String uidRxBytes;
    /**
     * Previous cumulative KB count and its time in ms; both start at zero and are not reset on
     * hide, so the first sample after showing again averages over the hidden gap.
     */
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;


    public LoadingViewNew(Context context) {
        super(context);
        init();
    }

    public LoadingViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.alivc_dialog_loading_new, null);
        addView(mView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loading_center = mView.findViewById(R.id.loading_center);
        tv_speed = (TextView) mView.findViewById(R.id.tv_speed);
        loading_list_right = mView.findViewById(R.id.loading_list_right);

    }


    public void setPlayTag(int playTag) {
        this.playTag = playTag;
    }

    public void showLoading() {

        if(isShowLoading){
            return;
        }
        isShowLoading=true;
        // Both tag cases set up the same speed text, centered spinner and hidden right-side
        // indicator.
        if (isListVideo()) {
            //网络速度
            getNetSpeed();
            tv_speed.setVisibility(VISIBLE);
            loading_center.setVisibility(View.VISIBLE);
            loading_list_right.setVisibility(View.GONE);
            startAnim();

        } else {
            //网络速度
            getNetSpeed();
            tv_speed.setVisibility(VISIBLE);
            loading_center.setVisibility(View.VISIBLE);
            loading_list_right.setVisibility(View.GONE);
            startAnim();
        }

        if (this.getVisibility() != View.VISIBLE) {
            LoadingViewNew.this.setVisibility(View.VISIBLE);
        }
    }


    public void showBuffLoading() {


        // Same early return and setup as showLoading; the two methods share the isShowLoading
        // flag, so one cannot start while the other is active.
        if(isShowLoading){
            return;
        }
        isShowLoading=true;
        if (isListVideo()) {
            //网络速度
            getNetSpeed();
            tv_speed.setVisibility(VISIBLE);
            loading_center.setVisibility(View.VISIBLE);
            loading_list_right.setVisibility(View.GONE);
            startAnim();


        } else {
            //网络速度
            getNetSpeed();
            tv_speed.setVisibility(VISIBLE);
            loading_center.setVisibility(View.VISIBLE);
            loading_list_right.setVisibility(View.GONE);
            startAnim();
        }

        if (this.getVisibility() != View.VISIBLE) {
            LoadingViewNew.this.setVisibility(View.VISIBLE);
        }
    }

    public boolean isListVideo() {
        return playTag == 3 || playTag == 1;
    }

    public void hideLoading() {
        // Cleanup runs only while the overlay is VISIBLE; if it is already hidden, isShowLoading
        // keeps its value.
        if (this.getVisibility() == View.VISIBLE) {
            LoadingViewNew.this.setVisibility(View.INVISIBLE);
            //清除动画
            loading_center.clearAnimation();
            //删除网络
            handler.removeCallbacksAndMessages(null);
            isShowLoading = false;
        }

    }

    public void hideBuffLoading() {
        if (this.getVisibility() == View.VISIBLE) {
            LoadingViewNew.this.setVisibility(View.INVISIBLE);
            //清除动画
            loading_center.clearAnimation();
            //删除网络
            handler.removeCallbacksAndMessages(null);
            isShowLoading = false;
        }

    }

    public void updateLoadingPercent(int percent) {
    }

    private void startAnim() {

        // One full turn around the view's center every 500 ms at constant speed, repeated without
        // end (-1) until a hide method clears it.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(500);
        animation.setRepeatCount(-1);//设置循环
        animation.setFillAfter(true);
        loading_center.startAnimation(animation);
    }


    //得到网络速度
    private void getNetSpeed() {
        // Samples now and displays that sample 500 ms later via message 1; the next sample is
        // taken in handleMessage, so samples are about 500 ms apart.
        uidRxBytes = getUidRxBytes();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);

            }
        }, 500);
    }


    /*获取应用的上下流量 */
    public String getUidRxBytes() {

        // Looks up this app's uid from its own package info and returns the speed string computed
        // by getNetSpeed(uid), not a byte count.
        int uid = 0;
        PackageManager pm = App.getAppContext().getPackageManager();// 获得PackageManager对象
        ApplicationInfo ai = null;

        try {
            pm = App.getAppContext().getPackageManager();
            ai = pm.getApplicationInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        uid = ai.uid;

        return getNetSpeed(uid);
    }

    // getUidRxBytes、getUidTxBytes、getTotalRxBytes获取到的流量单位都是字节，如果获取不到（应用未联网或其他情况），返回-1
    public String getNetSpeed(int uid) {
        long rxBytes;
        long nowTimeStamp;
        long speed = 0;
        long rxKB;
        rxBytes = getTotalRxBytes(uid);
        nowTimeStamp = System.currentTimeMillis();
        // Guards the division when no time has passed since the last sample, leaving speed at 0.
        // Example: 10000 KB at t and 10600 KB at t+500 ms give 600*1000/500 = 1200 KB/s.
        if (nowTimeStamp - lastTimeStamp > 0) {
            speed = ((rxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        }
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = rxBytes;
        return String.valueOf(speed);
    }

    /**
     * 获取设备总接收流量，应用流量不可用时返回0
     */
    public long getTotalRxBytes(int uid) {
        // Returns 0 when per-uid stats for the uid are unsupported; otherwise it returns the
        // device-wide received bytes divided by 1024, in whole KB.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }


}
