package com.garlenia.pritalor.ui.hotwords.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.bean.FiveMinuteBean;
import com.garlenia.pritalor.model.bean.HotwordLookinfo;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.hotwords.activity.HotWordsDetailActivity;
import com.garlenia.pritalor.utils.OssImageUtils;

/**
 * One page of the hot-word reader: an article's title, time, cover and summary, with a link to the
 * full article. The last page also has a finish button, which counts one more reading for today
 * and lets HotWordsDetailActivity show its finished panel (two readings a day count as done).
 */
public class HotWordsDetailFragment extends BaseFragment {

    private static final String ARG_BEAN = "fiveMinuteBean";
    private static final String ARG_IS_LAST = "isLast";

    private FiveMinuteBean mBean;
    private boolean isLast;

    public static HotWordsDetailFragment newInstance(FiveMinuteBean bean, boolean isLast) {
        HotWordsDetailFragment fragment = new HotWordsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BEAN, bean);
        args.putBoolean(ARG_IS_LAST, isLast);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotwords_detail;
    }

    @Override
    protected void init() {
        mBean = (FiveMinuteBean) getArguments().getSerializable(ARG_BEAN);
        isLast = getArguments().getBoolean(ARG_IS_LAST);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_hotwords_title);
        TextView tvTime = view.findViewById(R.id.tv_hotwords_time);
        ImageView ivCover = view.findViewById(R.id.iv_hotwords_cover);
        TextView tvDesc = view.findViewById(R.id.tv_hotwords_desc);
        TextView tvReadAll = view.findViewById(R.id.tv_hotwords_read_all);
        TextView tvFinish = view.findViewById(R.id.tv_hotwords_finish);

        tvTitle.setText("" + mBean.getTitle());
        tvTime.setText(TimeUtil.formatTimeToLookTime(mBean.getPublish_time()));
        tvDesc.setText(mBean.getDesc() == null ? "" : mBean.getDesc());
        // Without a cover the picture's space is given to the summary.
        if (mBean.getCover() == null || mBean.getCover().isEmpty()) {
            ivCover.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(mBean.getCover()), ivCover);
        }
        tvReadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", mBean.getUuid());
                readyGo(NewsDetailActivity.class, bundle);
            }
        });
        tvFinish.setVisibility(isLast ? View.VISIBLE : View.GONE);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countReading();
                ((HotWordsDetailActivity) getActivity()).isFinishRead();
            }
        });
    }

    /**
     * Adds one to today's reading count. A record from an earlier day starts over at 0 first, the
     * same rule the activity applies when it reads the count.
     */
    private void countReading() {
        String today = TimeUtil.millis2StringYMD(System.currentTimeMillis());
        HotwordLookinfo lookinfo = SPUtils.getObject(HotwordLookinfo.class);
        if (lookinfo == null || !today.equals(lookinfo.getDate())) {
            lookinfo = new HotwordLookinfo();
            lookinfo.setDate(today);
            lookinfo.setLooknum(0);
        }
        lookinfo.setLooknum(lookinfo.getLooknum() + 1);
        SPUtils.putObject(lookinfo);
    }
}
