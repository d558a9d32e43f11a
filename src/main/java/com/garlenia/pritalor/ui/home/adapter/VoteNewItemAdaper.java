/*
 * Draws one poll option row in either a selectable state or a results state. The option style,
 * participant count, selection mode and voted flag are fixed in the constructor for the whole
 * list, which is why the parent builds a new instance on each bind. Before voting, the row shows a
 * check icon chosen from the bean's isChecked flag, which the parent's click handler sets. After
 * voting, it hides the icon and shows the option's ballot count against personNum as a bar and a
 * percentage.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.OptionListBean;
import com.garlenia.pritalor.utils.NumberUtils;
import com.garlenia.pritalor.utils.OssImageUtils;

import java.util.List;

public class VoteNewItemAdaper extends BaseQuickAdapter<OptionListBean, BaseViewHolder> {
    /**
     * Parsed from the has_image string, it selects the row style in the switch at the end of
     * convert.
     */
    private int mItemType;
    private int selectnum;
    /**
     * Participant count, used both as the progress bar maximum and as the second argument to the
     * percentage calculation.
     */
    private int personNum;
    private boolean isHadVoted;

    /**
     * Both string arguments go through Integer.parseInt, so null or non-numeric input makes the
     * constructor throw NumberFormatException.
     */
    public VoteNewItemAdaper(int layoutResId, List<OptionListBean> data, int selectnum, String itemType, String
            personNum, boolean isHadVoted) {
        super(layoutResId, data);
        this.selectnum=selectnum;
        this.mItemType = Integer.parseInt(itemType);
        this.personNum = Integer.parseInt(personNum);
        this.isHadVoted = isHadVoted;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivImg = helper.getView(R.id.iv_img);
        ProgressBar progressBar = helper.getView(R.id.pb_progressbar);
        TextView tvProgress = helper.getView(R.id.tv_progressbar);
        TextView tvVote = helper.getView(R.id.cb_voted);
        RelativeLayout rlContent = helper.getView(R.id.rl_content);

        //多选
        if (selectnum > 1) {
            if (item.isChecked()) {//选中
                tvVote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_duoxuan_highlight, 0);
            } else {
                tvVote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_duoxuan_normal, 0);
            }
        }else {//单选
            if (item.isChecked()) {//选中
                tvVote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_danxuan_highlight, 0);
            } else {
                tvVote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_danxuan_normal, 0);
            }
        }

        // Each branch sets the visibility of the icon, the bar and the percentage text, so a
        // recycled row never keeps views from the other state.
        if (!isHadVoted) {
            tvVote.setVisibility(View.VISIBLE);
            rlContent.setBackgroundColor(ContextCompat.getColor(App.getAppContext(), R.color.color_edf0f8));
            progressBar.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
        } else {
            tvVote.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);
            // The ballot count must be a numeric string. For example, 30 ballots with personNum
            // 120 draw a bar at 30 of 120, and the text is whatever NumberUtils.getProcess returns
            // for those numbers, followed by "%".
            int total_ballot_num = Integer.parseInt(item.getTotal_ballot_num());
            tvProgress.setText(NumberUtils.getProcess(total_ballot_num, personNum) + "%");
            progressBar.setMax(personNum);
            // When is_ballot is "1", the count is primary progress on one background color. Any
            // other value shows it as secondary progress, with primary at 0 and another
            // background, so only the bar layer and the tint differ.
            if ("1".equals(item.getIs_ballot())) {
                progressBar.setProgress(total_ballot_num);
                progressBar.setSecondaryProgress(0);
                rlContent.setBackgroundColor(ContextCompat.getColor(App.getAppContext(), R.color.color_fff8f9));
            } else {
                progressBar.setProgress(0);
                progressBar.setSecondaryProgress(total_ballot_num);
                rlContent.setBackgroundColor(ContextCompat.getColor(App.getAppContext(), R.color.color_f9fbff));
            }
        }
        tvName.setText("" + item.getTitle());
        //选项样式 1 纯文字 2 带图片 3 带副标题
        switch (mItemType) {
            case 1:
                tvTitle.setVisibility(View.GONE);
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3535));
                tvName.setMaxLines(1);
                break;
            case 2:
                tvName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3535));
                tvTitle.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                // The bean's image is concatenated first, so a null image reaches OssImageUtils as
                // "null"; the image loads only in style 2.
                GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle160160("" + item.getImage()), ivImg);
                tvName.setMaxLines(2);
                break;
            case 3:
                tvTitle.setText("" + item.getSub_title());
                ivImg.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_929292));
                tvName.setMaxLines(1);
                break;
            default:
                tvTitle.setVisibility(View.GONE);
                ivImg.setVisibility(View.GONE);
                tvName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3535));
                tvName.setMaxLines(1);
                break;
        }
    }
}
