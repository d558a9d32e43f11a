/*
 * Binds DchBean items into rows that show only an avatar loaded through Glide, with the item's
 * name set as the row's content description. Tapping a row opens DchHomeActivity through readyGo,
 * passing the item's id under "dch_id". getItemCount can cap the rows at LOADMORE_NUM while
 * showall is false, and readyGoForResult routes results to a weakly held fragment.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.ui.home.activity.DchHomeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public class DchFollowSubscribeAdapter extends BaseMultiItemQuickAdapter<DchBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public final static int LOADMORE_NUM = 6;

    /**
     * When this is false and at least LOADMORE_NUM items are loaded, getItemCount exposes only the
     * first LOADMORE_NUM of them.
     */
    private boolean showall = true;//默认展示所有

    private WeakReference<BaseFragment> myContext;



    public DchFollowSubscribeAdapter(List<DchBean> data) {
        super(data);
        initItemType();
    }

    @Override
    public int getItemCount() {
        // While the empty view is showing, the count is that view plus one slot each for a header
        // and a footer when present; mData is not consulted.
        if (getEmptyViewCount() == 1) {
            int count = 1;
            if (getHeaderLayoutCount() != 0) {
                count++;
            }
            if (getFooterLayoutCount() != 0) {
                count++;
            }
            return count;
        }

        int count = 0;
        // Example: 8 items, no header or footer, no load-more view and showall false gives 6; with
        // showall true it gives 8.
        if(mData.size() >= LOADMORE_NUM && !showall){
            count = getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount() + getLoadMoreViewCount();
        }else{
            count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
        }
        return count;
    }

    public void initItemType() {

        // The same child layout is used whether or not care mode is on.
        int layoutId = R.layout.item_dch_follow_subscribe_child;

        if (App.isCareMode) {
        } else {
        }
        addItemType(TYPE_LEVEL_0, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DchBean item) {
        if (helper.getItemViewType() == TYPE_LEVEL_0) {
            CircleImageView header_image = helper.getView(R.id.reporter_image_header);

            GlideImageLoader.loadImage(mContext, item.getDch_img(), header_image, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));

            View oneReporterLayout = helper.getView(R.id.one_reporter_layout);
            // This binding sets no name text, so the name reaches screen readers only through this
            // description.
            oneReporterLayout.setContentDescription(item.getDch_name());
            oneReporterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dch_id", item.getId());
                    readyGo(DchHomeActivity.class, bundle);

                }
            });

        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Call the lower activity
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        // Every bundle passed in gets source=true added; without a bundle the intent carries no
        // extras.
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }

        // The activity is started from AppManager's current activity rather than from mContext; if
        // none is reported, nothing opens.
        Activity ac = AppManager.getAppManager().currentActivity();
        if (ac != null) {
            ac.startActivity(intent);
            ac.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);//页面切换动画
        }
    }

    /**
     * Call the next activity to get the data back
     */
    protected void readyGoForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        // The result is delivered to the fragment; without a live fragment no activity starts,
        // though the transition below still runs when mContext is an Activity.
        if (myContext != null && myContext.get() != null) {
            // 从 Fragment 中调用， Result 交给 Fragment 处理
            myContext.get().startActivityForResult(intent, requestCode);
        }
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);//页面切换动画
        }
    }

}
