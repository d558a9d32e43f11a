/*
 * Answers the audio channel's calls from the seeded lists audio_items, audio_columns, audio_xjh,
 * audio_comments and audio_tts_articles. The only things this device adds are its likes, column
 * subscriptions and 新京号 follows, which are kept in the shared state as lists of id strings.
 * Nothing is counted across users: a like only lifts the seeded zan_num by one, and play and
 * comment counts come straight from the seed.
 */
package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The calls of the audio channel: its columns and newest audios, a column's audio list (the audio
 * columns' share news/column_news.php with the other columns, which the route answering it before
 * keeps), an audio's detail and the material it plays, the auto-play queues (audio, and articles
 * read aloud), 新京号 follows, and the audio files themselves (silent WAVs as long as the seed
 * says). Answers are computed from audio.json and the state: the likes and column subscriptions
 * that ReadingRoutes' calls keep, and the 新京号 this device follows.
 */
class AudioRoutes {

    private static final int PAGE_SIZE = 10;
    private static final int COLUMN_CARD_ARTICLES = 5;
    private static final int AUTO_PLAY_SIZE = 5;
    private static final int RELATED_SIZE = 3;
    private static final int HOT_COMMENT_LIKES = 10;
    private static final int WAV_RATE = 8000;

    private static final String PRAISED = "reading_praised";
    private static final String SUBSCRIBED_COLUMNS = "subscribed_columns";
    private static final String SUBSCRIBED_XJH = "audio_subscribed_xjh";

    static void add(ApiStandIn api) {
        api.route("news/audio_column_news_list.php", call -> columnCards(api, call.param("channel_id", "")));
        api.route("news/audio_list.php", call -> newest(api, page(call)));
        ApiStandIn.Route otherColumns = api.routeOf("news/column_news.php");
        api.route("news/column_news.php", call -> column(api, call.param("column_id", "")) == null && otherColumns != null
                ? otherColumns.answer(call) : columnAudios(api, call.param("column_id", ""), page(call)));
        api.route("news/audio_detail.php", call -> detail(api, call.param("uuid", "")));
        api.route("news/get_material_play.php", call -> material(api, call.param("material_id", "")));
        api.route("news/audio_auto_play.php", call -> autoPlay(api, call.param("uuid", ""), call.param("channel_id", "")));
        api.route("news/article_auto_play.php", call -> articlesAfter(api, call.param("uuid", "")));
        api.route("user/xjh_subscribe.php", call -> subscribeXjh(api, call.param("xjh_ids", "[]"), call.param("type", "")));
        api.route("audio/", call -> ApiStandIn.Reply.file(wav(api, call.path), "audio/wav"));
    }

    private static int page(ApiStandIn.Call call) {
        return Math.max(1, Integer.parseInt(call.param("page", "1")));
    }

    /** A list of the state, made empty on first use. */
    private static JsonArray store(ApiStandIn api, String key) {
        if (!api.data().has(key)) {
            api.data().add(key, new JsonArray());
        }
        return api.list(key);
    }

    private static boolean contains(JsonArray list, String value) {
        return list.contains(new JsonPrimitive(value));
    }

    /** A success with no data, whose message the app shows. */
    private static Object done(String message) {
        return ApiStandIn.Reply.failure(0, message);
    }

