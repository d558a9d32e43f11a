package apistandin;

import com.google.gson.JsonObject;

/**
 * The calls of the app's start (SplashActivity): start-up settings, channels, theme, top stories,
 * the second floor and the files they name.
 */
class StartRoutes {

    static void add(ApiStandIn api) {
        api.route("app/startup.php", call -> {
            JsonObject startup = api.data().getAsJsonObject("startup").deepCopy();
            startup.getAsJsonObject("config").addProperty("server_time", String.valueOf(System.currentTimeMillis() / 1000));
            return startup;
        });
        api.route("app/theme_new.php", call -> api.data().get("theme"));
        api.route("channel/channel_list.php", call -> channels(api, "channel"));
        api.route("civi/channel/channel_list.php", call -> channels(api, "civi_channel"));
        api.route("news/story.php", call -> api.list("story"));
        api.route("news/index_down_storey.php", call -> api.list("second_floor"));
        // Every path under files/ gets the same PNG from ApiStandIn.picture, whatever file it
        // names, where a real file server would return the file asked for.
        api.route("files/", call -> ApiStandIn.Reply.file(ApiStandIn.picture(0x2E7D32), "image/png"));
    }

    private static JsonObject channels(ApiStandIn api, String key) {
        JsonObject answer = new JsonObject();
        answer.add("channel", api.list(key));
        answer.add("last_update_time", api.data().get(key + "_update_time"));
        return answer;
    }
}
