/*
 * Opens Mine's version screen and then its permission screen as a guest and checks what each
 * shows; the back arrow must return to Mine before the second tap, since click acts on that same
 * Mine activity.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;

import org.junit.Test;

/** Mine's "版本信息" and "权限说明". */
public class AppVersionActivityTest extends MineScenario {

    @Test
    public void theVersionAndThePermissionNotesAreShown() {
        MineActivity mine = openMine();
        click(mine, R.id.tv_appversion);
        AppVersionActivity version = await(AppVersionActivity.class);
        assertEquals("北京东城\nV2.6.4", text(version, R.id.tv_appversion));
        click(version, R.id.iv_left);
        await(MineActivity.class);

        click(mine, R.id.tv_permission);
        PremissIntrdouceActivity permissions = await(PremissIntrdouceActivity.class);
        // The permission notes need only contain the camera line somewhere among the visible
        // texts.
        assertTrue(texts(permissions).stream().anyMatch(text -> text.contains("相机：用于扫一扫。")));
    }
}
