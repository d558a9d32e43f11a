/*
 * Shows a menu of seven tappable tabs, each of which opens a web page in WebShowActivity, plus a
 * back arrow that closes the screen. init wires every click listener first and then reads a skin
 * preference that may swap all eight icons. Each tab handler builds a fresh ShareModel and Bundle
 * on every click, so no state is shared between clicks or between tabs. The view fields are
 * assigned by ZhengwuMediaActivity_ViewBinding, and init dereferences them, so binding must happen
 * before init runs.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;

/**
 * Holds no state of its own beyond the bound views, and every handler below is built from string
 * constants alone.
 */
public class ZhengwuMediaActivity extends BaseActivity {

    /**
     * Back arrow: it gets a click listener in init, and its image changes under the silent skin.
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;

    /**
     * The seven clickable tab containers; tab N's listener opens tab N's page.
     */
    @BindView(R.id.ly_zhengwu_tab1)
    LinearLayout ly_zhengwu_tab1;
    @BindView(R.id.ly_zhengwu_tab2)
    LinearLayout ly_zhengwu_tab2;
    @BindView(R.id.ly_zhengwu_tab3)
    LinearLayout ly_zhengwu_tab3;
    @BindView(R.id.ly_zhengwu_tab4)
    LinearLayout ly_zhengwu_tab4;
    @BindView(R.id.ly_zhengwu_tab5)
    LinearLayout ly_zhengwu_tab5;
    @BindView(R.id.ly_zhengwu_tab6)
    LinearLayout ly_zhengwu_tab6;
    @BindView(R.id.ly_zhengwu_tab7)
    LinearLayout ly_zhengwu_tab7;

    /**
     * The icon inside each tab container; only the skin check at the end of init touches these.
     */
    @BindView(R.id.ic_zhengwu_tab1)
    ImageView ic_zhengwu_tab1;
    @BindView(R.id.ic_zhengwu_tab2)
    ImageView ic_zhengwu_tab2;
    @BindView(R.id.ic_zhengwu_tab3)
    ImageView ic_zhengwu_tab3;
    @BindView(R.id.ic_zhengwu_tab4)
    ImageView ic_zhengwu_tab4;
    @BindView(R.id.ic_zhengwu_tab5)
    ImageView ic_zhengwu_tab5;
    @BindView(R.id.ic_zhengwu_tab6)
    ImageView ic_zhengwu_tab6;
    @BindView(R.id.ic_zhengwu_tab7)
    ImageView ic_zhengwu_tab7;

