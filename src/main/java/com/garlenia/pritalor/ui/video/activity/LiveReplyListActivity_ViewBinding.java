/*
 * Wires LiveReplyListActivity's views and clicks. The constructor looks up each required view
 * under the given root, assigns it into the activity's fields, and gives each of the four
 * clickable views a DebouncingOnClickListener that forwards to target.onClick. It keeps the target
 * and those four views so that unbind can null the activity's view fields and remove each
 * listener. unbind works once; a second call throws IllegalStateException.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveReplyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind also uses it to tell whether it has
   * already run.
   */
  private LiveReplyListActivity target;

  /**
   * This and the next three fields hold the clickable views, so unbind can detach their listeners
   * without looking them up again.
   */
  private View view2131296987;

  private View view2131297879;

  private View view2131297942;

  private View view2131296800;

  @UiThread
  public LiveReplyListActivity_ViewBinding(LiveReplyListActivity target) {
    // The decor view is used as the root so that the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReplyListActivity_ViewBinding(final LiveReplyListActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the layout has no view with that id or the view has a
    // different type, so a layout mismatch fails at bind time rather than at first use.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_comment_header, "field 'ivHeader'", CircleImageView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
    target.rv_replylist = Utils.findRequiredViewAsType(source, R.id.rv_replylist, "field 'rv_replylist'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once, cast into the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.ly_content_gravityhandle, "field 'ly_content_gravityhandle' and method 'onClick'");
    target.ly_content_gravityhandle = Utils.castView(view, R.id.ly_content_gravityhandle, "field 'ly_content_gravityhandle'", LinearLayout.class);
    view2131296987 = view;
    // The debouncing base class filters out rapid repeated taps before doClick forwards the view
    // to onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_comment_name = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tv_comment_name'", TextView.class);
    target.tv_comment_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tv_comment_time'", TextView.class);
    // The share, write and back views have no fields in the activity; only the local reference
    // kept here lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.tv_share_living, "method 'onClick'");
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_writecomment_living, "method 'onClick'");
    view2131297942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReplyListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even a partly finished unbind is not repeated.
    this.target = null;

    target.ivHeader = null;
    target.tv_comment_content = null;
    target.rv_replylist = null;
    target.ly_content_gravityhandle = null;
    target.tv_comment_name = null;
    target.tv_comment_time = null;

    // Removing the listeners drops the anonymous listeners that capture the activity.
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
    view2131297942.setOnClickListener(null);
    view2131297942 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
  }
}
