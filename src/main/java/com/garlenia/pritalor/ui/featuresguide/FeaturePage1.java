package com.garlenia.pritalor.ui.featuresguide;

import com.garlenia.pritalor.R;

/**
 * Page 1 of the feature guide: the dot says more follows.
 */
public class FeaturePage1 extends FeaturePage {

    @Override
    protected int getBackgroundResource() {
        return R.mipmap.feature_guide_1;
    }

    @Override
    protected boolean isShowTryIt() {
        return false;
    }

    @Override
    protected boolean isShowPoint() {
        return true;
    }
}
