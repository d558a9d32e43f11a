/*
 * Binds the modules of a special-topic detail page into one RecyclerView, choosing each module's
 * layout from its item type: a static map image, a list of people, a collapsible article list, a
 * collapsible two-column video grid, an event timeline, and a sortable new-style timeline. Each
 * module builds its own nested RecyclerView and child adapter on every bind, and clicks inside
 * them are routed to detail or web activities through readyGo. onNewsClick picks a target from the
 * item type and then the content type string, and most of its branches also send a click log on a
 * background thread. The fields isNPC, color, order, textColor and mActivity shape rendering and
 * the sort popup. A sort choice made in the popup is handed out through ChangeNewLineDataListener.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.ExtDataBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SpecialEventContextNewLineBean;
import com.garlenia.pritalor.model.bean.SpecialListBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.MapActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Item view types come from SpecialListBean.getItemType; each type is paired with a layout by
 * addItemType in the constructors, and convert fills that layout.
 */
public class SpecialDetailTimeLineNewAdapter extends BaseMultiItemQuickAdapter<SpecialListBean,BaseViewHolder> {
    /**
     * When true, each bind shows the title's right-hand icon in every module type except the new
     * timeline, and gives the load-more rows an image background instead of plain white.
     */
    private boolean isNPC=false;
    /**
     * Passed unchanged to SpecialDetailNewEventContextAdapter.setColor each time a new-timeline
     * module is bound; it is read only there.
     */
    private String color="1";
    /**
     * Receives the sort order picked in the new-timeline popup; it stays null until
     * setChangeNewLineDataListener is called, and while null a choice is neither reported nor
     * remembered in order.
     */
    private ChangeNewLineDataListener changeNewLineDataListener;
    public interface ChangeNewLineDataListener {
        /**
         * Receives one of the strings "asc", "desc" or "importan", and only when it differs from
         * the last reported choice.
         */
        void onChange(String order);
    }
    public void setChangeNewLineDataListener(ChangeNewLineDataListener changeNewLineDataListener) {
        this.changeNewLineDataListener = changeNewLineDataListener;
    }
    /**
     * Registers the same six type-to-layout pairs as every other constructor, and leaves
     * mExtDataBean and mActivity null, so the sort popup cannot be used with this constructor
     * because it calls methods on mActivity.
     */
    public SpecialDetailTimeLineNewAdapter(List<SpecialListBean> data) {
        super(data);
        addItemType(2, R.layout.layout_special_incidentlocation);
        addItemType(3, R.layout.layout_special_eventfigures);
        addItemType(5, R.layout.layout_special_hotfocus);
        addItemType(6, R.layout.layout_special_videocoverage);
        addItemType(7, R.layout.layout_special_eventcontext);
        addItemType(8, R.layout.layout_special_eventcontext_new);

    }
    /**
     * Same registration as the one-list constructor, with isNPC set from the argument; mActivity
     * stays null here too.
     */
    public SpecialDetailTimeLineNewAdapter(List<SpecialListBean> data, boolean isNPC) {
        super(data);
        addItemType(2, R.layout.layout_special_incidentlocation);
        addItemType(3, R.layout.layout_special_eventfigures);
        addItemType(5, R.layout.layout_special_hotfocus);
        addItemType(6, R.layout.layout_special_videocoverage);
        addItemType(7, R.layout.layout_special_eventcontext);
        addItemType(8, R.layout.layout_special_eventcontext_new);
        this.isNPC=isNPC;
    }

    /**
     * Takes effect on the next bind of a new-timeline module, because convert reads color only
     * when it creates that module's child adapter.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public boolean isNPC() {
        return isNPC;
    }

    /**
     * Changes styling only on later binds; rows already on screen keep their look until they are
     * rebound, for example after notifyDataSetChanged.
     */
    public void setNPC(boolean NPC) {
        isNPC = NPC;
    }

