/*
 * Binds one audio news item per row. It sets the title size for care mode and chooses the icon.
 * The icon is an animated GIF only when the item's uuid is the current audio and the controller
 * reports playing under the audio player type; otherwise it is the static icon. The current uuid
 * comes from the static MainActivity.mainActivity reference, and the controller's player type is
 * switched while reading and restored afterwards.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.widget.BaseTextView;

import java.util.List;

public class HomeNewsAudioListAdapter extends BaseQuickAdapter<NewsListInfoRowBean, BaseViewHolder> {

     public static final int TYPE_NORMAL = 1;
     public static final int TYPE_VIDEO = 2;
     public static final int TYPE_AUDIO = 3;

    public Context context;

    public HomeNewsAudioListAdapter( Context context, List<NewsListInfoRowBean> data) {
        super(R.layout.item_newslist_audio_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListInfoRowBean item) {
        NewsListInfoRowBean data = item;
        ImageView ivAudioIcon=helper.getView(R.id.ivAudioIcon);
        BaseTextView tvAudioTitle=helper.getView(R.id.tvAudioTitle);

        if(!App.isCareMode) {
            tvAudioTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }else{
            tvAudioTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
        }

        tvAudioTitle.setText(data.getTitle());

        // Temporarily switch to the audio player type to read its state, then restore
        int type = NewsMediaController.getInstance().getPlayerType();
        NewsMediaController.getInstance().setPlayerType(2);
        // The running home holds the current audio, whichever screen shows this list.
        String currentAudioUUid = MainActivity.mainActivity.getCurrentAudioUUid();

        // getUuid must be non-null, or equals throws NullPointerException. Example: a matching
        // item whose playback is paused fails isPlaying and gets the static icon.
        if(data.getUuid().equals(currentAudioUUid)){
            if(NewsMediaController.getInstance().getPlayerType() == 2
                    && NewsMediaController.getInstance().isPlaying()
            ) {
                Glide.with(mContext).asGif().
                        load(R.drawable.audio_playing).
                        into(ivAudioIcon);
            }else {
                Glide.with(mContext).asBitmap().
                        load(R.mipmap.flow_audio_icon).
                        into(ivAudioIcon);
            }
        }else {
            // Every branch sets an icon, so a recycled view never keeps the previous row's GIF.
            Glide.with(mContext).asBitmap().
                    load(R.mipmap.flow_audio_icon).
                    into(ivAudioIcon);
        }

        // The saved type is restored, so binding a row leaves the controller's player type
        // unchanged.
        NewsMediaController.getInstance().setPlayerType(type);
    }

}
