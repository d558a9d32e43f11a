package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The calls of Mine and its pages: the unread count and the notices (read one, read all), the push
 * history, feedback and the user's feedback list, the user's likes, and the page-view count. Seed
 * in seed/mine.json: the notices ("mine_messages", the same for every user, each user's read ones
 * kept apart), the push history ("mine_push"), and per user uuid the feedback ("mine_feedback")
 * and likes ("mine_praise"). Lists come ten to a page.
 */
class MineRoutes {

    private static final int PAGE_SIZE = 10;

    static void add(ApiStandIn api) {
        api.route("message/unread_count.php", call -> {
            // A guest has nothing unread; a stale token is a lost login.
            if (call.header("auth-token") == null) {
                return count(0);
            }
            return AccountRoutes.userCall(api, call, user -> {
                int unread = 0;
                for (JsonElement message : api.list("mine_messages")) {
                    if (!isRead(api, user, AccountRoutes.text(message.getAsJsonObject(), "id"))) {
                        unread++;
                    }
                }
                return count(unread);
            });
        });
        api.route("message/message_list.php", call -> AccountRoutes.userCall(api, call, user -> {
            JsonArray page = page(api.list("mine_messages"), call);
            for (JsonElement message : page) {
                JsonObject shown = message.getAsJsonObject();
                shown.addProperty("is_read", isRead(api, user, AccountRoutes.text(shown, "id")) ? "1" : "0");
            }
            return page;
        }));
        api.route("message/read_one_message.php", call -> AccountRoutes.userCall(api, call, user -> {
            markRead(api, user, call.param("id", ""));
            return ApiStandIn.Reply.of(0, "已读", null);
        }));
        api.route("message/read_all_message.php", call -> AccountRoutes.userCall(api, call, user -> {
            for (JsonElement message : api.list("mine_messages")) {
                markRead(api, user, AccountRoutes.text(message.getAsJsonObject(), "id"));
            }
            return ApiStandIn.Reply.of(0, "全部已读", null);
        }));
        api.route("news/push_data.php", call -> page(api.list("mine_push"), call));
        api.route("user/suggestion.php", call -> AccountRoutes.userCall(api, call, user -> {
            String content = call.param("content", "").trim();
            if (content.isEmpty()) {
                return ApiStandIn.Reply.failure(110, "反馈内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("type", call.param("type", "1"));
            feedback.addProperty("question", content);
            feedback.addProperty("answer", "");
            feedback.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            JsonArray mine = ofUser(api, "mine_feedback", user);
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(feedback);
            newestFirst.addAll(mine);
            api.data().getAsJsonObject("mine_feedback").add(AccountRoutes.text(user, "user_uuid"), newestFirst);
            return ApiStandIn.Reply.of(0, "提交成功，感谢您的反馈", null);
        }));
        api.route("user/suggestion_list.php", call -> AccountRoutes.userCall(api, call,
                user -> ofUser(api, "mine_feedback", user)));
        api.route("user/my_praise.php", call -> AccountRoutes.userCall(api, call,
                user -> page(ofUser(api, "mine_praise", user), call)));
    }

    private static JsonObject count(int count) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", String.valueOf(count));
        return answer;
    }

    /** The page the call asks for ("page", from 1), copies of the items. */
    private static JsonArray page(JsonArray all, ApiStandIn.Call call) {
        int page = Math.max(1, Integer.parseInt(call.param("page", "1")));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            answer.add(all.get(i).deepCopy());
        }
        return answer;
    }

    /** The user's list under the key (by user uuid), made empty on first use. */
    private static JsonArray ofUser(ApiStandIn api, String key, JsonObject user) {
        JsonObject byUser = AccountRoutes.state(api, key);
        String uuid = AccountRoutes.text(user, "user_uuid");
        if (!byUser.has(uuid)) {
            byUser.add(uuid, new JsonArray());
        }
        return byUser.getAsJsonArray(uuid);
    }

    private static boolean isRead(ApiStandIn api, JsonObject user, String id) {
        JsonObject read = AccountRoutes.state(api, "mine_read").getAsJsonObject(AccountRoutes.text(user, "user_uuid"));
        return read != null && read.has(id);
    }

    private static void markRead(ApiStandIn api, JsonObject user, String id) {
        JsonObject byUser = AccountRoutes.state(api, "mine_read");
        String uuid = AccountRoutes.text(user, "user_uuid");
        if (!byUser.has(uuid)) {
            byUser.add(uuid, new JsonObject());
        }
        byUser.getAsJsonObject(uuid).addProperty(id, true);
    }
}
