/*
 * Wires the head-image screen's views to fields of AlterHeadImageActivity and routes their clicks
 * to its onClick, then undoes all of it in unbind. The constructor finds each view id in the given
 * root and stores typed views into the activity's fields. It also keeps a private reference to
 * every clickable view so unbind can later detach that view's listener. Eight views get listeners
 * and six of those also become fields, while the nickname and title bar are bound as fields
 * without listeners. unbind may run only once per instance, and a second call throws because
 * target is cleared first.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlterHeadImageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AlterHeadImageActivity target;

  /**
   * Kept only so unbind can remove the listener, which was set on this raw view.
   */
  private View tvInforFillinView;

  private View tvBindphoneView;

  private View tvChangephoneView;

  private View tvVoteinfoView;

  private View tvAlterpwdView;

  private View circleImageHeaderView;

  private View ivLeftView;

  private View tvExitLoginView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or every required lookup fails.
   */
  public AlterHeadImageActivity_ViewBinding(AlterHeadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlterHeadImageActivity_ViewBinding(final AlterHeadImageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.tv_infor_fill_in, "field 'tvInforFillin' and method 'onClick'");
    // castView checks that the found view is a TextView, so a layout that changes this view's type
    // fails here rather than at first use.
    target.tvInforFillin = Utils.castView(view, R.id.tv_infor_fill_in, "field 'tvInforFillin'", TextView.class);
    tvInforFillinView = view;
    // Every listener forwards to the same target.onClick, so that method must tell the views apart
    // by id. The debouncing wrapper drops further clicks until its re-enable step runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindphone, "field 'tvBindphone' and method 'onClick'");
    target.tvBindphone = Utils.castView(view, R.id.tv_bindphone, "field 'tvBindphone'", TextView.class);
    tvBindphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changephone, "field 'tv_changephone' and method 'onClick'");
    target.tv_changephone = Utils.castView(view, R.id.tv_changephone, "field 'tv_changephone'", TextView.class);
    tvChangephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voteinfo, "field 'tv_voteinfo' and method 'onClick'");
    target.tv_voteinfo = Utils.castView(view, R.id.tv_voteinfo, "field 'tv_voteinfo'", TextView.class);
    tvVoteinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alterpwd, "field 'tvAlterpwd' and method 'onClick'");
    target.tvAlterpwd = Utils.castView(view, R.id.tv_alterpwd, "field 'tvAlterpwd'", TextView.class);
    tvAlterpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_image_header, "field 'ivHeadiamge' and method 'onClick'");
    target.ivHeadiamge = Utils.castView(view, R.id.circle_image_header, "field 'ivHeadiamge'", CircleImageView.class);
    circleImageHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are required but only stored; no click handling is wired for them here.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
    // The back arrow and logout views get listeners but no activity field, so the activity reaches
    // them only through onClick's view argument.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onClick'");
    tvExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target before anything else so a second call sees null and throws instead of running
    // twice.
    AlterHeadImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are not held after unbinding.
    target.tvInforFillin = null;
    target.tvBindphone = null;
    target.tv_changephone = null;
    target.tv_voteinfo = null;
    target.tvAlterpwd = null;
    target.ivHeadiamge = null;
    target.tvNickname = null;
    target.mCustomTitlebar = null;

    // Removing each listener breaks the link from the view back to the activity, which every
    // anonymous listener captures through target.
    tvInforFillinView.setOnClickListener(null);
    tvInforFillinView = null;
    tvBindphoneView.setOnClickListener(null);
    tvBindphoneView = null;
    tvChangephoneView.setOnClickListener(null);
    tvChangephoneView = null;
    tvVoteinfoView.setOnClickListener(null);
    tvVoteinfoView = null;
    tvAlterpwdView.setOnClickListener(null);
    tvAlterpwdView = null;
    circleImageHeaderView.setOnClickListener(null);
    circleImageHeaderView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
  }
}
