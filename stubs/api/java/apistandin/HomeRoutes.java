package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * The calls of the home tab: each channel's news list (ten a page), the hard ad and 东城号
 * recommendation of "推荐", the second floor's posters (nine a page) and newsflash details. Its
 * search word is SearchRoutes' and its banner (news/carousel.php without pos) DchRoutes'.
 */
class HomeRoutes {

    static final int NEWS_PAGE_SIZE = 10;
    static final int POSTER_PAGE_SIZE = 9;

    static void add(ApiStandIn api) {
        api.route("news/news_list.php", call -> {
            JsonElement channel = api.data().getAsJsonObject("home_news").get(call.param("channel_id", ""));
            return page(channel == null ? new JsonArray() : channel.getAsJsonArray(),
                    Integer.parseInt(call.param("page", "1")), NEWS_PAGE_SIZE);
        });
        api.route("ad/index_hard_ad_v3.php", call -> api.list("home_hard_ad"));
        api.route("dch/recommend.php", call -> api.list("home_dch_recommend"));
        api.route("news/index_down_storey_all.php", call -> page(api.list("home_posters"),
                Integer.parseInt(call.param("page", "1")), POSTER_PAGE_SIZE));
        api.route("news/kx_detail.php", call -> {
            for (JsonElement newsflash : api.list("home_newsflash")) {
                if (newsflash.getAsJsonObject().get("uuid").getAsString().equals(call.param("uuid", ""))) {
                    return newsflash;
                }
            }
            return ApiStandIn.Reply.failure(404, "该快讯不存在");
        });
    }

    /** The given page (from 1) of the list; past its end, an empty list. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            answer.add(all.get(i));
        }
        return answer;
    }
}
