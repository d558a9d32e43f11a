/*
 * Binds each row to a group of three audio news items, showing their titles and a static audio
 * icon. The icon of whichever item matches the current audio uuid is then replaced by an animated
 * playing GIF. Taps on the three sub-layouts are registered as child clicks, so the adapter's
 * item-child-click listener decides what happens. The media controller's player type is switched
 * while the current uuid is read and restored afterwards.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class HomeNewsAudioGroupListAdapter extends BaseQuickAdapter<List<NewsListInfoRowBean>, BaseViewHolder> {

     public static final int TYPE_NORMAL = 1;
     public static final int TYPE_VIDEO = 2;
     public static final int TYPE_AUDIO = 3;

    /**
     * Must be a MainActivity, because convert casts it to read the current audio uuid.
     */
    public Context context;

    public HomeNewsAudioGroupListAdapter( Context context, List<List<NewsListInfoRowBean>> data) {
        super(R.layout.item_audio_group_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<NewsListInfoRowBean> item) {

        List<NewsListInfoRowBean> data = item;

        ImageView ivAudioIcon1=helper.getView(R.id.ivAudioIcon1);
        BaseTextView tvAudioTitle1=helper.getView(R.id.tvAudioTitle1);

        ImageView ivAudioIcon2=helper.getView(R.id.ivAudioIcon2);
        BaseTextView tvAudioTitle2=helper.getView(R.id.tvAudioTitle2);

        ImageView ivAudioIcon3=helper.getView(R.id.ivAudioIcon3);
        BaseTextView tvAudioTitle3=helper.getView(R.id.tvAudioTitle3);
        LinearLayout llayout1=helper.getView(R.id.ll_audio_group1);
        LinearLayout llayout2=helper.getView(R.id.ll_audio_group2);
        LinearLayout llayout3=helper.getView(R.id.ll_audio_group3);

        // These ids are reported to the item-child-click listener set on this adapter; the adapter
        // itself does nothing on tap.
        helper.addOnClickListener(R.id.ll_audio_group1);
        helper.addOnClickListener(R.id.ll_audio_group2);
        helper.addOnClickListener(R.id.ll_audio_group3);

        if(!App.isCareMode) {
            tvAudioTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tvAudioTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tvAudioTitle3.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }else{
            tvAudioTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
            tvAudioTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
            tvAudioTitle3.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
        }

        // Each group must hold at least three rows, or get throws IndexOutOfBoundsException; rows
        // after the third are not shown.
        tvAudioTitle1.setText(data.get(0).getTitle());
        tvAudioTitle2.setText(data.get(1).getTitle());
        tvAudioTitle3.setText(data.get(2).getTitle());

        // All three icons are first reset to the static image, so a recycled row never keeps a GIF
        // from an earlier bind; the loop below overrides only the matching one.
        Glide.with(mContext).asBitmap().
                load(R.mipmap.flow_audio_icon).
                into(ivAudioIcon1);
        Glide.with(mContext).asBitmap().
                load(R.mipmap.flow_audio_icon).
                into(ivAudioIcon2);
        Glide.with(mContext).asBitmap().
                load(R.mipmap.flow_audio_icon).
                into(ivAudioIcon3);

        // Temporarily switch to the audio player type to read its state, then restore
        int type = NewsMediaController.getInstance().getPlayerType();
        NewsMediaController.getInstance().setPlayerType(2);
        // The cast throws ClassCastException if the context is not a MainActivity.
        String currentAudioUUid = ((MainActivity)context).getCurrentAudioUUid();
        // Every uuid must be non-null, or equals throws NullPointerException. Example: if the
        // current uuid matches the second row, i is 1 and ivAudioIcon2 gets the GIF. A match past
        // index 2 has no view and changes nothing.
        for (int i = 0;i<data.size();i++){

            if(data.get(i).getUuid().equals(currentAudioUUid)){
                // Only the uuid match and the player type decide the GIF here; whether audio is
                // actually playing is not checked.
                if(NewsMediaController.getInstance().getPlayerType() == 2) {
                    if(i==0){
                        Glide.with(mContext).asGif().
                                load(R.drawable.audio_playing).
                                into(ivAudioIcon1);
                    }else if(i==1){
                        Glide.with(mContext).asGif().
                                load(R.drawable.audio_playing).
                                into(ivAudioIcon2);
                    }else if(i==2){
                        Glide.with(mContext).asGif().
                                load(R.drawable.audio_playing).
                                into(ivAudioIcon3);
                    }
                }
            }
        }
        // The type saved before the switch is put back, so the controller ends in the state it had
        // before this bind.
        NewsMediaController.getInstance().setPlayerType(type);
    }

}