    /**
     * One of the two constructors that set mActivity, which the sort popup and the new-timeline
     * child adapter both use.
     */
    public SpecialDetailTimeLineNewAdapter(List<SpecialListBean> data, ExtDataBean data1, Activity activity) {
        super(data);
        addItemType(2, R.layout.layout_special_incidentlocation);
        addItemType(3, R.layout.layout_special_eventfigures);
        addItemType(5, R.layout.layout_special_hotfocus);
        addItemType(6, R.layout.layout_special_videocoverage);
        addItemType(7, R.layout.layout_special_eventcontext);
        addItemType(8, R.layout.layout_special_eventcontext_new);
        this.mExtDataBean = data1;
        this.mActivity=activity;
    }
    public SpecialDetailTimeLineNewAdapter(List<SpecialListBean> data, ExtDataBean data1, Activity activity, boolean isNPc) {
        super(data);
        addItemType(2, R.layout.layout_special_incidentlocation);
        addItemType(3, R.layout.layout_special_eventfigures);
        addItemType(5, R.layout.layout_special_hotfocus);
        addItemType(6, R.layout.layout_special_videocoverage);
        addItemType(7, R.layout.layout_special_eventcontext);
        addItemType(8, R.layout.layout_special_eventcontext_new);
        this.mExtDataBean = data1;
        // The isNPc argument is stored in isNPC.
        this.isNPC=isNPc;
        this.mActivity=activity;
    }
    /**
     * Stored by the two constructors that take an extra bean; convert and the other methods shown
     * here do not read it.
     */
    private ExtDataBean mExtDataBean;
    /**
     * Owner of the sort popup's window and resources; it is also handed to each new-timeline child
     * adapter. It is null unless a constructor taking an Activity was used.
     */
    private Activity mActivity;
    /**
     * Runs on every bind, including rebinds of recycled holders, so each case sets every view it
     * depends on and creates a new child adapter and listeners each time, leaving nothing from an
     * earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, SpecialListBean item) {
        switch (helper.getItemViewType()) {
            case 2://事件地点
                TextView tvTitleName = helper.getView(R.id.tv_titlename);
                ImageView mIvTitleRight = helper.getView(R.id.iv_title_right);
                // The same isNPC-based visibility toggle repeats in the people, hot-focus, video
                // and timeline cases so that a recycled holder never keeps the previous item's
                // icon state.
                if(isNPC){
                    mIvTitleRight.setVisibility(View.VISIBLE);
                }else {
                    mIvTitleRight.setVisibility(View.GONE);
                }
                // Care mode only enlarges the title to 26sp and makes it bold; nothing resets this
                // when the mode is off, so the layout's own size and style apply then.
                if (App.isCareMode) {
                    tvTitleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // Appending an empty string turns a null module name into the text "null" rather
                // than throwing.
                tvTitleName.setText(item.getModule_name()+"");
                ImageView mMapView = helper.getView(R.id.map_view);
                // Loads a static map image into an ImageView; there is no interactive map view in
                // this module.
                setUpMap(mMapView,item);
                mMapView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogger.e("-----ddd-----");
                        // With no module data there is nothing to show, so the tap does nothing;
                        // latitude, longitude and location are passed as strings, and a null field
                        // becomes the text "null" through the concatenation.
                        if (item.getModule_data()!=null){
                            //跳转地图页
                            Bundle bundle = new Bundle();
                            bundle.putString("latitude", ""+item.getModule_data().getLatitude());
                            bundle.putString("longitude", ""+ item.getModule_data().getLongitude());
                            bundle.putString("location", "" + item.getModule_data().getLocation());
                            readyGo(MapActivity.class, bundle);
                        }
                    }
                });
                break;
            case 3://事件人物
                TextView tvTitleName2 = helper.getView(R.id.tv_titlename);
                ImageView mIvTitleRight2 = helper.getView(R.id.iv_title_right);
                if(isNPC){
                    mIvTitleRight2.setVisibility(View.VISIBLE);
                }else {
                    mIvTitleRight2.setVisibility(View.GONE);
                }
                if (App.isCareMode) {
                    tvTitleName2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvTitleName2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                tvTitleName2.setText(item.getModule_name()+"");
                // The people list uses a vertical LinearLayoutManager with focus and nested
                // scrolling turned off, so the outer list keeps the scroll and does not jump to
                // focus the inner one.
                RecyclerView mRvPersons = helper.getView(R.id.rv_special_persons);
                SpecialDetailPersonAdapter personAdapter = new SpecialDetailPersonAdapter(item.getPerson_list());
                mRvPersons.setLayoutManager(new LinearLayoutManager(mContext));
                mRvPersons.setAdapter(personAdapter);
                mRvPersons.setFocusable(false);
                mRvPersons.setNestedScrollingEnabled(false);
                // The click position indexes straight into the bean's person list, the same list
                // the child adapter was built on; a person without a related URL does nothing, and
                // one with a URL opens it in WebShowActivity.
                personAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!TextUtils.isEmpty(item.getPerson_list().get(position).getRelate_url())){
                        Bundle mBundle = new Bundle();
                        mBundle.putString("url", item.getPerson_list().get(position).getRelate_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                });
                break;
            case 5://热点聚焦
                TextView tvTitleName3 = helper.getView(R.id.tv_titlename);
                if (App.isCareMode) {
                    tvTitleName3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvTitleName3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                ImageView mIvTitleRight3 = helper.getView(R.id.iv_title_right);
                if(isNPC){
                    mIvTitleRight3.setVisibility(View.VISIBLE);
                }else {
                    mIvTitleRight3.setVisibility(View.GONE);
                }
                tvTitleName3.setText(item.getModule_name()+"");
                // The manuscript list is copied into a new list typed as MultiItemEntity so it can
                // be given to HomeNewslistAdapter; a null manuscript list leaves the copy empty,
                // not null.
                RecyclerView mRvArticle = helper.getView(R.id.rv_special_article);
                List<MultiItemEntity> list = new ArrayList<>();
                if (item.getManuscript_list()!=null){
                    list.addAll(item.getManuscript_list());
                }
                HomeNewslistAdapter mHomeNewslistAdapter = new  HomeNewslistAdapter(list);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                // A one-pixel divider with 15dp side margins, built with the application context.
                HorizontalDividerItemDecoration mHomeItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                        .colorResId(R.color.dividing_line_color_new)
                        .marginResId(R.dimen.dp_15,R.dimen.dp_15)
                        .size(1)
                        .build();
                // Bind runs again whenever this holder is reused, and each run would otherwise
                // stack one more divider on the same inner RecyclerView; the count check makes
                // sure only the first bind adds it.
                if (mRvArticle.getItemDecorationCount() == 0) {
                    mRvArticle.addItemDecoration(mHomeItemDecoration);
                }
                mRvArticle.setLayoutManager(mLayoutManager);
                mRvArticle.setAdapter(mHomeNewslistAdapter);
                mRvArticle.setFocusable(false);
                mRvArticle.setNestedScrollingEnabled(false);
                // Load-more rule: more than 6 articles collapses the list and shows the row; 1 to
                // 6 shows everything and hides it. With 8 items, 8 > 6 gives setShowall(false) and
                // a visible row. With a null or empty list neither call is made, so the row keeps
                // whatever visibility it had before.
                final LinearLayout ly_loadmor5 = helper.getView(R.id.ly_loadmore);
                TextView tv_look_more5 = helper.getView(R.id.tv_look_more);
                if (App.isCareMode) {
                    tv_look_more5.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                }
                //加载更多
                if (item.getManuscript_list()!=null&&item.getManuscript_list().size()!=0){
                    if (item.getManuscript_list().size()>6){
                        mHomeNewslistAdapter.setShowall(false);
                        ly_loadmor5.setVisibility(View.VISIBLE);
                    }else {
                        mHomeNewslistAdapter.setShowall(true);
                        ly_loadmor5.setVisibility(View.GONE);
                    }
                }
                // The row background is set on every bind, both for NPC and normal pages, so a
                // recycled row never keeps the other style.
                if (isNPC){
                    ly_loadmor5.setBackgroundResource(R.mipmap.bg_npc_loadmore);
                }else {
                    ly_loadmor5.setBackgroundColor(Color.WHITE);
                }
                // Expanding is one-way: the adapter is told to show all items and redraw the whole
                // inner list, and the row hides itself; nothing collapses the list again until the
                // next bind resets it.
                ly_loadmor5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mHomeNewslistAdapter.setShowall(true);
                        mHomeNewslistAdapter.notifyDataSetChanged();
                        ly_loadmor5.setVisibility(View.GONE);
                    }
                });
                // The listed item types are first marked as clicked and redrawn, so the row can
                // show a read state. Types not listed, such as 6, 8, 10, 24 and 25, are not
                // marked, but every click, marked or not, then goes through onNewsClick. The cast
                // to NewsListInfoBean assumes every manuscript in those types is that class.
                mHomeNewslistAdapter.setOnItemClickListener((adapter2, view2, position2) -> {
                    switch (list.get(position2).getItemType()) {
                        case 11:
                            NewsListInfoBean dateBean1 = (NewsListInfoBean) list.get(position2);
                            dateBean1.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 3:
                            NewsListInfoBean dateBean2 = (NewsListInfoBean) list.get(position2);
                            dateBean2.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 1:
                            NewsListInfoBean dateBean3 = (NewsListInfoBean) list.get(position2);
                            dateBean3.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 2:
                            NewsListInfoBean dateBean4 = (NewsListInfoBean) list.get(position2);
                            dateBean4.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 13:
                            NewsListInfoBean dateBean5 = (NewsListInfoBean) list.get(position2);
                            dateBean5.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 12:
                            NewsListInfoBean dateBean6 = (NewsListInfoBean) list.get(position2);
                            dateBean6.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 14:
                            NewsListInfoBean dateBean7 = (NewsListInfoBean) list.get(position2);
                            dateBean7.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 7:
                            NewsListInfoBean dateBean8 = (NewsListInfoBean) list.get(position2);
                            dateBean8.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 9:
                            NewsListInfoBean dateBean9 = (NewsListInfoBean) list.get(position2);
                            dateBean9.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                        case 15:
                            NewsListInfoBean dateBean10 = (NewsListInfoBean) list.get(position2);
                            dateBean10.setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position2);
                            break;
                    }
                    //点击跳转
                    onNewsClick((MultiItemEntity) list.get(position2));
                });
                break;
            case 6://视频报道
                TextView tvTitleName4 = helper.getView(R.id.tv_titlename);
                if (App.isCareMode) {
                    tvTitleName4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    tvTitleName4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                ImageView mIvTitleRight4 = helper.getView(R.id.iv_title_right);
                if(isNPC){
                    mIvTitleRight4.setVisibility(View.VISIBLE);
                }else {
                    mIvTitleRight4.setVisibility(View.GONE);
                }

                tvTitleName4.setText(item.getModule_name()+"");
                RecyclerView mRvVideo = helper.getView(R.id.rv_special_video);
                final LinearLayout ly_loadmor6 = helper.getView(R.id.ly_loadmore);
                TextView tv_look_more6 = helper.getView(R.id.tv_look_more);
                if (App.isCareMode) {
                    tv_look_more6.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                }
                // The video adapter gets the bean's manuscript list itself, not a copy, so the
                // click handler below can index the same list by position.
                final SpecialDetailVideoNewsAdapter specialDetailVideoNewsAdapter = new SpecialDetailVideoNewsAdapter(item.getManuscript_list());
                // Same collapse rule as the article list but with a threshold of 12: 13 videos
                // show the load-more row and a partial grid, while 12 or fewer show all. A null or
                // empty list leaves both untouched.
                if (item.getManuscript_list()!=null&&item.getManuscript_list().size()!=0){
                    if (item.getManuscript_list().size()>12){
                        specialDetailVideoNewsAdapter.setShowall(false);
                        ly_loadmor6.setVisibility(View.VISIBLE);
                    }else {
                        specialDetailVideoNewsAdapter.setShowall(true);
                        ly_loadmor6.setVisibility(View.GONE);
                    }
                }
                if (isNPC){
                    ly_loadmor6.setBackgroundResource(R.mipmap.bg_npc_loadmore);
                }else {
                    ly_loadmor6.setBackgroundColor(Color.WHITE);
                }
                ly_loadmor6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        specialDetailVideoNewsAdapter.setShowall(true);
                        specialDetailVideoNewsAdapter.notifyDataSetChanged();
                        ly_loadmor6.setVisibility(View.GONE);
                    }
                });
                // A two-column grid; spacing of 2dp is converted to pixels for the device, and
                // false means no spacing is added at the outer edges.
                GridLayoutManager gridLayoutManagerwithdivider2 = new GridLayoutManager(mContext,2);
                // Guards against adding another spacing decoration on each rebind, which would
                // widen the gaps every time the holder is reused.
                if (mRvVideo.getItemDecorationCount() == 0) {
                    mRvVideo.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(App.getAppContext(), 2), false));

                }

                mRvVideo.setLayoutManager(gridLayoutManagerwithdivider2);
                mRvVideo.setAdapter(specialDetailVideoNewsAdapter);
                mRvVideo.setFocusable(false);
                mRvVideo.setNestedScrollingEnabled(false);
                // The position comes from the video adapter and indexes the same manuscript list,
                // so both agree as long as the list is not changed between bind and click.
                specialDetailVideoNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    //普通模板跳转规则
                    onNewsClick((MultiItemEntity) item.getManuscript_list().get(position));
                });
                break;
            case 7://事件脉络
                // Unlike the other modules, this case sets no care-mode text size or style for the
                // title.
                TextView tvTitleName5 = helper.getView(R.id.tv_titlename);
                ImageView mIvTitleRight5 = helper.getView(R.id.iv_title_right);
                if(isNPC){
                    mIvTitleRight5.setVisibility(View.VISIBLE);
                }else {
                    mIvTitleRight5.setVisibility(View.GONE);
                }
                tvTitleName5.setText(item.getModule_name()+"");
                // The old-style timeline is display-only: no click listener is attached to its
                // adapter here.
                RecyclerView mRvEvevtcontext = helper.getView(R.id.rv_special_evevtcontext);
                SpecialDetailEventContextAdapter eventContextAdapter = new SpecialDetailEventContextAdapter(item.getEvent_list());
                mRvEvevtcontext.setLayoutManager(new LinearLayoutManager(mContext));
                mRvEvevtcontext.setAdapter(eventContextAdapter);
                mRvEvevtcontext.setFocusable(false);
                mRvEvevtcontext.setNestedScrollingEnabled(false);
                break;
            case 8://新事件脉络
                // This case leaves the right-hand icon's visibility to the layout; the icon is the
                // button that opens the sort popup.
                TextView tvTitleName1 = helper.getView(R.id.tv_titlename);
                ImageView mIvTitleRight1 = helper.getView(R.id.iv_title_right);

                tvTitleName1.setText(item.getModule_name()+"");
                // The popup needs mActivity, so tapping the icon depends on the adapter having
                // been built with one of the constructors that take an Activity.
                mIvTitleRight1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNewLineScreenDialog();
                    }
                });
                RecyclerView mRvNewEvevtcontext = helper.getView(R.id.recycler_view1);
                // A new child adapter is made on each bind and given the current color before it
                // is attached, so a setColor call shows up the next time this module is bound.
                SpecialDetailNewEventContextAdapter newEventContextAdapter = new SpecialDetailNewEventContextAdapter(item.getNew_line_list(),mActivity);;
                newEventContextAdapter.setColor(color);
                mRvNewEvevtcontext.setLayoutManager(new LinearLayoutManager(mContext));
                mRvNewEvevtcontext.setAdapter(newEventContextAdapter);
                mRvNewEvevtcontext.setNestedScrollingEnabled(false);
                // Child-view clicks, not whole-row clicks, open a timeline entry; the position
                // indexes the bean's new-line list, and the null check avoids a crash when the
                // module has no entries.
                newEventContextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (item.getNew_line_list() != null) {
                            SpecialEventContextNewLineBean dataBean = item.getNew_line_list().get(position);
                            gotoDetail(dataBean);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Picks where a timeline entry leads. With no outside URL it routes by article type and uuid
     * to an in-app screen; with an outside URL it opens WebShowActivity with a share model
     * attached.
     */
    private void gotoDetail(SpecialEventContextNewLineBean dataBean) {
        Bundle bundle = new Bundle();
        if(dataBean==null||TextUtils.isEmpty(dataBean.getOutside_url())) {
            String type = dataBean.getArticle_type();
            // Both spellings of the H5 special type are accepted by folding "h5Special" into the
            // lowercase form before the switch.
            if ("h5Special".equals(type)) type = "h5special";
            String uuid =  dataBean.getArticle_uuid();
            // Both a uuid and a type are required; an entry missing either, or with a type not
            // named in the switch, leads nowhere and the tap is silently ignored.
            if (!TextUtils.isEmpty(uuid)&&!TextUtils.isEmpty(type)) {
                // The special_type extra distinguishes the special screens: "1" and "2" both open
                // SpecialDetailActivity, "3" opens SpecialDetailThirdActivity, and "4" goes with
                // the H5 video screen.
                switch (type) {
                    case "normalSpecial":
                        bundle.putString("uuid", uuid);
                        bundle.putString("special_type", "1");//普通专题
                        readyGo(SpecialDetailActivity.class, bundle);
                        break;
                    case "timeLineSpecial":
                        bundle.putString("uuid", uuid);
                        bundle.putString("special_type", "2");//时间脉络
                        readyGo(SpecialDetailActivity.class, bundle);
                        break;
                    case "newSpecial":
                        bundle.putString("uuid", uuid);
                        bundle.putString("special_type", "3");//新版专题
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                        break;
                    case "imageSays":
                        bundle.putString("uuid", uuid);
                        readyGo(GraphArticleDetailActivity.class, bundle);
                        break;
                    case "h5special":
                        bundle.putString("uuid",uuid);
                        bundle.putString("special_type", "4");
                        readyGo(SpecialVideoDetailActivity.class, bundle);
                        break;
                    case "audio":
                        bundle.putString("uuid", uuid);
                        readyGo(AudioDetailActivity.class, bundle);
                        break;
                    case "article":
                        bundle.putString("uuid", uuid);
                        readyGo(NewsDetailActivity.class, bundle);
                        break;
                    // Video and live both set fromSpecial and fromSpecialNew to true and
                    // releaseAllVideos to false, differing only in the type extra ("2" or "6") and
                    // the target activity.
                    case "video":
                        bundle.putString("type", "2");
                        bundle.putString("uuid", uuid);
                        bundle.putBoolean("fromSpecial", true);
                        bundle.putBoolean("releaseAllVideos", false);
                        bundle.putBoolean("fromSpecialNew", true);
                        readyGo(VideoDetailActivity.class, bundle);
                        break;
                    case "live":
                        bundle.putString("type", "6");
                        bundle.putString("uuid", uuid);
                        bundle.putBoolean("fromSpecial", true);
                        bundle.putBoolean("releaseAllVideos", false);
                        bundle.putBoolean("fromSpecialNew", true);
                        readyGo(LiveDetailActivity.class, bundle);
                        break;
                }
            }
        }else{
            // jump_type 1 and ShareAble true go with the outside URL so the web screen has a share
            // model built from the entry's title and content.
            bundle.putString("url", dataBean.getOutside_url());
            bundle.putInt("jump_type", 1);
            ShareModel mShareModel = new ShareModel();
            mShareModel.setTitle(dataBean.getEvent_title());
            mShareModel.setDesc(dataBean.getContent());
            mShareModel.setUuid(dataBean.getArticle_uuid());
            // The logged-in user, read from SharedPreferences, is used to tag the share link. If
            // no user or user uuid is stored, the plain outside URL is shared.
            UserInfoBean infoBean = SPUtils.getObject(UserInfoBean.class);
            if(null!=infoBean&&!TextUtils.isEmpty(infoBean.getUser_uuid())){
                // The separator depends on whether a query string already exists: "page?id=1"
                // becomes "page?id=1&shareuser=u7", while "page" becomes "page?shareuser=u7".
                String url=dataBean.getOutside_url()+(dataBean.getOutside_url().contains("?")?"&":"?")+"shareuser="+infoBean.getUser_uuid();
                mShareModel.setUrl(url);
            }else{
                mShareModel.setUrl(dataBean.getOutside_url());
            }

            // The share image is always set to an empty string here.
            mShareModel.setImage("");
            bundle.putBoolean("ShareAble", true);
            bundle.putSerializable("mShareModel", mShareModel);
            readyGo(WebShowActivity.class, bundle);
        }
    }

