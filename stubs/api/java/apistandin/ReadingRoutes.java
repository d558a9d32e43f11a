package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The calls of reading and interaction: the article and gallery details, likes, column
 * subscriptions and 东城号 follows, votes and the voter's contact details, comments with their
 * likes and reports, the share watermark, the analytics pings, and the password login those need
 * first. Answers are computed from reading.json and the state kept since: what this device liked,
 * subscribed, followed and voted for, the comments posted, and the reports and pings received; the
 * user is the one whose token the call carries (AccountRoutes). An article or gallery that
 * reading.json lacks but a list shows is made from the row that lists it (Listed).
 */
class ReadingRoutes {

    private static final int COMMENT_PAGE_SIZE = 10;
    private static final int HOT_COMMENT_LIKES = 10;
    private static final int LAST_COMMENT_COUNT = 5;

    static void add(ApiStandIn api) {
        route(api, "news/manuscript_detail.php", call -> article(api, call.param("uuid", "")));
        route(api, "news/graph_article_detail.php", call -> gallery(api, call.param("uuid", "")));
        route(api, "user/news_praise.php", call -> praise(api, call));
        route(api, "user/subscribe.php", call -> subscribe(api, call));
        route(api, "user/dch_subscribe.php", call -> followDch(api, call));
        route(api, "activity/ballot.php", call -> ballot(api, call));
        route(api, "news/comment_list.php", call -> commentPage(api, call));
        route(api, "user/comment.php", call -> postComment(api, call));
        route(api, "user/comment_praise.php", call -> praiseComment(api, call));
        route(api, "news/article_report.php", call -> report(api, "article", call));
        route(api, "comment_report/add_report.php", call -> report(api, "comment", call));
        route(api, "other/share_watermark.php", call -> api.data().get("reading_watermark"));
        route(api, "census/pv.php", call -> ping(api, "pv", call));
        route(api, "census/click_log.php", call -> ping(api, "click_log", call));
    }

    /** Calls may arrive together (each on its own thread); they read and change the state one at a time. */
    private static void route(ApiStandIn api, String path, ApiStandIn.Route route) {
        api.route(path, call -> {
            synchronized (ReadingRoutes.class) {
                return route.answer(call);
            }
        });
    }

    /** The user whose token the call carries (AccountRoutes keeps the accounts and logins). */
    private static JsonObject user(ApiStandIn api, ApiStandIn.Call call) {
        return AccountRoutes.user(api, call);
    }

    /** A success with no data, whose message the app shows. */
    private static Object done(String message) {
        return ApiStandIn.Reply.failure(0, message);
    }

    private static Object notLoggedIn() {
        return ApiStandIn.Reply.failure(-1001, "登录已失效，请重新登录");
    }

