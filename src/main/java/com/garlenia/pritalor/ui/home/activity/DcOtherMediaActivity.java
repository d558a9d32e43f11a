/*
 * Shows a fixed two-column grid of other media outlets and opens the tapped one in
 * WebShowActivity. The list data1 is handed to the adapter while still empty and is filled only at
 * the end of init, so the adapter learns of the entries through notifyDataSetChanged rather than
 * at construction. Each tap reads the entry at the tapped position from that same list, builds a
 * share model and a bundle from it, and starts the web screen.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.DcMediaBean;
import com.garlenia.pritalor.ui.home.adapter.HomeNewsDongchengOthermediaAdapter;
import com.garlenia.pritalor.widget.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * （冬城融媒的其他媒体）
 */
public class DcOtherMediaActivity extends BaseActivity {

    @BindView(R.id.rv_dongchengrongmei)
    RecyclerView rv_dongchengrongmei;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    private HomeNewsDongchengOthermediaAdapter mAdapter;

    /**
     * Shared by the adapter and the click handler, which indexes it with the adapter's reported
     * position, so entries must not be reordered or removed without notifying the adapter.
     */
    List<DcMediaBean> data1 = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dc_other_media;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();
        mAdapter = new HomeNewsDongchengOthermediaAdapter(data1);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareModel mShareModel = new ShareModel();
                Bundle bundle = new Bundle();
                // Title and description are both the two titles joined with no separator, so an
                // entry whose second title is empty gives just its first title.
                mShareModel.setTitle(data1.get(position).getFristTitle() + data1.get(position).getScondTitle());
                mShareModel.setDesc(data1.get(position).getFristTitle() + data1.get(position).getScondTitle());
                mShareModel.setUuid("12");
                mShareModel.setUrl(data1.get(position).getJumpurl());

                // Sharing is switched off for these pages even though a share model is still
                // attached below.
                bundle.putBoolean("ShareAble", false);
                // The page title prefers the second title and falls back to the first when the
                // second is null or empty, as happens for the first entry added below.
                if(!TextUtils.isEmpty(data1.get(position).getScondTitle())){
                    bundle.putString("title", data1.get(position).getScondTitle());
                }else{
                    bundle.putString("title", data1.get(position).getFristTitle());
                }
                bundle.putSerializable("mShareModel", mShareModel);
                bundle.putString("url", data1.get(position).getJumpurl());
                readyGo(WebShowActivity.class, bundle);
            }
        });

        // The spacing is 10 dp converted to pixels for the device density, drawn in the
        // color_f4f4f4 colour resource.
        rv_dongchengrongmei.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dip2px(App.getAppContext(), 10), ContextCompat.getColor(App.getAppContext(), R.color.color_f4f4f4)));
        rv_dongchengrongmei.setLayoutManager(new GridLayoutManager(mContext,2));
        rv_dongchengrongmei.setAdapter(mAdapter);

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // Each entry takes a first title, a second title, a link, a main icon and a badge icon;
        // the first three entries pass -1 in place of the badge icon resource that the later
        // entries supply.
        data1.add(new DcMediaBean("新东城报","", "http://www.local-paper.example/h5/", R.mipmap.xindongchengbao, -1));

        data1.add(new DcMediaBean("都市阳光","BTV新闻", "https://cmsuiv3.aheading.com/MNewsPaperGroup/SpecialIndex?newsPaperGroupId=8011&cId=41030&TypeValue=4&IsShowIcon=true", R.mipmap.dongcheng_round, -1));
        data1.add(new DcMediaBean("美丽东城","网络电视", "https://cmsuiv3.aheading.com/MNewsPaperGroup/Index?newsPaperGroupId=8010", R.mipmap.dongcheng_round, -1));
        data1.add(new DcMediaBean("北京东城","微博", "https://m.weibo.cn/u/2590506110", R.mipmap.dongcheng_round, R.mipmap.media_weibo));
        data1.add(new DcMediaBean("北京东城","微信", "http://cdn.news-app.example/dc_h5/main/attentionStep/index.html", R.mipmap.dongcheng_round,R.mipmap.ic_jb_weixin_icon));
        data1.add(new DcMediaBean("北京东城","抖音", "https://v.douyin.com/JJKYb7r/", R.mipmap.dongcheng_round,R.mipmap.media_douyin));
        data1.add(new DcMediaBean("北京东城","快手", "https://kpfshanghai.m.chenzhongtech.com/fw/user/bjdchksh?fid=181378027&cc=share_wxms&shareMethod=CARD&docId=0&kpn=KUAISHOU&subBiz=PROFILE&shareId=185480589058&docABKey=share_textid_profile&shareToken=X4dB63SaXCNLKRW_A&shareResourceType=PROFILE_OTHER&groupABKey=share_group_profile&groupName=&expTag=null&appType=1&shareObjectId=1363604464&shareUrlOpened=0&from=singlemessage&isappinstalled=0", R.mipmap.dongcheng_round,R.mipmap.ic_jb_kuaishou_icon));
        data1.add(new DcMediaBean("北京东城","央视频", "https://m.yangshipin.cn/user?cpid=20690202328446062&ptag=4_1.2.0.20355_wxf&from=singlemessage&isappinstalled=0", R.mipmap.dongcheng_round,R.mipmap.ic_jb_yangxhipin_icon));
        data1.add(new DcMediaBean("北京东城","今日头条", "http://m.toutiao.com/profile/3798902274/#mid=3799015039", R.mipmap.dongcheng_round,R.mipmap.media_toutiao));
        data1.add(new DcMediaBean("北京东城","一点资讯", "https://www.yidianzixun.com/channel/m554275", R.mipmap.dongcheng_round,R.mipmap.media_yidian));

        data1.add(new DcMediaBean("北京东城","天天快报", "http://kuaibao.qq.com/s/MEDIANEWSLIST?refer=kb_media&chlid=5226871", R.mipmap.dongcheng_round,R.mipmap.media_kuaibao));
        data1.add(new DcMediaBean("北京东城","微视", "https://h5.weishi.qq.com/weishi/personal/1524381304246504/wspersonal?wv=1&id=1524381304246504&from=singlemessage&isappinstalled=0", R.mipmap.dongcheng_round,R.mipmap.ic_jb_weishi_icon));


        // Needed because the items were added after the adapter was attached; without it the grid
        // would stay empty until some other refresh.
        mAdapter.notifyDataSetChanged();
    }
}
