/*
 * Shows a pull-to-refresh list of service modules fetched from the server. init() sets up the list
 * adapter over serviceModuleBeanList, wires the refresh gesture to getData() and makes a first
 * request. getData() replaces the list contents on success or shows an empty view when nothing
 * comes back, and it stops the refresh indicator when the request ends. When the stored skin
 * setting is "silent", the whole root view is drawn in grayscale. The fragment also receives a
 * sticky EventBus event while it is registered, from onResume until onDestroy.
 */
package com.garlenia.pritalor.ui.myservice.fragment;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.GotowoyaobanshiTabEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.ServiceModuleBean;
import com.garlenia.pritalor.ui.myservice.adapter.ServiceNormalAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewServiceFragment extends BaseFragment {

   @BindView(R.id.rv_all_module)
    RecyclerView rv_all_module;

   @BindView(R.id.tv_title)
    TextView tv_title;
    private ServiceNormalAdapter serviceNormalAdapter;
    @BindView(R.id.nsl_view)
    NestedScrollView nsl_view;
  /**
   * Backing list handed to the adapter. getData() clears and refills it in place before notifying
   * the adapter, so the adapter never needs to be rebuilt.
   */
  List<ServiceModuleBean> serviceModuleBeanList = new ArrayList<>();
    @BindView(R.id.smart_refresh_layout)
     SmartRefreshLayout smart_refresh_layout;
    public static NewServiceFragment newInstance() {
        return new NewServiceFragment();
    }
   /**
    * Root view kept from onBindPresenter so that init() can apply the grayscale filter to it.
    */
   private View mView;
    @Override
    protected int getLayoutId() {
       boolean b = App.isCareMode;
            return R.layout.fm_new_service;
    }
    /**
     * Sticky means an event posted before registration is still delivered when register() runs in
     * onResume. The handler only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGotowoyaobanshiTabEvent(GotowoyaobanshiTabEvent event) {
        MyLogger.e("----------okokokokoko");
    }
    @Override
    protected void onBindPresenter(View view) {

        mView = view;
    }
    @Override
    protected void init() {

        // Falls back to "default" when no skin has been stored, which takes the normal colour
        // path.
        String type = SPUtils.getString("is_new_Skin", "default");
        // "silent" skin renders the page in grayscale
        if ("silent".equals(type)) {
                Paint paint;
                paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 maps every colour to its gray level. Putting the paint on a
                // hardware layer applies the filter to the whole view tree drawn into that layer.
                cm.setSaturation(0);
                ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
                paint.setColorFilter(f);
                // If onBindPresenter has not stored the root yet, the filter is skipped and the
                // page stays in colour.
                if (mView != null)
                mView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        serviceNormalAdapter=new ServiceNormalAdapter(serviceModuleBeanList,this);
        // Stable ids let RecyclerView match old and new rows across notifyDataSetChanged instead
        // of treating every row as replaced.
        serviceNormalAdapter.setHasStableIds(true);
        rv_all_module.setLayoutManager(new LinearLayoutManager(mContext));
        rv_all_module.setAdapter(serviceNormalAdapter);
        // The list sits inside nsl_view, so it neither takes focus nor scrolls by itself, and the
        // outer scroll view moves the whole page.
        rv_all_module.setFocusable(false);
        rv_all_module.setNestedScrollingEnabled(false);
        // All modules arrive in one response, so only pull-down refresh is offered. Each pull
        // repeats the same request.
        smart_refresh_layout.setEnableLoadMore(false);
        smart_refresh_layout.setOnRefreshListener(refreshLayout ->
                getData());
        getData();
    }
    /**
     * Resets the outer scroll view to the top. It does nothing once the view binding has been
     * cleared.
     */
    public void scrollToTop() {
        if (nsl_view != null){
            nsl_view.scrollTo(0,0);
        }
    }
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getServiceModulList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<ServiceModuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Registered with the fragment so the request can be disposed together
                        // with it.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<ServiceModuleBean> t, String message) {
                        // Example: a response of three modules replaces whatever rows were shown
                        // with those three. A null or empty response clears the rows, and the
                        // adapter shows the empty view instead.
                        if (t != null && t.size() != 0){
                            serviceModuleBeanList.clear();
                            serviceModuleBeanList.addAll(t);
                            serviceNormalAdapter.notifyDataSetChanged();
                        }else {
                            serviceModuleBeanList.clear();
                            // A new empty view is inflated on every empty response and replaces
                            // the previous one.
                            showPritaLorNews(serviceNormalAdapter, R.mipmap.video_icon_nocomment, "暂无数据");
                            serviceNormalAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The null check guards against the bindings having been cleared before
                        // the response arrives.
                        if (smart_refresh_layout != null){
                            smart_refresh_layout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failure leaves the current rows as they are and only stops the refresh
                        // indicator.
                        if (smart_refresh_layout != null){
                            smart_refresh_layout.finishRefresh();
                        }

                    }
                });
    }

    /**
     * Builds the no-data layout with no parent and fills in the image and message. It then hands
     * the layout to the adapter, which displays it when it has no items.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int imageRes, String text) {
        View view = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = view.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = view.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(imageRes);
        tv_empty_text.setText(text);
        adapter.setEmptyView(view);
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, while registration lasts until onDestroy.
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
