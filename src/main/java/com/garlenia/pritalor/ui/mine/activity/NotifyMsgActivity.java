/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more, tracks each
 * message's read state and offers a mark-all-read button. init wires the views and the adapter,
 * then autoRefresh fires the refresh listener, which resets page to 1 and calls getData; load-more
 * raises page and calls getData again. Tapping a child view in a row copies the exchange code or
 * opens a detail or web page, and marks an unread item read locally before calling doReadMessage,
 * whose success re-queries UnreadCount to show or hide the mark-all button. A login event reloads
 * page one and the unread count.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.LoginSuccessEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NotifyMsgBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UnNotifyMsgBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.adapter.NotifyMsgAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知
 */
public class NotifyMsgActivity extends BaseActivity {

    @BindView(R.id.rv_likelist)
    RecyclerView rvLikelist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Mark-all-read button; it is shown only after an unread-count query returns a positive count.
     */
    @BindView(R.id.tv_read_allmsg)
    TextView tv_read_allmsg;

    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;


    /**
     * Backing list handed to mAdapter; every change to it is followed by a notify call so the rows
     * update, and the click handlers index into it by adapter position.
     */
    private List<NotifyMsgBean> mDatas = new ArrayList<>();
    private NotifyMsgAdapter mAdapter;

    /**
     * One-based page number sent to getNotifyMsg; it is raised before a load-more request and
     * lowered again when that page comes back empty or fails, so the next load-more retries the
     * same page.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notify_msg;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Care mode enlarges the title and switches the back icon; the same flag picks the larger
        // row layout and the larger button text further down.
        if (App.isCareMode){
            mCustomTitlebar.setTitleBold(true);
            mCustomTitlebar.setTitleTextSize(28,true);
            mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
        // Registered here so onLoginSuccessEvent can reload the list; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // A dim amount of zero means nothing is dimmed behind this window.
        getWindow().setDimAmount(0f);

        // The adapter receives mDatas itself, and care mode selects the larger row layout.
        mAdapter = new NotifyMsgAdapter(App.isCareMode?R.layout.item_notify_msg_care:R.layout.item_notify_msg, mDatas);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        // A divider of size 1 in the new divider colour is drawn between rows.
        HorizontalDividerItemDecoration DatasDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .size(1)
                .build();
        //设置分割线
        rvLikelist.addItemDecoration(DatasDecoration);
        rvLikelist.setLayoutManager(manager);
        rvLikelist.setAdapter(mAdapter);
        // Pull-to-refresh always restarts from page one, and first closes any load-more in
        // progress with a failed state.
        mSrlRefresh.setOnRefreshListener(refreshlayout -> {
            if (refreshlayout != null) {
                refreshlayout.finishLoadMore(false);//传入false表示加载失败
            }
            page = 1;
            getData();
        });

        // Load-more asks for the next page; getData undoes the increment if that page is empty or
        // the request fails.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {

            page++;
            getData();

        });

        // Starts the refresh animation and fires the refresh listener above, which performs the
        // first load.
        mSrlRefresh.autoRefresh();

        // Handles taps on child views inside a row: the copy button, the detail button, and the
        // read marking that follows either one.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                int id = view.getId();
                Bundle bundle = new Bundle();
                if (id == R.id.tv_copy){
                    // Copies the item's exchange code as plain text; concatenating with an empty
                    // string turns the value into text, so a null code becomes the text "null".
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", ""+ mDatas.get(position).getExchange_code()));
                    showToast("复制成功");

                }else if (id == R.id.tv_look_detail){

                    // Jump type "1" opens the in-app news detail and passes ext_data as its uuid;
                    // any other value, null included, treats ext_data as a URL for the shareable
                    // web view.
                    if ("1".equals(mDatas.get(position).getJump_type())){

                        bundle.putString("uuid",mDatas.get(position).getExt_data());
                        readyGo(NewsDetailActivity.class,bundle);

                    }else {
                        // The share model carries the message content as title, a fixed
                        // description, ext_data as URL and the message id as uuid.
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(""+mDatas.get(position).getContent());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUrl(""+mDatas.get(position).getExt_data());
                        shareModel.setUuid(""+mDatas.get(position).getMessage_id());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",shareModel);
                        bundle.putString("url",mDatas.get(position).getExt_data());
                        readyGo(WebShowActivity.class,bundle);

                    }

                }

                // Runs after any child click: an item whose read flag is not "1" is flipped and
                // redrawn at once, then reported to the server; items already read send no
                // request.
                if (!"1".equals(mDatas.get(position).getIs_read())){
                    mDatas.get(position).setIs_read("1");
                    mAdapter.notifyItemChanged(position);
                    doReadMessage(mDatas.get(position).getId());
                }


            }
        });

        // The first unread-count query decides whether the mark-all button is shown.
        UnreadCount();
        tv_read_allmsg.setOnClickListener(v -> {
            // The loading indicator is dismissed only in the failure and completion callbacks of
            // doReadAllMessage.
            showLoading();
            doReadAllMessage();
        });

        if (App.isCareMode)
        tv_read_allmsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);

    }


    /**
     * 未读数量
     */
    private void UnreadCount(){

        // Each request in this class passes its disposable to addDisposable in onSubscribe.
        BaseObserver<UnNotifyMsgBean> observer = new BaseObserver<UnNotifyMsgBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(UnNotifyMsgBean bean, String message) {

                // A null bean or empty count leaves the button as it is; otherwise the count is
                // parsed, so "3" shows the button and "0" hides it. A non-numeric count makes
                // parseInt throw NumberFormatException.
                if (bean != null && !TextUtils.isEmpty(bean.getCount())){

                    if (Integer.parseInt(bean.getCount())>0){
                        tv_read_allmsg.setVisibility(View.VISIBLE);
                    }else{
                        tv_read_allmsg.setVisibility(View.GONE);
                    }

                }

            }

        };

