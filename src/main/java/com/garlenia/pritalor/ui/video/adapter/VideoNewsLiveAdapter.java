/*
 * Binds live-stream cards, each with a cover image, a live or ended badge, and a title sized for
 * care mode, to one fixed layout. Taps on a card are passed to an optional OnItemClick callback
 * supplied by the caller.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.NewLVideoLiveBean;

import java.util.List;

public class VideoNewsLiveAdapter extends BaseQuickAdapter<NewLVideoLiveBean, BaseViewHolder> {

    public VideoNewsLiveAdapter(List<NewLVideoLiveBean> data) {
        super(R.layout.rv_new_video_top_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewLVideoLiveBean item) {
        ImageView mImage = helper.itemView.findViewById(R.id.image);
        ImageView mLeftTopImg = helper.itemView.findViewById(R.id.left_top_img);
        TextView mTv_title = helper.itemView.findViewById(R.id.tv_title);
        GlideImageLoader.loadImage(mContext,item.getCover(),mImage);
        // A live_state of 1 shows the on-air badge; any other value shows the ended badge.
        if(item.getLive_state() == 1){
            mLeftTopImg.setImageResource(R.mipmap.ic_zhibozhong);
        }else{
            mLeftTopImg.setImageResource(R.mipmap.ic_live_end);
        }
        // As in the other video lists, care mode switches the title from 16sp regular to 22sp
        // bold.
        if(!App.isCareMode){
            mTv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            mTv_title.setTypeface(Typeface.DEFAULT);
        }else{
            mTv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
            mTv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        mTv_title.setText(""+item.getName());
        RelativeLayout rl_parent = helper.itemView.findViewById(R.id.rl_parent);
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set with setOnItemClick.
                if(null != onItemClick){
                    onItemClick.itemOnClick(item);
                }
            }
        });

    }
    /**
     * Single listener for the whole adapter; setting a new one replaces the old one for every
     * card.
     */
    private OnItemClick onItemClick;
    public interface OnItemClick{
        void itemOnClick(NewLVideoLiveBean newLVideoLiveBean);
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
