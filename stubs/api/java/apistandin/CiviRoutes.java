package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The civilised-practice (新时代文明实践) calls, which the app sends to Config.CIVI_URL ("civi/…"):
 * banner, news by channel and article/video details; the practice institutes of the streets with
 * their stations, the practice bases; site (所站) and base (基地) activities, signing up for them and
 * cancelling, and the user's registrations and their counts; volunteer teams, applying and leaving.
 * Signing up, cancelling and the registrations act for the user of the session (user()); without
 * one they answer -1001, as the server does for a missing login. Calls may arrive together, each on
 * its own thread: they read and change the state one at a time.
 */
class CiviRoutes {

    static void add(ApiStandIn api) {
        route(api, "civi/news/carousel.php", call -> api.list("civi_banner"));
        route(api, "civi/news/news_list.php", call -> news(api, call));
        route(api, "civi/news/manuscript_detail.php", call -> detail(api, call));
        route(api, "civi/news/video_detail.php", call -> detail(api, call));

        route(api, "civi/street/street_list.php", call -> api.list("civi_streets"));
        route(api, "civi/street/practice_place_list.php", call -> {
            JsonElement stations = api.data().getAsJsonObject("civi_stations").get(call.param("street_id", ""));
            return stations == null ? new JsonArray() : stations;
        });
        route(api, "civi/base/base_list.php", call -> api.list("civi_bases"));

        route(api, "civi/street/place_activity.php", call -> SearchRoutes.page(
                activities(api, call, PLACE, false), call, pageSize(api)));
        route(api, "civi/street/place_activity_info.php", call -> info(api, call, PLACE, call.param("uuid", "")));
        route(api, "civi/street/place_activity_join.php", call -> join(api, call, PLACE, call.param("uuid", "")));
        route(api, "civi/street/place_activity_cancel.php", call -> cancel(api, call, PLACE, call.param("uuid", "")));
        route(api, "civi/user_join/place_activity.php", call -> registrations(api, call, PLACE));

        route(api, "civi/base/base_activity.php", call -> SearchRoutes.page(
                activities(api, call, BASE, false), call, pageSize(api)));
        route(api, "civi/base/base_activity_info.php", call -> info(api, call, BASE, call.param("activity_uuid", "")));
        route(api, "civi/base/base_activity_join.php", call -> join(api, call, BASE, call.param("activity_uuid", "")));
        route(api, "civi/base/base_activity_cancel.php", call -> cancel(api, call, BASE, call.param("activity_uuid", "")));
        route(api, "civi/user_join/base_activity.php", call -> registrations(api, call, BASE));

        route(api, "civi/user_join/get_count.php", call -> {
            String user = user(api, call);
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject count = new JsonObject();
            count.addProperty("place_count", String.valueOf(joins(api, user, PLACE).size()));
            count.addProperty("base_count", String.valueOf(joins(api, user, BASE).size()));
            return count;
        });

        route(api, "civi/volunteer/volunteer_list.php", call -> {
            JsonArray teams = new JsonArray();
            for (JsonElement team : api.list("civi_volunteer_teams")) {
                teams.add(team(api, call, team.getAsJsonObject()));
            }
            return SearchRoutes.page(teams, call, pageSize(api));
        });
        route(api, "civi/volunteer/volunteer_info.php", call -> {
            JsonObject team = find(api.list("civi_volunteer_teams"), "uuid", call.param("uuid", ""));
            return team == null ? ApiStandIn.Reply.failure(404, "队伍不存在") : team(api, call, team);
        });
        route(api, "civi/volunteer/volunteer_join.php", call -> volunteerJoin(api, call));
        route(api, "civi/volunteer/volunteer_cancel.php", call -> volunteerCancel(api, call));
    }

    private static void route(ApiStandIn api, String path, ApiStandIn.Route route) {
        api.route(path, call -> {
            synchronized (CiviRoutes.class) {
                return route.answer(call);
            }
        });
    }

    /** The user_uuid of the logged-in user the call comes from, or null. */
    private static String user(ApiStandIn api, ApiStandIn.Call call) {
        JsonObject user = AccountRoutes.user(api, call);
        return user == null ? null : user.get("user_uuid").getAsString();
    }

    /** The two kinds of activity: where each is seeded, and the key of its uuid. */
    private static final String[] PLACE = {"civi_place_activities", "place"};
    private static final String[] BASE = {"civi_base_activities", "base"};

