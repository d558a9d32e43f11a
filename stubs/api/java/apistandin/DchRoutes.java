package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The calls of the 东城号 tab and its pages: the accounts (东城号), their articles and banner, the
 * columns and the topics. Following, subscribing and the page-view and click counts are
 * ReadingRoutes' calls; the lists answered here show the follows and subscriptions they keep
 * (followed_dch, subscribed_columns). A column outside the catalogue that a row or a detail names
 * (Listed) has its page, with the listed items in it, and stands under its channel id; the topics
 * the lists show are in dch_specials.
 */
class DchRoutes {

    /** Items per page of the article lists, the account list and an account's home page. */
    static final int PAGE_SIZE = 10;
    /** Recommended accounts per page of the follow page (its 换一换 button steps through them). */
    static final int RECOMMEND_PAGE_SIZE = 6;

    static void add(ApiStandIn api) {
        api.route("news/carousel.php", call -> "2".equals(call.param("pos", "")) ? api.list("dch_banner")
                : call.params.containsKey("pos") ? new JsonArray() : api.list("home_banner"));
        api.route("dch/dch_article_list.php", call -> page(api.list("dch_articles"), call));
        api.route("dch/dch_all_list.php", call -> page(accounts(api, null), call));
        api.route("dch/dch_list.php", call -> followPage(api, call));
        api.route("news/homepage.php", call -> homepage(api, call));
        api.route("user/my_subscribe_dch.php", call -> {
            JsonObject answer = new JsonObject();
            answer.add("subscribe_list", accounts(api, true));
            answer.add("recommend_list", accounts(api, false));
            return answer;
        });
        api.route("user/my_subscribe.php", call -> channels(api));
        api.route("channel/column_list.php", call -> {
            for (JsonElement channel : channels(api)) {
                if (channel.getAsJsonObject().get("channel_id").getAsString().equals(call.param("channel_id", ""))) {
                    return channel.getAsJsonObject().get("column");
                }
            }
            return Listed.columnsOf(api, call.param("channel_id", ""));
        });
        api.route("news/column_news.php", call -> columnNews(api, call));
        api.route("news/special_detail.php", call -> special(api, call));
    }

