/*
 * Shows poster images either as a grid or as a single-column list. One constructor flag picks both
 * the row layout and the top-margin rule applied on each bind. Helpers start another activity from
 * the current foreground activity and send click logs in the background, discarding the response.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.manager.AppManager;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SecondFloorDetailBean;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SecondAllPosterListAdapter extends BaseQuickAdapter<SecondFloorDetailBean, BaseViewHolder> {

    private boolean isShowGrid = true;

    /**
     * convert reads this same flag to decide how many leading rows get extra margin, so the flag
     * and the chosen layout always agree.
     */
    public SecondAllPosterListAdapter(List<SecondFloorDetailBean> datas, boolean isShowGrid) {
        super(
                isShowGrid ? R.layout.item_second_all_poster_grid :
                        R.layout.item_second_all_poster,
                datas);
        this.isShowGrid = isShowGrid;
    }


    /**
     * Counts only the data rows, so anything the base adapter might add, such as headers or an
     * empty view, is left out.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondFloorDetailBean item) {
        View cardView = holder.getView(R.id.cardView_second);
        ImageView imageView = holder.getView(R.id.imageView);
        if (isShowGrid) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();

            // In grid mode positions 0 to 2 get a 15-pixel top margin. Later positions are reset
            // to 0 because a recycled card may still carry an earlier row's margin.
            if (holder.getPosition() < 3) {
                layoutParams.topMargin = 15;
            } else {
                layoutParams.topMargin = 0;
            }
            cardView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();

            // In list mode only position 0 gets a 30-pixel top margin.
            if (holder.getPosition() < 1) {
                layoutParams.topMargin = 30;
            } else {
                layoutParams.topMargin = 0;
            }
            cardView.setLayoutParams(layoutParams);
        }

        Glide.with(mContext).load(item.getImage_url()).placeholder(R.mipmap.defult_big).into(imageView);
    }


    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * A non-null bundle gets a "source" value of true before it is attached, which changes the
     * caller's bundle. If no current activity is tracked, nothing is started.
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
            activity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    public void clickLogUuid(String uuid) {
        // The request is subscribed and observed on IO threads, and the success callback is empty,
        // so to the caller this call is fire-and-forget.
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .clickLog("app", ""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String message) {

                    }
                });
    }

    private void clickLogUuidOther(String uuid) {
        // Follows the same pattern as clickLogUuid through clickLogOther with an extra argument; a
        // null uuid is sent as the text "null".
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .clickLogOther("app", ""+uuid,"3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String message) {

                    }
                });
    }
}
