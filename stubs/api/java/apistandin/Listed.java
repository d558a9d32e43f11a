package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * What the stand-in's lists show, for the routes asked about an item or a column that they hold no
 * entry of their own for. The row that lists a uuid (an entry's "row", or an item of a group, a
 * timeline or a list that carries its own title) gives the detail of a listed article, gallery,
 * video or live; the column_info of the rows and of the stored details gives each column that they
 * name, with the listed items in it. A uuid or column that no list shows stays unknown.
 */
final class Listed {

    /** The data whose lists (and the lists inside their entries and details) the app shows. */
    private static final String[] LISTS = {"home_news", "home_banner", "home_posters", "second_floor",
            "dch_articles", "dch_banner", "dch_specials", "search_items", "hotwords_five_minute", "deepread_list",
            "mine_praise", "video_news", "video_live_strip", "video_live_list", "video_all_look",
            "reading_articles", "reading_galleries", "video_details"};

    private Listed() {
    }

    /** One pass over the lists: each uuid's rows and first entry, and each column's entry and items. */
    private static final class Index {
        final Map<String, JsonObject> rows = new LinkedHashMap<>();
        final Map<String, JsonObject> entries = new LinkedHashMap<>();
        final Map<String, JsonObject> columns = new LinkedHashMap<>();
        final Map<String, Set<String>> inColumn = new LinkedHashMap<>();

        Index(ApiStandIn api) {
            for (String key : LISTS) {
                if (api.data().has(key)) {
                    visit(api.data().get(key));
                }
            }
        }

        private void visit(JsonElement element) {
            if (element.isJsonArray()) {
                element.getAsJsonArray().forEach(this::visit);
            } else if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                String uuid = text(object, "uuid");
                if (!uuid.isEmpty()) {
                    add(uuid, object);
                }
                object.entrySet().forEach(child -> visit(child.getValue()));
            }
        }