    /**
     * Layout inflated for this screen; it must contain every id looked up by the binding class, or
     * binding fails.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_zhengwu_media;
    }

    /**
     * Listeners are registered before the skin check, but the two steps are independent and could
     * be reordered without changing behavior.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the back arrow's only action.
                finish();
            }
        });
        ly_zhengwu_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler is the template for all seven tabs: the title string is used for
                // the model's title, its description and the bundle's "title" key, and the same
                // URL goes into both the model and the bundle's "url" key.
                ShareModel mShareModel = new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle("办件查询");
                mShareModel.setDesc("办件查询");
                // Every handler uses the uuid "12", so the uuid does not tell the tabs apart.
                mShareModel.setUuid("12");
                mShareModel.setUrl("https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/bszn");
                // Sharing is switched off for every tab; the ShareModel is still attached under
                // "mShareModel".
                mBundle.putBoolean("ShareAble", false);
                mBundle.putSerializable("mShareModel", mShareModel);
                mBundle.putString("title", "办件查询");
                // This URL must match the one set on the model a few lines up; changing only one
                // of them lets the two copies disagree.
                mBundle.putString("url", "https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/bszn");
                // The page opens through the base class helper, with the target class and the
                // assembled bundle.
                readyGo(WebShowActivity.class, mBundle);
            }
        });
        // Same steps as tab 1; only the title and URL strings differ.
        ly_zhengwu_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareModel mShareModel = new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle("进度查询");
                mShareModel.setDesc("进度查询");
                mShareModel.setUuid("12");
                mShareModel.setUrl("https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/zhcx/bjcx");
                mBundle.putBoolean("ShareAble", false);
                mBundle.putSerializable("mShareModel", mShareModel);
                mBundle.putString("title", "进度查询");
                mBundle.putString("url", "https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/zhcx/bjcx");
                readyGo(WebShowActivity.class, mBundle);
            }
        });
        // Same steps as tab 1; this URL uses http rather than https.
        ly_zhengwu_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareModel mShareModel = new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle("在线投诉");
                mShareModel.setDesc("在线投诉");
                mShareModel.setUuid("12");
                mShareModel.setUrl("http://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/tszx/zxts.html");
                mBundle.putBoolean("ShareAble", false);
                mBundle.putSerializable("mShareModel", mShareModel);
                mBundle.putString("title", "在线投诉");
                mBundle.putString("url", "http://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/tszx/zxts.html");
                readyGo(WebShowActivity.class, mBundle);

            }
        });
        // Same steps as tab 1, with its own title and URL.
        ly_zhengwu_tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareModel mShareModel = new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle("好差评");
                mShareModel.setDesc("好差评");
                mShareModel.setUuid("12");
                mShareModel.setUrl("https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/hcp");
                mBundle.putBoolean("ShareAble", false);
                mBundle.putSerializable("mShareModel", mShareModel);
                mBundle.putString("title", "好差评");
                mBundle.putString("url", "https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/hcp");
                readyGo(WebShowActivity.class, mBundle);


            }
        });
        // Same steps as tab 1; this http URL carries a percent-encoded query value that must be
        // copied exactly in both places.
        ly_zhengwu_tab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareModel mShareModel = new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle("通知公告");
                mShareModel.setDesc("通知公告");
                mShareModel.setUuid("12");
                mShareModel.setUrl("http://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/tzgs/tzgg?key=%E9%80%9A%E7%9F%A5%E5%85%AC%E5%91%8A");
                mBundle.putBoolean("ShareAble", false);
                mBundle.putSerializable("mShareModel", mShareModel);
                mBundle.putString("title", "通知公告");
                mBundle.putString("url", "http://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/tzgs/tzgg?key=%E9%80%9A%E7%9F%A5%E5%85%AC%E5%91%8A");
                readyGo(WebShowActivity.class, mBundle);
            }
        });
        // Same steps as tab 1; this http URL points outside the path the other tabs share.
        ly_zhengwu_tab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareModel mShareModel = new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle("政策法规");
                mShareModel.setDesc("政策法规");
                mShareModel.setUuid("12");
                mShareModel.setUrl("http://www.bjdch.gov.cn/n7434/n4963132/n6093606/n6093644/n9905672/index.html");
                mBundle.putBoolean("ShareAble", false);
                mBundle.putSerializable("mShareModel", mShareModel);
                mBundle.putString("title", "政策法规");
                mBundle.putString("url", "http://www.bjdch.gov.cn/n7434/n4963132/n6093606/n6093644/n9905672/index.html");
                readyGo(WebShowActivity.class, mBundle);


            }
        });
        // Same steps as tab 1, for the last tab.
        ly_zhengwu_tab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareModel mShareModel = new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle("咨询电话");
                mShareModel.setDesc("咨询电话");
                mShareModel.setUuid("12");
                mShareModel.setUrl("https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/tzgs/zxdh");
                mBundle.putBoolean("ShareAble", false);
                mBundle.putSerializable("mShareModel", mShareModel);
                mBundle.putString("title", "咨询电话");
                mBundle.putString("url", "https://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/index.html#/tzgs/zxdh");
                readyGo(WebShowActivity.class, mBundle);


            }
        });

        // Use the muted icon set when the "silent" skin is active
        if("silent".equals(SPUtils.getString("is_new_Skin", "default"))){
            // The literal is the receiver of equals, so a null preference cannot throw. A missing
            // preference falls back to "default", and any value other than exactly "silent" keeps
            // the icons from the layout.
            ic_zhengwu_tab1.setImageResource(R.mipmap.ic_zhengwu_tab1_silences);
            ic_zhengwu_tab2.setImageResource(R.mipmap.ic_zhengwu_tab2_silences);
            ic_zhengwu_tab3.setImageResource(R.mipmap.ic_zhengwu_tab3_sliences);
            ic_zhengwu_tab4.setImageResource(R.mipmap.ic_zhengwu_tab4_silences);
            ic_zhengwu_tab5.setImageResource(R.mipmap.ic_zhengwu_tab5_silences);
            ic_zhengwu_tab6.setImageResource(R.mipmap.ic_zhengwu_tab6_silences);
            ic_zhengwu_tab7.setImageResource(R.mipmap.ic_zhengwu_tab7_silences);
            // The back arrow's image is swapped along with the tabs, so all eight icons change
            // together.
            iv_left.setImageResource(R.mipmap.silences_left_back);
        }
    }

}
