package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The calls of the video tab, the video detail and the live rooms: the video columns and their
 * videos (keyword search, pages of 10), the live strip and the live list, the detail of a video or
 * live, the picture-and-text posts of a live, comments and their replies, "大家都在看", likes of
 * videos, lives and their comments, column subscriptions, the watermarked share picture and the
 * page-view and click logs. Likes, subscriptions, comments and the logs are kept in the data
 * while the stand-in runs; a new comment is also pushed to the live rooms of its uuid over the
 * live socket. The calls other parts of the app make too are answered here only for videos and
 * lives, and handed on otherwise. A video or live that video.json lacks but a list shows is made
 * from the row that lists it (Listed).
 */
class VideoRoutes {

    static final int PAGE_SIZE = 10;

    static void add(ApiStandIn api) {
        route(api, "channel/video_column.php", call -> api.list("video_columns"));
        route(api, "news/video_live.php", call -> api.list("video_live_strip"));
        route(api, "news/video_news.php", call -> {
            JsonArray column = api.data().getAsJsonObject("video_news").getAsJsonArray(call.param("column_id", ""));
            String keyword = call.param("keyword", "");
            JsonArray found = new JsonArray();
            for (JsonElement entry : column == null ? new JsonArray() : column) {
                JsonObject row = entry.getAsJsonObject().getAsJsonObject("row");
                if (keyword.isEmpty() || row != null && row.get("title").getAsString().contains(keyword)) {
                    found.add(withPraise(api, entry.getAsJsonObject()));
                }
            }
            return page(found, call);
        });
        route(api, "news/video_list.php", call -> {
            JsonArray lives = new JsonArray();
            if ("6".equals(call.param("type", ""))) {
                for (JsonElement entry : api.list("video_live_list")) {
                    lives.add(withPraise(api, entry.getAsJsonObject()));
                }
            }
            return page(lives, call);
        });
        route(api, "news/video_detail.php", call -> detail(api, call.param("uuid", "")));
        route(api, "news/live_group_text.php", call -> {
            JsonArray posts = api.data().getAsJsonObject("video_graph_text").getAsJsonArray(call.param("uuid", ""));
            return page(posts == null ? new JsonArray() : posts, call);
        });
        shared(api, "news/comment_list.php", call -> isVideo(api, call.param("uuid", "")), call -> {
            boolean withReplies = "1".equals(call.param("is_show_reply", "0"));
            JsonArray topLevel = new JsonArray();
            for (JsonObject comment : comments(api, call.param("uuid", ""), "0")) {
                JsonObject shown = comment.deepCopy();
                List<JsonObject> replies = comments(api, null, comment.get("comm_uuid").getAsString());
                shown.addProperty("re_num", String.valueOf(replies.size()));
                if (withReplies) {
                    JsonArray replyList = new JsonArray();
                    for (int i = 0; i < Math.min(3, replies.size()); i++) {
                        replyList.add(replies.get(i));
                    }
                    shown.add("reply_list", replyList);
                }
                topLevel.add(shown);
            }
            return page(topLevel, call);
        });
        route(api, "news/reply_list.php", call -> {
            JsonArray replies = new JsonArray();
            comments(api, null, call.param("comm_uuid", "")).forEach(replies::add);
            return replies;
        });
        route(api, "news/boutique_video_list.php", call -> {
            JsonArray others = new JsonArray();
            for (JsonElement entry : api.list("video_all_look")) {
                if (!call.param("uuid", "").equals(entry.getAsJsonObject().get("uuid").getAsString())) {
                    others.add(entry);
                }
            }
            return others;
        });
        shared(api, "user/comment.php", call -> isVideo(api, call.param("uuid", "")), call -> {
            String content = call.param("content", "");
            String uuid = call.param("uuid", "");
            if (content.trim().isEmpty()) {
                return ApiStandIn.Reply.failure(1, "评论内容不能为空");
            }
            JsonArray stored = api.list("video_comments");
            String parent = call.param("parent_comment_uuid", "0");
            String root = "0";
            for (JsonElement element : stored) {
                JsonObject other = element.getAsJsonObject();
                if (other.get("comm_uuid").getAsString().equals(parent)) {
                    root = "0".equals(other.get("root_uuid").getAsString()) ? parent : other.get("root_uuid").getAsString();
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("comm_id", String.valueOf(1000 + stored.size()));
            comment.addProperty("comm_uuid", "c-" + (1000 + stored.size()));
            comment.addProperty("parent_uuid", "0".equals(root) ? "0" : parent);
            comment.addProperty("root_uuid", root);
            comment.addProperty("content", content);
            comment.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            comment.addProperty("user_name", "东城网友");
            comment.addProperty("head_image", "");
            comment.addProperty("data_from", "1");
            comment.addProperty("is_top", "0");
            comment.addProperty("is_zan", 0);
            comment.addProperty("zan", "0");
            comment.addProperty("uuid", uuid);
            stored.add(comment);
            JsonArray pushed = new JsonArray();
            pushed.add(comment);
            api.liveSocket().push(uuid, "add_comment", pushed);
            return ApiStandIn.Reply.success(new JsonObject(), "评论成功");
        });
        shared(api, "user/news_praise.php", call -> isVideo(api, call.param("uuid", "")), call -> {
            String uuid = call.param("uuid", "");
            JsonArray praised = api.list("video_praised");
            for (JsonElement done : praised) {
                if (done.getAsString().equals(uuid)) {
                    return ApiStandIn.Reply.failure(1, "您已经点过赞了");
                }
            }
            praised.add(uuid);
            JsonObject detail = stored(api, uuid);
            int count = detail == null ? 1 : Integer.parseInt(detail.get("zan_num").getAsString()) + 1;
            return ApiStandIn.Reply.success(count, "点赞成功");
        });
        shared(api, "user/comment_praise.php", call -> comment(api, call.param("comm_uuid", "")) != null, call -> {
            JsonObject comment = comment(api, call.param("comm_uuid", ""));
            int likes = Integer.parseInt(comment.get("zan").getAsString());
            boolean liked = comment.get("is_zan").getAsInt() == 1;
            if ("2".equals(call.param("type", ""))) {
                if (!liked) {
                    return ApiStandIn.Reply.failure(201, "您还没有点赞");
                }
                comment.addProperty("is_zan", 0);
                comment.addProperty("zan", String.valueOf(likes - 1));
                return ApiStandIn.Reply.success(new JsonObject(), "已取消点赞");
            }
            if (liked) {
                return ApiStandIn.Reply.failure(201, "您已经点过赞了");
            }
            comment.addProperty("is_zan", 1);
            comment.addProperty("zan", String.valueOf(likes + 1));
            return ApiStandIn.Reply.success(new JsonObject(), "点赞成功");
        });
        shared(api, "user/subscribe.php", call -> !columns(api, call.param("column_id", "")).isEmpty(), call -> {
            String columnId = call.param("column_id", "");
            boolean subscribe = "1".equals(call.param("type", "1"));
            for (JsonObject column : columns(api, columnId)) {
                column.addProperty("is_subscribe", subscribe ? "1" : "0");
            }
            return ApiStandIn.Reply.success(new JsonObject(), subscribe ? "订阅成功" : "已取消订阅");
        });
        shared(api, "other/share_watermark.php", call -> false, call -> {
            String cover = new String(Base64.getMimeDecoder().decode(call.param("ori_cover", "")), StandardCharsets.UTF_8);
            JsonObject watermark = new JsonObject();
            watermark.addProperty("share_logo_url", api.data().get("video_watermark").getAsString()
                    + "?type=" + call.param("type", "") + "&cover=" + cover);
            return watermark;
        });
    }

    /** Calls may arrive together; they read and change the data one at a time. */
    private static void route(ApiStandIn api, String path, ApiStandIn.Route route) {
        api.route(path, call -> {
            synchronized (VideoRoutes.class) {
                return route.answer(call);
            }
        });
    }

    /**
     * A call other parts of the app make too (likes, comments, subscriptions, the watermark):
     * answered here when it is about a video or live (or when no other part answers it), and
     * otherwise by the route registered before.
     */
    private static void shared(ApiStandIn api, String path, Predicate<ApiStandIn.Call> mine, ApiStandIn.Route route) {
        ApiStandIn.Route before = api.routed(path);
        route(api, path, call -> before == null || mine.test(call) ? route.answer(call) : before.answer(call));
    }

    private static boolean isVideo(ApiStandIn api, String uuid) {
        return stored(api, uuid) != null;
    }

    /** The stored detail of a video or live, else the one its listed row gives; null for neither. */
    private static JsonObject stored(ApiStandIn api, String uuid) {
        JsonObject stored = api.data().getAsJsonObject("video_details").getAsJsonObject(uuid);
        return stored != null ? stored : Listed.video(api, uuid);
    }

    /**
     * The detail (stored, else made from its listed row) with the likes, subscriptions and comments
     * made so far; 404 for a uuid that neither holds.
     */
    private static Object detail(ApiStandIn api, String uuid) {
        JsonObject stored = stored(api, uuid);
        if (stored == null) {
            return ApiStandIn.Reply.failure(404, "内容不存在或已下线");
        }
        JsonObject detail = withPraise(api, stored);
        JsonArray last = new JsonArray();
        JsonArray hot = new JsonArray();
        List<JsonObject> topLevel = comments(api, uuid, "0");
        for (JsonObject comment : topLevel) {
            if (last.size() < 3) {
                last.add(comment);
            }
            if ("1".equals(comment.get("is_top").getAsString())) {
                hot.add(comment);
            }
        }
        JsonObject lastComment = new JsonObject();
        lastComment.add("data", last);
        lastComment.addProperty("total", topLevel.size());
        JsonObject commentList = new JsonObject();
        commentList.add("hot_comment", hot);
        commentList.add("last_comment", lastComment);
        detail.add("comment_list", commentList);
        detail.addProperty("comment_num", String.valueOf(topLevel.size()));
        if ("2".equals(detail.get("type").getAsString())) {
            // Other videos of the same column, then the tab's first column.
            JsonArray recommend = new JsonArray();
            JsonObject columns = api.data().getAsJsonObject("video_news");
            for (String key : columns.keySet()) {
                for (JsonElement entry : columns.getAsJsonArray(key)) {
                    JsonObject video = entry.getAsJsonObject();
                    if ("2".equals(video.get("type").getAsString()) && !uuid.equals(video.get("uuid").getAsString())
                            && recommend.size() < 3) {
                        recommend.add(video);
                    }
                }
            }
            detail.add("recommend_list", recommend);
            detail.add("boutique_list", api.list("video_all_look"));
        }
        return detail;
    }

    /** A copy of a detail or list entry, liked (one more like) when its uuid was liked. */
    private static JsonObject withPraise(ApiStandIn api, JsonObject entry) {
        JsonObject copy = entry.deepCopy();
        String uuid = copy.has("uuid") ? copy.get("uuid").getAsString() : "";
        for (JsonElement done : api.list("video_praised")) {
            if (done.getAsString().equals(uuid)) {
                copy.addProperty("is_praise", "1");
                bump(copy);
                if (copy.has("row")) {
                    bump(copy.getAsJsonObject("row"));
                }
            }
        }
        return copy;
    }

    private static void bump(JsonObject entry) {
        if (entry.has("zan_num")) {
            entry.addProperty("zan_num", String.valueOf(Integer.parseInt(entry.get("zan_num").getAsString()) + 1));
        }
    }

    /**
     * The comments of a uuid (when uuid is not null) under a root ("0" for the top-level ones),
     * newest first.
     */
    private static List<JsonObject> comments(ApiStandIn api, String uuid, String root) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : api.list("video_comments")) {
            JsonObject comment = element.getAsJsonObject();
            if ((uuid == null || uuid.equals(comment.get("uuid").getAsString()))
                    && root.equals(comment.get("root_uuid").getAsString())) {
                found.add(0, comment);
            }
        }
        return found;
    }

    /** The stored video or live comment with this comm_uuid, or null. */
    private static JsonObject comment(ApiStandIn api, String commUuid) {
        for (JsonElement element : api.list("video_comments")) {
            if (commUuid.equals(element.getAsJsonObject().get("comm_uuid").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every stored column_info entry of this column (details share their column's state). */
    private static List<JsonObject> columns(ApiStandIn api, String columnId) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject details = api.data().getAsJsonObject("video_details");
        for (String uuid : details.keySet()) {
            JsonArray columnInfo = details.getAsJsonObject(uuid).getAsJsonArray("column_info");
            for (JsonElement column : columnInfo == null ? new JsonArray() : columnInfo) {
                if (columnId.equals(column.getAsJsonObject().get("column_id").getAsString())) {
                    found.add(column.getAsJsonObject());
                }
            }
        }
        return found;
    }

    private static JsonArray page(JsonArray all, ApiStandIn.Call call) {
        int page = Integer.parseInt(call.param("page", "1"));
        JsonArray one = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            one.add(all.get(i));
        }
        return one;
    }
}
