/*
 * Binds each poll question to a row whose nested list shows its options through VoteNewItemAdaper,
 * and turns taps on those options into checked-state changes on the option beans. A tap first
 * needs the "islogined" preference to be true, or the login screen opens instead. An optional
 * OnPreVoteClick hook can then veto it. For a question not yet voted, a select_num above 1 lets up
 * to that many options be checked, while any other value keeps at most one checked by moving the
 * check. The child adapter draws from the same beans, so setting isChecked and notifying that
 * position is what makes a selection visible.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.OptionListBean;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class VoteListNewAdaper extends BaseQuickAdapter<VoteListBean, BaseViewHolder> {
    /**
     * Optional veto hook, consulted after the login check and before any selection change; when it
     * is null, every logged-in tap goes on to the selection logic.
     */
    private OnPreVoteClick onPreVoteClick;

    public VoteListNewAdaper(int layoutResId, List<VoteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_qtitle);
        RecyclerView recyclerView = helper.getView(R.id.rv_option_list);
        // A new manager is needed on each bind because RecyclerView rejects a layout manager that
        // is already attached to another RecyclerView, and rows are recycled.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        tvTitle.setText("" + item.getQ_title());
        // The value is parsed through string concatenation, so a null select_num becomes "null"
        // and throws NumberFormatException; for example "3" gives 3, which allows three checked
        // options.
        final int selectnum = Integer.parseInt("" + item.getSelect_num());
        if (selectnum > 1) {
            tvTitle.setText("" + item.getQ_title());
        } else {
            tvTitle.setText("" + item.getQ_title());
        }
        // Recycled rows keep their decorations, so the count check stops another 10dp white
        // divider from being stacked on every rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(App.getAppContext()).colorResId
                    (R
                            .color
                            .white).size(DensityUtils.dip2px
                    (App.getAppContext(), 10)).build());
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(App.getAppContext()).colorResId(R
                    .color
                    .white).size(DensityUtils.dip2px
                    (App.getAppContext(), 10)).build());
        }
        // The child gets this question's own option list, so the checked flags written through
        // mData below are the ones it draws; has_image and person_num must be numeric strings
        // because the child parses them.
        VoteNewItemAdaper voteItemAdaper =
                new VoteNewItemAdaper(R.layout.item_vote_child_newtype, item.getOption_list(), selectnum,
                        item.getHas_image(), item.getPerson_num(), item.isVoted());
        recyclerView.setAdapter(voteItemAdaper);
        recyclerView.setLayoutManager(layoutManager);
        voteItemAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Until the shared-preference flag is true, a tap only opens the password login
                // screen and leaves every option unchanged.
                if (!SPUtils.getBoolean("islogined", false)) {//去登录
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                // A registered hook that returns false cancels the tap before any bean is touched.
                if (null != onPreVoteClick && !onPreVoteClick.onPreClick()) return;
                // Once the question is voted, taps change nothing and the child shows results
                // instead.
                if (!item.isVoted()) {
                    if (selectnum > 1) {//多选
                        // Unchecking is always allowed and never counts against the limit.
                        if (mData.get(helper.getAdapterPosition()).getOption_list().get(position).isChecked()) {//当前选中
                            //1.将选中状态置为false
                            mData.get(helper.getAdapterPosition()).getOption_list().get(position).setChecked(false);
                            adapter.notifyItemChanged(position);
                            return;
                        } else {
                            //2.先判断当前是否已经超过规定的选中数量
                            int selectedCount = 0;//所选择的数量
                            // Counts the options checked right now. For example, with select_num 3
                            // and two checked, the count is 2 < 3, so the tap checks a third; a
                            // fourth tap sees 3 and only shows the toast.
                            for (int i = 0; i < mData.get(helper.getAdapterPosition()).getOption_list().size(); i++) {
                                if (mData.get(helper.getAdapterPosition()).getOption_list().get(i).isChecked()) {//当
                                    // 前选中
                                    selectedCount++;
                                }

                            }
                            if (selectedCount < selectnum) {
                                //3.1选中项未超过指定的，设置为选中状态
                                mData.get(helper.getAdapterPosition()).getOption_list().get(position).setChecked(true);

                                //3.2对该项进行刷新
                                adapter.notifyItemChanged(position);
                            } else {
                                //3.3超出选择项，进行提示
                                ToastUtils.showToast("当前可投票项已满！");

                            }

                        }
                        //单选
                    } else {
                        //1.获取当前之前已选中的项
                        int selectedPosition = -1;
                        // Scans the whole list and keeps the last checked index; in this mode at
                        // most one option is checked, so that is the current choice.
                        for (int i = 0; i < mData.get(helper.getAdapterPosition()).getOption_list().size(); i++) {
                            if (mData.get(helper.getAdapterPosition()).getOption_list().get(i).isChecked()) {//当前选中
                                selectedPosition = i;
                            }
                        }
                        // If the tapped option is already the checked one, it is unchecked and
                        // then rechecked at the same index, so a single-choice selection cannot be
                        // cleared by tapping it.
                        if (selectedPosition != -1) {//存在选中项
                            //2.1将之前选中的项状态置为false
                            mData.get(helper.getAdapterPosition()).getOption_list().get(selectedPosition).setChecked(false);
                            adapter.notifyItemChanged(selectedPosition);
                            //2.2将当前点击的项置为选中状态
                            mData.get(helper.getAdapterPosition()).getOption_list().get(position).setChecked(true);
                            adapter.notifyItemChanged(position);
                        } else {//无已选项
                            //2.3将当前点击的项置为选中状态
                            mData.get(helper.getAdapterPosition()).getOption_list().get(position).setChecked(true);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    public void setOnPreVoteClick(OnPreVoteClick onPreVoteClick) {
        this.onPreVoteClick = onPreVoteClick;
    }

    /**
     * Starts the activity with no extras.
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Extras are added only for a non-null bundle, and the forward enter and exit animations
     * replace the default transition only when mContext is an Activity.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim
                    .pritalor_activity_forward_exit);
        }
    }


    /**
     * Returning false from onPreClick blocks the selection change for that tap; it is asked only
     * for logged-in users.
     */
    public interface OnPreVoteClick {
        boolean onPreClick();
    }
}
