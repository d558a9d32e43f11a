package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * The calls of search, the hot-words reader and the deep-reading list: the default and hot
 * keywords, the search over the seed's articles by content type, the "5 minutes" articles of hot
 * words, the deep-reading pages, and the page-view and click counts these screens report.
 */
class SearchRoutes {

    static void add(ApiStandIn api) {
        route(api, "news/search_def_word.php", call -> api.list("search_def_words"));
        route(api, "news/engine_search_new_edition.php", call -> search(api, call));
        route(api, "hot_word/all_hotword.php", call -> page(api.list("hotwords_all"), call, 10));
        route(api, "hot_word/five_minute.php", call -> fiveMinutes(api, call));
        route(api, "news/deep_read.php", call -> page(api.list("deepread_list"), call,
                api.data().get("deepread_pages").getAsInt()));
    }

    /** Calls may arrive together (each on its own thread); they read and change the state one at a time. */
    private static void route(ApiStandIn api, String path, ApiStandIn.Route route) {
        api.route(path, call -> {
            synchronized (SearchRoutes.class) {
                return route.answer(call);
            }
        });
    }

    /**
     * The articles whose title or summary holds the keyword, of the content type the search tab
     * asks for (type: 1 article, 7 topic, 4 gallery, 2 video, 9 live, 8 audio, 6 东城号 account
     * posts), newest first as seeded, a page at a time. An empty keyword finds nothing.
     */
    private static JsonArray search(ApiStandIn api, ApiStandIn.Call call) {
        String keyword = call.param("keyword", "").trim();
        String type = call.param("type", "1");
        JsonArray found = new JsonArray();
        if (keyword.isEmpty()) {
            return found;
        }
        for (JsonElement element : api.list("search_items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = item.getAsJsonObject("row");
            boolean matches = text(row, "title").contains(keyword) || text(row, "desc").contains(keyword);
            if (matches && ofType(item, type)) {
                found.add(item);
            }
        }
        return page(found, call, api.data().get("search_pages").getAsInt());
    }

    private static boolean ofType(JsonObject item, String searchType) {
        String type = text(item, "type");
        switch (searchType) {
            case "6":
                return item.has("dch_info");
            case "7":
                return "3".equals(type);
            case "9":
                return "6".equals(type);
            case "8":
                return "21".equals(type);
            default:
                return searchType.equals(type) && !item.has("dch_info");
        }
    }

    /** The articles of the hot words asked for ("a,b"), in seed order. */
    private static JsonArray fiveMinutes(ApiStandIn api, ApiStandIn.Call call) {
        List<String> words = Arrays.asList(call.param("hot_word", "").split(","));
        JsonArray articles = new JsonArray();
        for (JsonElement element : api.list("hotwords_five_minute")) {
            if (words.contains(text(element.getAsJsonObject(), "hot_word"))) {
                articles.add(element);
            }
        }
        return articles;
    }

    /** Page "page" (from 1) of the list, size entries a page; past the end, an empty list. */
    static JsonArray page(JsonArray all, ApiStandIn.Call call, int size) {
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            slice.add(all.get(i));
        }
        return slice;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