        HttpManager.getInstance().createReq(ApiStore.class).
                getUnreadCount()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(observer);

    }

    /**
     * Marks one message read on the server; success fetches the unread count again instead of
     * counting down locally, so the button hides once no unread messages remain.
     */
    private void doReadMessage(String message_id){
        BaseObserver<Response> observer = new BaseObserver<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(Response response, String message) {

                UnreadCount();

            }

        };

        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .readOneMessage(message_id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(observer);
    }

    /**
     * 全部已读
     */
    private void doReadAllMessage(){

        BaseObserver<Response> observer = new BaseObserver<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(Response response, String message) {

                // Success hides the button and marks every loaded row read locally without
                // fetching the list again.
                tv_read_allmsg.setVisibility(View.GONE);

                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setIs_read("1");
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(ApiException e) {
                // Loading is dismissed both here and in onComplete, so it closes whether the call
                // ends normally or with an error.
                super.onFailure(e);
                dismissLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        };

        HttpManager.getInstance().createReq(ApiStore.class).
                readAllMessage().compose(RxSchedulersHelper.io_main())
                .subscribe(observer);

    }

    private void getData() {

        BaseObserver<List<NotifyMsgBean>> observer = new BaseObserver<List<NotifyMsgBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<NotifyMsgBean> ins, String message) {

                // An empty page one clears the list and installs the empty view; an empty later
                // page only rolls page back, so if page 4 is empty page becomes 3 and the next
                // load-more asks for 4 again.
                if (ins == null || ins.size() == 0) {
                    if (page == 1) {
                        mDatas.clear();
                        showPritaLorNews(mAdapter,R.mipmap.video_icon_nocomment,"暂无数据");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        page--;
                    }
                    // The binding's unbind sets mSrlRefresh to null, so it is checked before use.
                    if (mSrlRefresh != null){
                        mSrlRefresh.finishLoadMore(true);
                        mSrlRefresh.finishLoadMore();
                    }
                } else {
                    // Page one replaces the list, and later pages are appended.
                    if (page==1){
                        mDatas.clear();
                    }
                    mDatas.addAll(ins);
                    mAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onComplete() {
                // Both indicators are closed on completion whatever the page, since this one
                // observer serves both refresh and load-more.
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }

            }

            @Override
            public void onFailure(ApiException e) {
                // A failed later page is rolled back so it can be retried; page one stays at 1.
                if (page > 1) {
                    page--;
                }
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }
        };

        HttpManager.getInstance().createReq(ApiStore.class).
                getNotifyMsg(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(observer);

    }

    /**
     * The back icon closes the screen.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_left:
                finish();
                break;

        }
    }

    /**
     * Builds a new empty view on each call with the given icon and text and gives it to the
     * adapter, which shows it while the list has no items.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int icon, String describe) {
        View mEmptyView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = (ImageView) mEmptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = (TextView) mEmptyView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(icon);
        tv_empty_text.setText(describe);
        adapter.setEmptyView(mEmptyView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent messageEvent) {
        // The reload runs only when the stored login flag is true, not on the event alone.
        boolean isLogin = SPUtils.getBoolean("islogined",false);
        if (isLogin){
            page = 1;
            getData();

            UnreadCount();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
