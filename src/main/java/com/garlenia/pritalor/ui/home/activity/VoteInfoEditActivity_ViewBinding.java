/*
 * Binds the edit screen's three text fields, three clear icons and title bar into the activity. It
 * routes clicks on the clear icons, the back icon and the save view to the activity's single
 * onClick. The clear icons are both fields and click targets, while iv_left and save are click
 * targets only. unbind nulls all seven fields and removes all five listeners, and it throws if it
 * is called a second time.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;

public class VoteInfoEditActivity_ViewBinding implements Unbinder {
    private VoteInfoEditActivity target;

    /**
     * Each clickable view is held here so unbind can still remove its listener after the
     * activity's fields are cleared.
     */
    private View view7f0901e4;
    private View view7f0901e5;
    private View view7f090220;
    private View view7f090460;
    private View view7f0901e6;

    public VoteInfoEditActivity_ViewBinding(VoteInfoEditActivity target) {
        // Searches from the window's decor view, so every id must be inside the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public VoteInfoEditActivity_ViewBinding(final VoteInfoEditActivity target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'address'", EditText.class);
        // Found untyped and then cast, so a missing id, or a view that is not an ImageView, throws
        // with the field named in the message.
        view = Utils.findRequiredView(source, R.id.iv_clear_address, "field 'iv_clear_address' and method 'onClick'");
        target.iv_clear_address = Utils.castView(view, R.id.iv_clear_address, "field 'iv_clear_address'", ImageView.class);
        view7f0901e4 = view;
        // Debounced, so a click that follows another too closely is ignored instead of running
        // onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_name, "field 'ivClearName' and method 'onClick'");
        target.ivClearName = Utils.castView(view, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
        view7f0901e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onClick'");
        target.iv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
        view7f0901e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // save can be any kind of view because only its click is used, and it has no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        view7f090460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VoteInfoEditActivity target = this.target;
        // Guards against a second unbind, since the fields and listeners below have already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.phone = null;
        target.address = null;
        target.iv_clear_address = null;
        target.ivClearName = null;
        target.iv_clear_phone = null;
        target.mCustomTitlebar = null;

        // Each held view gets its listener set to null and its reference dropped; the order of
        // these steps does not matter.
        view7f0901e4.setOnClickListener(null);
        view7f0901e4 = null;
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f090460.setOnClickListener(null);
        view7f090460 = null;
    }
}
