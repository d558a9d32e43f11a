/*
 * Shows one comment passed in through the intent extras (avatar, text, author, time) and loads
 * that comment's replies from the server into a list. Tapping the comment, the write button or any
 * reply opens SendCommentActivity with the article uuid, plus the tapped item's comment uuid and
 * user name as the parent. Sharing first asks for external storage write permission through a
 * PermissionUtil that is built on first use. On success it sends a share page-view request in the
 * background and shows the share popup. The click handlers read the artUuid and mCommentListBean
 * that init stores, and onDestroy releases the permission helper.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.video.adapter.CommentAreaLiveReplyTwoAdaper;
import com.garlenia.pritalor.utils.ShareHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

/*
视频直播评论二级页面
 */
public class LiveReplyListActivity extends BaseActivity{

    /**
     * These view fields are package-private rather than private because
     * LiveReplyListActivity_ViewBinding assigns them directly and sets them back to null in
     * unbind.
     */
    @BindView(R.id.iv_comment_header)
    CircleImageView ivHeader;
    @BindView(R.id.ly_content_gravityhandle)
    LinearLayout ly_content_gravityhandle;
    @BindView(R.id.tv_comment_content)
    TextView tv_comment_content;
    @BindView(R.id.rv_replylist)
    RecyclerView rv_replylist;
    @BindView(R.id.tv_comment_name)
    TextView tv_comment_name;
    @BindView(R.id.tv_comment_time)
    TextView tv_comment_time;
    /**
     * Article uuid from the "uuid" extra. It is forwarded as "uuid" to SendCommentActivity and
     * sent in the share page-view request, and it stays null if there are no extras.
     */
    private String artUuid;
    /**
     * The top-level comment shown in the header. Its comm_uuid is both the key for getReplyList
     * and the parentuuid when replying to it.
     */
    private CommentListBean mCommentListBean;
    /**
     * This default instance is replaced in init whenever extras exist, and whatever it holds at
     * share time goes to ShareHelper.showPopupWindow.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    //申请权限
    PermissionUtil permissionUtil;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_live_reply_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no extras nothing is bound and no replies are requested, so the header and list
        // stay as the layout defines them.
        Bundle bundel = getIntent().getExtras();
        if (bundel != null){
            artUuid = bundel.getString("uuid");
            mCommentListBean = (CommentListBean)bundel.getSerializable("mCommentListBean");
            mShareModel = (ShareModel)bundel.getSerializable("mShareModel");
            // Binding the header also starts the reply request, so the list loads once each time
            // init runs.
            bindDataOnView(mCommentListBean);
        }
    }

    /**
     * One handler serves all four views; the binding class routes each click here through a
     * debouncing listener.
     */
    @OnClick({R.id.iv_left,R.id.ly_content_gravityhandle,R.id.tv_writecomment_living,R.id.tv_share_living})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //点击跳转发表评论
            case R.id.ly_content_gravityhandle:
                // The parent is the header comment, so the new comment becomes a reply to it.
                // Concatenating "" turns a null id or name into the text "null".
                Bundle b = new Bundle();
                b.putString("uuid",artUuid);
                b.putString("parentuuid",mCommentListBean.getComm_uuid()+"");
                b.putString("username",mCommentListBean.getUser_name()+"");
                readyGo(SendCommentActivity.class,b);
                break;
            //点击跳转发表评论
            case R.id.tv_writecomment_living:
                // Puts the same extras as the header tap, so both entry points reply to the same
                // comment.
                Bundle bundle = new Bundle();
                bundle.putString("uuid",artUuid);
                bundle.putString("parentuuid",mCommentListBean.getComm_uuid()+"");
                bundle.putString("username",mCommentListBean.getUser_name()+"");
                readyGo(SendCommentActivity.class,bundle);
                break;
            case R.id.tv_share_living:
                // Built lazily on the first share tap and reused afterwards; onDestroy clears it.
                if (permissionUtil == null){
                    initPermissionUtil();
                }
                // Only isSuccess decides the outcome; isFinalFailed is ignored, so a permanent
                // denial gets the same toast as a single denial.
                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean isSuccess, boolean isFinalFailed) {
                                if (isSuccess){
                                    // Records a share page view with the article uuid. Both
                                    // subscribing and observing happen on the io scheduler, and
                                    // the empty onSuccess discards the result, so no view is
                                    // touched from this callback.
                                    HttpManager.getInstance().createReq(ApiStore.class)
                                            .pv("pritalor","share","article_detail","android",artUuid+"")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .subscribe(new BaseNoUIObserver<Response>() {
                                                @Override
                                                public void onSuccess(Response response, String msg) {

                                                }
                                            });
                                    // The popup opens right away, without waiting for the
                                    // page-view request.
                                    mShareHelper.showPopupWindow(mContext,mShareModel);
                                }else {
                                    showToast("您暂无存储权限~");
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Loads the avatar with Glide. When the "is_new_Skin" preference equals "silent" it applies a
     * BlackWhiteTransformation and a placeholder; any other value, including the "default" used
     * when the preference is unset, gets a plain load without a placeholder.
     */
    @SuppressLint("CheckResult")
    private void bindDataOnView(CommentListBean commentListBean) {
        //判断是否开启了黑白模式
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            BlackWhiteTransformation blackWhiteTransformation = new BlackWhiteTransformation();
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult_big).transform(blackWhiteTransformation);
            Glide.with(mContext).load(commentListBean.getHead_image()).apply(options).into(ivHeader);
        } else {
            Glide.with(mContext).load(commentListBean.getHead_image()).into(ivHeader);
        }
        //评论内容
        tv_comment_content.setText(commentListBean.getContent());
        // The text fields are filled before getReplyList runs, so the header is already populated
        // while the loading indicator shows.
        tv_comment_name.setText(commentListBean.getUser_name());
        tv_comment_time.setText(TimeUtil.formatDateYMDHM(commentListBean.getAdd_time()));
        getReplyList();
    }

    /**
     * 获取回复列表
     */
    private void getReplyList() {
        // The loading indicator shown here is dismissed in onSuccess, onFailure and onComplete, so
        // every outcome hides it.
        showLoading();
        // Replies are fetched by the header comment's comm_uuid. RxSchedulersHelper.io_main() sets
        // the threads for a subscriber that updates views.
        HttpManager.getInstance().createReq(ApiStore.class)
                .getReplyList(mCommentListBean.getComm_uuid()+"")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<CommentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Hands the subscription to BaseActivity's addDisposable after the base
                        // observer has seen it.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<CommentListBean> dataBean, String msg) {
                        dismissLoading();
                        // A null or empty list leaves the RecyclerView untouched, so it keeps
                        // whatever visibility the layout gives it.
                        if (dataBean != null && dataBean.size() != 0) {
                            // The divider is added only when no decoration exists yet, so repeated
                            // loads don't stack lines. It is 1 px tall and inset 55 dp on the left
                            // only; on a density of 3, for example, that inset is 165 px.
                            if (rv_replylist.getItemDecorationCount() == 0) {
                                HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                                        .colorResId(R.color.color_E7E7E7)
                                        .size(1)
                                        .margin(DensityUtils.dip2px(mContext, 55), 0)
                                        .build();
                                rv_replylist.addItemDecoration(divider);
                            }
                            // Each successful load builds a new adapter and layout manager,
                            // replacing any earlier ones.
                            CommentAreaLiveReplyTwoAdaper adapter = new CommentAreaLiveReplyTwoAdaper(dataBean);
                            rv_replylist.setLayoutManager(new LinearLayoutManager(mContext));
                            rv_replylist.setAdapter(adapter);
                            rv_replylist.setVisibility(View.VISIBLE);
                            // position indexes the same dataBean list, so replying to a reply
                            // sends that reply's uuid and user name as the parent while the
                            // article uuid stays the same.
                            adapter.setOnItemClickListener((adapter1, view, position) -> {
                                Bundle b = new Bundle();
                                b.putString("uuid",artUuid);
                                b.putString("parentuuid",dataBean.get(position).getComm_uuid()+"");
                                b.putString("username",dataBean.get(position).getUser_name()+"");
                                readyGo(SendCommentActivity.class,b);
                            });
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The base handling runs first, and then the indicator is hidden, since
                        // onComplete does not follow an error.
                        super.onFailure(e);
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    /*
    实例化PermissionUtil
     */
    private void initPermissionUtil(){
        //实例化点击拒绝跳转设置的文案的自定义类
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        // The builder binds dialogs to this activity with Chinese titles and button texts. The
        // request, settings and install dialogs are all enabled and cancelable. The text provider
        // set just above receives the application context instead of the activity.
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /*
    提升权限文本内容类
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {
        /**
         * Used only to look up string resources, read again on each getter call.
         */
        private Context context;

        public PermissionTextProviderImpl(Context context) {
            this.context = context;
        }
        @Override
        public String getEnsureBtnText() {
            return context.getResources().getString(R.string.permission_ensure);
        }
        @Override
        public String getCancelBtnText() {
            // permission_cancel serves both this cancel button and the settings dialog's cancel
            // text.
            return context.getResources().getString(R.string.permission_cancel);
        }
        @Override
        public String getSettingMsg() {
            return context.getResources().getString(R.string.permission_setting_msg);
        }
        @Override
        public String getSettingEnsureText() {
            return context.getResources().getString(R.string.permission_setting);
        }
        @Override
        public String getSettingCancelText() {
            return context.getResources().getString(R.string.permission_cancel);
        }
        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper exists only if a share tap created it. Its listener is removed and the field
        // nulled so nothing points back to this activity after destruction.
        if (permissionUtil != null){
            //移除权限监听
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }
}
