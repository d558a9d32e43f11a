package apistandin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Password login (auth/mobile_login.php) against the accounts of seed/login.json, and the sessions
 * it opens: each login answers a new token, which the app then sends in the auth-token header, and
 * the calls that act for a user find the user by it (user()).
 */
class LoginRoutes {

    static void add(ApiStandIn api) {
        api.route("auth/mobile_login.php", call -> {
            synchronized (LoginRoutes.class) {
                return login(api, call);
            }
        });
    }

    /**
     * The account of the mobile number whose password's SHA-512 (as the app sends it) matches,
     * with a new session token; 501 for an unknown number, 102 for a wrong password.
     */
    private static Object login(ApiStandIn api, ApiStandIn.Call call) throws Exception {
        String mobile = call.param("mobile", "");
        for (JsonElement element : api.list("login_accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (!mobile.equals(account.get("mobile").getAsString())) {
                continue;
            }
            if (!sha512(account.get("password").getAsString()).equalsIgnoreCase(call.param("password", ""))) {
                return ApiStandIn.Reply.failure(102, "密码错误");
            }
            JsonObject user = account.deepCopy();
            user.remove("password");
            String token = UUID.randomUUID().toString();
            user.addProperty("token", token);
            tokens(api).addProperty(token, account.get("user_uuid").getAsString());
            return ApiStandIn.Reply.success(user, "登录成功");
        }
        return ApiStandIn.Reply.failure(501, "该手机号未注册");
    }

    /** The user_uuid of the session the call's auth-token names, or null without a valid one. */
    static String user(ApiStandIn api, ApiStandIn.Call call) {
        String token = call.header("auth-token");
        JsonElement user;
        synchronized (LoginRoutes.class) {
            user = token == null ? null : tokens(api).get(token);
        }
        return user == null ? null : user.getAsString();
    }

    /** The tokens given since the start: token → user_uuid. */
    private static JsonObject tokens(ApiStandIn api) {
        if (!api.data().has("login_tokens")) {
            api.data().add("login_tokens", new JsonObject());
        }
        return api.data().getAsJsonObject("login_tokens");
    }

    private static String sha512(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
