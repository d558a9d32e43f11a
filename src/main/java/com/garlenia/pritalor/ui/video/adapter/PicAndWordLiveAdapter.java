/*
 * Binds one post of an image-text live stream: avatar, name (falling back to 主持人), time,
 * expandable description, pinned and source markers, plus a nested image grid. Each bind sets the
 * inner RecyclerView's layout from the image count. It then creates a fresh ImageListAdapter with
 * a matching scale, whose clicks open PicturePreviewActivity with every image URL of the post and
 * the tapped index.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.ImageListBean;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.ui.home.activity.PicturePreviewActivity;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 互动图文直播adapter
 */
public class PicAndWordLiveAdapter extends BaseQuickAdapter<PicAndWordLiveBean, BaseViewHolder> {


    public PicAndWordLiveAdapter(List<PicAndWordLiveBean> data) {
        super(R.layout.item_picandwordlive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PicAndWordLiveBean item) {
        RecyclerView rvImglist = helper.getView(R.id.rv_imglist);
        CircleImageView ivHeader = helper.getView(R.id.iv_comment_header);
        ImageView iv_dotop = helper.getView(R.id.iv_dotop);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_weiboicon = helper.getView(R.id.iv_weibo_icon);
        ExpandableTextView tvContent = helper.getView(R.id.expand_text_view);
        // A null or empty description becomes an empty string, so a recycled row never shows the
        // previous post's text.
        tvContent.setText(TextUtils.isEmpty(item.getDesc())?"":item.getDesc());

        // Time is formatted only when present; otherwise the field is cleared.
        tv_time.setText(!TextUtils.isEmpty(item.getAdd_time()) ? TimeUtil.formatDateHM(item.getAdd_time()) : "");

        tv_name.setText(TextUtils.isEmpty(item.getUser_name()) ? "主持人" : item.getUser_name());


        String isSilent = SPUtils.getString("is_new_Skin", "default");
        if ("silent".equals(isSilent)) {
            BlackWhiteTransformation blackWhite = new BlackWhiteTransformation();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.defult_big)
                    .transform(blackWhite);
            Glide.with(mContext).load(item.getHead_image()).apply(options).into(ivHeader);
        } else {
            Glide.with(mContext).load(item.getHead_image()).into(ivHeader);
        }
        // The inner grid takes no focus and no nested scrolling, leaving scrolling to the outer
        // list.
        rvImglist.setFocusable(false);
        rvImglist.setNestedScrollingEnabled(false);
        if ("3".equals(item.getData_from())) {
            iv_weiboicon.setVisibility(View.VISIBLE);
        } else {
            iv_weiboicon.setVisibility(View.GONE);
        }

        // Unpinned rows use INVISIBLE rather than GONE, so the marker's space stays reserved and
        // the layout does not shift.
        if ("1".equals(item.getIs_top())) {
            iv_dotop.setVisibility(View.VISIBLE);
        } else {
            iv_dotop.setVisibility(View.INVISIBLE);
        }
        // Scale 1 stays for multi-image and empty posts; only a single image drops it to 0.66.
        float mScale = 1;
        if (item.getImage_list() != null && item.getImage_list().size() != 0) {
            rvImglist.setVisibility(View.VISIBLE);
            if (item.getImage_list().size() == 1) {
                /**
                 * 为1张大图展示
                 */
                mScale = 0.66f;
                // A recycled row may still carry the spacing decoration from a multi-image post;
                // all are removed so the lone image has no grid gaps.
                while (rvImglist.getItemDecorationCount() > 0) {
                    rvImglist.removeItemDecorationAt(0);
                }
                rvImglist.setLayoutManager(new GridLayoutManager(mContext, 1));

            } else {
                int spanCount = 3; // 3 columns
                int spacing = DensityUtils.dip2px(App.getAppContext(), 5);// 5dp
                boolean includeEdge = false;
                // Added only when none exists, so rebinding the same holder does not stack
                // decorations and widen the gaps each time.
                if (rvImglist.getItemDecorationCount() == 0) {
                    rvImglist.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
                }
                rvImglist.setLayoutManager(new GridLayoutManager(mContext, 3));


            }
        } else {
            rvImglist.setVisibility(View.GONE);
        }


        // A new adapter on each bind replaces whatever the recycled grid showed before.
        ImageListAdapter mImgadapter = new ImageListAdapter(item.getImage_list(), mScale);
        rvImglist.setAdapter(mImgadapter);
        mImgadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

                // URLs are rebuilt from the post's list at click time; with three images and a tap
                // on the second, the preview receives three URLs under "urls" and position 1.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < item.getImage_list().size(); i++) {
                    strings.add(item.getImage_list().get(i).getUrl());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("urls", strings);
                intent.putExtra("position", position);
                intent.setClass(mContext, PicturePreviewActivity.class);
                mContext.startActivity(intent);
            }
        });


    }


}
