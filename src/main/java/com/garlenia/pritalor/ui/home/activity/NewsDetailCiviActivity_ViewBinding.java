/*
 * Looks up the views of NewsDetailCiviActivity's layout by resource id, stores them into the
 * activity's fields, and attaches a click listener to each clickable one that forwards to the
 * activity's single onClick(View). Construction does all the binding at once, and unbind()
 * reverses it by nulling the activity's fields and detaching every listener. The binding keeps its
 * own untyped reference to each clickable view, because nine of them have no field on the activity
 * and unbind needs a handle to clear their listeners. unbind may run only once per instance; a
 * second call throws.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Implements ButterKnife's Unbinder, so whoever created this binding can call unbind() when the
 * views should be released.
 */
public class NewsDetailCiviActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null also serves as
     * the already-unbound flag.
     */
    private NewsDetailCiviActivity target;

    /**
     * This and the following View fields hold each clickable view exactly as found, untyped, so
     * that unbind() can call setOnClickListener(null) on it. For iv_right, iv_nodata_left, the
     * share icons, iv_left, tv_write_comment and voteInfo, this is the only reference anywhere in
     * the binding.
     */
    private View ivDeepreadingShareView;

    private View ivAdView;

    private View tvVoteallView;

    private View tvPopularColumnNameView;

    private View tvIssubView;

    private View tvZanView;

    private View tvCommentView;

    private View tvShareView;

    private View tvAllCommentsView;

    /**
     * The click target for the drawing block is the CardView cv_draw; the ImageView iv_draw is
     * bound only as a field and gets no listener.
     */
    private View cvDrawView;

    /**
     * Found by R.id.iv_right_audio but exposed on the activity as ivAudio, so searching by field
     * name and searching by id name lead to different places here.
     */
    private View ivRightAudioView;

    private View ivRightView;

    private View ivNodataLeftView;

    private View ivShareQqView;

    private View ivShareSinaView;

    private View ivShareWechatView;

    private View ivShareWechatCircleView;

    private View ivLeftView;

    private View tvWriteCommentView;

    private View voteInfoView;

    /**
     * Searches the whole window's decor view, so it must run after the activity has set its
     * content view. Any id not yet inflated makes findRequiredView throw, with the description
     * string naming the field or method that needed it.
     */
    public NewsDetailCiviActivity_ViewBinding(NewsDetailCiviActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed pattern. A view needing only a field goes through findRequiredViewAsType,
     * which also checks the type. A view needing a click handler is fetched with findRequiredView,
     * cast separately if it also has a field, and remembered in this binding's own field. target
     * is final because every anonymous listener below captures it.
     */
    public NewsDetailCiviActivity_ViewBinding(final NewsDetailCiviActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; its value is copied into a dedicated field
        // before the next lookup overwrites it.
        View view;
        // The description mentions both the field and the method, so a missing view reports both
        // uses in the exception message.
        view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
        // castView checks that the view found is an ImageView; a different widget type at this id
        // fails here at bind time rather than later at use.
        target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
        ivDeepreadingShareView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it has re-enabled
        // itself, and otherwise calls doClick, which hands the clicked view to the activity's
        // onClick. Every listener in this constructor goes to that same method, so the activity
        // can tell the controls apart only by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_ad is bound as a field only; clicks on the ad arrive through iv_ad just below.
        target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'onClick'");
        target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
        ivAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each RecyclerView here has a RelativeLayout bound beside it under a matching name
        // (allislook, more_recommend, vote, newvote); the binding itself sets up no relation
        // between the two.
        target.rv_allislook = Utils.findRequiredViewAsType(source, R.id.rv_allislook, "field 'rv_allislook'", RecyclerView.class);
        target.rl_allislook = Utils.findRequiredViewAsType(source, R.id.rl_allislook, "field 'rl_allislook'", RelativeLayout.class);
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        target.rv_more_recommend = Utils.findRequiredViewAsType(source, R.id.rv_more_recommend, "field 'rv_more_recommend'", RecyclerView.class);
        target.rl_more_recommend = Utils.findRequiredViewAsType(source, R.id.rl_more_recommend, "field 'rl_more_recommend'", RelativeLayout.class);
        target.rl_root_vote = Utils.findRequiredViewAsType(source, R.id.rl_root_vote, "field 'rl_root_vote'", RelativeLayout.class);
        target.rv_vote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'rv_vote'", RecyclerView.class);
        target.rl_root_newvote = Utils.findRequiredViewAsType(source, R.id.rl_root_newvote, "field 'rl_root_newvote'", RelativeLayout.class);
        target.rv_newvote = Utils.findRequiredViewAsType(source, R.id.rv_newvote, "field 'rv_newvote'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_voteall, "field 'tv_voteall' and method 'onClick'");
        target.tv_voteall = Utils.castView(view, R.id.tv_voteall, "field 'tv_voteall'", TextView.class);
        tvVoteallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ly_gotocolumn = Utils.findRequiredViewAsType(source, R.id.ly_gotocolumn, "field 'ly_gotocolumn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_popular_column_name, "field 'tv_popular_column_name' and method 'onClick'");
        target.tv_popular_column_name = Utils.castView(view, R.id.tv_popular_column_name, "field 'tv_popular_column_name'", TextView.class);
        tvPopularColumnNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_issub, "field 'tv_issub' and method 'onClick'");
        target.tv_issub = Utils.castView(view, R.id.tv_issub, "field 'tv_issub'", TextView.class);
        tvIssubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_nomore_notice = Utils.findRequiredViewAsType(source, R.id.tv_nomore_notice, "field 'tv_nomore_notice'", TextView.class);
        // The field name in the description follows the activity's field, not the id: tv_time
        // binds to tvTime, tv_zan to tvZan, tv_comment to tvComment.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onClick'");
        target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
        tvZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_news_detail_title lands in mTvTitle. Renaming either the id or the field means
        // editing both this call and the matching null assignment in unbind().
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
        target.mTvPersonInfoBottom = Utils.findRequiredViewAsType(source, R.id.tv_person_info_bottom, "field 'mTvPersonInfoBottom'", TextView.class);
        // The cast is checked against the com.tencent.smtt.sdk WebView class imported above, so
        // the layout must declare that class; a platform android.webkit.WebView at this id would
        // fail the type check.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        // rv_comment binds to rvCommentHot, while the second comment list keeps its id name as
        // rv_comment_last.
        target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommentHot'", RecyclerView.class);
        target.tvHotcomment = Utils.findRequiredViewAsType(source, R.id.tv_hotcomment, "field 'tvHotcomment'", TextView.class);
        target.rv_comment_last = Utils.findRequiredViewAsType(source, R.id.rv_comment_last, "field 'rv_comment_last'", RecyclerView.class);
        target.tv_lastcomment = Utils.findRequiredViewAsType(source, R.id.tv_lastcomment, "field 'tv_lastcomment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_comments, "field 'mTvAllComments' and method 'onClick'");
        target.mTvAllComments = Utils.castView(view, R.id.tv_all_comments, "field 'mTvAllComments'", TextView.class);
        tvAllCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lyDesc = Utils.findRequiredViewAsType(source, R.id.ly_desc, "field 'lyDesc'", LinearLayout.class);
        target.ly_draw = Utils.findRequiredViewAsType(source, R.id.ly_draw, "field 'ly_draw'", LinearLayout.class);
        target.iv_draw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'iv_draw'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cv_draw, "field 'cv_draw' and method 'onClick'");
        target.cv_draw = Utils.castView(view, R.id.cv_draw, "field 'cv_draw'", CardView.class);
        cvDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_draw_title = Utils.findRequiredViewAsType(source, R.id.tv_draw_title, "field 'tv_draw_title'", TextView.class);
        target.tv_draw_desc = Utils.findRequiredViewAsType(source, R.id.tv_draw_desc, "field 'tv_draw_desc'", TextView.class);
        // Clicks on iv_right_audio go through the same onClick as everything else; the
        // Chronometer, SeekBar and time labels bound next get no listeners here.
        view = Utils.findRequiredView(source, R.id.iv_right_audio, "field 'ivAudio' and method 'onClick'");
        target.ivAudio = Utils.castView(view, R.id.iv_right_audio, "field 'ivAudio'", ImageView.class);
        ivRightAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // time_start and time_end must be Chronometer widgets, so a plain TextView at these ids is
        // rejected by the type check.
        target.time_start = Utils.findRequiredViewAsType(source, R.id.time_start, "field 'time_start'", Chronometer.class);
        target.time_end = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'time_end'", Chronometer.class);
        target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
        target.image_audio = Utils.findRequiredViewAsType(source, R.id.image_audio, "field 'image_audio'", ImageView.class);
        target.time_one = Utils.findRequiredViewAsType(source, R.id.time_one, "field 'time_one'", TextView.class);
        target.time_one_hour = Utils.findRequiredViewAsType(source, R.id.time_one_hour, "field 'time_one_hour'", TextView.class);
        target.time_one_five = Utils.findRequiredViewAsType(source, R.id.time_one_five, "field 'time_one_five'", TextView.class);
        target.time_two = Utils.findRequiredViewAsType(source, R.id.time_two, "field 'time_two'", TextView.class);
        target.audio_relative = Utils.findRequiredViewAsType(source, R.id.audio_relative, "field 'audio_relative'", RelativeLayout.class);
        // From here on, views are bound for clicks only. The description names just the method, no
        // target field is written, and the untyped field on this binding is their only reference.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
        ivNodataLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four share icons each get their own listener, yet all four reach the same onClick
        // and are distinguished only by the view's id.
        view = Utils.findRequiredView(source, R.id.iv_share_qq, "method 'onClick'");
        ivShareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_sina, "method 'onClick'");
        ivShareSinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'onClick'");
        ivShareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_wechat_circle, "method 'onClick'");
        ivShareWechatCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
        tvWriteCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id is R.id.voteInfo in camel case, unlike the snake-case ids above, and it must
        // match the layout's id exactly for the lookup to succeed.
        view = Utils.findRequiredView(source, R.id.voteInfo, "method 'onClick'");
        voteInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the activity.
        NewsDetailCiviActivity target = this.target;
        // A null target means unbind() already ran; a second call throws IllegalStateException
        // instead of touching cleared references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so that even if a later step throws, the binding already counts as
        // unbound and holds no activity reference.
        this.target = null;

        // Nulls every field the constructor wrote on the activity, in the same order, so the
        // activity no longer holds its views. A field added to the constructor needs a matching
        // line here.
        target.iv_deepreading_share = null;
        target.rl_ad = null;
        target.iv_ad = null;
        target.rv_allislook = null;
        target.rl_allislook = null;
        target.rl_nodata = null;
        target.rv_more_recommend = null;
        target.rl_more_recommend = null;
        target.rl_root_vote = null;
        target.rv_vote = null;
        target.rl_root_newvote = null;
        target.rv_newvote = null;
        target.tv_voteall = null;
        target.ly_gotocolumn = null;
        target.tv_popular_column_name = null;
        target.tv_issub = null;
        target.tv_nomore_notice = null;
        target.tvTime = null;
        target.tvZan = null;
        target.tvComment = null;
        target.tvShare = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvPersonInfo = null;
        target.mTvPersonInfoBottom = null;
        target.mWebView = null;
        target.rvCommentHot = null;
        target.tvHotcomment = null;
        target.rv_comment_last = null;
        target.tv_lastcomment = null;
        target.mTvAllComments = null;
        target.lyDesc = null;
        target.ly_draw = null;
        target.iv_draw = null;
        target.cv_draw = null;
        target.tv_draw_title = null;
        target.tv_draw_desc = null;
        target.ivAudio = null;
        target.time_start = null;
        target.time_end = null;
        target.seek_bar = null;
        target.image_audio = null;
        target.time_one = null;
        target.time_one_hour = null;
        target.time_one_five = null;
        target.time_two = null;
        target.audio_relative = null;

        // Each anonymous listener captures the activity, so detaching it stops the view from
        // keeping the activity reachable; the binding's own field is nulled right after. Views
        // with no target field are cleared here too, which is why they were stored during
        // construction.
        ivDeepreadingShareView.setOnClickListener(null);
        ivDeepreadingShareView = null;
        ivAdView.setOnClickListener(null);
        ivAdView = null;
        tvVoteallView.setOnClickListener(null);
        tvVoteallView = null;
        tvPopularColumnNameView.setOnClickListener(null);
        tvPopularColumnNameView = null;
        tvIssubView.setOnClickListener(null);
        tvIssubView = null;
        tvZanView.setOnClickListener(null);
        tvZanView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvAllCommentsView.setOnClickListener(null);
        tvAllCommentsView = null;
        cvDrawView.setOnClickListener(null);
        cvDrawView = null;
        ivRightAudioView.setOnClickListener(null);
        ivRightAudioView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivNodataLeftView.setOnClickListener(null);
        ivNodataLeftView = null;
        ivShareQqView.setOnClickListener(null);
        ivShareQqView = null;
        ivShareSinaView.setOnClickListener(null);
        ivShareSinaView = null;
        ivShareWechatView.setOnClickListener(null);
        ivShareWechatView = null;
        ivShareWechatCircleView.setOnClickListener(null);
        ivShareWechatCircleView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvWriteCommentView.setOnClickListener(null);
        tvWriteCommentView = null;
        voteInfoView.setOnClickListener(null);
        voteInfoView = null;
    }
}