        /** Keeps the fullest row of the uuid, and the columns that it names. */
        private void add(String uuid, JsonObject object) {
            JsonObject row;
            if (object.get("row") instanceof JsonObject) {
                entries.putIfAbsent(uuid, object);
                row = object.getAsJsonObject("row").deepCopy();
                for (String key : new String[]{"type", "dch_info"}) {
                    if (!row.has(key) && object.has(key)) {
                        row.add(key, object.get(key));
                    }
                }
            } else if (isText(object, "title") || isText(object, "share_title")) {
                row = object;
            } else {
                return;
            }
            JsonObject kept = rows.get(uuid);
            if (kept == null || kept.size() < row.size()) {
                rows.put(uuid, row);
            }
            if (row.get("column_info") instanceof JsonArray) {
                for (JsonElement column : row.getAsJsonArray("column_info")) {
                    String id = text(column.getAsJsonObject(), "column_id");
                    columns.putIfAbsent(id, column.getAsJsonObject());
                    inColumn.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(uuid);
                }
            }
        }
    }

    /** The article detail of a listed row: its own fields, and its summary (or title) as the body. */
    static JsonObject article(ApiStandIn api, String uuid) {
        JsonObject row = new Index(api).rows.get(uuid);
        if (row == null) {
            return null;
        }
        JsonObject article = detail(api, row);
        article.addProperty("type", "ART");
        article.addProperty("desc", text(row, "desc"));
        article.addProperty("content", "<p>" + summary(row) + "</p>");
        article.addProperty("bottom_author", "");
        for (String list : new String[]{"image_urls", "video_info", "boutique_list", "recommend_list", "advertisement_list", "draw"}) {
            article.add(list, new JsonArray());
        }
        return article;
    }

    /** The gallery detail of a listed row: its pictures (cover_list) captioned with its summary. */
    static JsonObject gallery(ApiStandIn api, String uuid) {
        JsonObject row = new Index(api).rows.get(uuid);
        if (row == null) {
            return null;
        }
        JsonObject gallery = detail(api, row);
        gallery.addProperty("bottom_show", "1");
        JsonArray pictures = new JsonArray();
        for (String url : pictures(row)) {
            JsonObject picture = new JsonObject();
            picture.addProperty("image_url", url);
            picture.addProperty("desc", summary(row));
            picture.addProperty("width", "640");
            picture.addProperty("height", "360");
            pictures.add(picture);
        }
        gallery.add("content", pictures);
        return gallery;
    }

    /**
     * The video or live detail of a listed row of type 2 or 6, playing its ext_data.video_url; a
     * live keeps its live_status and zb_type, and opens its comment area. Null for other rows.
     */
    static JsonObject video(ApiStandIn api, String uuid) {
        JsonObject row = new Index(api).rows.get(uuid);
        String type = row == null ? "" : text(row, "type");
        if (!"2".equals(type) && !"6".equals(type)) {
            return null;
        }
        JsonObject video = detail(api, row);
        video.addProperty("type", type);
        video.addProperty("desc", summary(row));
        video.addProperty("is_praise", "0");
        video.add("ext_data", row.has("ext_data") ? row.get("ext_data").deepCopy() : new JsonObject());
        if ("6".equals(type)) {
            video.addProperty("live_status", row.has("live_status") ? text(row, "live_status") : "1");
            video.addProperty("is_open_graph_text", "0");
            video.addProperty("is_open_comment_area", "1");
            if (row.has("zb_type")) {
                video.add("zb_type", row.get("zb_type"));
            }
        }
        return video;
    }

    /** A column that a row or a stored detail names, with this device's subscription; or null. */
    static JsonObject column(ApiStandIn api, String columnId) {
        JsonObject named = new Index(api).columns.get(columnId);
        if (named == null) {
            return null;
        }
        JsonObject column = named.deepCopy();
        boolean subscribed = api.list("subscribed_columns").contains(new JsonPrimitive(columnId))
                || "1".equals(text(named, "is_subscribe"));
        column.addProperty("is_subscribe", subscribed ? "1" : "0");
        column.addProperty("checked", subscribed);
        return column;
    }

    /** The columns that rows name under this channel id, for a channel the catalogue lacks. */
    static JsonArray columnsOf(ApiStandIn api, String channelId) {
        JsonArray columns = new JsonArray();
        Index index = new Index(api);
        for (String id : index.columns.keySet()) {
            if (channelId.equals(text(index.columns.get(id), "channel_id"))) {
                columns.add(column(api, id));
            }
        }
        return columns;
    }

    /**
     * The items of a column, as the lists show them: each item whose row or detail names the
     * column, by its entry; an item that no entry lists gets one made from its row.
     */
    static JsonArray items(ApiStandIn api, String columnId) {
        Index index = new Index(api);
        JsonArray items = new JsonArray();
        for (String uuid : index.inColumn.getOrDefault(columnId, new LinkedHashSet<>())) {
            JsonObject entry = index.entries.get(uuid);
            if (entry == null) {
                JsonObject detail = index.rows.get(uuid);
                // A stored article names its type "ART"; the lists take "1".
                String type = text(detail, "type").matches("\\d+") ? text(detail, "type") : "1";
                JsonObject row = new JsonObject();
                for (String key : new String[]{"uuid", "title", "cover", "publish_time", "publish_timestamp", "zan_num", "column_info"}) {
                    if (detail.has(key)) {
                        row.add(key, detail.get(key));
                    }
                }
                row.addProperty("type", type);
                row.addProperty("pv_num", "0");
                JsonArray covers = new JsonArray();
                for (String url : pictures(detail)) {
                    JsonObject cover = new JsonObject();
                    cover.addProperty("url", url);
                    covers.add(cover);
                }
                row.add("cover_list", covers);
                entry = new JsonObject();
                entry.addProperty("uuid", uuid);
                entry.addProperty("type", type);
                entry.addProperty("show_type", "1");
                entry.add("row", row);
            }
            items.add(entry);
        }
        return items;
    }

    /** The fields every detail takes from its row; the source is its 东城号 or its column. */
    private static JsonObject detail(ApiStandIn api, JsonObject row) {
        JsonObject detail = new JsonObject();
        detail.addProperty("uuid", text(row, "uuid"));
        detail.addProperty("title", title(row));
        List<String> pictures = pictures(row);
        detail.addProperty("cover", !text(row, "cover").isEmpty() || pictures.isEmpty() ? text(row, "cover") : pictures.get(0));
        // The time the row shows (a like's date at least), as the app's clock reads it; a row that
        // shows none is published when it is asked for.
        String time = row.has("publish_time") ? text(row, "publish_time") : text(row, "add_time");
        String stamp = text(row, "publish_timestamp");
        if (stamp.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = time.isEmpty() ? new Date() : format.parse(time.length() == 10 ? time + " 00:00:00" : time, new ParsePosition(0));
            time = format.format(date);
            stamp = String.valueOf(date.getTime() / 1000);
        }
        detail.addProperty("publish_time", time);
        detail.addProperty("publish_timestamp", stamp);
        JsonObject ext = row.get("ext_data") instanceof JsonObject ? row.getAsJsonObject("ext_data") : new JsonObject();
        detail.addProperty("share_url", row.has("share_url") ? text(row, "share_url") : text(ext, "article_url"));
        detail.addProperty("zan_num", row.has("zan_num") ? text(row, "zan_num") : "0");
        JsonArray columns = row.get("column_info") instanceof JsonArray ? row.getAsJsonArray("column_info").deepCopy() : new JsonArray();
        String source = row.get("dch_info") instanceof JsonObject ? text(row.getAsJsonObject("dch_info"), "dch_name")
                : columns.size() > 0 ? text(columns.get(0).getAsJsonObject(), "column_name") : "";
        detail.addProperty("head_author", source);
        for (JsonElement column : columns) {
            String id = text(column.getAsJsonObject(), "column_id");
            column.getAsJsonObject().addProperty("is_subscribe",
                    api.list("subscribed_columns").contains(new JsonPrimitive(id)) ? "1" : "0");
        }
        detail.add("column_info", columns);
        return detail;
    }

    private static String title(JsonObject row) {
        return isText(row, "title") ? text(row, "title") : text(row, "share_title");
    }

    private static String summary(JsonObject row) {
        return text(row, "desc").isEmpty() ? title(row) : text(row, "desc");
    }

    /** The row's pictures: its cover_list, else its cover or image. */
    private static List<String> pictures(JsonObject row) {
        List<String> urls = new ArrayList<>();
        if (row.get("cover_list") instanceof JsonArray) {
            for (JsonElement cover : row.getAsJsonArray("cover_list")) {
                urls.add(text(cover.getAsJsonObject(), "url"));
            }
        }
        for (String key : new String[]{"cover", "image_url", "image"}) {
            if (urls.isEmpty() && !text(row, key).isEmpty()) {
                urls.add(text(row, key));
            }
        }
        return urls;
    }

    private static boolean isText(JsonObject object, String key) {
        return object.get(key) instanceof JsonPrimitive;
    }

    private static String text(JsonObject object, String key) {
        return isText(object, key) ? object.get(key).getAsString() : "";
    }
}
