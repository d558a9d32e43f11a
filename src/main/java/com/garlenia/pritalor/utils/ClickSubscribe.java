/*
 * Turns clicks on one view into an Observable source. The constructor installs the click listener,
 * and call() stores the subscriber that later clicks go to; a new subscription replaces the
 * earlier one.
 */
package com.garlenia.pritalor.utils;

import android.view.View;

import rx.Observable;
import rx.Subscriber;

/**
 * 点击事件订阅
 */

public class ClickSubscribe implements Observable.OnSubscribe<View> {

    private Subscriber mSubscriber;

    public ClickSubscribe(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    mSubscriber.onNext(view);
                } catch (Exception e) {
                    if (mSubscriber != null) {
                        mSubscriber.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public void call(Subscriber<? super View> subscriber) {
        mSubscriber = subscriber;
    }
}
