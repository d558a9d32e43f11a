/*
 * Shows a four-column grid of stores, each holding a list of online outlets, and routes a tap by
 * how many outlets the tapped store has. init builds the adapter and click handler and sets up the
 * grid. It then appends thirteen store entries to data1 and refreshes the adapter once at the end.
 * A store with a single outlet opens directly, either as an image page or as a web page, while a
 * store with several outlets hands its whole list to StroeListActivity.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.os.Bundle;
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
import com.garlenia.pritalor.model.bean.OldStoreBean;
import com.garlenia.pritalor.model.bean.StoreItemBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.OldStoreAdapter;
import com.garlenia.pritalor.widget.GridDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OldStoreActivity extends BaseActivity {


    @BindView(R.id.rv_dongchengrongmei)
    RecyclerView rv_dongchengrongmei;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * Read by the click handler by position; it is filled only at the end of init, so the rows it
     * looks up are exactly the entries added there, in that order.
     */
    List<OldStoreBean> data1=new ArrayList<>();
    private OldStoreAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {

        hideAudioWindow();

        mAdapter = new OldStoreAdapter(data1);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No outlets (a null or empty list) makes the tap do nothing, exactly one outlet
                // skips the list screen, and two or more open the list. For example, the first
                // store has three outlets and goes to the list, while the ninth has one outlet
                // carrying the marker and opens the image page.
                if(data1.get(position).getStoreList()==null||data1.get(position).getStoreList().size()==0){

                }
                else if(data1.get(position).getStoreList().size()==1){
                    // "特殊处理" marks stores shown as an image page instead of a web link
                    if("特殊处理".equals(data1.get(position).getStoreList().get(0).getUrl())){
                        // Image route: passes the outlet's image id as "ImgId" and the store name
                        // as the title, with sharing off.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ShareAble", false);
                        bundle.putString("title", data1.get(position).getName());
                        bundle.putInt("ImgId",data1.get(position).getStoreList().get(0).getImgId());
                        readyGo(StroeWeixinDetailActivity.class, bundle);

                    }
                    else {
                        // Web route: opens the single outlet URL with the store name as the title,
                        // sharing off; the seventh store, with one ordinary URL, takes this path.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ShareAble", false);
                        bundle.putString("title", data1.get(position).getName());
                        bundle.putString("url", data1.get(position).getStoreList().get(0).getUrl());
                        readyGo(WebShowActivity.class, bundle);
                    }

                }
                else {

                    Bundle bundle = new Bundle();

                    bundle.putString("name", data1.get(position).getName());
                    // The cast needs the outlet list object to be Serializable; the lists built
                    // below are ArrayList instances, which are.
                    bundle.putSerializable("StoreItemList", (Serializable) data1.get(position).getStoreList());

                    readyGo(StroeListActivity.class, bundle);
                }

            }
        });



        // The 10dp gap is converted to pixels for the current screen density and painted with the
        // color_f4f4f4 resource.
        rv_dongchengrongmei.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dip2px(App.getAppContext(), 10), ContextCompat.getColor(App.getAppContext(), R.color.color_f4f4f4)));
        // With four columns, the thirteen stores fill three full rows and one cell of a fourth.
        rv_dongchengrongmei.setLayoutManager(new GridLayoutManager(mContext,4));

        rv_dongchengrongmei.setAdapter(mAdapter);

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each store gets its own outlet list of name, icon resource and URL, and stores appear in
        // the grid in the order they are appended here.
        List<StoreItemBean> linkURLList=new ArrayList<>();

        linkURLList.add(new StoreItemBean("天猫旗舰店",R.mipmap.ic_tianmao,"https://bjdxc.tmall.com/shop/view_shop.htm?spm=a220m.1000862.1000730.3.LYlLAH&amp;user_number_id=2208354929&amp;rn=6b8feee1b4fce9ebb266322e787ff44b"));
        linkURLList.add(new StoreItemBean("京东自营店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-1000074961.html"));
        linkURLList.add(new StoreItemBean("京东POP店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-84507.html"));
        data1.add(new OldStoreBean("北京稻香村", R.mipmap.ic_oldstore2, linkURLList));

        List<StoreItemBean> linkURLList2=new ArrayList<>();

        linkURLList2.add(new StoreItemBean("天猫旗舰店",R.mipmap.ic_tianmao,"https://donglaishun.tmall.com/shop/view_shop.htm?spm=a230r.7195193.1997079397.2.615d225065lcY6"));
        linkURLList2.add(new StoreItemBean("京东自营店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-1000009113.html"));
        data1.add(new OldStoreBean("东来顺", R.mipmap.ic_oldstore4, linkURLList2));

        List<StoreItemBean> linkURLList3=new ArrayList<>();
        linkURLList3.add(new StoreItemBean("琉璃厂官网",R.mipmap.icon_falang,"http://www.bjflc.com/hangyedongtai.html"));
        linkURLList3.add(new StoreItemBean("京东自营店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-79934.html"));
        data1.add(new OldStoreBean("琉璃厂", R.mipmap.ic_oldstore5, linkURLList3));

        List<StoreItemBean> linkURLList4=new ArrayList<>();
        linkURLList4.add(new StoreItemBean("京东自营店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-10247751.html"));
        data1.add(new OldStoreBean("工美大厦", R.mipmap.ic_oldstore6, linkURLList4));

        List<StoreItemBean> linkURLList5=new ArrayList<>();
        linkURLList5.add(new StoreItemBean("天猫旗舰店",R.mipmap.ic_tianmao,"https://longqingxiang.tmall.com/"));
        linkURLList5.add(new StoreItemBean("京东自营店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-11254276.html?from=pc"));
        data1.add(new OldStoreBean("隆庆祥", R.mipmap.ic_oldstore7, linkURLList5));

        List<StoreItemBean> linkURLList6=new ArrayList<>();
        linkURLList6.add(new StoreItemBean("天猫旗舰店",R.mipmap.ic_tianmao,"https://swysg.tmall.com/shop/view_shop.htm?spm=a220m.1000858.1000725.3.Fhr9OK&user_number_id=1125615264&rn=f9b2338acbdd1986974862d353b9abe1"));
        linkURLList6.add(new StoreItemBean("京东自营店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-110864.html?from=pc"));
        linkURLList6.add(new StoreItemBean("当当旗舰店",R.mipmap.icon_dangdang,"http://shop.dangdang.com/21456"));
        data1.add(new OldStoreBean("商务印书馆", R.mipmap.ic_oldstore8, linkURLList6));


        List<StoreItemBean> linkURLList7=new ArrayList<>();
        linkURLList7.add(new StoreItemBean("微商城",R.mipmap.ic_tianmao,"https://shop44838535.youzan.com/v2/showcase/homepage?alias=ywNp1CnY4k"));
        data1.add(new OldStoreBean("吴裕泰", R.mipmap.ic_oldstore9, linkURLList7));


        List<StoreItemBean> linkURLList9=new ArrayList<>();
        linkURLList9.add(new StoreItemBean("天猫旗舰店",R.mipmap.ic_tianmao,"https://xinyuanzhaishipin.tmall.com/"));
        data1.add(new OldStoreBean("信远斋", R.mipmap.ic_oldstore11, linkURLList9));

        List<StoreItemBean> linkURLList10=new ArrayList<>();
        // For the ninth to eleventh stores the URL field holds the marker, so a tap goes to the
        // image page with that outlet's image id instead of loading a web address.
        linkURLList10.add(new StoreItemBean("微信商城",R.mipmap.ic_bjfd,"特殊处理"));
        data1.add(new OldStoreBean("北京饭店", R.mipmap.ic_oldstore12, linkURLList10));

        List<StoreItemBean> linkURLList11=new ArrayList<>();
        linkURLList11.add(new StoreItemBean("官网",R.mipmap.ic_cuihualou,"特殊处理"));
        data1.add(new OldStoreBean("萃华楼", R.mipmap.ic_oldstore13, linkURLList11));

        List<StoreItemBean> linkURLList12=new ArrayList<>();
        linkURLList12.add(new StoreItemBean("官网",R.mipmap.ic_senlongfanzhuang,"特殊处理"));
        data1.add(new OldStoreBean("森隆", R.mipmap.ic_oldstore14, linkURLList12));



        List<StoreItemBean> linkURLList14=new ArrayList<>();
        linkURLList14.add(new StoreItemBean("官网",R.mipmap.ic_tianmao,"https://weidian.com/?userid=1818851962&share_relation=0962a5ebb917a192_161981030_1&wfr=wxBuyerShare"));
        data1.add(new OldStoreBean("北京金漆", R.mipmap.ic_bjjq, linkURLList14));


        List<StoreItemBean> linkURLList15=new ArrayList<>();
        linkURLList15.add(new StoreItemBean("京东自营店",R.mipmap.ic_jingdong,"https://mall.jd.com/index-34247.html?from=pc"));
        linkURLList15.add(new StoreItemBean("天猫旗舰店",R.mipmap.ic_tianmao,"https://shengxifu.tmall.com/shop/view_shop.htm?spm=a230r.1.14.4.5bc11969yj9kvW&user_number_id=1820947639"));
        data1.add(new OldStoreBean("盛锡福", R.mipmap.ic_sxf, linkURLList15));

        // One refresh after all thirteen stores are in; the grid was attached while data1 was
        // still empty and is redrawn here.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_old_store;
    }
}
