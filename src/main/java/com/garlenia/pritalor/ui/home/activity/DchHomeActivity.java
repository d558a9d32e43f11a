/*
 * Shows one channel owner's home page, picked by the "dch_id" extra, as a header with name,
 * description, avatar and a follow button above a paged article list. getData fetches one page for
 * the current page number, redraws the header and either replaces or extends mDatas, which
 * dchHomeAdapter renders. Pull-to-refresh resets the page to 1 and load-more advances it. Tapping
 * an article logs the click and opens a detail screen chosen by its type code. The follow button
 * toggles the subscription through gotoSubJz and userSubscribe, the share icon needs a storage
 * permission and a loaded response, and both page loads and subscription calls redraw the follow
 * state kept in person_info.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DchHomeInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.adapter.DchHomeAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.google.gson.JsonArray;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class DchHomeActivity extends BaseActivity {


    @BindView(R.id.circle_image_header)
    CircleImageView circle_image_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.ll_add_follow)
    View ll_add_follow;

    @BindView(R.id.recyclerView)
    RecyclerView rvNewslist;


    /**
     * Renders mDatas; it is created in init only after the dch_id check passes, and getData is
     * only started from there.
     */
    private DchHomeAdapter dchHomeAdapter;
    /**
     * One-based page number sent with each request; it is stepped back after an empty or failed
     * load-more so the next attempt asks for the same page again.
     */
    private int page = 1;
    /**
     * Passed to dchHomeAdapter and read back by position in the item click handler; each change to
     * it is followed by a notify call.
     */
    private List<DchHomeInfoBean.ArticleInfo> mDatas = new ArrayList<>();
    /**
     * Header person from the latest successful load; while it is null gotoSubJz returns without
     * sending anything.
     */
    private DchHomeInfoBean.DchPerson person_info;
    private String dch_id;

    /**
     * Whole latest response; the share action does nothing while it is null.
     */
    private DchHomeInfoBean mDchHomeInfoBean;

    private ShareHelper mShareHelper = new ShareHelper();

    @Override
    protected int getContentViewId() {
        // Care mode swaps in a second layout, which must still contain every id the view binding
        // requires, since those lookups fail on a missing view.
        if (!App.isCareMode) {
            return R.layout.activity_dch_home;
        } else {
            return R.layout.activity_dch_home_care;
        }
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons, with the content not padded for the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras dch_id stays null and loading still goes ahead; with extras but no
        // "dch_id" entry the method returns before the adapter, list and listeners are set up.
        if (bundle != null) {
            dch_id = bundle.getString("dch_id");
            if (dch_id == null) return;
        }

        dchHomeAdapter = new DchHomeAdapter(mDatas, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //自定义分割线
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.specail_dividing_line_color)
                .size(DensityUtils.dip2px(App.getAppContext(), 0.5f))
                .margin(30, 30)
                .build();
        // The divider is half a dip converted to pixels, inset by 30 on each side.
        rvNewslist.addItemDecoration(horizontalDividerItemDecoration);
        rvNewslist.setLayoutManager(linearLayoutManager);
        rvNewslist.setAdapter(dchHomeAdapter);
        //条目点击事件
        dchHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int integer) {
                // The clicked row is flagged and redrawn before navigating, so its changed state
                // shows when the user returns.
                DchHomeInfoBean.ArticleInfo articleInfo = mDatas.get(integer);
                articleInfo.setOnclieked(true);
                dchHomeAdapter.notifyItemChanged(integer);
                onNewsClick(articleInfo);
            }
        });

        //关注
        ll_add_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSubJz(person_info);
            }
        });

        // Refresh reloads from page 1; getData then clears mDatas before adding the new rows.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // Load-more asks for the next page; getData undoes the increment if that page comes back
        // empty or the request fails.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        getData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        super.onSwipeBackLayoutExecuted();
    }

    @OnClick({R.id.iv_back, R.id.ll_add_follow, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share://分享
                // Sharing needs the loaded header for its title, link and image, so taps are
                // ignored until a load has succeeded.
                if (mDchHomeInfoBean == null) return;
                // The permission helper is built on the first share tap and reused for later taps.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean isAllGranted, boolean isHasCancelAnyOne) {
                        // If the storage permission is refused, only a toast is shown and no share
                        // popup opens.
                        if (isAllGranted) {
                            ShareModel shareModel = new ShareModel();
                            shareModel.setDesc("");
                            shareModel.setTitle(mDchHomeInfoBean.getPerson_info().getDch_name() + "的主页");
                            shareModel.setUrl(mDchHomeInfoBean.getPerson_info().getShare_url() + "");
                            shareModel.setImage(mDchHomeInfoBean.getPerson_info().getDch_img());
                            mShareHelper.showPopupWindow(mContext, shareModel);
                        } else {
                            showToast("您暂无存储权限~");
                        }
                    }
                });
                break;
        }
    }

    PermissionUtil permissionUtil;

    private void initPermissionUtil() {
        // The text provider is set on PermissionUtil itself before the instance used by the share
        // action is built.
        PermissionUtil.setPermissionTextProvider(new NewsDetailActivity.PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder().with(this)
                .setTitleText("提示").setEnsureBtnText("确定").setCancelBtnText("取消").setSettingEnsureText("设置").setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。").setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true).setShowSetting(true).setShowInstall(true)
                .setRequestCancelable(true).setSettingCancelable(true).setInstallCancelable(true)
                .setTitleColor(Color.BLACK).setMsgColor(Color.GRAY).setEnsureBtnColor(Color.BLACK).setCancelBtnColor(Color.BLACK)
                .build();
    }

    //获取数据
    private void getData() {
        // The user id is read from stored preferences only when the logged-in flag is set;
        // otherwise the request keeps the initial value.
        String user_auuid = "";
        if (SPUtils.getBoolean("islogined", false)) {
            UserInfoBean mUserInfo = SPUtils.getObject(UserInfoBean.class);
            user_auuid = mUserInfo.getUser_uuid();
        }
        HttpManager.getInstance().createReq(ApiStore.class)
                .getDchHomeInfo(dch_id, page + "", "1", user_auuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<DchHomeInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DchHomeInfoBean dchHomeInfoBean, String message) {
                        // The null checks on mSrlRefresh cover callbacks that arrive after the
                        // view binding has cleared its fields.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh(true);
                        }
                        if (dchHomeInfoBean != null) {
                            mDchHomeInfoBean = dchHomeInfoBean;
                            person_info = dchHomeInfoBean.getPerson_info();
                            tv_name.setText(dchHomeInfoBean.getPerson_info().getDch_name());
                            tv_desc.setText(dchHomeInfoBean.getPerson_info().getDch_desc());
                            GlideImageLoader.loadImage(mContext, dchHomeInfoBean.getPerson_info().getDch_img(), circle_image_header, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
                            // Only the value "1" counts as followed; any other value, including
                            // null, shows the follow button.
                            if ("1".equals(person_info.getIs_subscribe())) {
                                tv_follow.setText(App.getAppContext().getString(R.string.added_follow));
                                tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
                                iv_add_follow.setVisibility(View.GONE);
                                ll_add_follow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
                            } else {
                                tv_follow.setText(App.getAppContext().getString(R.string.add_follow));
                                tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                iv_add_follow.setVisibility(View.VISIBLE);
                                ll_add_follow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
                            }

                            // Page 1 replaces the list, while later pages append to it.
                            if (page == 1) {
                                mDatas.clear();
                            }
                            if (dchHomeInfoBean.getArticle_info() != null) {
                                mDatas.addAll(dchHomeInfoBean.getArticle_info());
                            }
                            dchHomeAdapter.notifyDataSetChanged();
                            // Example: after page 2 has loaded, load-more asks for page 3; if that
                            // returns no articles, page goes back to 2 and the rows stay, so the
                            // next load-more asks for 3 again. On page 1 the list is emptied and
                            // the empty view is shown instead.
                            if (dchHomeInfoBean.getArticle_info() == null || dchHomeInfoBean.getArticle_info().size() < 1) {
                                if (page == 1) {
                                    mDatas.clear();
                                    showPritaLorNews(dchHomeAdapter, R.mipmap.video_icon_nocomment, "暂无该频道数据");
                                    dchHomeAdapter.notifyDataSetChanged();
                                } else {
                                    page--;
                                }
                            }
                        } else {
                            // A null body is handled like an empty page, except that on later
                            // pages the layout is also told there is no more data.
                            if (page == 1) {
                                mDatas.clear();
                                showPritaLorNews(dchHomeAdapter, R.mipmap.video_icon_nocomment, "暂无该频道数据");
                                dchHomeAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                                mSrlRefresh.setNoMoreData(true);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends both the refresh and the load-more animation, whichever of them
                        // started this request.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                        // Only a load-more moved the page forward, so only then is it stepped
                        // back; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Inflates a new empty view on each call and hands it to the adapter, which shows it while the
     * list has no rows.
     */
    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter, int imgResId, String msg) {
        View view = View.inflate(mContext, R.layout.layout_empty_no_data, null);

        ImageView iv_empty_image = (ImageView) view.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = (TextView) view.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(imgResId);
        tv_empty_text.setText(msg);

        baseQuickAdapter.setEmptyView(view);
    }

    //条目点击
    private void onNewsClick(DchHomeInfoBean.ArticleInfo articleInfo) {
        // The click is logged before navigation for every type; a type that matches none of the
        // cases is logged but opens nothing.
        clickLogUuid(articleInfo.getUuid());
        Bundle bundlea = new Bundle();
        switch (articleInfo.getType()) {
            case "2":
                bundlea.putString("uuid", articleInfo.getUuid());
                readyGo(VideoDetailActivity.class, bundlea);
                break;
            case "6":
                bundlea.putString("uuid", articleInfo.getUuid());
                bundlea.putString("type", "6");
                readyGo(LiveDetailActivity.class, bundlea);
                break;
            case "3":
                // For type "3", a special_type of "3" opens SpecialDetailThirdActivity with the
                // uuid only; any other value is forwarded to SpecialDetailActivity.
                if ("3".equals(articleInfo.getSpecial_type())) {
                    bundlea.putString("uuid", articleInfo.getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundlea);
                } else {
                    bundlea.putString("uuid", articleInfo.getUuid());
                    bundlea.putString("special_type", articleInfo.getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundlea);
                }
                break;
            case "21":
                bundlea.putString("uuid", articleInfo.getUuid());
                readyGo(AudioDetailActivity.class, bundlea);
                break;
            case "1":
                bundlea.putString("uuid", articleInfo.getUuid());
                readyGo(NewsDetailActivity.class, bundlea);
                break;
            case "4":
                bundlea.putString("uuid", articleInfo.getUuid());
                readyGo(GraphArticleDetailActivity.class, bundlea);
                break;
        }
    }

    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.iv_add_follow)
    View iv_add_follow;
    @BindView(R.id.iv_share)
    View iv_share;

    //记录单个点击
    private void clickLogUuid(String uuid) {
        // Fire-and-forget: subscription and callbacks both run on the io scheduler, the result is
        // ignored and the subscription is not passed to addDisposable.
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response dataBean, String message) {


                    }
                });
    }

    private void gotoSubJz(DchHomeInfoBean.DchPerson person_info) {
        // A logged-out user is sent to the login screen and no request is made.
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }
        if (person_info == null) return;
        // A current flag of "1" sends "2" to unfollow; any other value sends "1" to follow.
        if ("1".equals(person_info.getIs_subscribe())) {
            userSubscribe("2", dch_id);
        } else {
            userSubscribe("1", dch_id);
        }
    }

    // 关注或取消关注
    private void userSubscribe(String is_subscribe, String dch_id) {
        // The id is sent as a one-element JSON array of an integer, e.g. dch_id "42" becomes
        // "[42]"; dch_id must parse as a decimal int, or Integer.parseInt throws before any
        // request is made.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Integer.parseInt(dch_id));
        String data = jsonArray.toString();

        HttpManager.getInstance().createReq(ApiStore.class)
                .dchSubscribe(data, is_subscribe + "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response dataBean, String result) {

                        // Sets the local flag from the request that was sent. A follow ("1") shows
                        // the followed view and a toast. An unfollow sets "2" with the follow
                        // button.
                        if ("1".equals(is_subscribe)) {
                            person_info.setIs_subscribe("1");
                            tv_follow.setText(App.getAppContext().getString(R.string.added_follow));
                            tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
                            iv_add_follow.setVisibility(View.GONE);
                            ll_add_follow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);

                            showToast("已关注");
                        } else {
                            person_info.setIs_subscribe("2");
                            tv_follow.setText(App.getAppContext().getString(R.string.add_follow));
                            tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            iv_add_follow.setVisibility(View.VISIBLE);
                            ll_add_follow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // On failure person_info and the button stay as they were, and the server
                        // message is shown.
                        showToast(e.getMsg());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
