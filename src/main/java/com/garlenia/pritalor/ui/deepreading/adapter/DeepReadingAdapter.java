/*
 * Binds each DeepReadingBean to a grid cell: the item's image type picks a cover size and a scale
 * for sl_layout, a "silent" skin setting greys the cover, the title lines are joined, and the tag
 * shows only for type "2" items. convert runs on every bind and reads the skin setting from
 * SPUtils each time, so a changed setting shows on the next bind. The share icon opens
 * DeepReadingShareActivity with the bean and a shared-element transition on the cover. readyGo
 * starts an activity from the adapter's context with an optional bundle and centred animations.
 */
package com.garlenia.pritalor.ui.deepreading.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.widget.ScaleLayout;

import java.util.List;

public class DeepReadingAdapter extends BaseQuickAdapter<DeepReadingBean, BaseViewHolder> {

    /**
     * The row layout given here is inflated for every item and must contain iv_img, iv_share,
     * tv_name, tv_tagshow and sl_layout, which convert looks up by id.
     */
    public DeepReadingAdapter(int layoutResId, List<DeepReadingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeepReadingBean item) {

        final ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_share = helper.getView(R.id.iv_share);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_tagshow = helper.getView(R.id.tv_tagshow);

        // The skin key defaults to "default"; only the exact value "silent" turns on the silence
        // tag background, the grey cover and the cover placeholder.
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        if ("silent".equals(is_new_Skin)) {
            tv_tagshow.setBackgroundResource(R.mipmap.home_recommend2_silence);
        }
        // The tag shows only when type is exactly "2"; a null type hides it because the literal is
        // the receiver of equals.
        if ("2".equals(item.getType())) {
            tv_tagshow.setVisibility(View.VISIBLE);
        } else {
            tv_tagshow.setVisibility(View.GONE);
        }

        ScaleLayout sl_layout = helper.getView(R.id.sl_layout);
        // "1" and "2" pick wider cover sizes with larger scales, while "3" and any other value
        // share the 168 by 168 branch at scale 1. Switching on a String calls its hashCode, so a
        // null image type throws NullPointerException here.
        switch (item.getImage_type()){
            case "1":
                //301*168，缩放1.8
                if ("silent".equals(is_new_Skin)) {
                    // In silent mode the cover goes through a BlackWhiteTransformation and shows
                    // defult_big while loading; the normal branch sets no placeholder.
                    BlackWhiteTransformation transformation = new BlackWhiteTransformation();

                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.defult_big)
                            .transform(transformation);
                    Glide.with(mContext).load(OssImageUtils.imageHandle301168(item.getCover()))
                            .apply(options).into(iv_img);
                } else {
                    Glide.with(mContext).load(OssImageUtils.imageHandle301168(item.getCover()))
                            .into(iv_img);
                }


                sl_layout.setScale(1.8f);
                break;
            case "2":
                //238*168，缩放1.4
                if ("silent".equals(is_new_Skin)) {
                    BlackWhiteTransformation transformation = new BlackWhiteTransformation();

                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.defult_big)
                            .transform(transformation);
                    Glide.with(mContext).load(OssImageUtils.imageHandle238168(item.getCover()))
                            .apply(options).into(iv_img);
                } else {
                    Glide.with(mContext).load(OssImageUtils.imageHandle238168(item.getCover()))
                            .into(iv_img);
                }

                sl_layout.setScale(1.4f);
                break;
            case "3":
                //168*168，缩放1
                if ("silent".equals(is_new_Skin)) {
                    BlackWhiteTransformation transformation = new BlackWhiteTransformation();

                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.defult_big)
                            .transform(transformation);
                    Glide.with(mContext).load(OssImageUtils.imageHandle168168(item.getCover()))
                            .apply(options).into(iv_img);
                } else {
                    Glide.with(mContext).load(OssImageUtils.imageHandle168168(item.getCover()))
                            .into(iv_img);
                }

                sl_layout.setScale(1f);
                break;
            default:
                //168*168，缩放1
                if ("silent".equals(is_new_Skin)) {
                    BlackWhiteTransformation transformation = new BlackWhiteTransformation();

                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.defult_big)
                            .transform(transformation);
                    Glide.with(mContext).load(OssImageUtils.imageHandle168168(item.getCover()))
                            .apply(options).into(iv_img);
                } else {
                    Glide.with(mContext).load(OssImageUtils.imageHandle168168(item.getCover()))
                            .into(iv_img);
                }

                sl_layout.setScale(1f);
                break;
        }

        /**
         * 标题处理
         */
        if (item.getTitle() == null || item.getTitle().size() == 0){
            tv_name.setText("");
        }else {
            // Each non-empty entry is followed by a newline and the last newline is removed, so
            // ["A", "", "B"] shows as "A\nB"; a list holding only empty entries leaves sb empty
            // and shows an empty name.
            StringBuffer sb = new StringBuffer();
            for (int i=0;i<item.getTitle().size();i++){
                if (TextUtils.isEmpty(item.getTitle().get(i))){
                    continue;
                }
                sb.append(item.getTitle().get(i)).append("\n");
            }
            if (sb.length() > 0){
                tv_name.setText("" + sb.deleteCharAt(sb.length() - 1).toString());
            } else {
                tv_name.setText("");
            }
        }

        // A new listener is set on each bind and captures this row's item, so a recycled view
        // always shares the bean it currently shows.
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(iv_img.getContext(), DeepReadingShareActivity.class);
                intent.putExtra("mDeepReadingBean",item);
                // The cast requires iv_img's context to be an Activity. The name "sharedView" must
                // match the transition name the share screen gives its own view for the cover to
                // animate across.
                iv_img.getContext().startActivity(intent ,
                        ActivityOptions.makeSceneTransitionAnimation((Activity) iv_img.getContext(), iv_img,"sharedView").toBundle());
            }
        });
    }

    /**
     * Shorthand for starting clazz without extras.
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        // Extras are added only when bundle is non-null.
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        // The centre-in and centre-out animations apply only when mContext is a BaseActivity; any
        // other context keeps the default transition.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).overridePendingTransition(R.anim.anim_center_in,
                    R.anim.anim_center_out);
        }
    }
}
