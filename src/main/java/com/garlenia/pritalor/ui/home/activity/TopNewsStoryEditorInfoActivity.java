package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.norrovan.library.image.GlideImageLoader;

/**
 * Opened by swiping up on a headline story: who wrote it and what it is about. "进入首页" goes on
 * to the home and returns RESULT_OK, so the story screen closes too; back returns to the story.
 */
public class TopNewsStoryEditorInfoActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_top_news_story_editor_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        TopNewsStoryBean bean = (TopNewsStoryBean) getIntent().getExtras().getSerializable("mTopNewsStoryBean");
        GlideImageLoader.loadImage(mContext, bean.getStory_author_head_image(), (ImageView) findViewById(R.id.iv_editor_head));
        ((TextView) findViewById(R.id.tv_editor_name)).setText(bean.getStory_author_nickname());
        ((TextView) findViewById(R.id.tv_editor_title)).setText(bean.getStory_author_title());
        ((TextView) findViewById(R.id.tv_story_time)).setText(bean.getStory_add_time());
        ((TextView) findViewById(R.id.tv_story_desc)).setText(bean.getStory_desc());
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_goto_main).setOnClickListener(v -> {
            readyGo(MainActivity.class);
            setResult(RESULT_OK);
            finish();
        });
    }
}
