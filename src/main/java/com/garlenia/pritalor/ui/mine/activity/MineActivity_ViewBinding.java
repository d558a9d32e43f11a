/*
 * Looks up MineActivity's views in a given root, stores eighteen of them in fields on the
 * activity, and puts a debouncing click listener on twenty views, each of which calls the
 * activity's onClick with the tapped view. Five views serve both roles; the other fifteen
 * clickable ones are held only in this binding's own fields. unbind reverses both parts: it nulls
 * the activity fields, then detaches each listener and drops the held views. The two parts share
 * the target reference, and clearing it is what makes a second unbind fail.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineActivity's user header, counters and menu rows, and sends taps on every menu entry to
 * onClick.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; while it is null, unbind refuses to
   * run.
   */
  private MineActivity target;

  /**
   * These twenty fields exist only so unbind can reach each clicked view again to remove its
   * listener, including the ones MineActivity has no field for.
   */
  private View ivMineBackView;

  private View lyUserinfo01View;

  private View tvReadCodeView;

  private View lyUserinfoView;

  private View tvMylike01View;

  private View tvMysubscription01View;

  private View tvNotifyMsg01View;

  private View tvNotifyMsgView;

  private View tvPushmessageView;

  private View tvMylikeView;

  private View tvMysubscriptionView;

  private View tvAppversionView;

  private View lyClearacheView;

  private View tvPermissionView;

  private View tvAboutView;

  private View tvRecommndshareView;

  private View tvFeedbackView;

  private View tvPrivacyView;

  private View tvUserAgreementView;

  private View tvActivityCenterView;

  /**
   * The window's decor view is used as the search root, so the activity's content must already be
   * set, or every required lookup fails.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, and one that throws leaves earlier fields already assigned on the
   * target. Since no binding object is returned then, unbind cannot run.
   */
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    // The view is found once, and the description names both the field and the method, so an error
    // for a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_read_code, "field 'tv_read_code' and method 'onClick'");
    // castView checks the type against ImageView; the same object is then kept for the listener,
    // so the field and the click target are one view.
    target.tv_read_code = Utils.castView(view, R.id.tv_read_code, "field 'tv_read_code'", ImageView.class);
    tvReadCodeView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets one onClick serve all twenty views; it can tell them apart
        // only by the view it receives.
        target.onClick(p0);
      }
    });
    // These lookups bind fields only, with no listener.
    target.ivHeadiamge = Utils.findRequiredViewAsType(source, R.id.iv_headiamge, "field 'ivHeadiamge'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUsertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tvUsertype'", TextView.class);
    target.lyInfoBasic = Utils.findRequiredViewAsType(source, R.id.ly_info_basic, "field 'lyInfoBasic'", LinearLayout.class);
    target.tvAfterloginTip = Utils.findRequiredViewAsType(source, R.id.tv_afterlogin_tip, "field 'tvAfterloginTip'", TextView.class);
    // findRequiredView without a type leaves this field a plain View, as with rl_activity_care
    // below.
    target.tvAfterloginTipview = Utils.findRequiredView(source, R.id.tvAfterloginTipview, "field 'tvAfterloginTipview'");
    target.tv_noread_count = Utils.findRequiredViewAsType(source, R.id.tv_noread_count, "field 'tv_noread_count'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.mTvCacheSize, "field 'mTvCacheSize'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // ly_userinfo and the separate ly_userinfo01 further down are two ids; each gets its own
    // listener, both calling the same onClick.
    view = Utils.findRequiredView(source, R.id.ly_userinfo, "field 'ly_userinfo' and method 'onClick'");
    target.ly_userinfo = Utils.castView(view, R.id.ly_userinfo, "field 'ly_userinfo'", LinearLayout.class);
    lyUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onClick'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tv_user_agreement' and method 'onClick'");
    target.tv_user_agreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_headbg is bound for display only; no listener is set on it here.
    target.iv_headbg = Utils.findRequiredViewAsType(source, R.id.iv_headbg, "field 'iv_headbg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_back, "field 'iv_mine_back' and method 'onClick'");
    target.iv_mine_back = Utils.castView(view, R.id.iv_mine_back, "field 'iv_mine_back'", ImageView.class);
    ivMineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_activity_care = Utils.findRequiredView(source, R.id.rl_activity_care, "field 'rl_activity_care'");
    // No listener is set here for switch_care; only its field is bound.
    target.switch_care = Utils.findRequiredViewAsType(source, R.id.switch_care, "field 'switch_care'", Switch.class);
    // From here on, each view is bound only for its click: nothing is assigned on MineActivity,
    // and the reference lives solely in this binding.
    view = Utils.findRequiredView(source, R.id.ly_userinfo01, "method 'onClick'");
    lyUserinfo01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mylike01, "method 'onClick'");
    tvMylike01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mysubscription01, "method 'onClick'");
    tvMysubscription01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_notify_msg01 and tv_notify_msg below are distinct ids, and both must be present in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_notify_msg01, "method 'onClick'");
    tvNotifyMsg01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify_msg, "method 'onClick'");
    tvNotifyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pushmessage, "method 'onClick'");
    tvPushmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mylike, "method 'onClick'");
    tvMylikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mysubscription, "method 'onClick'");
    tvMysubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appversion, "method 'onClick'");
    tvAppversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ly_clearache is wired the same way as the text rows, so a tap on the whole row reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.ly_clearache, "method 'onClick'");
    lyClearacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permission, "method 'onClick'");
    tvPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommndshare, "method 'onClick'");
    tvRecommndshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the twenty listeners; unbind must detach this one as well, which it does at the end.
    view = Utils.findRequiredView(source, R.id.tv_activity_center, "method 'onClick'");
    tvActivityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the activity fields can still be cleared after this.target has been
    // set to null.
    MineActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the rest means a second call hits the check above, even though
    // the cleanup below has already run.
    this.target = null;

    // After this, any MineActivity code that reads one of these eighteen fields gets null.
    target.tv_mine = null;
    target.tv_read_code = null;
    target.ivHeadiamge = null;
    target.tvNickname = null;
    target.tvUsertype = null;
    target.lyInfoBasic = null;
    target.tvAfterloginTip = null;
    target.tvAfterloginTipview = null;
    target.tv_noread_count = null;
    target.mTvCacheSize = null;
    target.ll = null;
    target.ly_userinfo = null;
    target.tv_privacy = null;
    target.tv_user_agreement = null;
    target.iv_headbg = null;
    target.iv_mine_back = null;
    target.rl_activity_care = null;
    target.switch_care = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivMineBackView.setOnClickListener(null);
    ivMineBackView = null;
    // Each held view is first detached and then dropped, so neither the view nor this binding
    // keeps the other's listener alive.
    lyUserinfo01View.setOnClickListener(null);
    lyUserinfo01View = null;
    tvReadCodeView.setOnClickListener(null);
    tvReadCodeView = null;
    lyUserinfoView.setOnClickListener(null);
    lyUserinfoView = null;
    tvMylike01View.setOnClickListener(null);
    tvMylike01View = null;
    tvMysubscription01View.setOnClickListener(null);
    tvMysubscription01View = null;
    tvNotifyMsg01View.setOnClickListener(null);
    tvNotifyMsg01View = null;
    tvNotifyMsgView.setOnClickListener(null);
    tvNotifyMsgView = null;
    tvPushmessageView.setOnClickListener(null);
    tvPushmessageView = null;
    tvMylikeView.setOnClickListener(null);
    tvMylikeView = null;
    tvMysubscriptionView.setOnClickListener(null);
    tvMysubscriptionView = null;
    tvAppversionView.setOnClickListener(null);
    tvAppversionView = null;
    // The order of detaching does not matter, but all twenty fields are non-null here only because
    // the constructor assigned them all.
    lyClearacheView.setOnClickListener(null);
    lyClearacheView = null;
    tvPermissionView.setOnClickListener(null);
    tvPermissionView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvRecommndshareView.setOnClickListener(null);
    tvRecommndshareView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    // The binding holds no views after this line; only a new binding can wire the screen again.
    tvActivityCenterView.setOnClickListener(null);
    tvActivityCenterView = null;
  }
}