    /** The page the call asks for ("page", from 1) of the list. */
    private static JsonArray page(JsonArray all, ApiStandIn.Call call) {
        int page = Integer.parseInt(call.param("page", "1"));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            answer.add(all.get(i));
        }
        return answer;
    }

    private static boolean followed(ApiStandIn api, String id) {
        return api.list("followed_dch").contains(new JsonPrimitive(id));
    }

    /**
     * The accounts with the user's follow state ("1" followed, "2" not) and their article count;
     * followed true or false keeps only those followed or not, null keeps all.
     */
    private static JsonArray accounts(ApiStandIn api, Boolean followed) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : api.list("dch_accounts")) {
            JsonObject account = element.getAsJsonObject().deepCopy();
            String id = account.get("id").getAsString();
            boolean isFollowed = followed(api, id);
            if (followed != null && followed != isFollowed) {
                continue;
            }
            account.addProperty("is_subscribe", isFollowed ? "1" : "2");
            String count = String.valueOf(articlesOf(api, id).size());
            account.addProperty("article_count", count);
            account.addProperty("article_num", count);
            answer.add(account);
        }
        return answer;
    }

    private static List<JsonObject> articlesOf(ApiStandIn api, String dchId) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonElement element : api.list("dch_articles")) {
            JsonObject article = element.getAsJsonObject();
            if (article.getAsJsonObject("dch_info").get("id").getAsString().equals(dchId)) {
                answer.add(article);
            }
        }
        return answer;
    }

    /**
     * The follow page: with followed accounts, those accounts and their articles; without, the
     * page-th six of the accounts to follow and how many there are.
     */
    private static JsonObject followPage(ApiStandIn api, ApiStandIn.Call call) {
        JsonObject answer = new JsonObject();
        JsonArray followed = accounts(api, true);
        if (followed.size() > 0) {
            answer.addProperty("is_subscribe", "1");
            answer.add("subscribe_list", followed);
            JsonArray articles = new JsonArray();
            for (JsonElement account : followed) {
                for (JsonObject article : articlesOf(api, account.getAsJsonObject().get("id").getAsString())) {
                    JsonObject row = article.getAsJsonObject("row");
                    JsonObject info = article.getAsJsonObject("dch_info");
                    JsonObject item = new JsonObject();
                    item.add("uuid", row.get("uuid"));
                    item.add("title", row.get("title"));
                    item.add("cover", row.get("cover"));
                    item.add("type", row.get("type"));
                    item.add("desc", row.get("desc"));
                    item.add("share_url", row.get("share_url"));
                    JsonObject dchInfo = new JsonObject();
                    dchInfo.add("dch_id", info.get("id"));
                    dchInfo.add("dch_name", info.get("dch_name"));
                    dchInfo.add("dch_img", info.get("dch_img"));
                    item.add("dch_info", dchInfo);
                    articles.add(item);
                }
            }
            answer.add("article_list", articles);
        } else {
            answer.addProperty("is_subscribe", "2");
            JsonArray all = accounts(api, false);
            int page = Integer.parseInt(call.param("page", "1"));
            JsonArray recommend = new JsonArray();
            for (int i = (page - 1) * RECOMMEND_PAGE_SIZE; i < Math.min(all.size(), page * RECOMMEND_PAGE_SIZE); i++) {
                recommend.add(all.get(i));
            }
            answer.add("recommend_list", recommend);
            answer.addProperty("recommend_count", all.size());
        }
        return answer;
    }

    /** An account's home page: its profile with the follow state, and a page of its articles. */
    private static Object homepage(ApiStandIn api, ApiStandIn.Call call) {
        String id = call.param("dch_id", "");
        for (JsonElement element : accounts(api, null)) {
            JsonObject account = element.getAsJsonObject();
            if (!account.get("id").getAsString().equals(id)) {
                continue;
            }
            JsonObject person = account.deepCopy();
            person.addProperty("tot", account.get("article_count").getAsString());
            JsonArray articles = new JsonArray();
            for (JsonObject article : articlesOf(api, id)) {
                JsonObject row = article.getAsJsonObject("row");
                JsonObject item = new JsonObject();
                for (String key : new String[]{"uuid", "title", "cover", "type", "special_type", "pv_num", "zan_num", "publish_time"}) {
                    if (row.has(key)) {
                        item.add(key, row.get(key));
                    }
                }
                item.add("column_name", row.getAsJsonArray("column_info").get(0).getAsJsonObject().get("column_name"));
                articles.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("person_info", person);
            answer.add("article_info", page(articles, call));
            return answer;
        }
        return ApiStandIn.Reply.failure(404, "东城号不存在");
    }

    /** The channels with their columns, each marked subscribed ("1", checked) or not ("0"). */
    private static JsonArray channels(ApiStandIn api) {
        JsonArray answer = api.list("dch_channels").deepCopy();
        for (JsonElement channel : answer) {
            for (JsonElement element : channel.getAsJsonObject().getAsJsonArray("column")) {
                JsonObject column = element.getAsJsonObject();
                boolean subscribed = api.list("subscribed_columns").contains(column.get("column_id"));
                column.addProperty("is_subscribe", subscribed ? "1" : "0");
                column.addProperty("checked", subscribed);
            }
        }
        return answer;
    }

    /**
     * A page of a column's articles, with the column (and its subscription) as extInfo: a column of
     * the catalogue lists its 东城号 articles, one that only rows name the items naming it.
     */
    private static Object columnNews(ApiStandIn api, ApiStandIn.Call call) {
        String columnId = call.param("column_id", "");
        JsonObject column = null;
        for (JsonElement channel : channels(api)) {
            for (JsonElement element : channel.getAsJsonObject().getAsJsonArray("column")) {
                if (element.getAsJsonObject().get("column_id").getAsString().equals(columnId)) {
                    column = element.getAsJsonObject();
                }
            }
        }
        // A column outside the catalogue that a row or a detail names shows the listed items in it.
        JsonArray articles = column == null ? Listed.items(api, columnId) : new JsonArray();
        if (column == null) {
            column = Listed.column(api, columnId);
        }
        if (column == null) {
            return ApiStandIn.Reply.failure(404, "栏目不存在");
        }
        for (JsonElement element : api.list("dch_articles")) {
            for (JsonElement info : element.getAsJsonObject().getAsJsonObject("row").getAsJsonArray("column_info")) {
                if (info.getAsJsonObject().get("column_id").getAsString().equals(columnId)) {
                    articles.add(element);
                }
            }
        }
        column.addProperty("article_num", String.valueOf(articles.size()));
        column.addProperty("column_article_pv_num", String.valueOf(articles.size() * 120));
        return ApiStandIn.Reply.withExtInfo(page(articles, call), column);
    }

    /** A topic by uuid, its list ordered by publish time as the call asks ("asc" or "desc"). */
    private static Object special(ApiStandIn api, ApiStandIn.Call call) {
        JsonObject specials = api.data().getAsJsonObject("dch_specials");
        String uuid = call.param("uuid", "");
        if (!specials.has(uuid)) {
            return ApiStandIn.Reply.failure(404, "专题不存在");
        }
        JsonObject special = specials.getAsJsonObject(uuid).deepCopy();
        if (!"3".equals(special.get("special_type").getAsString())) {
            List<JsonElement> list = new ArrayList<>();
            special.getAsJsonArray("list").forEach(list::add);
            list.sort((a, b) -> time(a).compareTo(time(b)));
            if (!"asc".equals(call.param("order", "desc"))) {
                Collections.reverse(list);
            }
            JsonArray ordered = new JsonArray();
            list.forEach(ordered::add);
            special.add("list", ordered);
        }
        return special;
    }

    private static String time(JsonElement news) {
        return news.getAsJsonObject().getAsJsonObject("row").get("publish_time").getAsString();
    }

}
