package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's sign-in endpoints (see ApiServer): SMS codes, login, passwords, identity
 * status and sign-out, face verification (with the face-verification service's access_token and
 * api_ticket) and the company registration form.
 */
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
            return loginData(store, user);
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

        // api/login/getUserStatus: token, type (the identity switched to: "1" seeker, "2" company)
        // → status 1 when that identity's profile is filled (seeker: the first-login profile of
        // api/Personal/collectMember; company: the user has a company not under review),
        // com_status of the user's company ("" none, "1" under review, "2" approved, "3"
        // failed). The user's identity becomes that type.
        api.route("api/login/getUserStatus", r -> {
            Store.User user = r.user();
            String type = r.get("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            user.loginIde = type;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", status(store, user, type));
            data.put("com_status", HomeEndpoints.s(HomeEndpoints.companyOf(store, user), "com_status"));
            return data;
        });

        // api/Login/exit_login: token → the token ends (later requests with it answer 300)
        api.route("api/Login/exit_login", r -> {
            Store.User user = r.user();
            synchronized (store) {
                user.token = null;
            }
            return null;
        });

        // The face-verification service (GET, query): api/oauth2/access_token: app_id, secret,
        // grant_type "client_credential", version → {code 0, msg, access_token} (a new token)
        api.route("api/oauth2/access_token", r -> {
            if (r.get("app_id").isEmpty() || r.get("secret").isEmpty() || r.get("version").isEmpty()) {
                throw new ApiServer.ApiError(400, "参数不完整");
            }
            if (!"client_credential".equals(r.get("grant_type"))) {
                throw new ApiServer.ApiError(400, "grant_type错误");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("app_id", r.get("app_id"));
            row.put("access_token", store.newToken());
            store.insert("face_token", row);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 0);
            body.put("msg", "请求成功");
            body.put("access_token", row.get("access_token"));
            return new ApiServer.Plain(body);
        });

        // api/oauth2/api_ticket: app_id, access_token (one given to that app), type "NONCE" (with
        // user_id) or "SIGN", version → {code 0, msg, tickets [{value}]} (a new ticket)
        api.route("api/oauth2/api_ticket", r -> {
            boolean known = false;
            for (Map<String, Object> t : store.where("face_token", "access_token", r.get("access_token"))) {
                known |= r.get("app_id").equals(t.get("app_id"));
            }
            if (!known) {
                throw new ApiServer.ApiError(400, "access_token无效");
            }
            String type = r.get("type");
            if (!"NONCE".equals(type) && !"SIGN".equals(type)) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            if ("NONCE".equals(type) && r.get("user_id").isEmpty()) {
                throw new ApiServer.ApiError(400, "user_id不能为空");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("app_id", r.get("app_id"));
            row.put("type", type);
            row.put("user_id", r.get("user_id"));
            row.put("ticket", store.newToken());
            store.insert("face_ticket", row);
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("value", row.get("ticket"));
            List<Map<String, Object>> tickets = new ArrayList<>();
            tickets.add(ticket);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 0);
            body.put("msg", "请求成功");
            body.put("tickets", tickets);
            return new ApiServer.Plain(body);
        });

        // api/Face/set_sign: wbappid, userId, nonceStr (32 chars), version, ticket (a NONCE ticket
        // of that app and user, used once) → data.sign: SHA-1 of the five values sorted and joined
        api.route("api/Face/set_sign", r -> {
            String[] values = {r.get("wbappid"), r.get("userId"), r.get("nonceStr"), r.get("version"), r.get("ticket")};
            if (r.get("nonceStr").length() != 32 || r.get("version").isEmpty()) {
                throw new ApiServer.ApiError(400, "参数错误");
            }
            Map<String, Object> ticket = null;
            for (Map<String, Object> t : store.where("face_ticket", "ticket", r.get("ticket"))) {
                if ("NONCE".equals(t.get("type")) && r.get("wbappid").equals(t.get("app_id")) && r.get("userId").equals(t.get("user_id"))) {
                    ticket = t;
                }
            }
            if (ticket == null) {
                throw new ApiServer.ApiError(400, "ticket无效");
            }
            store.delete("face_ticket", HomeEndpoints.num(ticket.get("id")));
            Arrays.sort(values);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", r.get("userId"));
            row.put("sign", sha1(String.join("", values)));
            store.insert("face_sign", row);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sign", row.get("sign"));
            return data;
        });

        // api/Face/setFaceStatus: token, status ("1" passed → is_real 1; "0"/"2" not passed, no
        // change); "1" needs a sign made by api/Face/set_sign for the user's phone
        api.route("api/Face/setFaceStatus", r -> {
            Store.User user = r.user();
            String status = r.get("status");
            if ("1".equals(status)) {
                if (store.where("face_sign", "user_id", user.phone).isEmpty()) {
                    throw new ApiServer.ApiError(400, "请先完成人脸核身");
                }
                user.isReal = 1;
            } else if (!"0".equals(status) && !"2".equals(status)) {
                throw new ApiServer.ApiError(400, "status错误");
            }
            return null;
        });

        // api/Company/set_company: token, headimg, truename, sex, position_status, email, scale,
        // financing, title, social, certificate, industry, abbreviation, orgcode → the user's
        // company row (made, or updated); a complete form is approved at once (com_status "2"),
        // else "1" under review → data.com_status. An approved company's user gets status 1 (the
        // next login opens the company's main screen).
        api.route("api/Company/set_company", r -> {
            Store.User user = r.user();
            if (r.get("title").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "请填写公司名称");
            }
            if (!r.get("sex").isEmpty() && !"1".equals(r.get("sex")) && !"2".equals(r.get("sex"))) {
                throw new ApiServer.ApiError(400, "性别错误");
            }
            if (!r.get("scale").isEmpty() && HomeEndpoints.infoName(api, "4", r.get("scale")).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择公司规模");
            }
            if (!r.get("financing").isEmpty() && HomeEndpoints.infoName(api, "5", r.get("financing")).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择融资阶段");
            }
            List<String> industry = HomeEndpoints.ids(r.get("industry"));
            if (HomeEndpoints.industryTitles(api, r.get("industry")).size() != industry.size()) {
                throw new ApiServer.ApiError(400, "行业不存在");
            }
            List<Map<String, Object>> own = store.where("company", "uid", user.id);
            if (!r.get("social").isEmpty()) {
                checkSocial(store, user, r.get("social"));
            }
            if (own.isEmpty() && HomeEndpoints.companyOf(store, user) != null) {
                throw new ApiServer.ApiError(400, "您已是其他公司的账号");
            }
            String[] keys = {"headimg", "truename", "sex", "position_status", "email", "scale", "financing",
                    "title", "social", "certificate", "industry", "abbreviation", "orgcode"};
            boolean complete = true;
            for (String key : keys) {
                complete &= !r.get(key).trim().isEmpty();
            }
            Map<String, Object> values = new LinkedHashMap<>();
            for (String key : keys) {
                values.put(key, r.get(key));
            }
            values.put("com_status", complete ? "2" : "1");
            Map<String, Object> company;
            if (own.isEmpty()) {
                values.put("uid", user.id);
                company = store.insert("company", values);
            } else {
                company = own.get(0);
                synchronized (store.table("company")) {
                    company.putAll(values);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("com_status", company.get("com_status"));
            return data;
        });

        // api/company/get_cercate: token, social → checks the unified social credit code (18
        // digits/capitals, not a company another user registered); data null
        api.route("api/company/get_cercate", r -> {
            checkSocial(store, r.user(), r.get("social"));
            return null;
        });
    }

    /**
     * 1 when the user's profile of that identity is filled: "1" the seeker's first-login profile
     * (api/Personal/collectMember), "2" a company that is not under review.
     */
    static int status(Store store, Store.User user, String type) {
        if ("1".equals(type)) {
            return !HomeEndpoints.m(user, "name").isEmpty() && !HomeEndpoints.m(user, "identity_choice").isEmpty() ? 1 : 0;
        }
        Map<String, Object> company = HomeEndpoints.companyOf(store, user);
        return company != null && !"1".equals(HomeEndpoints.s(company, "com_status")) ? 1 : 0;
    }

    private static void checkSocial(Store store, Store.User user, String social) {
        if (!social.trim().matches("[0-9A-HJ-NP-RTUW-Y]{18}")) {
            throw new ApiServer.ApiError(400, "统一社会信用代码格式错误");
        }
        for (Map<String, Object> c : store.where("company", "social", social.trim())) {
            if (HomeEndpoints.num(c.get("uid")) != user.id) {
                throw new ApiServer.ApiError(400, "该公司已被注册");
            }
        }
    }

    private static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The login reply; status is that of the identity the user logged in as. */
    static Map<String, Object> loginData(Store store, Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.token);
        data.put("status", status(store, user, user.loginIde));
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