    /**
     * An article (stored, else made from its listed row) with this device's like, subscriptions and
     * votes, and its comments as they stand.
     */
    private static Object article(ApiStandIn api, String uuid) {
        JsonObject seed = find(api.list("reading_articles"), "uuid", uuid);
        if (seed == null) {
            seed = Listed.article(api, uuid);
        }
        if (seed == null) {
            return ApiStandIn.Reply.failure(404, "稿件不存在或已下线");
        }
        JsonObject article = seed.deepCopy();
        liked(api, article, uuid);
        subscribed(api, article);
        JsonObject ballot = article.getAsJsonObject("ballot_info");
        if (ballot != null) {
            for (JsonElement question : ballot.getAsJsonArray("question_list")) {
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("option_list")) {
                    JsonObject o = option.getAsJsonObject();
                    o.addProperty("is_ballot", contains(api.list("reading_ballots"), o.get("id").getAsString()) ? "1" : "0");
                }
            }
        }
        List<JsonObject> comments = topComments(api, uuid);
        article.addProperty("comment_num", String.valueOf(comments.size()));
        JsonObject commentList = new JsonObject();
        JsonArray hot = new JsonArray();
        comments.stream()
                .filter(c -> Integer.parseInt(c.get("zan").getAsString()) >= HOT_COMMENT_LIKES)
                .sorted((a, b) -> Integer.parseInt(b.get("zan").getAsString()) - Integer.parseInt(a.get("zan").getAsString()))
                .limit(3)
                .forEach(hot::add);
        commentList.add("hot_comment", hot);
        JsonObject last = new JsonObject();
        JsonArray lastData = new JsonArray();
        comments.stream().limit(LAST_COMMENT_COUNT).forEach(lastData::add);
        last.add("data", lastData);
        last.addProperty("total", comments.size());
        commentList.add("last_comment", last);
        article.add("comment_list", commentList);
        return article;
    }

    private static Object gallery(ApiStandIn api, String uuid) {
        JsonObject seed = find(api.list("reading_galleries"), "uuid", uuid);
        if (seed == null) {
            seed = Listed.gallery(api, uuid);
        }
        if (seed == null) {
            return ApiStandIn.Reply.failure(404, "图集不存在或已下线");
        }
        JsonObject gallery = seed.deepCopy();
        liked(api, gallery, uuid);
        subscribed(api, gallery);
        gallery.addProperty("comment_num", String.valueOf(topComments(api, uuid).size()));
        return gallery;
    }

    /** Adds this device's like to the item's count and sets is_praise. */
    private static void liked(ApiStandIn api, JsonObject item, String uuid) {
        boolean praised = contains(api.list("reading_praised"), uuid);
        int count = Integer.parseInt(item.has("zan_num") ? item.get("zan_num").getAsString() : "0");
        item.addProperty("zan_num", String.valueOf(count + (praised ? 1 : 0)));
        item.addProperty("is_praise", praised ? "1" : "0");
    }

    private static void subscribed(ApiStandIn api, JsonObject item) {
        JsonArray columns = item.getAsJsonArray("column_info");
        if (columns == null) {
            return;
        }
        for (JsonElement column : columns) {
            JsonObject c = column.getAsJsonObject();
            c.addProperty("is_subscribe", contains(api.list("subscribed_columns"), c.get("column_id").getAsString()) ? "1" : "0");
        }
    }

    /** type "1" likes the article, gallery, video or live; a second like is refused. */
    private static Object praise(ApiStandIn api, ApiStandIn.Call call) {
        String uuid = call.param("uuid", "");
        JsonArray praised = api.list("reading_praised");
        if (contains(praised, uuid)) {
            return ApiStandIn.Reply.failure(201, "您已经点过赞了");
        }
        praised.add(uuid);
        return done("点赞成功");
    }

    /** type "1" subscribes to the column, "2" cancels; subscribing twice is refused. */
    private static Object subscribe(ApiStandIn api, ApiStandIn.Call call) {
        String columnId = call.param("column_id", "");
        JsonArray subscribed = api.list("subscribed_columns");
        if ("1".equals(call.param("type", ""))) {
            if (contains(subscribed, columnId)) {
                return ApiStandIn.Reply.failure(201, "该栏目已经订阅过了");
            }
            subscribed.add(columnId);
            return done("订阅成功");
        }
        subscribed.remove(new JsonPrimitive(columnId));
        return done("取消订阅成功");
    }

    /** dch_ids lists the accounts, as "[42,43]" (a JSON array) or "42,43"; type "1" follows them, "2" unfollows. */
    private static Object followDch(ApiStandIn api, ApiStandIn.Call call) {
        JsonArray followed = api.list("followed_dch");
        boolean follow = "1".equals(call.param("type", ""));
        for (String id : call.param("dch_ids", "").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            followed.remove(new JsonPrimitive(id));
            if (follow) {
                followed.add(id);
            }
        }
        return done(follow ? "关注成功" : "已取消关注");
    }

    /**
     * id_infoS is the app's JSON array of {qid, ids}, ids a comma-separated list of option ids.
     * Each chosen option gains a vote and each question a voter; voting twice on a question, or on
     * an ended ballot, is refused.
     */
    private static Object ballot(ApiStandIn api, ApiStandIn.Call call) {
        if (user(api, call) == null) {
            return notLoggedIn();
        }
        JsonArray answers = JsonParser.parseString(call.param("id_infoS", "[]")).getAsJsonArray();
        JsonArray ballots = api.list("reading_ballots");
        List<JsonObject[]> counted = new ArrayList<>();
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject[] found = question(api, answer.get("qid").getAsString());
            if (found == null) {
                return ApiStandIn.Reply.failure(404, "投票不存在");
            }
            if ("1".equals(found[0].getAsJsonObject("ballot_info").get("is_end").getAsString())) {
                return ApiStandIn.Reply.failure(202, "投票已结束");
            }
            for (JsonElement option : found[1].getAsJsonArray("option_list")) {
                if (contains(ballots, option.getAsJsonObject().get("id").getAsString())) {
                    return ApiStandIn.Reply.failure(203, "您已经投过票了");
                }
            }
            counted.add(found);
        }
        for (int i = 0; i < answers.size(); i++) {
            JsonObject question = counted.get(i)[1];
            question.addProperty("person_num", String.valueOf(Integer.parseInt(question.get("person_num").getAsString()) + 1));
            for (String id : answers.get(i).getAsJsonObject().get("ids").getAsString().split(",")) {
                for (JsonElement option : question.getAsJsonArray("option_list")) {
                    JsonObject o = option.getAsJsonObject();
                    if (o.get("id").getAsString().equals(id)) {
                        o.addProperty("total_ballot_num", String.valueOf(Integer.parseInt(o.get("total_ballot_num").getAsString()) + 1));
                        ballots.add(id);
                    }
                }
            }
        }
        return done("投票成功");
    }

    /** The article and question with this id, or null. */
    private static JsonObject[] question(ApiStandIn api, String qid) {
        for (JsonElement element : api.list("reading_articles")) {
            JsonObject article = element.getAsJsonObject();
            if (!article.has("ballot_info")) {
                continue;
            }
            for (JsonElement question : article.getAsJsonObject("ballot_info").getAsJsonArray("question_list")) {
                if (qid.equals(question.getAsJsonObject().get("q_id").getAsString())) {
                    return new JsonObject[]{article, question.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /**
     * The top-level comments of an item, pinned first then newest first, COMMENT_PAGE_SIZE a page;
     * with is_show_reply "1" each carries its replies.
     */
    private static Object commentPage(ApiStandIn api, ApiStandIn.Call call) {
        String uuid = call.param("uuid", "");
        int page = Integer.parseInt(call.param("page", "1"));
        boolean replies = "1".equals(call.param("is_show_reply", "0"));
        List<JsonObject> comments = topComments(api, uuid);
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * COMMENT_PAGE_SIZE; i < Math.min(comments.size(), page * COMMENT_PAGE_SIZE); i++) {
            JsonObject comment = comments.get(i);
            if (replies) {
                JsonArray replyList = new JsonArray();
                for (JsonElement element : api.list("reading_comments")) {
                    if (comment.get("comm_uuid").getAsString().equals(element.getAsJsonObject().get("root_uuid").getAsString())) {
                        replyList.add(shown(api, element.getAsJsonObject()));
                    }
                }
                comment.add("reply_list", replyList);
            }
            answer.add(comment);
        }
        return answer;
    }

    private static List<JsonObject> topComments(ApiStandIn api, String uuid) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : api.list("reading_comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (uuid.equals(comment.get("uuid").getAsString()) && comment.get("root_uuid").getAsString().isEmpty()) {
                comments.add(shown(api, comment));
            }
        }
        comments.sort((a, b) -> {
            int pinned = b.get("is_top").getAsString().compareTo(a.get("is_top").getAsString());
            return pinned != 0 ? pinned : b.get("add_time").getAsString().compareTo(a.get("add_time").getAsString());
        });
        return comments;
    }

    /** A copy of the comment with this device's like and its reply count. */
    private static JsonObject shown(ApiStandIn api, JsonObject comment) {
        JsonObject copy = comment.deepCopy();
        String id = comment.get("comm_uuid").getAsString();
        copy.addProperty("is_zan", contains(api.list("reading_praised_comments"), id) ? 1 : 0);
        int replies = 0;
        for (JsonElement element : api.list("reading_comments")) {
            if (id.equals(element.getAsJsonObject().get("root_uuid").getAsString())) {
                replies++;
            }
        }
        copy.addProperty("re_num", String.valueOf(replies));
        return copy;
    }

    /** A comment, or with parent_comment_uuid a reply, by the logged-in user; shown at once. */
    private static Object postComment(ApiStandIn api, ApiStandIn.Call call) {
        JsonObject user = user(api, call);
        if (user == null) {
            return notLoggedIn();
        }
        String content = call.param("content", "").trim();
        if (content.isEmpty()) {
            return ApiStandIn.Reply.failure(100, "评论内容不能为空");
        }
        JsonArray comments = api.list("reading_comments");
        String parent = call.param("parent_comment_uuid", "");
        String root = "";
        String atUser = "";
        if (!parent.isEmpty()) {
            JsonObject answered = find(comments, "comm_uuid", parent);
            if (answered == null) {
                return ApiStandIn.Reply.failure(404, "评论不存在");
            }
            root = answered.get("root_uuid").getAsString().isEmpty() ? parent : answered.get("root_uuid").getAsString();
            atUser = answered.get("user_name").getAsString();
        }
        JsonObject comment = new JsonObject();
        int id = 1000 + comments.size() + 1;
        comment.addProperty("comm_id", String.valueOf(id));
        comment.addProperty("comm_uuid", "rd-c-" + id);
        comment.addProperty("uuid", call.param("uuid", ""));
        comment.addProperty("parent_uuid", parent);
        comment.addProperty("root_uuid", root);
        comment.addProperty("content", content);
        comment.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        comment.addProperty("user_name", user.get("nickname").getAsString());
        comment.addProperty("at_user_name", atUser);
        comment.addProperty("head_image", user.get("head_image").getAsString());
        comment.addProperty("data_from", "1");
        comment.addProperty("is_top", "0");
        comment.addProperty("zan", "0");
        comments.add(comment);
        return done("评论成功");
    }

    /** type "2" takes the like back; "1" (or empty, as the live room sends) likes the comment. */
    private static Object praiseComment(ApiStandIn api, ApiStandIn.Call call) {
        if (user(api, call) == null) {
            return notLoggedIn();
        }
        String id = call.param("comm_uuid", "");
        JsonObject comment = find(api.list("reading_comments"), "comm_uuid", id);
        if (comment == null) {
            return ApiStandIn.Reply.failure(404, "评论不存在");
        }
        JsonArray praised = api.list("reading_praised_comments");
        int likes = Integer.parseInt(comment.get("zan").getAsString());
        if ("2".equals(call.param("type", ""))) {
            if (!contains(praised, id)) {
                return ApiStandIn.Reply.failure(201, "您还没有点赞");
            }
            praised.remove(new JsonPrimitive(id));
            comment.addProperty("zan", String.valueOf(likes - 1));
            return done("已取消点赞");
        }
        if (contains(praised, id)) {
            return ApiStandIn.Reply.failure(201, "您已经点过赞了");
        }
        praised.add(id);
        comment.addProperty("zan", String.valueOf(likes + 1));
        return done("点赞成功");
    }

    /** Keeps the report (article: uuid and report_type; comment: comment_id, report_type, article_uuid). */
    private static Object report(ApiStandIn api, String kind, ApiStandIn.Call call) {
        JsonObject report = new JsonObject();
        report.addProperty("kind", kind);
        call.params.forEach(report::addProperty);
        api.list("reading_reports").add(report);
        return done("举报成功");
    }

    /** Keeps the ping with its parameters, e.g. {kind: "pv", op: "pv", wz: "article_detail", unique_id}. */
    private static Object ping(ApiStandIn api, String kind, ApiStandIn.Call call) {
        JsonObject ping = new JsonObject();
        ping.addProperty("kind", kind);
        call.params.forEach(ping::addProperty);
        api.list("pings").add(ping);
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && value.equals(object.get(key).getAsString())) {
                return object;
            }
        }
        return null;
    }

    private static boolean contains(JsonArray list, String value) {
        return list.contains(new JsonPrimitive(value));
    }

}
