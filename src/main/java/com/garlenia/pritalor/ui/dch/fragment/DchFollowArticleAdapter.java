/*
 * Binds a list of followed-account articles into RecyclerView rows and turns taps on a row into
 * navigation. convert fills each row from its DchFollowArticleBean and attaches click listeners.
 * Row and comment taps go through onNewsClick, which picks a detail screen from the item's type
 * string, while avatar taps open the account's home screen. All navigation in onNewsClick and the
 * avatar tap goes through readyGo, which launches from whatever activity AppManager reports as
 * current. getItemCount caps the list at LOADMORE_NUM rows when showall is false, and every row's
 * share button shares the single ShareModel field.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.DchFollowArticleBean;
import com.garlenia.pritalor.ui.home.activity.DchHomeActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.ShareHelper;
import com.gcssloop.rclayout.widget.RCImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public class DchFollowArticleAdapter
        extends BaseMultiItemQuickAdapter<DchFollowArticleBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    /**
     * Row cap used by getItemCount when showall is false.
     */
    public static final int LOADMORE_NUM = 6;

    private WeakReference<BaseFragment> myContext;
    /**
     * One instance reused by every share tap; each tap overwrites all five fields it uses before
     * showing the popup, so no earlier row's values carry over.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    /**
     * When false and there are at least LOADMORE_NUM items, only the first LOADMORE_NUM items are
     * counted.
     */
    private boolean showall = true;

    public DchFollowArticleAdapter(List<DchFollowArticleBean> data) {
        super(data);
        initItemType();
    }

    @Override
    public int getItemCount() {
        // Counts data rows plus header, footer and load-more views, the way the base adapter lays
        // them out; with an empty view showing, only that view and any header or footer count.
        // Example: 10 items, showall false, one header, no footer or load-more view gives 6 + 1 =
        // 7; with only 4 items the cap does not apply and the count is 4 + 1 = 5.
        int count;
        if (getEmptyViewCount() == 1) {
            count = 1;
            if (getHeaderLayoutCount() != 0) {
                count++;
            }
            if (getFooterLayoutCount() != 0) {
                count++;
            }
        } else {
            if (this.mData.size() >= LOADMORE_NUM
                    && !showall) {
                count = LOADMORE_NUM + getHeaderLayoutCount() + getFooterLayoutCount()
                        + getLoadMoreViewCount();
            } else {
                count = this.mData.size() + getHeaderLayoutCount() + getFooterLayoutCount()
                        + getLoadMoreViewCount();
            }
        }
        return count;
    }

    public void initItemType() {
        // The layout is chosen once, from the constructor, so an adapter built before
        // App.isCareMode changes keeps the old layout until a new adapter is made.
        addItemType(TYPE_LEVEL_0, App.isCareMode ? R.layout.item_dch_follow_article_child_care
                : R.layout.item_dch_follow_article_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DchFollowArticleBean item) {
        // Only TYPE_LEVEL_0 is registered, so every row takes the first branch.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final RCImageView iv_img = helper.getView(R.id.iv_img);
                final CircleImageView iv_header = helper.getView(R.id.iv_header);
                final TextView tv_title = helper.getView(R.id.tv_title);
                final TextView tv_name = helper.getView(R.id.tv_name);
                final ImageView iv_comment = helper.getView(R.id.iv_comment);
                final ImageView iv_share = helper.getView(R.id.iv_share);
                final View rl_layout = helper.getView(R.id.rl_layout);
                tv_title.setText(item.getTitle());
                // Name, avatar and id are all read from getDch_info(), so each item must carry it.
                tv_name.setText(item.getDch_info().getDch_name());
                GlideImageLoader.loadImage(mContext, item.getCover(),
                        iv_img,
                        new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
                GlideImageLoader.loadImage(mContext, item.getDch_info().getDch_img(),
                        iv_header,
                        new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
                iv_header.setContentDescription(item.getDch_info().getDch_name());

                // Listeners are reattached on every bind and capture this item, so a recycled view
                // always acts on the item it currently shows.
                rl_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false means the detail screen opens without the isComment flag.
                        onNewsClick(item, item.getType(), false);
                    }
                });
                iv_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // DchHomeActivity receives the account id under "dch_id", plus the
                        // "source" flag that readyGo adds.
                        bundle.putString("dch_id",
                                item.getDch_info().getDch_id());
                        readyGo(DchHomeActivity.class, bundle);
                    }
                });
                iv_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same navigation as a row tap, but with isComment set in the extras.
                        onNewsClick(item, item.getType(), true);
                    }
                });
                iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mShareModel.setTitle(item.getTitle());
                        mShareModel.setDesc(item.getDesc());
                        mShareModel.setUrl(item.getShare_url());
                        mShareModel.setUuid(item.getUuid());
                        mShareModel.setImage(item.getCover());
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }
                });
                break;
            default:
                break;
        }
    }

    // 无参数跳转
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, (Bundle) null);
    }

    /**
     * Launches from AppManager's current activity rather than mContext; if there is none, nothing
     * starts. Any non-null bundle gains "source" = true before it is attached, so a null bundle
     * means no extras at all. The forward transition is applied right after startActivity so it
     * takes effect for that launch.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pritalor_activity_forward_enter,
                    R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * Starts through the fragment held in myContext so the result comes back to that fragment; if
     * the reference is unset or cleared no activity starts, though the transition is still applied
     * when mContext is an Activity.
     */
    protected void readyGoForResult(Class<?> clazz, Bundle bundle, int code) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        if (myContext != null && myContext.get() != null) {
            myContext.get().startActivityForResult(intent, code);
        }

        if (mContext instanceof Activity) {
            ((Activity) mContext)
                    .overridePendingTransition(R.anim.pritalor_activity_forward_enter,
                            R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * Maps content type strings to detail screens: "1" news, "2" video, "4" graph article, "6"
     * live and "21" audio; "3" and any other value start nothing. Every launched screen gets
     * "uuid", and the video, live and audio screens also get COVER_URL when the cover is non-null.
     * contentTypeParam must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private void onNewsClick(DchFollowArticleBean itemBean, String contentTypeParam,
                             boolean isComment) {

        Bundle bundle = new Bundle();
        // Only set when true, so receivers find the key absent rather than false for plain opens.
        if (isComment) {
            bundle.putBoolean("isComment", true);
        }

        switch (contentTypeParam) {
            case "1":
                bundle.putString("uuid", itemBean.getUuid());
                readyGo(NewsDetailActivity.class, bundle);
                break;
            case "2":
                bundle.putString("uuid", itemBean.getUuid());
                if (itemBean.getCover() != null) {
                    bundle.putString("COVER_URL", itemBean.getCover());
                }
                readyGo(VideoDetailActivity.class, bundle);
                break;
            case "3":
                break;
            case "4":
                bundle.putString("uuid", itemBean.getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                break;
            case "6":
                // 直播
                bundle.putString("uuid", itemBean.getUuid());
                // The live screen also gets the type in its extras.
                bundle.putString("type", "6");
                if (itemBean.getCover() != null) {
                    bundle.putString("COVER_URL", itemBean.getCover());
                }
                readyGo(LiveDetailActivity.class, bundle);
                break;
            case "21":
                bundle.putString("uuid", itemBean.getUuid());
                if (itemBean.getCover() != null) {
                    bundle.putString("COVER_URL", itemBean.getCover());
                }
                readyGo(AudioDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
