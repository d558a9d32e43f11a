/*
 * Binds WebShowActivity's views and click handling through ButterKnife. The constructor looks up
 * each view by id in the given root, stores the typed views in the activity's fields, and attaches
 * a debouncing listener that forwards to target.onClick. Eight clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. unbind may run only
 * once: it clears the activity's view fields and every listener, and a second call throws.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.tencent.smtt.sdk.WebView;

public class WebShowActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private WebShowActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the other view fields below serve
     * the same purpose.
     */
    private View viewIvDeepreadingShare;

    private View viewIvRight;

    private View viewIvRightWeb;

    private View viewIvRightShare;

    private View viewIvLeft;

    private View viewTvLeft;

    private View viewIvLeftReport;

    private View viewTvLeftReport;

    /**
     * Binds against the window's decor view, so every id below must already be present in the
     * activity's inflated layout when this runs.
     */
    public WebShowActivity_ViewBinding(WebShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebShowActivity_ViewBinding(final WebShowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout without this view fails at bind
        // time rather than later. The description string only feeds that error message.
        view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
        target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
        viewIvDeepreadingShare = view;
        // The debouncing listener ignores a click that follows another before the debounce resets,
        // so rapid taps reach onClick once. Every listener here calls the same target.onClick,
        // which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four views get no listener, so only the activity's field is assigned.
        target.rl_close_report = Utils.findRequiredViewAsType(source, R.id.rl_close_report, "field 'rl_close_report'", RelativeLayout.class);
        target.rl_root_web = Utils.findRequiredViewAsType(source, R.id.rl_root_web, "field 'rl_root_web'", RelativeLayout.class);
        target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_web, "field 'iv_right_web' and method 'onClick'");
        target.iv_right_web = Utils.castView(view, R.id.iv_right_web, "field 'iv_right_web'", ImageView.class);
        viewIvRightWeb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_share, "field 'iv_right_share' and method 'onClick'");
        target.iv_right_share = Utils.castView(view, R.id.iv_right_share, "field 'iv_right_share'", ImageView.class);
        viewIvRightShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, views are bound only for clicks. The activity has no field for them, so
        // only this object keeps a reference.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        viewTvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left_report, "method 'onClick'");
        viewIvLeftReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left_report, "method 'onClick'");
        viewTvLeftReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copy to a local before nulling the field, so the rest of the method can still reach the
        // activity.
        WebShowActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer references these views, and any later use of the
        // fields sees null.
        target.iv_deepreading_share = null;
        target.rl_close_report = null;
        target.rl_root_web = null;
        target.mCustomTitlebar = null;
        target.mWebView = null;
        target.iv_right = null;
        target.iv_right_web = null;
        target.iv_right_share = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // anonymous classes, which capture target.
        viewIvDeepreadingShare.setOnClickListener(null);
        viewIvDeepreadingShare = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvRightWeb.setOnClickListener(null);
        viewIvRightWeb = null;
        viewIvRightShare.setOnClickListener(null);
        viewIvRightShare = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
        viewIvLeftReport.setOnClickListener(null);
        viewIvLeftReport = null;
        viewTvLeftReport.setOnClickListener(null);
        viewTvLeftReport = null;
    }
}
