/*
 * Starts the guide directly with an explicit intent and checks its two pages. On the first page
 * the try-it button is invisible but still takes space. Tapping it on the second page opens the
 * home and finishes the guide.
 */
package com.garlenia.pritalor.ui.featuresguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Nothing opens the guide; started, it pages to the try-it button, which opens the home.
 */
public class FeatureGuideActivityTest extends AppScenario {

    @Test
    public void theLastPageTriesTheAppAndTheGuideCloses() {
        FeatureGuideActivity guide = (FeatureGuideActivity) host.start(
                new Intent().setClass(RuntimeEnvironment.getApplication(), FeatureGuideActivity.class));
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        View first = pager.getChildAt(0);
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tryIt).getVisibility());

        pager.setCurrentItem(1);
        host.step();
        // instantiateItem on a page that already exists hands back its FeaturePage, so the view
        // taken is the one on screen.
        View last = ((FeaturePage) pager.getAdapter().instantiateItem(pager, 1)).getView();
        last.findViewById(R.id.tryIt).performClick();

        await(MainActivity.class);
        assertTrue(guide.isFinishing());
    }
}
