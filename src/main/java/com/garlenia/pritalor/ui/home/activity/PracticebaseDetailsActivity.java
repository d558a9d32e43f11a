/*
 * Shows one practice base taken from the starting intent: its title and introduction fill the two
 * bound text views, and the back arrow finishes the activity.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.PracticeBaseBean;

/**
 * A practice base (实践基地), opened from PracticebaseFragment with the base under
 * "mPracticeBaseBean": its name and introduction, as the base list gave them.
 */
public class PracticebaseDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_base)
    TextView tv_title_base;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_practicebase_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        PracticeBaseBean mPracticeBaseBean = (PracticeBaseBean) getIntent().getSerializableExtra("mPracticeBaseBean");
        // When the extra is missing, both texts keep what the layout gives them instead of the
        // screen failing.
        if (mPracticeBaseBean != null) {
            tv_title_base.setText(mPracticeBaseBean.getBase_title());
            tv_desc.setText(mPracticeBaseBean.getInfo());
        }
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // Only iv_left is bound to this method, so any other id falls through with nothing done.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