    /**
     * The last sort choice reported to the listener, used to highlight that option in the popup;
     * an empty string means none yet, and it is shared across all new-timeline modules this
     * adapter binds.
     */
    private String order="";
    /**
     * A color resource id, not a color value: it is resolved through getColor each time the popup
     * opens.
     */
    private int textColor = R.color.color_special_red;
    /**
     * Expects a color resource id such as R.color.*, because showNewLineScreenDialog passes it to
     * Resources.getColor.
     */
    public void setTextColor(int  textColor) {
        this.textColor = textColor;
    }
    /**
     * Opens a full-screen, bottom-anchored sort popup over mActivity's decor view, highlights the
     * current choice, and wires each option to report a new choice and close. It is called only
     * from the new-timeline icon, and it must have a non-null mActivity.
     */
    private void showNewLineScreenDialog() {
        // Inflated with no parent because the popup window provides the container; the three
        // option views are looked up before the window is built so they can be styled and wired
        // after it is shown.
        View mPopView = LayoutInflater.from(mContext).inflate(R.layout.layout_special_new_line_screen_popup, null);

        TextView positiveTv=mPopView.findViewById(R.id.tv_positive);
        TextView reverseTv = mPopView.findViewById(R.id.tv_reverse);
        TextView importantTv=mPopView.findViewById(R.id.tv_important);
        // The window covers the screen with a 0.8 alpha dark background and closes on an outside
        // touch. On dismiss the activity window's dim-behind flag is cleared so the dimming does
        // not stay after the popup closes.
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)//显示大小
                .setView(mPopView)
                .setAnimationStyle(R.style.PopupAnim)//设置动画
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.8f)
                .enableOutsideTouchableDissmiss(true)//设置点击屏幕其他地方弹出框消失
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                })
                .create()//创建PopupWindow
                .showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Exactly one option gets textColor and the other two are black; an empty order, meaning
        // no choice yet, leaves all three black. Any other value matches no case and leaves the
        // layout's own colors.
        switch (order){
            case "":
                positiveTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                reverseTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                importantTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                break;
            case "asc":
                positiveTv.setTextColor(mActivity.getResources().getColor(textColor));
                reverseTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                importantTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                break;
            case "desc":
                positiveTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                reverseTv.setTextColor(mActivity.getResources().getColor(textColor));
                importantTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                break;
            case "importan":
                positiveTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                reverseTv.setTextColor(mActivity.getResources().getColor(R.color.black));
                importantTv.setTextColor(mActivity.getResources().getColor(textColor));
                break;
            default:
        }
        // The popup view fills the screen, so a tap anywhere on it outside the option views closes
        // the popup without reporting a choice.
        mPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        // Each option reports and records its order only when a listener is set and the order
        // differs from the current one. Picking "asc" twice reports once, but the popup closes
        // both times. Without a listener, order is not updated, so the highlight stays as it was.
        positiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNewLineDataListener!=null&&!TextUtils.equals(order,"asc")){
                    changeNewLineDataListener.onChange("asc");
                    order="asc";
                }
                mCustomPopWindow.dissmiss();
            }
        });
        reverseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNewLineDataListener!=null&&!TextUtils.equals(order,"desc")){
                    changeNewLineDataListener.onChange("desc");
                    order="desc";
                }
                mCustomPopWindow.dissmiss();
            }
        });
        importantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNewLineDataListener!=null&&!TextUtils.equals(order,"importan")){
                    changeNewLineDataListener.onChange("importan");
                    order="importan";
                }
                mCustomPopWindow.dissmiss();
            }
        });
    }

    /**
     * Builds a static map image URL centered on the module's coordinates and loads it with Glide.
     * Latitude and longitude are stored as strings and parsed here.
     */
    private void setUpMap(ImageView mMapView, SpecialListBean item) {
        LatLng latLng;
        // Missing module data, or a coordinate that cannot be parsed (null, empty or not a
        // number), falls back to the same fixed coordinates, so a map image is always requested.
        if (item.getModule_data()!=null){
            try {
                latLng = new LatLng(Double.parseDouble(item.getModule_data().getLatitude()),Double.parseDouble(item.getModule_data().getLongitude()));
            }catch (Exception e){
                e.printStackTrace();
                latLng = new LatLng( 30.5702,104.06476);
            }
        }else{
            latLng = new LatLng( 30.5702,104.06476);
        }
        // The map service expects longitude before latitude, in both the marker and the center:
        // latitude 10.5 with longitude 20.25 gives ":20.25,10.5". The image is requested at zoom
        // 12 and 690 by 228 pixels.
        String imgUrl = "https://restapi.amap.com/v3/staticmap?markers=mid,0x5CACEE,:" + latLng.longitude + "," + latLng.latitude
                + "&location=" + latLng.longitude + "," + latLng.latitude
                + "&zoom=12&size=690*228&key=YOUR_AMAP_KEY";
        GlideImageLoader.loadImage(mContext, imgUrl, mMapView, true);

    }
    /**
     * Opens the detail screen for a clicked list entry. It first dispatches on the entry's item
     * type (its layout style), then mostly on its content type string, and for most item types it
     * also sends a click log afterwards.
     */
    private void onNewsClick(MultiItemEntity mmultiItemEntity) {
        // Releasing all players and clearing the last listener stops any inline video from this
        // list before another screen starts.
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.instance().setLastListener(null);
        Bundle mBundle = new Bundle();
        // Every case casts to NewsListInfoBean and reads getRow(), so entries reaching here are
        // expected to be that class with a row present.
        switch (mmultiItemEntity.getItemType()) {
            case 1://置顶
                NewsListInfoBean newsinfo = (NewsListInfoBean) mmultiItemEntity;
                // The type string chooses the target: "1" article, "2" video, "4"
                // GraphArticleDetailActivity, "6" live, "3" special, and "50" or "101" an external
                // web page. Any other value opens nothing, but the click is still logged below.
                if (newsinfo.getType().equals("1")) {
                    mBundle.putString("uuid", ((NewsListInfoBean) mmultiItemEntity).getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);//文章
                } else if (newsinfo.getType().equals("2")) {
                    mBundle.putString("uuid", ((NewsListInfoBean) mmultiItemEntity).getRow().getUuid());
                    // The first cover, if any, is passed as COVER_URL so the video screen has an
                    // image to show before playback.
                    if (newsinfo.getRow().getCover_list()!=null&&newsinfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",newsinfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);//视频
                    // Called after starting the video screen; it tells a
                    // SpecialDetailThirdActivity host not to release all videos, and does nothing
                    // for other hosts.
                    setReleaseAllVideos(false);
                } else if (newsinfo.getType().equals("4")) {
                    mBundle.putString("uuid", newsinfo.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mBundle);//样式5
                } else if (newsinfo.getType().equals("6")) {
                    mBundle.putString("uuid", newsinfo.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (newsinfo.getRow().getCover_list()!=null&&newsinfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",newsinfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);//直播id
                    setReleaseAllVideos(false);

                } else if (newsinfo.getType().equals("3")) {
                    // Special type "3" opens SpecialDetailThirdActivity with the uuid only; any
                    // other value, including null, opens SpecialDetailActivity and passes the
                    // special type through.
                    if ("3".equals(newsinfo.getRow().getSpecial_type())) {
                        mBundle.putString("uuid",newsinfo.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, mBundle);//样式三
                    }else {
                        mBundle.putString("uuid",newsinfo.getRow().getUuid());
                        mBundle.putString("special_type", newsinfo.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, mBundle);//样式二和样式1
                    }
                    //专题
                } else if (newsinfo.getType().equals("50")) {
                    // An external link opens only when the row has ext data; the share model gets
                    // the row's title, uuid, link and a fixed description, and the uuid and link
                    // are made into strings with +"", so null becomes the text "null".
                    if (newsinfo.getRow().getExt_data()!=null){
                        //外链H5
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsinfo.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(newsinfo.getRow().getUuid()+"");
                        mShareModel.setUrl(newsinfo.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", newsinfo.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                } else if (newsinfo.getType().equals("101")) {
                    if (newsinfo.getRow().getExt_data()!=null){
                        //外链
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsinfo.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(newsinfo.getRow().getUuid()+"");
                        mShareModel.setUrl(newsinfo.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", newsinfo.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }

                }

                // Logged once for the clicked entry whatever its type string, even when no branch
                // matched and nothing was opened.
                clickLogUuid(newsinfo.getRow().getUuid());

                break;
            case 2://幻灯片
                // This item type handles only video ("2") and live ("6"); any other type string
                // opens nothing but is still logged.
                NewsListInfoBean imgInfo = (NewsListInfoBean) mmultiItemEntity;
                if (imgInfo.getType().equals("2")) {
                    mBundle.putString("uuid", ((NewsListInfoBean) mmultiItemEntity).getRow().getUuid());
                    if (imgInfo.getRow().getCover_list()!=null&&imgInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",imgInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);//视频
                    setReleaseAllVideos(false);
                } else if (imgInfo.getType().equals("6")) {
                    mBundle.putString("uuid", imgInfo.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (imgInfo.getRow().getCover_list()!=null&&imgInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",imgInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);//直播id
                    setReleaseAllVideos(false);
                }

                clickLogUuid(imgInfo.getRow().getUuid());
                break;
            case 3://专题
                // This item type skips the type string and routes on special type alone, always
                // logging the click.
                NewsListInfoBean specialInfo = (NewsListInfoBean) mmultiItemEntity;
                if ("3".equals(specialInfo.getRow().getSpecial_type())) {
                    mBundle.putString("uuid",specialInfo.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, mBundle);//样式三
                }else {
                    mBundle.putString("uuid",specialInfo.getRow().getUuid());
                    mBundle.putString("special_type", specialInfo.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, mBundle);//样式二和样式1
                }
                clickLogUuid(specialInfo.getRow().getUuid());
                break;
            case 6:
                // This item type handles only article ("1") and external link ("101"); external
                // links need ext data.
                NewsListInfoBean articleInfo = (NewsListInfoBean) mmultiItemEntity;
                if (articleInfo.getType().equals("1")) {
                    mBundle.putString("uuid", articleInfo.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);//文章
                } else if (articleInfo.getType().equals("101")) {
                    if (articleInfo.getRow().getExt_data()!=null){
                        //外链
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(articleInfo.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(articleInfo.getRow().getUuid()+"");
                        mShareModel.setUrl(articleInfo.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", articleInfo.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                }
                clickLogUuid(articleInfo.getRow().getUuid());
                break;
            case 11://大图标题
                // The same routes as item type 1, plus "21", which opens AudioDetailActivity with
                // the first cover when one exists.
                NewsListInfoBean inagenews = ((NewsListInfoBean) mmultiItemEntity);
                if (inagenews.getType().equals("1")) {
                    mBundle.putString("uuid", ((NewsListInfoBean) mmultiItemEntity).getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);//文章
                } else if (inagenews.getType().equals("2")) {
                    mBundle.putString("uuid", ((NewsListInfoBean) mmultiItemEntity).getRow().getUuid());
                    if (inagenews.getRow().getCover_list()!=null&&inagenews.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",inagenews.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);//视频
                    setReleaseAllVideos(false);
                } else if (inagenews.getType().equals("4")) {
                    mBundle.putString("uuid", inagenews.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mBundle);//样式5

                } else if (inagenews.getType().equals("6")) {
                    mBundle.putString("uuid", inagenews.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (inagenews.getRow().getCover_list()!=null&&inagenews.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",inagenews.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);//直播id
                    setReleaseAllVideos(false);

                } else if (inagenews.getType().equals("3")) {
                    if ("3".equals(inagenews.getRow().getSpecial_type())) {
                        mBundle.putString("uuid",inagenews.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, mBundle);//样式三
                    }else {
                        mBundle.putString("uuid",inagenews.getRow().getUuid());
                        mBundle.putString("special_type", inagenews.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, mBundle);//样式二和样式1
                    }
                    //专题
                } else if (inagenews.getType().equals("50")) {
                    if (inagenews.getRow().getExt_data()!=null){
                        //外链H5
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(inagenews.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(inagenews.getRow().getUuid()+"");
                        mShareModel.setUrl(inagenews.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", inagenews.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                } else if (inagenews.getType().equals("101")) {
                    if (inagenews.getRow().getExt_data()!=null){
                        //外链
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(inagenews.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(inagenews.getRow().getUuid()+"");
                        mShareModel.setUrl(inagenews.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", inagenews.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                } else if (inagenews.getType().equals("21")) {//音频
                    mBundle.putString("uuid",inagenews.getRow().getUuid());
                    if (inagenews.getRow().getCover_list()!=null&&inagenews.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",inagenews.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class, mBundle);//音频
                }
                clickLogUuid(inagenews.getRow().getUuid());
                break;

            case 13://标题
                // Routes the same way as item type 11, including the audio type "21".
                NewsListInfoBean titleInfo = (NewsListInfoBean) mmultiItemEntity;
                if (titleInfo.getType().equals("1")) {
                    mBundle.putString("uuid", ((NewsListInfoBean) mmultiItemEntity).getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);//文章
                } else if (titleInfo.getType().equals("2")) {
                    mBundle.putString("uuid", ((NewsListInfoBean) mmultiItemEntity).getRow().getUuid());
                    if (titleInfo.getRow().getCover_list()!=null&&titleInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",titleInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);//视频
                    setReleaseAllVideos(false);
                } else if (titleInfo.getType().equals("4")) {
                    mBundle.putString("uuid", titleInfo.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mBundle);//样式5

                } else if (titleInfo.getType().equals("6")) {
                    mBundle.putString("uuid", titleInfo.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (titleInfo.getRow().getCover_list()!=null&&titleInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",titleInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);//直播id
                    setReleaseAllVideos(false);

                } else if (titleInfo.getType().equals("3")) {
                    if ("3".equals(titleInfo.getRow().getSpecial_type())) {
                        mBundle.putString("uuid",titleInfo.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, mBundle);//样式三
                    }else {
                        mBundle.putString("uuid",titleInfo.getRow().getUuid());
                        mBundle.putString("special_type", titleInfo.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, mBundle);//样式二和样式1
                    }
                    //专题
                } else if (titleInfo.getType().equals("50")) {
                    if (titleInfo.getRow().getExt_data()!=null){
                        //外链
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(titleInfo.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(titleInfo.getRow().getUuid()+"");
                        mShareModel.setUrl(titleInfo.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", titleInfo.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                } else if (titleInfo.getType().equals("101")) {
                    if (titleInfo.getRow().getExt_data()!=null){
                        //外链
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(titleInfo.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(titleInfo.getRow().getUuid()+"");
                        mShareModel.setUrl(titleInfo.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", titleInfo.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                } else if (titleInfo.getType().equals("21")) {//音频
                    mBundle.putString("uuid",titleInfo.getRow().getUuid());
                    if (titleInfo.getRow().getCover_list()!=null&&titleInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",titleInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class, mBundle);//音频
                }

                clickLogUuid(titleInfo.getRow().getUuid());

                break;
            case 12://直播
                // Only video and live are handled here, each passing the first cover when present
                // and telling a SpecialDetailThirdActivity host to keep videos.
                NewsListInfoBean liveInfo = (NewsListInfoBean) mmultiItemEntity;
                if (liveInfo.getType().equals("2")) {
                    mBundle.putString("uuid", liveInfo.getRow().getUuid());
                    if (liveInfo.getRow().getCover_list()!=null&&liveInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",liveInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);//视频
                    setReleaseAllVideos(false);
                } else if (liveInfo.getType().equals("6")) {
                    mBundle.putString("uuid", liveInfo.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (liveInfo.getRow().getCover_list()!=null&&liveInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",liveInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);//直播id
                    setReleaseAllVideos(false);
                }
                clickLogUuid(liveInfo.getRow().getUuid());
                break;
            case 15:
                // Video, live and audio ("21") are handled; only the video and live branches call
                // setReleaseAllVideos(false).
                NewsListInfoBean mediaInfo = (NewsListInfoBean) mmultiItemEntity;
                if (mediaInfo.getType().equals("2")) {
                    mBundle.putString("uuid", mediaInfo.getRow().getUuid());
                    if (mediaInfo.getRow().getCover_list()!=null&&mediaInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",mediaInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);//视频
                    setReleaseAllVideos(false);
                } else if (mediaInfo.getType().equals("6")) {
                    mBundle.putString("uuid", mediaInfo.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (mediaInfo.getRow().getCover_list()!=null&&mediaInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",mediaInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);//直播id
                    setReleaseAllVideos(false);
                } else if (mediaInfo.getType().equals("21")) {//音频
                    mBundle.putString("uuid",mediaInfo.getRow().getUuid());
                    if (mediaInfo.getRow().getCover_list()!=null&&mediaInfo.getRow().getCover_list().size()!=0){
                        mBundle.putString("COVER_URL",mediaInfo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class, mBundle);
                }
                clickLogUuid(mediaInfo.getRow().getUuid());
                break;
            case 14://报纸
                // Only type "50" with ext data opens a page; the click is logged in every case.
                NewsListInfoBean paperInfo = (NewsListInfoBean) mmultiItemEntity;
                if (paperInfo.getType().equals("50")) {
                    if (paperInfo.getRow().getExt_data()!=null){
                        //外链
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(paperInfo.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(paperInfo.getRow().getUuid()+"");
                        mShareModel.setUrl(paperInfo.getRow().getExt_data().getArticle_url()+"");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", paperInfo.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);
                    }
                }
                clickLogUuid(paperInfo.getRow().getUuid());
                break;
            case 7:
                // Item types 7, 8 and 9 open the external link whenever ext data exists, without
                // looking at the type string, and they are the only item types here that send no
                // click log.
                NewsListInfoBean adInfo = (NewsListInfoBean) mmultiItemEntity;
                if (adInfo.getRow().getExt_data()!=null){
                    //外链
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(adInfo.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(adInfo.getRow().getUuid()+"");
                    mShareModel.setUrl(adInfo.getRow().getExt_data().getArticle_url()+"");
                    mBundle.putBoolean("ShareAble", true);
                    mBundle.putSerializable("mShareModel", mShareModel);
                    mBundle.putString("url", adInfo.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mBundle);
                }
                break;
            case 8:
                NewsListInfoBean streetInfo = (NewsListInfoBean) mmultiItemEntity;
                if (streetInfo.getRow().getExt_data()!=null){
                    //外链
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(streetInfo.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(streetInfo.getRow().getUuid()+"");
                    mShareModel.setUrl(streetInfo.getRow().getExt_data().getArticle_url()+"");
                    mBundle.putBoolean("ShareAble", true);
                    mBundle.putSerializable("mShareModel", mShareModel);
                    mBundle.putString("url", streetInfo.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mBundle);
                }
                break;
            case 9:
                NewsListInfoBean followInfo = (NewsListInfoBean) mmultiItemEntity;
                if (followInfo.getRow().getExt_data()!=null){
                    //外链
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(followInfo.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(followInfo.getRow().getUuid()+"");
                    mShareModel.setUrl(followInfo.getRow().getExt_data().getArticle_url()+"");
                    mBundle.putBoolean("ShareAble", true);
                    mBundle.putSerializable("mShareModel", mShareModel);
                    mBundle.putString("url", followInfo.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mBundle);
                }
                break;
            case 10://图集
                // Always opens GraphArticleDetailActivity with the row's uuid, whatever the type
                // string.
                NewsListInfoBean pictureInfo = (NewsListInfoBean) mmultiItemEntity;
                mBundle.putString("uuid",pictureInfo.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, mBundle);
                clickLogUuid(pictureInfo.getRow().getUuid());//添加点击日志
                break;
            // Item types 24 and 25 both open AudioDetailActivity with the uuid and the first cover
            // when there is one, then log the click.
            case 24:
                //音频
                NewsListInfoBean audioInfo = (NewsListInfoBean) mmultiItemEntity;
                mBundle.putString("uuid",audioInfo.getRow().getUuid());
                if (audioInfo.getRow().getCover_list()!=null&&audioInfo.getRow().getCover_list().size()!=0){
                    mBundle.putString("COVER_URL",audioInfo.getRow().getCover_list().get(0).getUrl());
                }
                //跳转详情
                readyGo(AudioDetailActivity.class, mBundle);
                //点击上报
                clickLogUuid(audioInfo.getRow().getUuid());
                break;
            case 25:
                //音频
                NewsListInfoBean activityinfo = (NewsListInfoBean) mmultiItemEntity;
                mBundle.putString("uuid",activityinfo.getRow().getUuid());
                if (activityinfo.getRow().getCover_list()!=null&&activityinfo.getRow().getCover_list().size()!=0){
                    mBundle.putString("COVER_URL",activityinfo.getRow().getCover_list().get(0).getUrl());
                }
                //跳转详情
                readyGo(AudioDetailActivity.class, mBundle);
                //点击上报
                clickLogUuid(activityinfo.getRow().getUuid());
                break;

            // Unknown item types open nothing and send no click log.
            default:
                break;
        }
        if (mContext instanceof SpecialDetailThirdActivity){
        }
    }
    /**
     * 点击上报接口
     *
     * @param uuid
     */
    private void clickLogUuid(String uuid) {
        // Sends the uuid with source "app" to the click-log endpoint. The request runs and is
        // observed on the IO scheduler and the success result is ignored, so it does not block or
        // update the UI.
        HttpManager
                .getInstance()
                .createReq(ApiStore.class)
                .clickLog("app", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }

                });
    }

    /**
     * Tells the hosting SpecialDetailThirdActivity whether to release all videos. Under any other
     * context the call does nothing.
     */
    public void setReleaseAllVideos(boolean b){
        if (mContext instanceof SpecialDetailThirdActivity){
            (((SpecialDetailThirdActivity) mContext)).setReleaseAllVideos(b);
        }
    }
    /**
     * Shortcut for starting an activity with no extras.
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }
    /**
     * Starts the target from the adapter's context with the bundle as extras. When the context is
     * an Activity, the forward enter and exit animations replace the default transition; a null
     * bundle just means no extras.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }
}
