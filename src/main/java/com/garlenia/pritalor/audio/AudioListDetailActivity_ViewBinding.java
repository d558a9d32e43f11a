/*
 * Fills the activity's view fields from a root view when constructed, and nulls every one of them
 * in unbind. The one-argument constructor uses the window's decor view as that root, so it has to
 * run after the activity's content view is set, or the required lookups throw. The target
 * reference doubles as the bound flag, so unbind works once and then refuses.
 */
package com.garlenia.pritalor.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.CardImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds AudioListDetailActivity's header, audio list and share poster views. It has no click
 * bindings; the activity sets its own listeners.
 */
public class AudioListDetailActivity_ViewBinding implements Unbinder {
  private AudioListDetailActivity target;

  /**
   * Activity shortcut: searches the whole window hierarchy, so an id used twice in the window
   * resolves to whichever view the search reaches first.
   */
  public AudioListDetailActivity_ViewBinding(AudioListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioListDetailActivity_ViewBinding(AudioListDetailActivity target, View source) {
    // Kept only so unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.tv_audio_number = Utils.findRequiredViewAsType(source, R.id.tv_audio_number, "field 'tv_audio_number'", TextView.class);
    target.tv_audio_update = Utils.findRequiredViewAsType(source, R.id.tv_audio_update, "field 'tv_audio_update'", TextView.class);
    target.tv_audio_desc = Utils.findRequiredViewAsType(source, R.id.tv_audio_desc, "field 'tv_audio_desc'", TextView.class);
    target.iv_audio_bg = Utils.findRequiredViewAsType(source, R.id.iv_audio_bg, "field 'iv_audio_bg'", ImageView.class);
    target.iv_left_no_data = Utils.findRequiredViewAsType(source, R.id.iv_left_no_data, "field 'iv_left_no_data'", ImageView.class);
    target.tv_audio_title = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tv_audio_title'", TextView.class);
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    target.rv_audio_list = Utils.findRequiredViewAsType(source, R.id.rv_audio_list, "field 'rv_audio_list'", RecyclerView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    // Field and id names differ here: iv_header_bg is read from R.id.iv_audio_detail_bg_header, so
    // search by the id when editing the layout.
    target.iv_header_bg = Utils.findRequiredViewAsType(source, R.id.iv_audio_detail_bg_header, "field 'iv_header_bg'", ImageView.class);
    // Plain findRequiredView returns a View with no type check, so any view class in the layout is
    // accepted for iv_bg_2.
    target.iv_bg_2 = Utils.findRequiredView(source, R.id.iv_bg_2, "field 'iv_bg_2'");
    // The type check accepts CardImageView or a subclass; a plain ImageView under this id makes
    // the lookup throw.
    target.iv_audio_detail = Utils.findRequiredViewAsType(source, R.id.iv_audio_detail, "field 'iv_audio_detail'", CardImageView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
    // Another name mismatch: the field rl_no_data is read from R.id.rl_nodata, not from
    // rl_nodata_audio on the next line.
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_no_data'", RelativeLayout.class);
    target.rl_nodata_audio = Utils.findRequiredViewAsType(source, R.id.rl_nodata_audio, "field 'rl_nodata_audio'", RelativeLayout.class);
    target.iv_right_share_audio = Utils.findRequiredViewAsType(source, R.id.iv_right_share_audio, "field 'iv_right_share_audio'", ImageView.class);
    target.iv_is_subscribe = Utils.findRequiredViewAsType(source, R.id.iv_is_subscribe, "field 'iv_is_subscribe'", ImageView.class);
    target.iv_audio_play_all = Utils.findRequiredViewAsType(source, R.id.iv_audio_play_all, "field 'iv_audio_play_all'", ImageView.class);
    // The field mSrlRefresh is read from R.id.srl_refresh.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.iv_subscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'iv_subscribe'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioListDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that still reads any of these fields, such as a late
    // callback, gets null and must check for it.
    target.tv_audio_number = null;
    target.tv_audio_update = null;
    target.tv_audio_desc = null;
    target.iv_audio_bg = null;
    target.iv_left_no_data = null;
    target.tv_audio_title = null;
    target.tv_column_title = null;
    target.rv_audio_list = null;
    target.rl_header = null;
    target.iv_header = null;
    target.iv_header_bg = null;
    target.iv_bg_2 = null;
    target.iv_audio_detail = null;
    target.rl_left = null;
    target.rl_no_data = null;
    target.rl_nodata_audio = null;
    target.iv_right_share_audio = null;
    target.iv_is_subscribe = null;
    target.iv_audio_play_all = null;
    target.mSrlRefresh = null;
    target.rl_head = null;
    target.iv_subscribe = null;
  }
}
