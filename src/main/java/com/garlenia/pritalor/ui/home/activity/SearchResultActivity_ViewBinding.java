/*
 * Connects SearchResultActivity to its layout: the constructor looks up the four views by id,
 * casts them into the activity's fields, and routes clicks on the cancel view to onClick through a
 * debouncing listener. unbind reverses this and may run only once.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.BaseTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View tvCancleView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The decor view is the root searched, so the views can sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpNewsitem = Utils.findRequiredViewAsType(source, R.id.vp_newsitem, "field 'vpNewsitem'", ViewPager.class);
    target.et_sreach_keyword = Utils.findRequiredViewAsType(source, R.id.et_sreach_keyword, "field 'et_sreach_keyword'", EditText.class);
    View view;
    // A required lookup fails with an exception naming the field and method if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", BaseTextView.class);
    // Kept separately so unbind can detach the listener after the activity's field is nulled.
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vpNewsitem = null;
    target.et_sreach_keyword = null;
    target.tv_cancle = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
