/*
 * Shows a fixed list of four online store entries and routes each tap by its position. Position 0
 * opens OldStoreActivity, and the other three launch WeChat mini programs through the open SDK.
 * init fills the list, gives it to StorelistAdapter, sets up the RecyclerView with a one-pixel
 * divider inset on both sides, and wires the back arrow to finish. Because routing uses positions
 * and not the entries' data, the order of the adds in init must stay in step with the index checks
 * in the click listener.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.StoreItemBean;
import com.garlenia.pritalor.ui.myservice.adapter.StorelistAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 网店
 */
public class StroeClassActivity extends BaseActivity {

    @BindView(R.id.rv_listdata)
    RecyclerView rv_listdata;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private StorelistAdapter mAdapter;
    /**
     * Filled once in init, and adapter positions map one to one onto this list's order.
     */
    private List<StoreItemBean> datas = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_factory_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters here. Index 0 is the entry the click handler sends to OldStoreActivity,
        // and indexes 1 to 3 are the mini-program launches.
        datas.add(new StoreItemBean( "老字号商城", R.mipmap.ic_laozihao, "http://www.baidu.com/"));
        datas.add(new StoreItemBean( "京体通", R.mipmap.icon_sport, ""));
        datas.add(new StoreItemBean( "邮乐优鲜", R.mipmap.ic_ylyx,"YOUR_MINI_APP_ID_1"));
        datas.add(new StoreItemBean( "盟选好物", R.mipmap.ic_mxhw,"YOUR_MINI_APP_ID_2"));

        // The second argument is true here, while StroeListActivity passes false for the same
        // flag; what it changes is decided inside StorelistAdapter.
        mAdapter = new StorelistAdapter(datas,true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration mdecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_20, R.dimen.dp_20)
                .size(1)
                .build();
        rv_listdata.addItemDecoration(mdecoration);
        rv_listdata.setLayoutManager(manager);
        rv_listdata.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // For every mini-program branch, the launch runs when WeChat is detected as
                // installed or when mContext is not an Activity, because isInstall needs an
                // Activity to check. Only a confirmed missing install shows the toast.
                if (i == 0){//老字号商城
                    readyGo(OldStoreActivity.class);
                }else if (i == 1){//京体通
                    // 无法检测时直接拉起，只有检测到未安装微信才提示
                    if (!(mContext instanceof Activity) || UMShareAPI.get(App.getAppContext()).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                        // A new IWXAPI is created on each tap with the app ID, and sendReq asks
                        // WeChat to open the release build of the mini program named by userName,
                        // with no page path.
                        IWXAPI api = WXAPIFactory.createWXAPI(App.getAppContext(), "YOUR_WECHAT_APP_ID");//第二个参数是自己申请的appID，字符串
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "gh_placeholder_1"; //原始ID  字符串
                        req.path = ""; //拉起小程序页面的可带参路径，如 "pages/index?foo=bar"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }else {
                        ToastUtils.showToast("请安装微信后尝试");
                    }
                } else if (i == 2){//邮乐优鲜
                    // Same install check and launch as position 1; only the userName differs.
                    if (!(mContext instanceof Activity) || UMShareAPI.get(App.getAppContext()).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(App.getAppContext(), "YOUR_WECHAT_APP_ID");//第二个参数是自己申请的appID，字符串
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "gh_placeholder_2"; //原始ID  字符串
                        req.path = ""; //拉起小程序页面的可带参路径，如 "pages/index?foo=bar"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }else {
                        ToastUtils.showToast("请安装微信后尝试");
                    }
                } else {//盟选好物
                    // Reached for every position other than 0 to 2, which with the four entries
                    // added in init is only position 3.
                    if (!(mContext instanceof Activity) || UMShareAPI.get(App.getAppContext()).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(App.getAppContext(), "YOUR_WECHAT_APP_ID");//第二个参数是自己申请的appID，字符串
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "gh_placeholder_3"; //原始ID  字符串
                        req.path = ""; //拉起小程序页面的可带参路径，如 "pages/index?foo=bar"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }else {
                        ToastUtils.showToast("请安装微信后尝试");
                    }
                }
            }
        });

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title is fixed here, unlike StroeListActivity, which takes it from the intent.
        tv_name.setText("网上商城");
    }

}
