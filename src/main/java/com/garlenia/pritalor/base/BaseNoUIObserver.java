package com.garlenia.pritalor.base;

import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.model.ResultModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The fire-and-forget twin of BaseObserver, for requests the user never sees (view and click
 * logs and the like): onSuccess runs when the model is a success, and everything else (an error
 * ret code, a network failure) is only logged, with no toast and no re-login.
 */
public abstract class BaseNoUIObserver<T> implements Observer<ResultModel<T>> {

    private static final String TAG = "BaseNoUIObserver";

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResultModel<T> model) {
        if (model.isSuccess()) {
            onSuccess(model.getData(), model.getMsg());
        } else {
            MyLogger.e(TAG, "ret " + model.getRet() + ": " + model.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        MyLogger.e(TAG, "" + e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Called only when model.isSuccess() is true.
     */
    public abstract void onSuccess(T data, String mTipMessage);
}
