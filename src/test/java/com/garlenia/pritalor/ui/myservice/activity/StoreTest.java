/*
 * Walks the store screens. The store class page lists its entries, and a time-honoured shop with
 * several outlets opens a list whose chosen row opens that outlet's page titled with the shop
 * name. A shop with a single outlet opens its page at once, and the hotel entry shows a detail
 * page with a code image. The mini-program stores only toast that the messaging app is needed.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import apphost.AppHost;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.myservice.ServicesScenario;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The online store and the time-honoured shops: services tab → 网上商城 → 老字号商城 → a shop. */
public class StoreTest extends ServicesScenario {

    @Test
    public void aShopWithSeveralStoresOffersThemAndOpensTheChosenOne() {
        MainActivity main = openServicesTab();
        tap(main, "网上商城");
        StroeClassActivity stores = await(StroeClassActivity.class);
        assertTrue(AppHost.visibleTexts(stores).containsAll(java.util.Arrays.asList("网上商城", "老字号商城", "京体通", "邮乐优鲜", "盟选好物")));

        tap(stores, "老字号商城");
        OldStoreActivity shops = await(OldStoreActivity.class);
        shows(shops, "北京稻香村");
        tap(shops, "北京稻香村");

        StroeListActivity list = await(StroeListActivity.class);
        // The list's visible texts must be exactly the shop name followed by its outlets, in this
        // order.
        assertEquals(java.util.Arrays.asList("北京稻香村", "天猫旗舰店", "京东自营店", "京东POP店"), AppHost.visibleTexts(list));
        tap(list, "京东POP店");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals("https://mall.jd.com/index-84507.html", web.getIntent().getStringExtra("url"));
        assertEquals("北京稻香村", web.getIntent().getStringExtra("title"));
    }

    @Test
    public void aShopWithOneStoreOpensItAndTheHotelShowsItsCode() {
        host.launch();
        // readyGo on the main screen starts the shop page without going through the services tab.
        await(MainActivity.class).readyGo(OldStoreActivity.class);
        OldStoreActivity shops = await(OldStoreActivity.class);
        shows(shops, "吴裕泰");

        tap(shops, "吴裕泰");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals("https://shop44838535.youzan.com/v2/showcase/homepage?alias=ywNp1CnY4k", web.getIntent().getStringExtra("url"));
        web.finish();
        await(OldStoreActivity.class);

        host.settle(900, 1000);
        tap(shops, "北京饭店");
        StroeWeixinDetailActivity hotel = await(StroeWeixinDetailActivity.class);
        assertTrue(AppHost.visibleTexts(hotel).contains("北京饭店"));
        ImageView code = hotel.findViewById(R.id.iv_headiamge);
        // The shadow drawable records the resource it was created from, so the image is checked by
        // its resource id.
        assertEquals(R.mipmap.ic_beijingfandian_erweima, shadowOf(code.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void miniProgramStoresAskForWeChat() {
        host.launch();
        await(MainActivity.class).readyGo(StroeClassActivity.class);
        StroeClassActivity stores = await(StroeClassActivity.class);

        for (String store : new String[] {"京体通", "邮乐优鲜", "盟选好物"}) {
            // Resetting the toast record on each round makes each check see only the toast from
            // that tap.
            ShadowToast.reset();
            tap(stores, store);
            assertEquals(store, "请安装微信后尝试", ShadowToast.getTextOfLatestToast());
        }
        // None of the taps started another screen.
        assertEquals(stores, host.top());
    }
}
