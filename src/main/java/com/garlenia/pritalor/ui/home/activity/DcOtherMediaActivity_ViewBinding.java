/*
 * Binds the other-media screen's grid and back arrow to the activity's fields, failing fast if
 * either view is missing or of the wrong type, and clears both fields on unbind.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class DcOtherMediaActivity_ViewBinding implements Unbinder {
    private DcOtherMediaActivity target;

    public DcOtherMediaActivity_ViewBinding(DcOtherMediaActivity target) {
        // Looks views up from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DcOtherMediaActivity_ViewBinding(DcOtherMediaActivity target, View source) {
        this.target = target;


        target.rv_dongchengrongmei = Utils.findRequiredViewAsType(source, R.id.rv_dongchengrongmei, "field 'rv_dongchengrongmei'", RecyclerView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);

    }

    @Override
    public void unbind() {
        DcOtherMediaActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_dongchengrongmei = null;
        target.iv_left = null;
    }
}
