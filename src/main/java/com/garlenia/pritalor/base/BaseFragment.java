/*
 * Base fragment that inflates the subclass layout, runs the presenter hooks, binds views and then
 * calls init, in that order. It launches activities with a debounce per target class and the same
 * slide animations the activities use. Disposables and a lazily created loading dialog are
 * released in onDestroyView, and the context reference is dropped in onDestroy.
 */
package com.garlenia.pritalor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.ToastUtils;
import com.norrovan.library.view.LoadingView;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.utils.FastClickUtil;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends RxFragment {

    public Unbinder mUnbinder;
    public void upData() {
    }
    protected Context mContext;

    /**
     * Static and shared by all fragments, so it holds the simple name of whichever fragment
     * attached last.
     */
    protected static String TAG;
    protected CompositeDisposable mCompositeDisposable;
    private LoadingView mLoadingView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        TAG = this.getClass().getSimpleName();
        Logger.t(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        onBindPresenter();
        onBindPresenter(view);
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void onBindPresenter(View view){};
    protected void onBindPresenter(){};

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Repeated launches of the same class that FastClickUtil reports as too quick are dropped. The
     * comment-sending screen opens with no transition; every other target uses the swipe-back
     * forward animations.
     */
    public void readyGo(Class<?> clazz, Bundle bundle) {
        if(FastClickUtil.isFastClickActivity(clazz.getName())){
            return;
        }

        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (clazz.getName() != null && "com.garlenia.pritalor.ui.home.activity.SendCommentActivity".equals(clazz.getName())) {
            MyLogger.e("---SendCommentActivity---");
            getActivity().overridePendingTransition(0, 0);
        } else {
            getActivity().overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
        }
    }

    /**
     * 使用指定的进出场动画启动Activity
     */
    public void readyGo(Class<?> clazz, Bundle bundle,int enterAnim,int exitAnim) {
        if(FastClickUtil.isFastClickActivity(clazz.getName())){
            return;
        }

        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
            getActivity().overridePendingTransition(enterAnim, exitAnim);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /**
     * Unlike the activity version it calls show() without checking isShowing, and it applies no
     * ImmersionBar styling.
     */
    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(mContext);
        }
        mLoadingView.show();
    }

    public void dismissLoading() {
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
            mLoadingView = null;
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void showEmpty(BaseQuickAdapter adapter, int resourceId, String msg) {
        View noDataView = View.inflate(mContext, R.layout.layout_empty, null);
        ImageView emptyIamge = (ImageView) noDataView.findViewById(R.id.iv_empty_image);
        TextView emptyMsg = (TextView) noDataView.findViewById(R.id.tv_empty_text);
        emptyIamge.setImageResource(resourceId);
        emptyMsg.setText(msg);
        adapter.setEmptyView(noDataView);
    }

    protected void showEmpty(BaseQuickAdapter adapter, int resourceId, String msg,int marginTop) {
        View noDataView = View.inflate(mContext, R.layout.layout_empty, null);
        ImageView emptyIamge = (ImageView) noDataView.findViewById(R.id.iv_empty_image);
        TextView emptyMsg = (TextView) noDataView.findViewById(R.id.tv_empty_text);
        LinearLayout emptyImageLayout = (LinearLayout) noDataView.findViewById(R.id.ll_empty_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyImageLayout.getLayoutParams();
        // Sets only the top margin, unlike the activity version which also sets the bottom; the
        // cast assumes a RelativeLayout parent in layout_empty.
        layoutParams.setMargins(0,marginTop,0,0);
        emptyIamge.setImageResource(resourceId);
        emptyMsg.setText(msg);
        adapter.setEmptyView(noDataView);
    }

    protected void showToast(String toast){
        ToastUtils.showToast(toast);
    }

    protected void showToast(int toast){
        ToastUtils.showToast(toast);
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        clearDisposable();
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; readyGo, showLoading and showEmpty all read mContext, so
        // they rely on being called before this.
        mContext = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Empty here, so calls have no effect unless a subclass overrides it.
     */
    public void setHideAudioWindow() {

    }

    public void setDisplayAudioWindow() {

    }

}
