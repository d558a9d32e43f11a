package apistandin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

/**
 * The account calls: password, SMS-code and third-party login, register, forgot password, and the
 * profile (avatar upload, personal information, phone, password, vote contact information).
 * Users come from seed/account.json ("account_users", each password as the SHA-512 hex the app
 * sends) and from those registered since. A code "sent" by sendMobileCode is kept for its mobile
 * and printed to the log (no SMS leaves); register, code login, reset and the phone changes check
 * it. A login answers a token, which later calls carry in the auth-token header; a call that needs
 * a user answers -1001 for a missing or unknown token.
 */
class AccountRoutes {

    /** The code that makes the app drop its login and open the login page. */
    static final int NOT_LOGGED_IN = -1001;

    private static final SecureRandom RANDOM = new SecureRandom();

    static void add(ApiStandIn api) {
        api.route("auth/send_mobile_code.php", call -> sendMobileCode(api, call));
        api.route("auth/is_register.php", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("is_register", byMobile(api, call.param("mobile", "")) != null ? "1" : "0");
            return answer;
        });
        api.route("auth/mobile_login.php", call -> {
            JsonObject user = byMobile(api, call.param("mobile", ""));
            if (user == null) {
                return ApiStandIn.Reply.failure(101, "该手机号未注册");
            }
            if (!call.param("password", "").equals(text(user, "password"))) {
                return ApiStandIn.Reply.failure(102, "密码错误");
            }
            return ApiStandIn.Reply.of(0, "登录成功", loggedIn(api, user));
        });
        api.route("auth/code_login.php", call -> {
            String mobile = call.param("mobile", "");
            ApiStandIn.Reply wrong = checkCode(api, mobile, call.param("code", ""));
            if (wrong != null) {
                return wrong;
            }
            JsonObject user = byMobile(api, mobile);
            if (user == null) {
                user = newUser(api, mobile, "");
            }
            return ApiStandIn.Reply.of(0, "登录成功", loggedIn(api, user));
        });
        api.route("auth/app_third_login.php", call -> {
            String third = call.param("login_type", "") + ":" + call.param("uid", "");
            JsonObject user = find(api, "third", third);
            if (user == null) {
                user = newUser(api, "", "");
                user.addProperty("third", third);
            }
            return ApiStandIn.Reply.of(0, "登录成功", loggedIn(api, user));
        });
        api.route("auth/mobile_register.php", call -> {
            String mobile = call.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return ApiStandIn.Reply.failure(101, "手机号格式不正确");
            }
            if (byMobile(api, mobile) != null) {
                return ApiStandIn.Reply.failure(502, "该手机号已注册");
            }
            ApiStandIn.Reply wrong = checkCode(api, mobile, call.param("mobile_code", ""));
            if (wrong != null) {
                return wrong;
            }
            return ApiStandIn.Reply.of(0, "注册成功", loggedIn(api, newUser(api, mobile, call.param("password", ""))));
        });
        api.route("auth/check_mobile.php", call -> {
            String mobile = call.param("mobile", "");
            JsonObject user = byMobile(api, mobile);
            if (user == null) {
                return ApiStandIn.Reply.failure(101, "该手机号未注册");
            }
            ApiStandIn.Reply wrong = checkCode(api, mobile, call.param("mobile_code", ""));
            if (wrong != null) {
                return wrong;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("auth_sign", newSign(api, user, mobile));
            return ApiStandIn.Reply.of(0, "验证成功", answer);
        });
        api.route("auth/reset_passwd.php", call -> {
            JsonObject sign = state(api, "account_signs").getAsJsonObject(call.param("auth_sign", ""));
            if (sign == null) {
                return ApiStandIn.Reply.failure(105, "验证已失效，请重新获取验证码");
            }
            if (!call.param("password", "").equals(call.param("re_password", ""))) {
                return ApiStandIn.Reply.failure(107, "两次输入的密码不一致");
            }
            state(api, "account_signs").remove(call.param("auth_sign", ""));
            find(api, "user_uuid", text(sign, "user_uuid")).addProperty("password", call.param("password", ""));
            return ApiStandIn.Reply.of(0, "密码重置成功", null);
        });

        api.route("upload/singleupload.php", call -> userCall(api, call, user -> upload(api, call)));
        api.route("uploads/", call -> {
            JsonObject file = state(api, "account_files").getAsJsonObject(call.path.substring("uploads/".length()));
            if (file == null) {
                return ApiStandIn.Reply.failure(404, "no such file: " + call.path);
            }
            return ApiStandIn.Reply.file(Base64.getDecoder().decode(text(file, "bytes")), text(file, "type"));
        });
        api.route("user/modify_avatar.php", call -> userCall(api, call, user -> {
            String avatar = call.param("avatar", "");
            JsonElement uploaded = state(api, "account_uploads").get(call.param("file_token", ""));
            if (uploaded == null || !uploaded.getAsString().equals(avatar)) {
                return ApiStandIn.Reply.failure(108, "头像文件无效，请重新上传");
            }
            user.addProperty("head_image", avatar);
            return ApiStandIn.Reply.of(0, "头像修改成功", null);
        }));
        api.route("user/perfect_user_info.php", call -> userCall(api, call, user -> {
            for (String field : new String[]{"sex", "birthday", "id_card_no"}) {
                if (call.params.containsKey(field)) {
                    user.addProperty(field, call.params.get(field));
                }
            }
            user.addProperty("nickname", call.param("name", text(user, "nickname")));
            return ApiStandIn.Reply.of(0, "保存成功", null);
        }));
        api.route("user/rep_mobile.php", call -> userCall(api, call, user -> {
            String mobile = call.param("mobile", "");
            JsonObject holder = byMobile(api, mobile);
            if (holder != null && holder != user) {
                return ApiStandIn.Reply.failure(502, "该手机号已被其他账号使用");
            }
            ApiStandIn.Reply wrong = checkCode(api, mobile, call.param("code", ""));
            if (wrong != null) {
                return wrong;
            }
            user.addProperty("mobile", mobile);
            return ApiStandIn.Reply.of(0, "手机号更换成功", null);
        }));
        api.route("user/bind_mobile.php", call -> userCall(api, call, user -> {
            String mobile = call.param("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                return ApiStandIn.Reply.failure(101, "手机号格式不正确");
            }
            ApiStandIn.Reply wrong = checkCode(api, mobile, call.param("mobile_code", ""));
            if (wrong != null) {
                return wrong;
            }
            JsonObject holder = byMobile(api, mobile);
            if (holder == user) {
                return ApiStandIn.Reply.failure(501, "已绑定该手机号");
            }
            if (holder != null) {
                // The phone has an account of its own: the user goes on in that account.
                return ApiStandIn.Reply.of(0, "该手机号已有账号，已为您登录", loggedIn(api, holder));
            }
            // A new phone: a password for it comes next (ret 50 leads on to the password page).
            JsonObject answer = new JsonObject();
            answer.addProperty("auth_sign", newSign(api, user, mobile));
            return ApiStandIn.Reply.of(50, "请为手机号设置登录密码", answer);
        }));
        api.route("user/bind_input_pwd.php", call -> userCall(api, call, user -> {
            JsonObject sign = state(api, "account_signs").getAsJsonObject(call.param("auth_sign", ""));
            if (sign == null || !text(sign, "user_uuid").equals(text(user, "user_uuid"))) {
                return ApiStandIn.Reply.failure(105, "验证已失效，请重新获取验证码");
            }
            if (!call.param("password", "").equals(call.param("re_password", ""))) {
                return ApiStandIn.Reply.failure(107, "两次输入的密码不一致");
            }
            state(api, "account_signs").remove(call.param("auth_sign", ""));
            user.addProperty("mobile", text(sign, "mobile"));
            user.addProperty("password", call.param("password", ""));
            return ApiStandIn.Reply.of(0, "绑定成功", loggedIn(api, user));
        }));
        api.route("user/modify_password.php", call -> userCall(api, call, user -> {
            if (!call.param("old_password", "").equals(text(user, "password"))) {
                return ApiStandIn.Reply.failure(102, "原密码错误");
            }
            user.addProperty("password", call.param("new_password", ""));
            return ApiStandIn.Reply.of(0, "密码修改成功", null);
        }));
        api.route("activity/get_userinfo.php", call -> userCall(api, call, AccountRoutes::extraInfo));
        api.route("activity/edit_userinfo.php", call -> userCall(api, call, user -> {
            JsonObject extra = extraInfo(user);
            for (String field : new String[]{"user_name", "mobile", "address"}) {
                extra.addProperty(field, call.param(field, ""));
            }
            user.add("extra", extra);
            return ApiStandIn.Reply.of(0, "保存成功", extra);
        }));
    }

    /** What a call that needs a user computes, given the user. */
    interface UserRoute {
        Object answer(JsonObject user) throws Exception;
    }

    /** Answers for the user whose token the call carries, or -1001 without one. */
    static Object userCall(ApiStandIn api, ApiStandIn.Call call, UserRoute route) throws Exception {
        JsonObject user = user(api, call);
        if (user == null) {
            return ApiStandIn.Reply.failure(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return route.answer(user);
    }

    /** The user whose token the call carries in auth-token, or null. */
    static JsonObject user(ApiStandIn api, ApiStandIn.Call call) {
        String token = call.header("auth-token");
        JsonElement uuid = token == null ? null : state(api, "account_tokens").get(token);
        return uuid == null ? null : find(api, "user_uuid", uuid.getAsString());
    }

    /** A state object kept under the key, made empty on first use after each reset. */
    static JsonObject state(ApiStandIn api, String key) {
        if (!api.data().has(key)) {
            api.data().add(key, new JsonObject());
        }
        return api.data().getAsJsonObject(key);
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Object sendMobileCode(ApiStandIn api, ApiStandIn.Call call) {
        String mobile = call.param("mobile", "");
        String productCode = call.param("product_code", "");
        if (!mobile.matches("1\\d{10}")) {
            return ApiStandIn.Reply.failure(101, "手机号格式不正确");
        }
        if ("forget".equals(productCode) && byMobile(api, mobile) == null) {
            return ApiStandIn.Reply.failure(101, "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state(api, "account_codes").addProperty(mobile, code);
        System.out.println("[api stand-in] SMS code " + code + " for " + mobile + " (" + productCode + ")");
        return ApiStandIn.Reply.of(0, "验证码已发送", null);
    }

    /** Null when the code is the one last sent to the mobile (it is then used up), else the error. */
    private static ApiStandIn.Reply checkCode(ApiStandIn api, String mobile, String code) {
        JsonElement sent = state(api, "account_codes").get(mobile);
        if (sent == null) {
            return ApiStandIn.Reply.failure(104, "请先获取验证码");
        }
        if (!sent.getAsString().equals(code)) {
            return ApiStandIn.Reply.failure(103, "验证码错误");
        }
        state(api, "account_codes").remove(mobile);
        return null;
    }

    private static JsonObject byMobile(ApiStandIn api, String mobile) {
        return mobile.isEmpty() ? null : find(api, "mobile", mobile);
    }

    private static JsonObject find(ApiStandIn api, String key, String value) {
        for (JsonElement user : api.list("account_users")) {
            if (value.equals(text(user.getAsJsonObject(), key))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject newUser(ApiStandIn api, String mobile, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("user_uuid", "u-" + UUID.randomUUID());
        user.addProperty("mobile", mobile);
        user.addProperty("password", password);
        user.addProperty("nickname", mobile.length() == 11 ? "东城网友" + mobile.substring(7) : "东城网友");
        user.addProperty("user_name", "");
        user.addProperty("head_image", "");
        user.addProperty("user_type", "1");
        api.list("account_users").add(user);
        return user;
    }

    /** The user as the login calls answer it (UserInfoBean), with a new token for it. */
    private static JsonObject loggedIn(ApiStandIn api, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state(api, "account_tokens").addProperty(token, text(user, "user_uuid"));
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"user_uuid", "nickname", "user_name", "mobile", "head_image", "user_type"}) {
            answer.addProperty(field, text(user, field));
        }
        answer.addProperty("token", token);
        return answer;
    }

    /** A one-use proof that the mobile was checked for the user, for the next step's call. */
    private static String newSign(ApiStandIn api, JsonObject user, String mobile) {
        String sign = UUID.randomUUID().toString().replace("-", "");
        JsonObject held = new JsonObject();
        held.addProperty("user_uuid", text(user, "user_uuid"));
        held.addProperty("mobile", mobile);
        state(api, "account_signs").add(sign, held);
        return sign;
    }

    private static JsonObject extraInfo(JsonObject user) {
        if (user.has("extra")) {
            return user.getAsJsonObject("extra");
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("user_name", "");
        extra.addProperty("mobile", "");
        extra.addProperty("address", "");
        return extra;
    }

    /** Keeps the multipart upload's file and answers where it is served and its token. */
    private static Object upload(ApiStandIn api, ApiStandIn.Call call) {
        String type = call.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || call.body == null) {
            return ApiStandIn.Reply.failure(400, "请选择要上传的文件");
        }
        byte[] boundary = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = call.body;
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("filename=")) {
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                String fileType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        fileType = line.substring("content-type:".length()).trim();
                    }
                }
                JsonObject files = state(api, "account_files");
                String name = "upload-" + (files.size() + 1);
                JsonObject file = new JsonObject();
                file.addProperty("bytes", Base64.getEncoder().encodeToString(content));
                file.addProperty("type", fileType);
                files.add(name, file);
                String url = api.url() + "uploads/" + name;
                String token = UUID.randomUUID().toString().replace("-", "");
                state(api, "account_uploads").addProperty(token, url);
                JsonObject answer = new JsonObject();
                answer.addProperty("url", url);
                answer.addProperty("file_token", token);
                return ApiStandIn.Reply.of(0, "上传成功", answer);
            }
            start = next;
        }
        return ApiStandIn.Reply.failure(400, "请选择要上传的文件");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
