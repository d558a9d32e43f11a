package apistandin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Password login (auth/mobile_login.php) against the seed's accounts, and the sessions it opens:
 * each login gives a new token, and the calls that act for a user find the user by the auth-token
 * header the app sends after it.
 */
class LoginRoutes {

    static void add(ApiStandIn api) {
        api.route("auth/mobile_login.php", call -> login(api, call));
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
            api.data().getAsJsonObject("login_sessions").addProperty(token, account.get("user_uuid").getAsString());
            return user;
        }
        return ApiStandIn.Reply.failure(501, "该手机号未注册");
    }

    /** The user_uuid of the session the call's auth-token names, or null without a valid one. */
    static String user(ApiStandIn api, ApiStandIn.Call call) {
        String token = call.headers.get("auth-token");
        JsonElement user = token == null ? null : api.data().getAsJsonObject("login_sessions").get(token);
        return user == null ? null : user.getAsString();
    }

    private static String sha512(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
