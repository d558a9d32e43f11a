/*
 * Page transformer that keeps pages in place and cross-fades them.
 */
package com.garlenia.pritalor.utils;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class AlphaChangeTransformer extends ABaseTransformer {
    private static final float MIN_ALPHA = 0f;

    @Override
    protected void onTransform(View view, float position) {
        int offset = view.getWidth();
        if (position < -1) {
            view.setAlpha(MIN_ALPHA);
        } else if (position <= 1) {
            if (position < 0){
                    // Shifting by -width × position counteracts the pager's own offset: at
                    // position -0.25 the page moves right by a quarter width and has alpha 0.75.
                    view.setTranslationX(-offset * position);
            }
            else{
                view.setTranslationX(offset);
                    view.setTranslationX(-offset * position);
            }
            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
        } else {
            view.setAlpha(MIN_ALPHA);
        }
    }
}
