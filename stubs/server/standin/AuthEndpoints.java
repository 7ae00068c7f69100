package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/** The stand-in backend's sign-in endpoints: SMS codes, login, passwords (see ApiServer). */
final class AuthEndpoints {

    private AuthEndpoints() {
    }

    static void register(final ApiServer api) {
        final Store store = api.store;

        // api/sms/index: phone, type ("1" login, "3" reset) → a fresh code for that phone and type
        api.route("api/sms/index", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new ApiServer.ApiError(400, "手机号格式错误");
            }
            String code = store.randomDigits(6);
            synchronized (store) {
                store.smsCodes.put(phone + "|" + r.get("type"), code);
            }
            System.out.println("[stand-in sms] " + phone + " type " + r.get("type") + ": " + code);
            return null;
        });

        // api/login/login: type "1" with an SMS code (a new phone becomes a new user),
        // type "2" with a password (401 unknown account, 303 wrong password)
        api.route("api/login/login", r -> {
            String phone = r.get("phone");
            Store.User user;
            if ("2".equals(r.get("type"))) {
                user = store.userByPhone(phone);
                if (user == null) {
                    throw new ApiServer.ApiError(401, "账号不存在");
                }
                if (user.password == null || !user.password.equals(r.get("password"))) {
                    throw new ApiServer.ApiError(303, "密码错误");
                }
            } else {
                checkCode(store, phone, r.get("ver_type"), r.get("code"));
                synchronized (store) {
                    user = store.userByPhone(phone);
                    if (user == null) {
                        user = store.newUser(phone);
                    }
                }
            }
            synchronized (store) {
                user.token = store.newToken();
                if (!r.get("login_ide").isEmpty()) {
                    user.loginIde = r.get("login_ide");
                }
            }
            return loginData(user);
        });

        // api/login/set_pass: token, password, again_pass
        api.route("api/login/set_pass", r -> {
            Store.User user = r.user();
            user.password = checkPasswords(r);
            return null;
        });

        // api/login/rest_password: phone, password, again_pass, ver_type, code (an SMS code of type "3")
        api.route("api/login/rest_password", r -> {
            String phone = r.get("phone");
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                throw new ApiServer.ApiError(401, "账号不存在");
            }
            String password = checkPasswords(r);
            checkCode(store, phone, r.get("ver_type"), r.get("code"));
            user.password = password;
            return null;
        });
    }

    static Map<String, Object> loginData(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.token);
        data.put("status", user.status);
        data.put("is_real", user.isReal);
        return data;
    }

    private static void checkCode(Store store, String phone, String type, String code) {
        synchronized (store) {
            String sent = store.smsCodes.get(phone + "|" + type);
            if (sent == null || !sent.equals(code)) {
                throw new ApiServer.ApiError(400, "验证码错误");
            }
            store.smsCodes.remove(phone + "|" + type);
        }
    }

    private static String checkPasswords(ApiServer.Request r) {
        String password = r.get("password");
        if (password.length() < 6) {
            throw new ApiServer.ApiError(400, "密码至少6位");
        }
        if (!password.equals(r.get("again_pass"))) {
            throw new ApiServer.ApiError(400, "两次密码不一致");
        }
        return password;
    }
}
