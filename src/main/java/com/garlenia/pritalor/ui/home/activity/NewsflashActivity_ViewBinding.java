/*
 * Wires NewsflashActivity's five @BindView fields to their views and routes clicks on iv_left and
 * iv_nodata_left to its onClick, matching the ids in its @OnClick annotation. unbind() clears
 * those fields and detaches both listeners, and it may be called only once.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.ScaleLayout;

public class NewsflashActivity_ViewBinding implements Unbinder {

    private NewsflashActivity target;

    private View ivLeftView;

    private View ivNodataLeftView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public NewsflashActivity_ViewBinding(NewsflashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call fails at once if the id is missing or the view is not of
     * the given class; for example, sl_layout must be a ScaleLayout.
     */
    public NewsflashActivity_ViewBinding(final NewsflashActivity target, View source) {
        this.target = target;

        View view;
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_kxtitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", ScaleLayout.class);
        // The back icon has no field on the activity; ivLeftView is the only reference kept, so
        // that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
        ivNodataLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsflashActivity target = this.target;
        // A second unbind() throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_nodata = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ivImg = null;
        target.slLayout = null;

        // Removing the listeners drops the anonymous classes that capture the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivNodataLeftView.setOnClickListener(null);
        ivNodataLeftView = null;
    }
}
