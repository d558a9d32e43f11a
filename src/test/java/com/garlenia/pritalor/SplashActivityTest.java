package com.garlenia.pritalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;

import java.util.List;

public class SplashActivityTest extends AppScenario {

    @Test
    public void firstStartCachesTheChannelsAndReachesTheHome() {
        host.launch();
        await(MainActivity.class);

        List<NewscolumBean> channels = SPUtils.getDataList("channle", NewscolumBean.class);
        assertEquals("推荐", channels.get(0).getChannel_name());
        assertEquals("1", channels.get(0).getChannel_id());
        assertEquals(6, channels.size());
        assertFalse(SPUtils.getBoolean("isFirst", true));
        assertTrue(SplashActivity.class.getName(), host.top() instanceof MainActivity);
    }
}
