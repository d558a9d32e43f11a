/*
 * Shows a list of report reasons for either a news item or a comment, lets the user tick one, and
 * sends that choice to the server. init reads the intent extras and builds one of two reason
 * lists, chosen by the report_news extra. It also wires the adapter's check callback so that only
 * one reason stays selected and the submit view takes clicks only while a reason is checked. The
 * submit click then calls either report or reportNews. Both need a network connection, show a
 * loading state, and close the screen whether the call succeeds or fails.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.utils.EncryptUtils;
import com.norrovan.library.utils.ToastUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.bean.ReportBean;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ResultModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.ReportResponseBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.utils.ToastUtils2;
import com.garlenia.pritalor.widget.BaseTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {


    @BindView(R.id.custom_titlebar)
    CustomTitlebar customTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.report_tv)
    BaseTextView report_tv;
    /**
     * Stays empty when there are no extras; it is sent as the news id in both request kinds and is
     * folded into the comment signature.
     */
    private String NEWS_UUID = "";
    /**
     * Mirrors the state passed by the last check callback; while it is false the submit click does
     * nothing.
     */
    private boolean isCheckeds = false;
    /**
     * Only the exact value "report_news" selects the news reasons and reportNews; null, empty or
     * any other value takes the comment path.
     */
    private String REPORT_NEWS ;

    /**
     * Used only on the comment path; if it is null there, the submit click sends nothing.
     */
    private CommentListBean commentListBean;
    public String aa ="aaa";

    public String getAa() {

        return aa;
    }

    public void setAa(String aa){
        this.aa =aa;

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pauses the shared player only when its type is 3; any other type keeps playing.
        if (NewsMediaController.getInstance().getPlayerType() == 3) {
            NewsMediaController.getInstance().pause();


        }
        setHideAudioWindow();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            NEWS_UUID = bundle.getString("UUID","");
            REPORT_NEWS = bundle.getString("report_news","");
            commentListBean = (CommentListBean) bundle.getSerializable("comment_bean");
        }
        MyAdapter myAdapter = new MyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myAdapter);
        List<ReportBean> reportBeans = new ArrayList<>();
        // Each reason pairs a label with the type code the server receives, and the codes do not
        // follow list order: in the news list the fifth row sends "6" and the last row sends "5".
        if (TextUtils.equals(REPORT_NEWS,"report_news")){

            reportBeans.add(new ReportBean("虚假新闻","1"));
            reportBeans.add(new ReportBean("政治反动","2"));
            reportBeans.add(new ReportBean("色情淫秽","3"));
            reportBeans.add(new ReportBean("侵权投诉","4"));
            reportBeans.add(new ReportBean("内容不适合未成年人观看","6"));
            reportBeans.add(new ReportBean("其他问题","5"));

        }else {

            reportBeans.add(new ReportBean("色情低俗","1"));
            reportBeans.add(new ReportBean("有害违法","2"));
            reportBeans.add(new ReportBean("营销广告","3"));
            reportBeans.add(new ReportBean("攻击谩骂","4"));
            reportBeans.add(new ReportBean("网络暴力","6"));
            reportBeans.add(new ReportBean("养老诈骗 ","7"));
            reportBeans.add(new ReportBean("内容不适合未成年人观看","5"));
            reportBeans.add(new ReportBean("网络谣言","8"));


        }



        myAdapter.setData(reportBeans);

        // Keeps a single selection: the tapped row takes isCheck and every other row is cleared,
        // so ticking row 2 after row 0 leaves only row 2 selected. Passing the list back to the
        // adapter rebinds every row, and that rebind is what unticks the radio of the row chosen
        // before.
        myAdapter.setOnCheckChangeListener(new OnCheckChangeListener() {
            @Override
            public void onCheckChange(int position, boolean isCheck) {
                for (int i = 0; i < reportBeans.size(); i++) {
                    if ( position == i){
                        if (isCheck){
                            reportBeans.get(i).setSelect(true);
                        }else {
                            reportBeans.get(i).setSelect(false);
                        }
                    }else {
                        reportBeans.get(i).setSelect(false);

                    }
                }
                // Unticking the only selected row leaves nothing selected, so the submit view goes
                // back to the faded background and stops taking clicks.
                if (isCheck){
                    report_tv.setBackground( mContext.getResources().getDrawable(R.drawable.bg_report_red));
                    report_tv.setClickable(true);
                    isCheckeds = true;
                }else {
                    report_tv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_report_red_50));
                    report_tv.setClickable(false);
                    isCheckeds = false;
                }
                myAdapter.setData(reportBeans);
            }
        });



        report_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every row, and with a single selection at most one matches; "0" is sent
                // only if none is selected.
                if (isCheckeds){
                    String report_type = "0";
                    for (int i = 0; i < reportBeans.size(); i++) {
                        if (reportBeans.get(i).isSelect()){
                            report_type =reportBeans.get(i).getReport_type();
                        }
                    }
                    if (TextUtils.equals(REPORT_NEWS,"report_news")){
                        reportNews(NEWS_UUID,report_type);
                    }else {
                        if (commentListBean != null){
                            report(commentListBean.getComm_id(),report_type,NEWS_UUID);
                        }

                    }


                }
            }
        });
    }

    /**
     * Leading part of the signature input for both request methods.
     */
    private static final String KEY = "REPLACE_WITH_SIGN_KEY";

    /**
     * Signs the request with the time in whole seconds, so 1234567 ms gives "1234". The md5 input
     * is KEY, time, commId and NEWS_UUID joined with no separators, and the request sends both
     * that time string and its hash.
     */
    private void report(String commId,String report_type,String NEWS_UUID) {
        if (!NetworkUtils.isConnected(mContext)) {
            ToastUtils.showToast("网络异常");
            return;
        }
        showLoading();
        String time = (System.currentTimeMillis() / 1000) + "";
        // Request signature: md5 of key + timestamp + comment id + news uuid
        String signBefore = new StringBuilder().append(KEY).append(time).append(commId).append(NEWS_UUID).toString();
        String SignAfter = EncryptUtils.md5Password( signBefore , false);
        HttpManager.getInstance().createReq(ApiStore.class)
                .commentReport(commId,report_type,NEWS_UUID,time,SignAfter)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<ReportResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base activity's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReportResponseBean resultModel) {

                        dismissLoading();
                        // Result code 445 is set on success and on error alike, so the caller
                        // cannot tell the two outcomes apart.
                        setResult(445);
                        finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        setResult(445);
                        finish();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike report, this sends only the news id and the type code. The user sees the same
     * thank-you toast whether the call succeeds or fails.
     */
    private void reportNews(String NEWS_UUID,String report_type){
        if (!NetworkUtils.isConnected(mContext)) {
            ToastUtils.showToast("网络异常");
            return;
        }
        showLoading();
        String time = (System.currentTimeMillis() / 1000) + "";
        String signBefore = new StringBuilder().append(KEY).append(time).append(NEWS_UUID).toString();
        String SignAfter = EncryptUtils.md5Password( signBefore , false);
        HttpManager.getInstance().createReq(ApiStore.class)
                .newsReport(NEWS_UUID,report_type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<ResultModel<NewsDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResultModel<NewsDetailBean> resultModel) {

                        dismissLoading();
                        ToastUtils2.showGreenToast(mContext,"感谢您的反馈",1000);

                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils2.showGreenToast(mContext,"感谢您的反馈",1000);

                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }





    /**
     * The generated binding attaches this method to the title bar's back view; the id check
     * ignores clicks from any other view.
     */
    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }

    }

    /**
     * Keeps the caller's list itself, not a copy, so the select flags that the activity changes
     * show up on the next rebind.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
        private List<ReportBean> reportBeans;

        public void setData(List<ReportBean> reportBeans) {
            this.reportBeans = reportBeans;
            notifyDataSetChanged();
        }


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jubao, recyclerView, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
            holder.setData(reportBeans.get(position));
            holder.report_item_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row flips the radio by hand and reports the new state, so
                    // tapping a row that is already selected clears it.
                    if (!holder.select.isChecked()){
                        holder.select.setChecked(true);
                        holder.select.setBackground(v.getContext().getResources().getDrawable(R.mipmap.report_select));
                    }else {
                        holder.select.setChecked(false);
                        holder.select.setBackground(v.getContext().getResources().getDrawable(R.mipmap.report_unselect));
                    }
                    if (onCheckChangeListener != null) {
                        onCheckChangeListener.onCheckChange(position, holder.select.isChecked());
                    }
                }
            });

            holder.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time this runs, the radio has already changed its own checked state
                    // as part of the click, so isChecked gives the state after the tap.
                    boolean b = holder.select.isChecked();
                    if (b){
                        holder.select.setBackground(v.getContext().getResources().getDrawable(R.mipmap.report_select));
                    }else {
                        holder.select.setBackground(v.getContext().getResources().getDrawable(R.mipmap.report_unselect));
                    }
                    if (onCheckChangeListener != null) {
                        onCheckChangeListener.onCheckChange(position, b);
                    }
                }
            });


        }

        @Override
        public int getItemCount() {
            // Returns zero until setData has supplied a list.
            return reportBeans == null ? 0 : reportBeans.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            private TextView textView;
            private RadioButton select;

            private RelativeLayout report_item_rl;

            public MyHolder(View itemView) {
                super(itemView);
                report_item_rl = itemView.findViewById(R.id.report_item_rl);
                textView = itemView.findViewById(R.id.tv_replay);
                select = itemView.findViewById(R.id.select_view);

            }

            /**
             * The radio is driven only by the bean's select flag, so a recycled holder never keeps
             * the tick of the row it showed before.
             */
            public void setData(ReportBean listBean) {

               textView.setText(listBean.getReport_str());
               if (listBean.isSelect()){
                   select.setChecked(true);
                   select.setBackground(mContext.getResources().getDrawable(R.mipmap.report_select));
               }else {
                   select.setChecked(false);
                   select.setBackground(mContext.getResources().getDrawable(R.mipmap.report_unselect));
               }

            }


        }

        /**
         * A single listener; if it is null, taps still toggle the radio but the selection state
         * and the submit view are not updated.
         */
        OnCheckChangeListener onCheckChangeListener;

        public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
            this.onCheckChangeListener = onCheckChangeListener;
        }
    }


  /**
   * Receives the tapped row's position and whether its radio is now checked.
   */
  interface  OnCheckChangeListener {
        void onCheckChange(int position, boolean isCheck);

    }
}
