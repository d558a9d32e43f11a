/*
 * Looks up the volunteer team detail screen's views under a root view and stores them in the
 * activity's fields. It also routes clicks on tv_nowrigster, iv_right and iv_left to the
 * activity's single onClick method. The constructor does all the binding in one pass. unbind
 * reverses it by nulling every bound field and removing every listener, and it may run only once
 * per instance.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class VolunteerteamDetailsActivity_ViewBinding implements Unbinder {
    private VolunteerteamDetailsActivity target;

    /**
     * The three clickable views are held here so unbind can remove their listeners; iv_right and
     * iv_left have no field on the activity at all.
     */
    private View view7f090612;
    private View view7f090246;
    private View view7f090220;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window
     * content.
     */
    public VolunteerteamDetailsActivity_ViewBinding(VolunteerteamDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VolunteerteamDetailsActivity_ViewBinding(final VolunteerteamDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text only names the field in that error.
        target.convenient_banner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenient_banner'", ImageView.class);
        target.tv_title_base = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tv_title_base'", TextView.class);
        target.tv_service_content = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tv_service_content'", TextView.class);
        target.tv_service_range = Utils.findRequiredViewAsType(source, R.id.tv_service_range, "field 'tv_service_range'", TextView.class);
        target.tv_charge_user = Utils.findRequiredViewAsType(source, R.id.tv_charge_user, "field 'tv_charge_user'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.rv_teamlist = Utils.findRequiredViewAsType(source, R.id.rv_teamlist, "field 'rv_teamlist'", RecyclerView.class);
        target.tv_teamlist_desc = Utils.findRequiredViewAsType(source, R.id.tv_teamlist_desc, "field 'tv_teamlist_desc'", TextView.class);
        // tv_nowrigster is both a field and a click target, so it is found untyped first, then
        // cast for the field, and the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_nowrigster, "field 'tv_nowrigster' and method 'onClick'");
        target.tv_nowrigster = Utils.castView(view, R.id.tv_nowrigster, "field 'tv_nowrigster'", TextView.class);
        view7f090612 = view;
        // The debouncing listener ignores a click that follows another one too closely, so rapid
        // taps do not run onClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VolunteerteamDetailsActivity target = this.target;
        // A second unbind finds the target already null and throws instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.convenient_banner = null;
        target.tv_title_base = null;
        target.tv_service_content = null;
        target.tv_service_range = null;
        target.tv_charge_user = null;
        target.tv_mobile = null;
        target.rv_teamlist = null;
        target.tv_teamlist_desc = null;
        target.tv_nowrigster = null;

        // Listeners are removed through the views held here because the activity's fields were
        // nulled just above.
        view7f090612.setOnClickListener(null);
        view7f090612 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
    }
}
