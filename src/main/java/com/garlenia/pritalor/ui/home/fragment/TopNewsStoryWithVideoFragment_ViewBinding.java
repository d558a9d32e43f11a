/*
 * Copies views from an inflated layout into the fragment's fields and routes taps on one view to
 * the fragment's onClick. The constructor looks up every required id under the given root, checks
 * its type, and assigns it. It also attaches a debounced click listener to the jump view. unbind
 * must run at most once after that: it clears every assigned field, detaches the listener, and
 * throws if it is called again.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;

public class TopNewsStoryWithVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private TopNewsStoryWithVideoFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment itself gets no field for this
   * view.
   */
  private View tvJumpforthisView;

  /**
   * source is the view tree searched for each id; if any id is absent or of the wrong class, Utils
   * throws with the quoted description, so the layout must contain all sixteen fields plus
   * tv_jumpforthis.
   */
  public TopNewsStoryWithVideoFragment_ViewBinding(final TopNewsStoryWithVideoFragment target,
      View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.tv_topnews_story, "field 'mVideoView'", BjnewGSYVideoPlayer.class);
    target.cdVoice = Utils.findRequiredViewAsType(source, R.id.cd_voice, "field 'cdVoice'", CheckBox.class);
    target.tvTitleshow1 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow1, "field 'tvTitleshow1'", TextView.class);
    target.lyPostion1 = Utils.findRequiredViewAsType(source, R.id.ly_postion1, "field 'lyPostion1'", LinearLayout.class);
    target.tvTitleshow2 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow2, "field 'tvTitleshow2'", TextView.class);
    target.lyPostion2 = Utils.findRequiredViewAsType(source, R.id.ly_postion2, "field 'lyPostion2'", LinearLayout.class);
    target.tvTitleshow3 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow3, "field 'tvTitleshow3'", TextView.class);
    target.lyPostion3 = Utils.findRequiredViewAsType(source, R.id.ly_postion3, "field 'lyPostion3'", LinearLayout.class);
    target.tvTitleshow4 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow4, "field 'tvTitleshow4'", TextView.class);
    target.lyPostion4 = Utils.findRequiredViewAsType(source, R.id.ly_postion4, "field 'lyPostion4'", LinearLayout.class);
    target.tvTitleshow5 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow5, "field 'tvTitleshow5'", TextView.class);
    target.lyPostion5 = Utils.findRequiredViewAsType(source, R.id.ly_postion5, "field 'lyPostion5'", LinearLayout.class);
    target.tvTitleshow6 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow6, "field 'tvTitleshow6'", TextView.class);
    target.lyPostion6 = Utils.findRequiredViewAsType(source, R.id.ly_postion6, "field 'lyPostion6'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", RelativeLayout.class);
    target.layoutLoadingerror = Utils.findRequiredViewAsType(source, R.id.layout_loadingerror, "field 'layoutLoadingerror'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jumpforthis, "method 'onClick'");
    tvJumpforthisView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick; the clicked
    // view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TopNewsStoryWithVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if later steps fail, a second unbind still reports
    // bindings already cleared.
    this.target = null;

    target.mVideoView = null;
    target.cdVoice = null;
    target.tvTitleshow1 = null;
    target.lyPostion1 = null;
    target.tvTitleshow2 = null;
    target.lyPostion2 = null;
    target.tvTitleshow3 = null;
    target.lyPostion3 = null;
    target.tvTitleshow4 = null;
    target.lyPostion4 = null;
    target.tvTitleshow5 = null;
    target.lyPostion5 = null;
    target.tvTitleshow6 = null;
    target.lyPostion6 = null;
    target.loadingLayout = null;
    target.layoutLoadingerror = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it
    // captured as the final target.
    tvJumpforthisView.setOnClickListener(null);
    tvJumpforthisView = null;
  }
}
