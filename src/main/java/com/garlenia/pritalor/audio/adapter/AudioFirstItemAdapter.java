/*
 * Binds the nested article rows of one audio column, showing each article's title and a play icon.
 * The icon's look shows whether the article is playing, was clicked, or neither. getItemCount
 * always caps the data rows at LOADMORE_NUM. The clicked flag read here is set by
 * AudioFirstAdapter's click handler before it refreshes this adapter.
 */
package com.garlenia.pritalor.audio.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.bean.AudioFirstArticleListBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.widget.BaseTextView;

import java.util.List;

public class AudioFirstItemAdapter extends BaseMultiItemQuickAdapter<AudioFirstArticleListBean, BaseViewHolder> {
    private Context mContext;
    public static final int LOADMORE_NUM = 5;

    public static final int TYPE_LEVEL_0 = 0;
    /**
     * iv_play and tv_title are reassigned on every bind, so afterwards they point only at the last
     * bound row's views.
     */
    private ImageView iv_play;
    private BaseTextView tv_title;


    public AudioFirstItemAdapter(Context context,List<AudioFirstArticleListBean> data) {
        super(data);
        mContext = context;
        initItemType();
    }


    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            int count = 1;
            if (getHeaderLayoutCount() != 0) {
                count++;
            }
            if (getFooterLayoutCount() != 0) {
                count++;
            }
            return count;
        } else {
            // There is no collapse flag here: 8 articles with no header, footer or load-more view
            // show 5 rows.
            if (mData.size() >= LOADMORE_NUM) {
                return getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount() + getLoadMoreViewCount();
            }
            return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
        }
    }

    public void initItemType() {
        addItemType(TYPE_LEVEL_0, R.layout.item_audio_first_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFirstArticleListBean item) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_LEVEL_0:
                iv_play = holder.getView(R.id.iv_play);
                tv_title = holder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());
                // Playing takes priority over clicked: a playing article gets the highlight color
                // and animated GIF whatever its click flag is. Otherwise clicked articles get the
                // grey icon and translucent text.
                if (item.getPlaying()) {
                    tv_title.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.D33836));
                    Glide.with(mContext).asGif().load(R.drawable.audio_playing).into(iv_play);
                } else {
                    if (item.isClick()) {
                        iv_play.setImageResource(R.mipmap.icon_audio_play_grey);
                        tv_title.setTextColor(mContext.getResources().getColor(R.color.translucent_80));
                    } else {
                        iv_play.setImageResource(R.mipmap.icon_audio_play);
                        tv_title.setTextColor(mContext.getResources().getColor(R.color.black_111111));
                    }
                }

                break;
        }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
