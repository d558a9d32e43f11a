/*
 * Starts link-hub screens directly with the extras each one reads and checks where their entries
 * lead. The government services hub opens a non-shareable web page titled with the entry, and the
 * other-media hub titles its pages by outlet or by name. The facility list picks its rows from the
 * type extra and opens shareable map pages. The start helper builds the intent, adds any extras
 * and waits for the screen, and opened uses it to return the address that a single row leads to.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import apphost.AppHost;

import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.ui.home.activity.DcOtherMediaActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.myservice.ServicesScenario;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The link hubs nothing in the app opens, each started with the extras it reads: government
 * services, the district's other media and the public-facility categories.
 */
public class LinkHubTest extends ServicesScenario {

    /**
     * Null extras start the screen with no extras at all, as the first two tests do.
     */
    private <T extends android.app.Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        host.start(intent);
        return await(type);
    }

    @Test
    public void governmentServicesOpenTheirPages() {
        ZhengwuMediaActivity hub = start(ZhengwuMediaActivity.class, null);
        assertTrue(AppHost.visibleTexts(hub).containsAll(java.util.Arrays.asList("办件查询", "进度查询", "在线投诉", "好差评", "通知公告", "政策法规", "咨询电话")));

        tap(hub, "在线投诉");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals("http://www.bjdch.gov.cn/dczwfwwxgzh/WeChat/tszx/zxts.html", web.getIntent().getStringExtra("url"));
        assertEquals("在线投诉", web.getIntent().getStringExtra("title"));
        // A default of true makes this pass only if the extra is present and set to false.
        assertFalse(web.getIntent().getBooleanExtra("ShareAble", true));
    }

    @Test
    public void otherMediaTitleTheirPagesByOutletOrByName() {
        DcOtherMediaActivity hub = start(DcOtherMediaActivity.class, null);
        shows(hub, "新东城报");

        tap(hub, "新东城报");
        WebShowActivity paper = await(WebShowActivity.class);
        assertEquals("新东城报", paper.getIntent().getStringExtra("title"));
        paper.finish();
        await(DcOtherMediaActivity.class);

        host.settle(900, 1000);
        tap(hub, "抖音");
        WebShowActivity douyin = await(WebShowActivity.class);
        assertEquals("抖音", douyin.getIntent().getStringExtra("title"));
        assertEquals("https://v.douyin.com/JJKYb7r/", douyin.getIntent().getStringExtra("url"));
        // The intent title is the outlet, while the share model carries a longer title.
        assertEquals("北京东城抖音", ((ShareModel) douyin.getIntent().getSerializableExtra("mShareModel")).getTitle());
    }

    @Test
    public void facilityCategoriesListByTypeAndOpenShareablePages() {
        Bundle medical = new Bundle();
        medical.putInt("type", 2);
        medical.putString("name", "医疗卫生");
        FactoryListActivity list = start(FactoryListActivity.class, medical);
        shows(list, "采血点");
        // Since an unknown type below shows only its title, seven texts here means the title and
        // six rows.
        assertEquals(7, AppHost.visibleTexts(list).size());

        tap(list, "采血点");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals("http://map.beijing.gov.cn/category?categoryId=cxd&type=m", web.getIntent().getStringExtra("url"));
        assertTrue(web.getIntent().getBooleanExtra("ShareAble", false));
        web.finish();
        // Clears the host's stack so that the next start begins from nothing.
        host.closeAll();

        Bundle unknown = new Bundle();
        unknown.putInt("type", 4);
        unknown.putString("name", "其他");
        FactoryListActivity empty = start(FactoryListActivity.class, unknown);
        host.settle(300, 1000);
        // Type 4 has no rows, so the only visible text is the name extra.
        assertEquals(java.util.Collections.singletonList("其他"), AppHost.visibleTexts(empty));
    }

    @Test
    public void facilityRowsOpenTheirOwnCategory() {
        assertEquals("http://map.beijing.gov.cn/category?categoryId=gdyx&type=m", opened(1, "高等院校"));
        assertEquals("http://map.beijing.gov.cn/category?categoryId=jtsgcljg&type=m", opened(6, "交通事故处理机构"));
    }

    /** The page that the given row of the given category opens. */
    private String opened(int type, String row) {
        // Only the type extra decides the rows; the name extra is shown only as the title.
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        extras.putString("name", "类别");
        tap(start(FactoryListActivity.class, extras), row);
        String url = await(WebShowActivity.class).getIntent().getStringExtra("url");
        // Closes everything so that the next call starts from an empty stack.
        host.closeAll();
        return url;
    }
}
