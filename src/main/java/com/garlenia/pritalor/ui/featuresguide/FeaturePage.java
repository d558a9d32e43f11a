/*
 * Serves as the base for the guide's pages: each subclass supplies one image resource and two
 * flags, and init applies them to a single shared layout. The flags show or hide the try-it button
 * and the point image. Tapping try-it opens MainActivity and finishes the hosting activity, so
 * leaving the guide ends it.
 */
package com.garlenia.pritalor.ui.featuresguide;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.widget.BaseTextView;

public abstract class FeaturePage extends BaseFragment {

    @BindView(R.id.tryIt)
    BaseTextView tryIt;
    @BindView(R.id.container)
    ImageView container;
    @BindView(R.id.iv_point)
    ImageView iv_point;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feature_page;
    }

    @Override
    protected void init() {
        container.setImageResource(getBackgroundResource());
        // INVISIBLE rather than GONE keeps the space of hidden views, so the layout stays the same
        // across pages.
        tryIt.setVisibility(isShowTryIt() ? View.VISIBLE : View.INVISIBLE);
        iv_point.setVisibility(isShowPoint() ? View.VISIBLE : View.INVISIBLE);
        tryIt.setOnClickListener(v -> {
            readyGo(MainActivity.class);
            getActivity().finish();
        });
    }

    protected abstract int getBackgroundResource();

    protected abstract boolean isShowTryIt();

    protected abstract boolean isShowPoint();
}