    /** The audios, newest first, of one column ("" for all). */
    private static List<JsonObject> items(ApiStandIn api, String columnId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : api.list("audio_items")) {
            JsonObject item = element.getAsJsonObject();
            if (columnId.isEmpty() || columnId.equals(item.get("column_id").getAsString())) {
                items.add(item);
            }
        }
        items.sort((a, b) -> Long.compare(b.get("publish_timestamp").getAsLong(), a.get("publish_timestamp").getAsLong()));
        return items;
    }

    private static JsonObject item(ApiStandIn api, String uuid) {
        for (JsonElement element : api.list("audio_items")) {
            if (uuid.equals(element.getAsJsonObject().get("uuid").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject column(ApiStandIn api, String columnId) {
        for (JsonElement element : api.list("audio_columns")) {
            if (columnId.equals(element.getAsJsonObject().get("column_id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** The column as an audio's column_info names it, with this device's subscription. */
    private static JsonObject columnInfo(ApiStandIn api, JsonObject column) {
        JsonObject info = new JsonObject();
        info.add("channel_id", column.get("channel_id"));
        info.add("column_id", column.get("column_id"));
        info.add("column_name", column.get("column_name"));
        info.add("colimn_cover", column.get("colimn_cover"));
        info.addProperty("is_subscribe", contains(store(api, SUBSCRIBED_COLUMNS), column.get("column_id").getAsString()) ? "1" : "0");
        return info;
    }

    private static JsonArray columnInfoList(ApiStandIn api, JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(columnInfo(api, column(api, item.get("column_id").getAsString())));
        return list;
    }

    private static JsonObject extData(JsonObject item) {
        JsonObject ext = new JsonObject();
        ext.add("material_id", item.get("material_id"));
        ext.add("audio_url", item.get("audio_url"));
        ext.add("duration", item.get("duration"));
        ext.add("size", item.get("size"));
        // Every audio is credited to this one fixed source, whatever the seed holds for it.
        ext.addProperty("from_source", "东城融媒");
        return ext;
    }

    private static JsonArray covers(JsonObject item) {
        JsonObject cover = new JsonObject();
        cover.add("url", item.get("cover"));
        JsonArray covers = new JsonArray();
        covers.add(cover);
        return covers;
    }

    /** "音频": each column of the channel with its newest audios. */
    private static Object columnCards(ApiStandIn api, String channelId) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : api.list("audio_columns")) {
            JsonObject column = element.getAsJsonObject();
            if (!channelId.isEmpty() && !channelId.equals(column.get("channel_id").getAsString())) {
                continue;
            }
            List<JsonObject> items = items(api, column.get("column_id").getAsString());
            JsonObject card = new JsonObject();
            card.add("column_id", column.get("column_id"));
            card.add("column_name", column.get("column_name"));
            card.add("channel_id", column.get("channel_id"));
            card.add("column_desc", column.get("column_desc"));
            card.add("colimn_cover", column.get("colimn_cover"));
            card.addProperty("article_num", String.valueOf(items.size()));
            JsonArray articles = new JsonArray();
            for (JsonObject item : items.subList(0, Math.min(COLUMN_CARD_ARTICLES, items.size()))) {
                JsonObject article = new JsonObject();
                article.add("uuid", item.get("uuid"));
                article.add("title", item.get("title"));
                articles.add(article);
            }
            card.add("article_list", articles);
            if (!items.isEmpty()) {
                card.add("article_last_update_timestamp", items.get(0).get("publish_timestamp"));
                card.add("article_last_update_time", items.get(0).get("publish_time"));
                card.add("diy_publish_time", items.get(0).get("diy_publish_time"));
            }
            cards.add(card);
        }
        return cards;
    }

    /** "最新": every audio, newest first, a page at a time; extInfo has the newest one's time. */
    private static Object newest(ApiStandIn api, int page) {
        List<JsonObject> all = items(api, "");
        JsonArray rows = new JsonArray();
        for (JsonObject item : page(all, page)) {
            JsonObject column = column(api, item.get("column_id").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", item.get("uuid").getAsString().replaceAll("\\D", ""));
            for (String key : new String[]{"uuid", "title", "cover", "publish_time", "diy_publish_time", "pv_num", "zan_num", "comment_num"}) {
                row.add(key, item.get(key));
            }
            row.add("click_num", item.get("pv_num"));
            row.addProperty("bottom_show", "1");
            row.add("column_name", column.get("column_name"));
            row.add("ext_data", extData(item));
            row.add("column_info", columnInfoList(api, item));
            rows.add(row);
        }
        JsonObject ext = new JsonObject();
        if (!all.isEmpty()) {
            ext.addProperty("newest_audio_timestamp", all.get(0).get("publish_timestamp").getAsLong());
        }
        return ApiStandIn.Reply.withExtInfo(rows, ext);
    }

    /** A column's audios, a page at a time; extInfo describes the column. */
    private static Object columnAudios(ApiStandIn api, String columnId, int page) {
        JsonObject column = column(api, columnId);
        if (column == null) {
            return ApiStandIn.Reply.failure(404, "栏目不存在");
        }
        List<JsonObject> all = items(api, columnId);
        JsonArray rows = new JsonArray();
        for (JsonObject item : page(all, page)) {
            rows.add(listRow(api, item));
        }
        int plays = 0;
        for (JsonObject item : all) {
            plays += item.get("pv_num").getAsInt();
        }
        JsonObject ext = new JsonObject();
        ext.add("column_id", column.get("column_id"));
        ext.add("column_name", column.get("column_name"));
        ext.add("column_desc", column.get("column_desc"));
        ext.add("colimn_cover", column.get("colimn_cover"));
        ext.add("column_share_url", column.get("column_share_url"));
        ext.addProperty("article_num", String.valueOf(all.size()));
        ext.addProperty("column_article_pv_num", String.valueOf(plays));
        ext.add("is_subscribe", columnInfo(api, column).get("is_subscribe"));
        return ApiStandIn.Reply.withExtInfo(rows, ext);
    }

    /** An audio as the lists of news rows carry it: {uuid, type, show_type, row}. */
    private static JsonObject listRow(ApiStandIn api, JsonObject item) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"uuid", "title", "cover", "desc", "publish_time", "publish_timestamp", "pv_num", "zan_num", "comment_num", "is_xjh"}) {
            row.add(key, item.get(key));
        }
        row.addProperty("type", "21");
        row.addProperty("bottom_show", "1");
        row.add("click_num", item.get("pv_num"));
        row.add("cover_list", covers(item));
        row.add("ext_data", extData(item));
        row.add("column_info", columnInfoList(api, item));
        row.addProperty("share_url", "http://" + host(item) + "/h5/audio/" + item.get("uuid").getAsString() + ".html");
        JsonObject entry = new JsonObject();
        entry.add("uuid", item.get("uuid"));
        entry.addProperty("type", "21");
        entry.addProperty("show_type", "1");
        entry.addProperty("is_top", "0");
        entry.add("row", row);
        return entry;
    }

    /** The stand-in's address, as the seed's URLs carry it. */
    private static String host(JsonObject item) {
        String url = item.get("audio_url").getAsString();
        return url.substring("http://".length(), url.indexOf('/', "http://".length()));
    }

    /** An audio's detail page: the audio, its column or 新京号, likes, comments and related audios. */
    private static Object detail(ApiStandIn api, String uuid) {
        JsonObject item = item(api, uuid);
        if (item == null) {
            return ApiStandIn.Reply.failure(404, "音频不存在或已下线");
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"uuid", "title", "desc", "cover", "publish_time", "publish_timestamp", "head_author", "is_xjh"}) {
            detail.add(key, item.get(key));
        }
        boolean praised = contains(store(api, PRAISED), uuid);
        detail.addProperty("zan_num", String.valueOf(item.get("zan_num").getAsInt() + (praised ? 1 : 0)));
        detail.addProperty("type", "21");
        detail.addProperty("bottom_show", "1");
        detail.addProperty("share_icon_type", "1");
        detail.add("share_icon", item.get("cover"));
        detail.addProperty("share_url", "http://" + host(item) + "/h5/audio/" + uuid + ".html");
        detail.addProperty("is_praise", praised ? "1" : "0");
        detail.add("ext_data", extData(item));
        detail.add("column_info", columnInfoList(api, item));
        if (item.has("xjh_id")) {
            JsonArray xjhList = new JsonArray();
            for (JsonElement element : api.list("audio_xjh")) {
                JsonObject xjh = element.getAsJsonObject().deepCopy();
                if (xjh.get("id").getAsString().equals(item.get("xjh_id").getAsString())) {
                    xjh.addProperty("is_subscribe", contains(store(api, SUBSCRIBED_XJH), xjh.get("id").getAsString()) ? "1" : "0");
                    xjhList.add(xjh);
                }
            }
            detail.add("xjh_info", xjhList);
        }
        JsonArray related = new JsonArray();
        for (JsonObject other : items(api, item.get("column_id").getAsString())) {
            if (related.size() < RELATED_SIZE && !uuid.equals(other.get("uuid").getAsString())) {
                related.add(listRow(api, other));
            }
        }
        detail.add("recommend_list", related);
        // The boutique list is always empty; only the same-column related audios are filled in.
        detail.add("boutique_list", new JsonArray());
        JsonArray hot = new JsonArray();
        JsonArray last = new JsonArray();
        for (JsonElement element : api.list("audio_comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (uuid.equals(comment.get("uuid").getAsString())) {
                if (comment.get("zan").getAsInt() >= HOT_COMMENT_LIKES) {
                    hot.add(comment);
                }
                last.add(comment);
            }
        }
        JsonObject lastComment = new JsonObject();
        lastComment.add("data", last);
        lastComment.addProperty("total", last.size());
        JsonObject comments = new JsonObject();
        comments.add("hot_comment", hot);
        comments.add("last_comment", lastComment);
        detail.add("comment_list", comments);
        detail.addProperty("comment_num", String.valueOf(last.size()));
        return detail;
    }

    /** Where the material plays from, and its length in seconds. */
    private static Object material(ApiStandIn api, String materialId) {
        for (JsonElement element : api.list("audio_items")) {
            JsonObject item = element.getAsJsonObject();
            if (materialId.equals(item.get("material_id").getAsString())) {
                JsonObject material = new JsonObject();
                material.add("audio_url", item.get("audio_url"));
                material.add("Duration", item.get("duration"));
                material.add("FileSize", item.get("size"));
                material.add("Size", item.get("size"));
                material.addProperty("FormatName", "wav");
                material.addProperty("FileFormat", "wav");
                return material;
            }
        }
        return ApiStandIn.Reply.failure(404, "素材不存在");
    }

    /** The channel's audios that come after this one (older), to play on without a stop. */
    private static Object autoPlay(ApiStandIn api, String uuid, String channelId) {
        JsonArray queue = new JsonArray();
        boolean after = false;
        for (JsonObject item : items(api, "")) {
            if (after && queue.size() < AUTO_PLAY_SIZE && channelId.equals(item.get("channel_id").getAsString())) {
                queue.add(audioBean(api, item));
            }
            after |= uuid.equals(item.get("uuid").getAsString());
        }
        return queue;
    }

    /** An audio as the players queue it (AudioBean). */
    private static JsonObject audioBean(ApiStandIn api, JsonObject item) {
        JsonObject audio = new JsonObject();
        audio.add("uuid", item.get("uuid"));
        audio.add("title", item.get("title"));
        audio.addProperty("type", "21");
        audio.add("channelId", item.get("channel_id"));
        audio.add("audio_url", item.get("audio_url"));
        audio.add("duration", item.get("duration"));
        JsonArray covers = covers(item);
        audio.add("cover_list", covers);
        audio.add("column_info", columnInfoList(api, item));
        return audio;
    }

    /** Articles to read aloud after this one (all of them after an unknown one), with their text. */
    private static Object articlesAfter(ApiStandIn api, String uuid) {
        JsonArray articles = api.list("audio_tts_articles");
        int start = 0;
        for (int i = 0; i < articles.size(); i++) {
            if (uuid.equals(articles.get(i).getAsJsonObject().get("uuid").getAsString())) {
                start = i + 1;
            }
        }
        JsonArray queue = new JsonArray();
        for (int i = start; i < articles.size(); i++) {
            queue.add(articles.get(i));
        }
        return queue;
    }

    /** xjh_ids is a JSON array of ids; type "1" follows them, "2" unfollows. */
    private static Object subscribeXjh(ApiStandIn api, String ids, String type) {
        synchronized (api) {
            JsonArray subscribed = store(api, SUBSCRIBED_XJH);
            for (JsonElement id : JsonParser.parseString(ids).getAsJsonArray()) {
                subscribed.remove(new JsonPrimitive(id.getAsString()));
                if ("1".equals(type)) {
                    subscribed.add(id.getAsString());
                }
            }
            return done("1".equals(type) ? "关注成功" : "已取消关注");
        }
    }

    /** audio/<uuid>.wav: a silent 8 kHz 8-bit mono WAV as long as the audio's duration. */
    private static byte[] wav(ApiStandIn api, String path) {
        String uuid = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.wav$", "");
        JsonObject item = item(api, uuid);
        // An unknown uuid is not refused: it still gets one second of silence, 8000 samples plus
        // the 44-byte header.
        int samples = (item == null ? 1 : item.get("duration").getAsInt()) * WAV_RATE;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII), 0, 4);
        littleEndian(out, 36 + samples, 4);
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, 8);
        littleEndian(out, 16, 4);
        littleEndian(out, 1, 2);
        littleEndian(out, 1, 2);
        littleEndian(out, WAV_RATE, 4);
        littleEndian(out, WAV_RATE, 4);
        littleEndian(out, 1, 2);
        littleEndian(out, 8, 2);
        out.write("data".getBytes(StandardCharsets.US_ASCII), 0, 4);
        littleEndian(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void littleEndian(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xFF);
        }
    }
}
