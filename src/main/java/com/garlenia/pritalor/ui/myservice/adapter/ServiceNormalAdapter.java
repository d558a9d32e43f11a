/*
 * Binds each ServiceModuleBean as a service group: its title, two markers shown only for the 热门服务
 * (hot services) group, and a four-column grid of children built through ServiceGridAdapter.
 * convert also routes a tap on a child. Type "2" children launch a WeChat mini-program. Other
 * children are routed by name to booking, the store, volunteer pages that need login, or a
 * shareable WebShowActivity page that carries a ShareModel. readyGo starts screens from the
 * activity that AppManager reports as current, while readyGoForResult starts them through the
 * fragment, so the result returns there.
 */
package com.garlenia.pritalor.ui.myservice.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.ServiceModuleBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.myservice.activity.BookingRegisterActivity;
import com.garlenia.pritalor.ui.myservice.activity.StroeClassActivity;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ServiceNormalAdapter extends BaseQuickAdapter<ServiceModuleBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int LOADMORE_NUM = 5;
    private boolean showall=true;
    private BaseFragment myContext;
    /**
     * This field is overwritten on every bind. convert sets the click listener on it right after
     * creating it, so each row's listener attaches to that row's own grid adapter.
     */
    private ServiceGridAdapter serviceGridAdapter;
    /**
     * Rebuilt on each tap of a child that is not type 2, booking or store, and then put in the
     * bundle for the opened page.
     */
    private ShareModel mShareModel;

    private String charity_url;
    private String charityCode;


    public ServiceNormalAdapter(List<ServiceModuleBean> data, BaseFragment frag) {
        super(R.layout.item_service_group, data);
        this.myContext = frag;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, final ServiceModuleBean item) {
        BaseTextView tv_modelTitle = helper.getView(R.id.tv_modelTitle);
        ImageView titleIcom = helper.getView(R.id.title_icon);
        ImageView iv_service = helper.getView(R.id.iv_service);

        // The iv_service marker follows the group name alone and is hidden for every other group,
        // which resets it on recycled rows.
        if ("热门服务".equals(item.getName())) {
            iv_service.setVisibility(View.VISIBLE);
        }else {
            iv_service.setVisibility(View.GONE);
        }

        if (item != null) {
            tv_modelTitle.setText(item.getName());
            // The hot-service icon is a bundled mipmap, loaded with disk caching off.
            if ("热门服务".equals(item.getName())) {
                titleIcom.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.mipmap.hot_service_icon)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(titleIcom);
            } else {
                titleIcom.setVisibility(View.GONE);
            }
        }
        RecyclerView gridView = helper.getView(R.id.rv_service_grid);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);


        // A group with children gets a fresh grid adapter with stable ids and no item animator. An
        // empty or null list detaches the adapter, so a recycled row shows no old tiles.
        if(item.getChildren() != null && item.getChildren().size() > 0){
            serviceGridAdapter = new ServiceGridAdapter(item.getChildren(),myContext);
            serviceGridAdapter.setHasStableIds(true);
            gridView.setItemAnimator(null);
            gridView.setLayoutManager(gridLayoutManager);
            gridView.setAdapter(serviceGridAdapter);
        } else {
            gridView.setAdapter(null);
        }

        // 无子项时没有可绑定点击的宫格
        if (item.getChildren() == null || item.getChildren().size() == 0) {
            return;
        }
        // The early return above guarantees that serviceGridAdapter was just assigned for this row
        // before the listener is set.
        serviceGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Children of type 2 leave the app through the WeChat SDK. The rest open screens
                // inside the app.
                if (TextUtils.equals(item.getChildren().get(position).getType(), "2")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = item.getChildren().get(position).getUrl(); // 填小程序原始id
                    req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    if ("预约挂号".equals(item.getChildren().get(position).getName())) {
                        // Booking checks the saved islogined flag, which defaults to false, and
                        // sends a user without it to PwdLoginActivity instead.
                        if (SPUtils.getBoolean("islogined", false)) {
                            // The one-argument readyGo passes no bundle, so these screens get no
                            // extras and no source flag.
                            readyGo(BookingRegisterActivity.class);
                        }else  {
                            readyGo(PwdLoginActivity.class);
                        }
                    } else if ("网上商城".equals(item.getChildren().get(position).getName())) {
                        readyGo(StroeClassActivity.class);
                    } else {
                        mShareModel = new ShareModel();
                        mShareModel.setUuid("123456");
                        mShareModel.setTitle(item.getChildren().get(position).getName());
                        mShareModel.setDesc(item.getChildren().get(position).getName());
                        mShareModel.setShare_desc(item.getChildren().get(position).getName());
                        mShareModel.setUrl(item.getChildren().get(position).getUrl());
                        // Without an icon, the model keeps whatever image ShareModel starts with.
                        if (item.getChildren().get(position).getIcon() != null) {
                            mShareModel.setImage(item.getChildren().get(position).getIcon());
                        }

                        // The four volunteer items share one flow. With no network a toast is
                        // shown and nothing opens. A logged-in user opens the page, and anyone
                        // else goes to PwdLoginActivity for a result.
                        if ("注册义工".equals(item.getChildren().get(position).getName()) ||
                                "加入团队".equals(item.getChildren().get(position).getName()) ||
                                "参加项目".equals(item.getChildren().get(position).getName()) ||
                                "义工工时".equals(item.getChildren().get(position).getName())) {
                            charity_url = item.getChildren().get(position).getUrl();
                            if (!NetworkUtils.isConnected(mContext)) {
                                ToastUtils.showToast("暂无网络");
                            } else if(UserInfoUtils.isLogin()){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mShareModel",mShareModel);
                                bundle.putString("url", item.getChildren().get(position).getUrl());
                                readyGo(WebShowActivity.class,bundle);
                            }else {//未登录 先进入登录界面
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mShareModel",mShareModel);
                                bundle.putString("url", item.getChildren().get(position).getUrl());
                                // Request code 444 comes back to myContext's onActivityResult
                                // because readyGoForResult starts the login screen through the
                                // fragment.
                                readyGoForResult(PwdLoginActivity.class,bundle, 444);
                            }

                        } else {
                            Bundle bundle = new Bundle();
                            // Only this general branch marks the page ShareAble. The volunteer
                            // branch leaves that key unset.
                            bundle.putBoolean("ShareAble", true);

                            bundle.putSerializable("mShareModel",mShareModel);
                            bundle.putString("url", item.getChildren().get(position).getUrl());
                            readyGo(WebShowActivity.class, bundle);

                        }

                    }

                }

            }
        });

    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * A non-null bundle always gets source set to true before it is attached. Nothing starts when
     * AppManager reports no current activity.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {

        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source",true);
            intent.putExtras(bundle);
        }

        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }

    }
    protected void readyGoForResult(Class<?> clazz, Bundle bundle,int RequestCode) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source",true);
            intent.putExtras(bundle);
        }

        // With a null fragment no screen starts, though the transition below may still run when
        // mContext is an Activity.
        if (myContext != null) {
            myContext.startActivityForResult(intent,RequestCode);
        }
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter,
                    R.anim.pritalor_activity_forward_exit );
        }

    }


}
