package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.OptionListBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The older vote style, where each question is voted on by itself: a row shows the question, its
 * options to tick (at most select_num of them, one when select_num is 1 or less) and its own vote
 * button, which sends that question's ticks at once. Once the question is voted or the vote is
 * over (fininshed), the row shows each option's votes and share instead, with the user's own
 * choices ticked.
 */
public class VoteListAdaper extends BaseQuickAdapter<VoteListBean, BaseViewHolder> {
    private OnPreVoteClick onPreVoteClick;

    public VoteListAdaper(int layoutResId, List<VoteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_qtitle);
        RecyclerView recyclerView = helper.getView(R.id.rv_option_list);
        TextView tvSubmit = helper.getView(R.id.tv_vote_submit);

        tvTitle.setText("" + item.getQ_title());
        // select_num arrives as text; a non-numeric value throws while binding.
        final int selectnum = Integer.parseInt("" + item.getSelect_num());
        // The server marks the options this user voted for (is_ballot "1") when the page opens again.
        final boolean showResult = item.isVoted() || item.isFininshed() || votedBefore(item.getOption_list());

        // A fresh option adapter per bind, so it always works on this row's question.
        final VoteOptionAdaper optionAdaper = new VoteOptionAdaper(item, showResult);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(optionAdaper);
        recyclerView.setNestedScrollingEnabled(false);
        optionAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (showResult || !canVote()) {
                    return;
                }
                List<OptionListBean> options = item.getOption_list();
                OptionListBean option = options.get(position);
                if (selectnum > 1) {
                    // Multiple choice: a tick is removed freely, and added only below the limit.
                    if (option.isChecked()) {
                        option.setChecked(false);
                    } else if (countChecked(options) < selectnum) {
                        option.setChecked(true);
                    } else {
                        ToastUtils.showToast("当前可投票项已满！");
                        return;
                    }
                } else {
                    // Single choice: the tapped option replaces any earlier tick.
                    for (OptionListBean other : options) {
                        other.setChecked(other == option);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        if (showResult) {
            tvSubmit.setVisibility(View.GONE);
            tvSubmit.setOnClickListener(null);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canVote()) {
                        return;
                    }
                    submit(item, helper.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Login and the host's pre-vote hook both have to let a tap through. Without a login the tap
     * opens the password login screen instead.
     */
    private boolean canVote() {
        if (!SPUtils.getBoolean("islogined", false)) {
            readyGo(PwdLoginActivity.class);
            return false;
        }
        return null == onPreVoteClick || onPreVoteClick.onPreClick();
    }

    private static boolean votedBefore(List<OptionListBean> options) {
        for (OptionListBean option : options) {
            if ("1".equals(option.getIs_ballot())) {
                return true;
            }
        }
        return false;
    }

    private static int countChecked(List<OptionListBean> options) {
        int count = 0;
        for (OptionListBean option : options) {
            if (option.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sends this question's ticked options, in the form the ballot call takes for the whole
     * article: [{"qid":"5","ids":"11,12"}]. On success the ticked options count one more vote
     * each, the question one more voter, and the row turns to its results.
     */
    private void submit(final VoteListBean item, final int position) {
        final List<OptionListBean> options = item.getOption_list();
        StringBuilder ids = new StringBuilder();
        for (OptionListBean option : options) {
            if (option.isChecked()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(option.getId());
            }
        }
        if (ids.length() == 0) {
            ToastUtils.showToast(mContext.getString(R.string.adapters_vote_choose_first));
            return;
        }
        JsonObject question = new JsonObject();
        question.addProperty("qid", "" + item.getQ_id());
        question.addProperty("ids", ids.toString());
        JsonArray ballot = new JsonArray();
        ballot.add(question);

        HttpManager.getInstance().createReq(ApiStore.class)
                .ballot(ballot.toString())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked by the screen, so leaving it drops a pending vote.
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        for (OptionListBean option : options) {
                            if (option.isChecked()) {
                                option.setIs_ballot("1");
                                option.setTotal_ballot_num("" + (Integer.parseInt(option.getTotal_ballot_num()) + 1));
                            }
                        }
                        item.setPerson_num("" + (Integer.parseInt(item.getPerson_num()) + 1));
                        item.setVoted(true);
                        notifyItemChanged(position);
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showToast("" + e.getMsg());
                    }
                });
    }

    public void setOnPreVoteClick(OnPreVoteClick onPreVoteClick) {
        this.onPreVoteClick = onPreVoteClick;
    }

    protected void readyGo(Class<?> clazz) {
        Intent intent = new Intent(mContext, clazz);
        mContext.startActivity(intent);
        // The transition override needs an Activity; from any other Context the screen opens with
        // the default animation.
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim
                    .pritalor_activity_forward_exit);
        }
    }

    /**
     * Return false from onPreClick to cancel a vote tap.
     */
    public interface OnPreVoteClick {
        boolean onPreClick();
    }

    /**
     * The options of one question. Before the vote each shows a tick for the user's current
     * choice; afterwards the tick marks what the user voted for (is_ballot "1") and the text beside
     * it gives the option's votes and its share of the voters, e.g. "30票 25%" for 30 of 120.
     */
    private static class VoteOptionAdaper extends BaseQuickAdapter<OptionListBean, BaseViewHolder> {
        private final boolean showResult;
        private final int personNum;

        VoteOptionAdaper(VoteListBean question, boolean showResult) {
            super(R.layout.item_vote_option, question.getOption_list());
            this.showResult = showResult;
            this.personNum = showResult ? Integer.parseInt(question.getPerson_num()) : 0;
        }

        @Override
        protected void convert(BaseViewHolder helper, OptionListBean item) {
            CheckedTextView ctvOption = helper.getView(R.id.ctv_vote_option);
            TextView tvResult = helper.getView(R.id.tv_vote_option_result);
            ctvOption.setText("" + item.getTitle());
            if (showResult) {
                boolean mine = "1".equals(item.getIs_ballot());
                ctvOption.setChecked(mine);
                int votes = Integer.parseInt(item.getTotal_ballot_num());
                int percent = personNum == 0 ? 0 : Math.round(votes * 100f / personNum);
                tvResult.setVisibility(View.VISIBLE);
                tvResult.setText(mContext.getString(R.string.adapters_vote_result, "" + votes, percent));
                tvResult.setTextColor(ContextCompat.getColor(mContext,
                        mine ? R.color.color_themecolor : R.color.color_999999));
            } else {
                ctvOption.setChecked(item.isChecked());
                tvResult.setVisibility(View.GONE);
            }
        }
    }
}
