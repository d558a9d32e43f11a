package com.garlenia.pritalor.ui.featuresguide;

import com.garlenia.pritalor.R;

/**
 * Page 2 of the feature guide, the last one: it shows the try-it button.
 */
public class FeaturePage2 extends FeaturePage {

    @Override
    protected int getBackgroundResource() {
        return R.mipmap.feature_guide_2;
    }

    @Override
    protected boolean isShowTryIt() {
        return true;
    }

    @Override
    protected boolean isShowPoint() {
        return false;
    }
}
