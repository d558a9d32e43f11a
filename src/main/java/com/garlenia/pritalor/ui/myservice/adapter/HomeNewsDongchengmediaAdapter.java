/*
 * Binds each DongchengmediaBean to a row showing its name, a circular head image loaded through
 * GlideImageLoader, and an icon whose visibility depends on the iswoyaobanshi flag and the row's
 * position.
 */
package com.garlenia.pritalor.ui.myservice.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.DongchengmediaBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeNewsDongchengmediaAdapter extends BaseQuickAdapter<DongchengmediaBean, BaseViewHolder> {

    boolean  iswoyaobanshi=false;

    public HomeNewsDongchengmediaAdapter(List<DongchengmediaBean> data,boolean iswoyaobanshi) {
        // The layout is picked once from App.isCareMode when the adapter is built, so a later
        // change to that flag needs a new adapter.
        super(App.isCareMode? R.layout.item_newslist_dongchengitem_care:R.layout.item_newslist_dongchengitem, data);
        this.iswoyaobanshi = iswoyaobanshi;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DongchengmediaBean item) {
        CircleImageView headimage = helper.getView(R.id.circle_image_header);
        TextView medianame = helper.getView(R.id.tv_mediatype);
        View weiboicon = helper.getView(R.id.iv_weibo);
        helper.getView(R.id.iv_right);
        if (iswoyaobanshi){
            // With the flag set, rows at adapter position 12 and after show the icon. Positions 0
            // to 11 hide it with INVISIBLE, which keeps its space in the row.
            if (helper.getAdapterPosition()>11){
                weiboicon.setVisibility(View.VISIBLE);
            }else {
                weiboicon.setVisibility(View.INVISIBLE);
            }
        }else {
            weiboicon.setVisibility(View.VISIBLE);
        }

        medianame.setText(""+item.getName());
        GlideImageLoader.loadImage(mContext,item.getHeadimager(),headimage,true);
    }
}
