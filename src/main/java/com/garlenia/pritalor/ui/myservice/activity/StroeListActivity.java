/*
 * Shows a store list passed in through the intent and routes each tap by the tapped entry's own
 * fields. init reads the serialized list and a screen name from the extras, hands the list to
 * StorelistAdapter, sets up the same divider as StroeClassActivity, and uses the name as the
 * title. A tap either launches a WeChat mini program, opens StroeWeixinDetailActivity with the
 * entry's image, or opens WebShowActivity on the entry's URL, tested in that order.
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
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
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
 * 老字号商店列表
 */
public class StroeListActivity extends BaseActivity{

    @BindView(R.id.rv_listdata)
    RecyclerView rv_listdata;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private StorelistAdapter mAdapter;
    private List<StoreItemBean> datas = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_factory_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both extras are read here: the list under StoreItemList and the screen name under name,
        // which also becomes the page title for URL entries.
        Bundle bundle = getIntent().getExtras();
        // datas is replaced by the passed list, so the adapter and the click handler index the
        // same list object.
        datas = (List<StoreItemBean>) bundle.getSerializable("StoreItemList");
        final String name = bundle.getString("name");

        mAdapter = new StorelistAdapter(datas,false);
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
                StoreItemBean mbean = datas.get(i);
                // An entry counts as a mini program when its name equals this literal, whatever
                // its URL is, so this name test wins over the URL test below.
                if ("微信小程序".equals(mbean.getName())){
                    // 无法检测时直接拉起，只有检测到未安装微信才提示
                    if (!(mContext instanceof Activity) || UMShareAPI.get(App.getAppContext()).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(App.getAppContext(), "YOUR_WECHAT_APP_ID");//第二个参数是自己申请的appID，字符串
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // Works like the launches in StroeClassActivity, and the target userName
                        // is fixed rather than taken from the entry.
                        req.userName = "gh_placeholder_4"; //原始ID  字符串
                        req.path = ""; //拉起小程序页面的可带参路径，如 "pages/index?foo=bar"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }else {
                        ToastUtils.showToast("请安装微信后尝试");
                    }
                }else if ("北京饭店特殊处理".equals(mbean.getUrl())){//北京饭店
                    // This URL value is a marker, not an address, and sends the entry to a
                    // fixed-image page instead. The title passed must match the string
                    // StroeWeixinDetailActivity compares, and that screen then ignores ImgId and
                    // shows its own image.
                    Bundle bunt = new Bundle();
                    bunt.putBoolean("ShareAble", false);
                    bunt.putString("title", "北京饭店");
                    bunt.putInt("ImgId", mbean.getImgId());
                    readyGo(StroeWeixinDetailActivity.class, bunt);
                }else {
                    // Any other entry opens its URL in WebShowActivity with sharing off. Appending
                    // "" turns a null URL or name into the text "null" instead of passing null.
                    Bundle bunt = new Bundle();
                    bunt.putBoolean("ShareAble", false);
                    bunt.putString("url", mbean.getUrl() + "");
                    bunt.putString("title", name + "");
                    readyGo(WebShowActivity.class, bunt);
                }

            }
        });
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_name.setText(name);
    }

}
