/*
 * Binds a list of audio columns. Each row shows the column's name, description, last update time,
 * article count and cover, plus a nested vertical list of its articles built by
 * AudioFirstItemAdapter. Tapping a nested article marks it clicked, stores its uuid in
 * currentAudioUUid and refreshes the nested list. It then passes the parent column bean to the
 * registered OnAudioItemClickListener. getItemCount can cap the rows at LOADMORE_NUM when showall
 * is false.
 */
package com.garlenia.pritalor.audio.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.bean.AudioFirstBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.widget.CardImageView;

import java.util.List;

public class AudioFirstAdapter extends BaseMultiItemQuickAdapter<AudioFirstBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int LOADMORE_NUM = 5;
    /**
     * Collapse switch read by getItemCount; while it is true, which is its initial value, every
     * item is counted.
     */
    private boolean showall = true;
    private String currentAudioUUid;
    public OnAudioItemClickListener onAudioItemClickListener;
    /**
     * Fragment whose getContext() feeds image loading and the nested adapter; the nested layout
     * manager uses the application context instead.
     */
    private Fragment myContext;

    public AudioFirstAdapter(List<AudioFirstBean> data, Fragment context) {
        super(data);
        initItemType();
        myContext =context;
    }


    @Override
    public int getItemCount() {
        // With the empty view showing, the count is that view plus one slot each for a header and
        // a footer if present, e.g. a header and no footer gives 2.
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
            // Example: 8 items, showall false, one header and no footer or load-more view gives 1
            // + 5 = 6 rows; with exactly 5 items both branches give the same count.
            if(mData.size()>=LOADMORE_NUM && showall == false) {//折叠时只显示前 LOADMORE_NUM 条
                return getHeaderLayoutCount()+LOADMORE_NUM+getFooterLayoutCount()+getLoadMoreViewCount();
            }
            return getHeaderLayoutCount()+mData.size()+getFooterLayoutCount()+getLoadMoreViewCount();
        }
    }

    public void initItemType() {
        addItemType(TYPE_LEVEL_0, R.layout.item_audio_first);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFirstBean item) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_LEVEL_0:
                if (item == null) return;
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_desc = holder.getView(R.id.tv_desc);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_num = holder.getView(R.id.tv_num);
                CardImageView iv_cover = holder.getView(R.id.iv_cover);
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);

                tv_title.setText(item.getColumn_name());
                tv_desc.setText(item.getColumn_desc());
                // This fallback stays when the timestamp is empty or fails to parse, because the
                // catch below swallows the exception.
                String datatim = "暂未更新";
                try {
                    if (!TextUtils.isEmpty(item.getArticle_last_update_timestamp())) {
                        // The timestamp is in seconds and is turned into milliseconds as a long,
                        // so large values do not overflow int arithmetic.
                        datatim = "更新于 "+TimeUtil.getTimeDesc3(Long.valueOf(item.getArticle_last_update_timestamp())*1000);
                    }
                }catch (Exception e){

                }

                tv_time.setText(datatim);
                tv_num.setText(item.getArticle_num()+"篇");
                GlideImageLoader.loadImage(myContext.getContext(),item.getColimn_cover(),iv_cover.getImageView(),new RequestOptions().placeholder(R.mipmap.defult_small));

                AudioFirstItemAdapter adapter = new AudioFirstItemAdapter(myContext.getContext(), item.getArticle_list());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getAppContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);

                // The clicked flag is set and the nested adapter refreshed before the outer
                // listener runs. The listener is called without a null check, so
                // setOnAudioItemClickListener must run before any tap.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    currentAudioUUid = item.getArticle_list().get(position).getUuid();
                    item.getArticle_list().get(position).setClick(true);
                    adapter.notifyDataSetChanged();
                    onAudioItemClickListener.onAudioItemClick(adapter1,view,position,item);
                });

                item.getArticle_list();
                break;
        }

    }

    public void setOnAudioItemClickListener(OnAudioItemClickListener onNewsItemClickListener) {
        this.onAudioItemClickListener = onNewsItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    public interface OnAudioItemClickListener {
        void onAudioItemClick(BaseQuickAdapter adapter, View view, int position, AudioFirstBean audioFirstBean);
    }
}