    private static int pageSize(ApiStandIn api) {
        return api.data().get("civi_pages").getAsInt();
    }

    /** The news of the channel (the hub asks for channel 1), a page at a time. */
    private static JsonArray news(ApiStandIn api, ApiStandIn.Call call) {
        String channel = call.param("channel_id", "");
        JsonArray found = new JsonArray();
        for (JsonElement element : api.list("civi_news")) {
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("channel_ids")) {
                if (channel.equals(id.getAsString())) {
                    found.add(element);
                }
            }
        }
        return SearchRoutes.page(found, call, api.data().get("civi_news_pages").getAsInt());
    }

    private static Object detail(ApiStandIn api, ApiStandIn.Call call) {
        JsonElement detail = api.data().getAsJsonObject("civi_details").get(call.param("uuid", ""));
        return detail == null ? ApiStandIn.Reply.failure(404, "稿件不存在或已下线") : detail;
    }

    /** The uuid of an activity: a site activity's own, a base activity's activity_info one. */
    private static String uuid(JsonObject activity, String[] kind) {
        JsonObject owner = kind == BASE ? activity.getAsJsonObject("activity_info") : activity;
        return owner.get("uuid").getAsString();
    }

    private static JsonObject activity(ApiStandIn api, String[] kind, String uuid) {
        for (JsonElement element : api.list(kind[0])) {
            if (uuid.equals(uuid(element.getAsJsonObject(), kind))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of the activity with is_join for the call's user ("0" without a login). */
    private static JsonObject forUser(ApiStandIn api, ApiStandIn.Call call, String[] kind, JsonObject activity) {
        String user = user(api, call);
        JsonObject copy = activity.deepCopy();
        copy.addProperty("is_join", user != null && joins(api, user, kind).has(uuid(activity, kind)) ? "1" : "0");
        return copy;
    }

    private static JsonArray activities(ApiStandIn api, ApiStandIn.Call call, String[] kind, boolean joinedOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement element : api.list(kind[0])) {
            JsonObject activity = forUser(api, call, kind, element.getAsJsonObject());
            if (!joinedOnly || "1".equals(activity.get("is_join").getAsString())) {
                list.add(activity);
            }
        }
        return list;
    }

    private static Object info(ApiStandIn api, ApiStandIn.Call call, String[] kind, String uuid) {
        JsonObject activity = activity(api, kind, uuid);
        return activity == null ? ApiStandIn.Reply.failure(404, "活动不存在") : forUser(api, call, kind, activity);
    }

    private static Object registrations(ApiStandIn api, ApiStandIn.Call call, String[] kind) {
        if (user(api, call) == null) {
            return notLoggedIn();
        }
        return SearchRoutes.page(activities(api, call, kind, true), call, pageSize(api));
    }

    /**
     * Signs the user up with the form's name, mobile and ID number: refused when the activity is
     * unknown or no longer running, when the user is already signed up, and with -101 when the
     * places are all taken; otherwise one more sign-up is counted.
     */
    private static Object join(ApiStandIn api, ApiStandIn.Call call, String[] kind, String uuid) {
        String user = user(api, call);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject activity = activity(api, kind, uuid);
        if (activity == null) {
            return ApiStandIn.Reply.failure(404, "活动不存在");
        }
        if (!"1".equals(SearchRoutes.text(activity, "running"))) {
            return ApiStandIn.Reply.failure(-1, "活动报名已结束");
        }
        JsonObject joins = joins(api, user, kind);
        if (joins.has(uuid)) {
            return ApiStandIn.Reply.failure(-1, "您已报名该活动");
        }
        JsonObject limits = kind == BASE ? activity.getAsJsonObject("activity_info") : activity;
        int joined = number(activity, "join_num");
        if (joined >= number(limits, "num_limit")) {
            return ApiStandIn.Reply.failure(-101, "报名人数已满");
        }
        JsonObject form = new JsonObject();
        for (String field : new String[]{"user_name", "mobile", "id_card"}) {
            form.addProperty(field, call.param(field, ""));
        }
        joins.add(uuid, form);
        activity.addProperty("join_num", String.valueOf(joined + 1));
        return new JsonObject();
    }

    private static Object cancel(ApiStandIn api, ApiStandIn.Call call, String[] kind, String uuid) {
        String user = user(api, call);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject activity = activity(api, kind, uuid);
        if (activity == null || joins(api, user, kind).remove(uuid) == null) {
            return ApiStandIn.Reply.failure(-1, "您未报名该活动");
        }
        activity.addProperty("join_num", String.valueOf(Math.max(0, number(activity, "join_num") - 1)));
        return new JsonObject();
    }

    /** A copy of the team with the call's user's status (0 none, 1 under review, 2 member) and its size. */
    private static JsonObject team(ApiStandIn api, ApiStandIn.Call call, JsonObject team) {
        String user = user(api, call);
        JsonObject copy = team.deepCopy();
        copy.remove("review");
        JsonElement status = user == null ? null : userState(api, user).getAsJsonObject("volunteer").get(team.get("uuid").getAsString());
        copy.addProperty("user_status", status == null ? "0" : status.getAsString());
        copy.addProperty("team_num", String.valueOf(team.getAsJsonArray("team").size()));
        return copy;
    }

    /**
     * Applies to a team: a team that reviews applications (review "1") puts the user under review,
     * any other admits the user at once, as a member under the form's name.
     */
    private static Object volunteerJoin(ApiStandIn api, ApiStandIn.Call call) {
        String user = user(api, call);
        if (user == null) {
            return notLoggedIn();
        }
        String uuid = call.param("uuid", "");
        JsonObject team = find(api.list("civi_volunteer_teams"), "uuid", uuid);
        if (team == null) {
            return ApiStandIn.Reply.failure(404, "队伍不存在");
        }
        JsonObject statuses = userState(api, user).getAsJsonObject("volunteer");
        if (statuses.has(uuid)) {
            return ApiStandIn.Reply.failure(-1, "1".equals(statuses.get(uuid).getAsString()) ? "申请审核中" : "您已是队伍成员");
        }
        if ("1".equals(SearchRoutes.text(team, "review"))) {
            statuses.addProperty(uuid, "1");
            return ApiStandIn.Reply.success(new JsonObject(), "申请已提交，请等待审核");
        }
        statuses.addProperty(uuid, "2");
        JsonObject member = new JsonObject();
        member.addProperty("user_uuid", user);
        member.addProperty("user_name", call.param("user_name", ""));
        member.addProperty("user_avatar", "");
        team.getAsJsonArray("team").add(member);
        return ApiStandIn.Reply.success(new JsonObject(), "已加入队伍");
    }

    /** Leaves the team, or withdraws an application under review. */
    private static Object volunteerCancel(ApiStandIn api, ApiStandIn.Call call) {
        String user = user(api, call);
        if (user == null) {
            return notLoggedIn();
        }
        String uuid = call.param("uuid", "");
        JsonObject team = find(api.list("civi_volunteer_teams"), "uuid", uuid);
        if (team == null || userState(api, user).getAsJsonObject("volunteer").remove(uuid) == null) {
            return ApiStandIn.Reply.failure(-1, "您不是该队伍成员");
        }
        JsonArray members = team.getAsJsonArray("team");
        for (int i = members.size() - 1; i >= 0; i--) {
            if (user.equals(SearchRoutes.text(members.get(i).getAsJsonObject(), "user_uuid"))) {
                members.remove(i);
            }
        }
        return new JsonObject();
    }

    /** What the user has done here: sign-ups by kind and team statuses. */
    private static JsonObject userState(ApiStandIn api, String user) {
        if (!api.data().has("civi_users")) {
            api.data().add("civi_users", new JsonObject());
        }
        JsonObject users = api.data().getAsJsonObject("civi_users");
        if (!users.has(user)) {
            JsonObject state = new JsonObject();
            state.add(PLACE[1], new JsonObject());
            state.add(BASE[1], new JsonObject());
            state.add("volunteer", new JsonObject());
            users.add(user, state);
        }
        return users.getAsJsonObject(user);
    }

    /** The user's sign-ups of the kind: activity uuid → the form sent. */
    private static JsonObject joins(ApiStandIn api, String user, String[] kind) {
        return userState(api, user).getAsJsonObject(kind[1]);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            if (value.equals(SearchRoutes.text(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int number(JsonObject object, String name) {
        String text = SearchRoutes.text(object, name);
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private static ApiStandIn.Reply notLoggedIn() {
        return ApiStandIn.Reply.failure(-1001, "登录已失效，请重新登录");
    }
}
