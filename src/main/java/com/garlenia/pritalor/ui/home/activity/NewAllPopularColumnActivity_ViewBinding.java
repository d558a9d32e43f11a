/*
 * Looks up twenty-four views in NewAllPopularColumnActivity's layout and stores each in a field of
 * the activity. No click listeners are attached. unbind sets each of those fields back to null and
 * may be called only once. The constructor and unbind must list the same fields, or views stay
 * referenced after unbinding.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.CardImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewAllPopularColumnActivity_ViewBinding implements Unbinder {
  /**
   * The only state kept; unbind sets it to null to mark the binding as cleared.
   */
  private NewAllPopularColumnActivity target;

  @UiThread
  public NewAllPopularColumnActivity_ViewBinding(NewAllPopularColumnActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAllPopularColumnActivity_ViewBinding(NewAllPopularColumnActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if its id is missing or the view is not of the given
    // class, so a layout change that drops or retypes one of these views fails when binding rather
    // than on first use.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.iv_audio_bg = Utils.findRequiredViewAsType(source, R.id.iv_audio_bg, "field 'iv_audio_bg'", ImageView.class);
    // iv_audio_detail is looked up as the project's CardImageView, so the layout must use that
    // class for this id.
    target.iv_audio_detail = Utils.findRequiredViewAsType(source, R.id.iv_audio_detail, "field 'iv_audio_detail'", CardImageView.class);
    target.tv_audio_title = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tv_audio_title'", TextView.class);
    target.tv_audio_number = Utils.findRequiredViewAsType(source, R.id.tv_audio_number, "field 'tv_audio_number'", TextView.class);
    target.tv_audio_update = Utils.findRequiredViewAsType(source, R.id.tv_audio_update, "field 'tv_audio_update'", TextView.class);
    target.iv_subscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'iv_subscribe'", ImageView.class);
    target.tv_audio_desc = Utils.findRequiredViewAsType(source, R.id.tv_audio_desc, "field 'tv_audio_desc'", TextView.class);
    // Looked up without a class, so the field receives a plain View and any view type at iv_bg_2
    // fits.
    target.iv_bg_2 = Utils.findRequiredView(source, R.id.iv_bg_2, "field 'iv_bg_2'");
    target.iv_audio_play_all = Utils.findRequiredViewAsType(source, R.id.iv_audio_play_all, "field 'iv_audio_play_all'", ImageView.class);
    target.rv_audio_list = Utils.findRequiredViewAsType(source, R.id.rv_audio_list, "field 'rv_audio_list'", RecyclerView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
    target.iv_left_no_data = Utils.findRequiredViewAsType(source, R.id.iv_left_no_data, "field 'iv_left_no_data'", ImageView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    // The field name does not follow the id: rl_no_data reads R.id.rl_nodata_popular_column, while
    // rl_nodata below reads R.id.rl_nodata, and the two are separate views.
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_nodata_popular_column, "field 'rl_no_data'", RelativeLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    target.iv_is_subscribe = Utils.findRequiredViewAsType(source, R.id.iv_is_subscribe, "field 'iv_is_subscribe'", ImageView.class);
    // iv_header_bg likewise reads the id iv_audio_detail_bg_header rather than one matching its
    // name.
    target.iv_header_bg = Utils.findRequiredViewAsType(source, R.id.iv_audio_detail_bg_header, "field 'iv_header_bg'", ImageView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_right_share = Utils.findRequiredViewAsType(source, R.id.iv_right_share, "field 'iv_right_share'", ImageView.class);
    target.iv_column_paper_show = Utils.findRequiredViewAsType(source, R.id.iv_column_paper_show, "field 'iv_column_paper_show'", ImageView.class);
    target.rl_column_paper_show = Utils.findRequiredViewAsType(source, R.id.rl_column_paper_show, "field 'rl_column_paper_show'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAllPopularColumnActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's hold on the view tree; each field added to the
    // constructor needs a matching line in this list.
    target.mSrlRefresh = null;
    target.iv_audio_bg = null;
    target.iv_audio_detail = null;
    target.tv_audio_title = null;
    target.tv_audio_number = null;
    target.tv_audio_update = null;
    target.iv_subscribe = null;
    target.tv_audio_desc = null;
    target.iv_bg_2 = null;
    target.iv_audio_play_all = null;
    target.rv_audio_list = null;
    target.rl_header = null;
    target.rl_left = null;
    target.iv_left_no_data = null;
    target.iv_header = null;
    target.rl_no_data = null;
    target.rl_head = null;
    target.tv_column_title = null;
    target.iv_is_subscribe = null;
    target.iv_header_bg = null;
    target.rl_nodata = null;
    target.iv_right_share = null;
    target.iv_column_paper_show = null;
    target.rl_column_paper_show = null;
  }
}
