// Stand-in for the LoadingLayout library's UiUtils (com.weavey), which no registry here serves: only the members this app calls.
package com.weavey.utils;

import android.content.Context;

/**
 * Unit conversion for layout code.
 */
public class UiUtils {

    /**
     * Density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
