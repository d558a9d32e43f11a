/*
 * Binds a volunteer team card: a title, a cover image with a default placeholder, a team size
 * label, and a join button whose text and colours follow the user's application status.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.VolunteerteamBean;
import com.gcssloop.rclayout.widget.RCImageView;

import java.util.List;

public class VolunteerteamListAdapter extends BaseQuickAdapter<VolunteerteamBean, BaseViewHolder> {
    public VolunteerteamListAdapter(int layoutResId, @Nullable List<VolunteerteamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VolunteerteamBean bean) {
        TextView tv_newstitle = (TextView) holder.getView(R.id.tv_newstitle);
        RCImageView iv_newheadimage = (RCImageView) holder.getView(R.id.iv_newheadimage);
        tv_newstitle.setText(bean.getTitle());
        GlideImageLoader.loadImage(mContext,bean.getCover(), iv_newheadimage,new RequestOptions().placeholder(R.mipmap.defult_small));
        // Example: a team_num of 8 gives "队伍规模：8人".
        holder.setText(R.id.tv_limit_num,"队伍规模："+bean.getTeam_num()+"人");
        //申请状态 0:未申请 1:审核中 2:队伍成员
        TextView tv_join = holder.getView(R.id.tv_join);
        // Statuses are compared as strings, so a null status matches no branch. Any status outside
        // 0, 1 and 2 leaves the button's text, background and colour as the row last showed them.
        if ("0".equals(bean.getUser_status())){
            tv_join.setText("申请加入");
            tv_join.setBackgroundResource(R.drawable.bg_ce262b_round);
            tv_join.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
        }else if ("1".equals(bean.getUser_status())){
            tv_join.setText("审核中");
            tv_join.setBackgroundResource(R.drawable.bg_cfa360_round);
            tv_join.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
        }else if ("2".equals(bean.getUser_status())){
            tv_join.setText("队伍成员");
            tv_join.setBackgroundResource(R.drawable.bg_78c868_round);
            tv_join.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
        }
    }
}
