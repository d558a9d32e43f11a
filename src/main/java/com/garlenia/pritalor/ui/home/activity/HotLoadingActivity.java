/*
 * Shows a centered, slightly dimmed full-width window that plays a frame animation on an ImageView
 * and closes itself when a short timer finishes. getContentViewId requests a title-less window,
 * init configures the window, starts the animation and subscribes the timer, and completion stops
 * the animation and finishes. A timer error finishes the activity as well.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.utils.AnimationsContainer;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 加载动画弹框，约3秒后自动关闭
 * */
public class HotLoadingActivity extends BaseActivity {

    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    /**
     * Created and started in init; stopped only when the timer completes.
     */
    private AnimationsContainer.FramesSequenceAnimation mAnimation;

    @Override
    protected int getContentViewId() {
        // Android requires window features to be requested before content is added, so this
        // depends on running before the layout is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_hot_loading;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getWindow().setGravity(Gravity.CENTER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            // Passing false keeps touches outside the window from closing it; the version check
            // guards the API level.
            setFinishOnTouchOutside(false);
        }
        // 0.2 dims the content behind the window only lightly; width fills the screen and height
        // wraps the layout.
        getWindow().setDimAmount(0.2f);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mAnimation = AnimationsContainer.getInstance().createAnim(iv_loading, R.array.loading_view_hotword, 6);
        mAnimation.start();

        // 倒计时结束后停止动画并关闭
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .map(aLong -> 2 - aLong)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<Long>() {

                    @Override public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // The countdown values 2, 1 and 0 produced by the map are not used.
                    @Override public void onNext(Long aLong) {
                    }

                    @Override public void onError(Throwable e) {
                        finish();
                    }

                    // take(3) completes after the third tick: interval emits 0 at 0 s, 1 at 1 s
                    // and 2 at 2 s, so this runs about two seconds after init.
                    @Override public void onComplete() {
                        if (mAnimation != null) {
                            mAnimation.stop();
                        }
                        finish();
                    }
                });
    }

    @OnClick({R.id.ly_root})
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
