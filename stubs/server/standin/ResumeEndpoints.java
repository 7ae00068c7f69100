package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend's endpoints of the seeker's résumé and of the dictionary pickers (see
 * ApiServer). Résumé times (birth, work_tm, start_tm, over_tm) are kept as the app sends them: Unix
 * seconds as text, "0" for "none" (work_tm: no work experience; over_tm: up to now). An
 * expectation's salary_small/salary_big are kept as sent ("5K", "5"; both "0" = 面议). Reports are
 * rows of the table "inform": uid, uid_reported, reson_id, content, images, create_tm, is_type (0
 * waiting, 1 upheld).
 */
final class ResumeEndpoints {

    /** A seeker's expectations at most */
    static final int MAX_EXPECT = 3;

    private ResumeEndpoints() {
    }

    static void register(final ApiServer api) {
        final Store store = api.store;
        final JsonObject dict = api.dict.getAsJsonObject();

        // api/Personal/resume: token → the whole résumé (PerfectBean); lists never null
        api.route("api/Personal/resume", r -> resume(api, r.user()));

        // api/Personal/collectMember: token, identity_choice, work_tm, job_status, name, headimg,
        // birth, sex, army_img, orgcode → the first-login profile
        api.route("api/Personal/collectMember", r -> {
            Store.User user = r.user();
            checkMember(api, r, true);
            if (r.get("identity_choice").equals(HomeEndpoints.veteranId(api)) && r.get("army_img").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "请上传退役军人证");
            }
            if (HomeEndpoints.infoName(api, "3", r.get("job_status")).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择求职状态");
            }
            putMember(user, r);
            return null;
        });

        // api/Personal/ModifyMember: token, name, mobile, landscape, wechat_id, work_tm,
        // residence, now_in, birth, email → the profile
        api.route("api/Personal/ModifyMember", r -> {
            Store.User user = r.user();
            checkMember(api, r, false);
            putMember(user, r);
            return null;
        });

        // api/Personal/certificate: token, title, type ("1" certificate, "2" social, "3"
        // occupation) → a label row {uid, title, type}
        api.route("api/Personal/certificate", r -> {
            Store.User user = r.user();
            String type = labelType(r);
            String title = r.get("title").trim();
            if (title.isEmpty()) {
                throw new ApiServer.ApiError(400, "请输入标签内容");
            }
            for (Map<String, Object> l : store.where("label", "uid", user.id)) {
                if (type.equals(HomeEndpoints.s(l, "type")) && title.equals(HomeEndpoints.s(l, "title"))) {
                    throw new ApiServer.ApiError(400, "标签已存在");
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", title);
            row.put("type", type);
            row.put("uid", user.id);
            Map<String, Object> label = store.insert("label", row);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", label.get("id"));
            return data;
        });

        // api/Personal/certificateDelete: token, id, type → deletes the user's label
        api.route("api/Personal/certificateDelete", r -> {
            Store.User user = r.user();
            String type = labelType(r);
            Map<String, Object> label = own(store, "label", user, r.get("id"), "标签不存在");
            if (!type.equals(HomeEndpoints.s(label, "type"))) {
                throw new ApiServer.ApiError(400, "标签不存在");
            }
            store.delete("label", HomeEndpoints.num(label.get("id")));
            return null;
        });

        // api/Personal/expect: token, job_type, position, industry (ids, comma separated), region,
        // salary_big, salary_small, id ("" creates, else updates that expectation) → data.id
        api.route("api/Personal/expect", r -> {
            Store.User user = r.user();
            Map<String, Object> row = r.get("id").isEmpty() ? null : own(store, "expect", user, r.get("id"), "求职期望不存在");
            if (HomeEndpoints.infoName(api, "2", r.get("job_type")).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择求职类型");
            }
            if (HomeEndpoints.positionTitle(api, r.get("position")).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择期望职位");
            }
            List<String> industry = HomeEndpoints.ids(r.get("industry"));
            if (HomeEndpoints.industryTitles(api, r.get("industry")).size() != industry.size()) {
                throw new ApiServer.ApiError(400, "行业不存在");
            }
            if (industry.size() > 3) {
                throw new ApiServer.ApiError(400, "最多选择三个行业");
            }
            if (HomeEndpoints.regionTitle(api, r.get("region").trim()).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择期望城市");
            }
            Map<String, Object> values = new LinkedHashMap<>();
            for (String key : new String[]{"job_type", "position", "industry", "region", "salary_big", "salary_small"}) {
                values.put(key, r.get(key).trim());
            }
            int small = HomeEndpoints.leadingInt(r.get("salary_small"));
            int big = HomeEndpoints.leadingInt(r.get("salary_big"));
            if ((small != 0 || big != 0) && (small == 0 || small > big)) {
                throw new ApiServer.ApiError(400, "薪资范围错误");
            }
            List<Map<String, Object>> table = store.table("expect");
            synchronized (table) {
                if (row == null) {
                    if (store.where("expect", "uid", user.id).size() >= MAX_EXPECT) {
                        throw new ApiServer.ApiError(400, "最多添加三个");
                    }
                    values.put("uid", user.id);
                    row = store.insert("expect", values);
                } else {
                    row.putAll(values);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", row.get("id"));
            return data;
        });

        // api/Personal/templateDelete: token, id (the expectation), template (its delete.id of
        // api/Home/expectLists) → deletes the expectation
        api.route("api/Personal/templateDelete", r -> {
            Store.User user = r.user();
            Map<String, Object> expect = own(store, "expect", user, r.get("id"), "求职期望不存在");
            if (!r.get("template").isEmpty() && HomeEndpoints.num(r.get("template")) != HomeEndpoints.num(expect.get("id"))) {
                throw new ApiServer.ApiError(400, "求职期望不存在");
            }
            store.delete("expect", HomeEndpoints.num(expect.get("id")));
            return null;
        });

        // api/Personal/advantage: token, advantage → the profile's "advantage"
        api.route("api/Personal/advantage", r -> {
            Store.User user = r.user();
            String advantage = r.get("advantage").trim();
            if (advantage.isEmpty()) {
                throw new ApiServer.ApiError(400, "请填写个人优势");
            }
            synchronized (user.member) {
                user.member.put("advantage", advantage);
            }
            return null;
        });

        // api/Personal/experience: token, company_name, industry, position, start_tm, over_tm
        // ("0" up to now), department, content, results, id ("" creates) → data.id
        api.route("api/Personal/experience", r -> {
            Store.User user = r.user();
            if (r.get("company_name").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "请填写公司名称");
            }
            if (HomeEndpoints.positionTitle(api, r.get("position")).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择职位");
            }
            List<String> industry = HomeEndpoints.ids(r.get("industry"));
            if (HomeEndpoints.industryTitles(api, r.get("industry")).size() != industry.size()) {
                throw new ApiServer.ApiError(400, "行业不存在");
            }
            checkPeriod(r, "请选择在职时间");
            return save(store, r, user, "experience", "工作经历不存在",
                    "company_name", "industry", "position", "start_tm", "over_tm", "department", "content", "results");
        });

        // api/Personal/project: token, project_name, role, start_tm, over_tm, describe,
        // performance, id ("" creates) → data.id
        api.route("api/Personal/project", r -> {
            Store.User user = r.user();
            if (r.get("project_name").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "请填写项目名称");
            }
            checkPeriod(r, "请选择项目时间");
            return save(store, r, user, "project", "项目经历不存在",
                    "project_name", "role", "start_tm", "over_tm", "describe", "performance");
        });

        // api/Personal/education: token, name (school), background (information 7 id),
        // professional, start_tm, over_tm, content, id ("" creates) → data.id
        api.route("api/Personal/education", r -> {
            Store.User user = r.user();
            if (r.get("name").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "请填写学校名称");
            }
            if (HomeEndpoints.infoName(api, "7", r.get("background")).isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择学历");
            }
            checkPeriod(r, "请选择在校时间");
            return save(store, r, user, "education", "教育经历不存在",
                    "name", "background", "professional", "start_tm", "over_tm", "content");
        });

        // api/Home/expectLists: token, type "1" → the user's expectations with their names, and
        // information.name = the user's job status (null when unset)
        api.route("api/Home/expectLists", r -> {
            Store.User user = r.user();
            if (!"1".equals(r.get("type"))) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            List<Map<String, Object>> expect = new ArrayList<>();
            for (Map<String, Object> e : store.where("expect", "uid", user.id)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.get("id"));
                m.put("delete", named("id", e.get("id")));
                m.put("position", item(HomeEndpoints.num(e.get("position")), "title", HomeEndpoints.positionTitle(api, HomeEndpoints.s(e, "position"))));
                m.put("region", item(HomeEndpoints.num(e.get("region")), "title", HomeEndpoints.regionTitle(api, HomeEndpoints.s(e, "region"))));
                m.put("job_type", item(HomeEndpoints.num(e.get("job_type")), "name", HomeEndpoints.infoName(api, "2", HomeEndpoints.s(e, "job_type"))));
                int[] salary = HomeEndpoints.expectSalary(e);
                m.put("salary_big", salary == null ? 0 : salary[1]);
                m.put("salary_small", salary == null ? 0 : salary[0]);
                m.put("industry", industries(api, HomeEndpoints.s(e, "industry")));
                expect.add(m);
            }
            String status = HomeEndpoints.infoName(api, "3", HomeEndpoints.m(user, "job_status"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("expect", expect);
            data.put("information", status.isEmpty() ? null : named("name", status));
            return data;
        });

        // api/Information/index: token, status ("1" identities … "7" degrees) → [{id, name}]
        api.route("api/Information/index", r -> {
            r.user();
            JsonElement list = dict.getAsJsonObject("information").get(r.get("status"));
            if (list == null) {
                throw new ApiServer.ApiError(400, "status错误");
            }
            return list;
        });

        // api/Information/screening: token, status "1" salary ranges / "2" work experience ranges
        // → [{id, min, max}] (K / years; max 0 = no upper end, min 0 max 0 = none)
        api.route("api/Information/screening", r -> {
            r.user();
            if ("1".equals(r.get("status"))) {
                return dict.get("salary");
            } else if ("2".equals(r.get("status"))) {
                return dict.get("experience");
            }
            throw new ApiServer.ApiError(400, "status错误");
        });

        // api/Home/screening: token → salary, schooling (the degrees) and experience choices
        api.route("api/Home/screening", r -> {
            r.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("salary", dict.get("salary"));
            data.put("schooling", dict.getAsJsonObject("information").get("7"));
            data.put("experience", dict.get("experience"));
            return data;
        });

        // api/index/get_data: type "1" industries / "2" positions, token, title (keeps the
        // branches with a title that holds it) → [{title, data [{id, title, data [{id, title}]}]}]
        api.route("api/index/get_data", r -> {
            r.user();
            JsonArray tree = tree(dict, r.get("type"));
            String title = r.get("title").trim();
            return title.isEmpty() ? tree : filter(tree, title);
        });

        // api/index/select_data: token, title, type "1" cities / "2" industries / "3" positions →
        // [{id, title, parent_name}] of those whose title holds the keyword ([] when none)
        api.route("api/index/select_data", r -> {
            r.user();
            String type = r.get("type");
            String title = r.get("title").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            if ("1".equals(type)) {
                for (JsonElement p : dict.getAsJsonArray("regions")) {
                    for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                        if (!title.isEmpty() && c.getAsJsonObject().get("title").getAsString().contains(title)) {
                            out.add(hit(c.getAsJsonObject(), p.getAsJsonObject()));
                        }
                    }
                }
            } else {
                JsonArray tree = tree(dict, "2".equals(type) ? "1" : "3".equals(type) ? "2" : "");
                for (JsonElement group : tree) {
                    for (JsonElement second : group.getAsJsonObject().getAsJsonArray("data")) {
                        JsonObject node = second.getAsJsonObject();
                        if (!title.isEmpty() && node.get("title").getAsString().contains(title)) {
                            out.add(hit(node, group.getAsJsonObject()));
                        }
                        for (JsonElement third : node.getAsJsonArray("data")) {
                            if (!title.isEmpty() && third.getAsJsonObject().get("title").getAsString().contains(title)) {
                                out.add(hit(third.getAsJsonObject(), node));
                            }
                        }
                    }
                }
            }
            return out;
        });

        // api/index/get_region: type "1", location "lng,lat" → data.data = provinces,
        // data.location = [the city nearest to that place], data.new = hot cities; or type_id (a
        // province id) → data.data = its cities. All as [{id, title}].
        api.route("api/index/get_region", r -> {
            r.user();
            Map<String, Object> data = new LinkedHashMap<>();
            if (!r.get("type_id").isEmpty()) {
                for (JsonElement p : dict.getAsJsonArray("regions")) {
                    if (p.getAsJsonObject().get("id").getAsString().equals(r.get("type_id").trim())) {
                        List<Map<String, Object>> cities = new ArrayList<>();
                        for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                            cities.add(titled(c.getAsJsonObject()));
                        }
                        data.put("data", cities);
                        return data;
                    }
                }
                throw new ApiServer.ApiError(400, "省份不存在");
            }
            if (!"1".equals(r.get("type"))) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (JsonElement p : dict.getAsJsonArray("regions")) {
                provinces.add(titled(p.getAsJsonObject()));
            }
            List<Map<String, Object>> location = new ArrayList<>();
            if (!r.get("location").trim().isEmpty()) {
                JsonObject city = HomeEndpoints.nearestCity(api, r.get("location"));
                if (city == null) {
                    throw new ApiServer.ApiError(400, "定位错误");
                }
                location.add(titled(city));
            }
            List<Map<String, Object>> hot = new ArrayList<>();
            for (JsonElement id : dict.getAsJsonArray("hot_cities")) {
                hot.add(titled(HomeEndpoints.city(api, id.getAsInt())));
            }
            data.put("data", provinces);
            data.put("location", location);
            data.put("new", hot);
            return data;
        });

        // api/index/get_welfare: token → the welfare choices in their four groups "1".."4"
        api.route("api/index/get_welfare", r -> {
            r.user();
            return dict.get("welfare");
        });

        // api/Index/inform: token → the report reasons [{id, title, content}]
        api.route("api/Index/inform", r -> {
            r.user();
            return dict.get("report_reasons");
        });

        // api/Index/informDetails: token, uid_reported, reson_id, content, images (urls, comma
        // separated) → an "inform" row
        api.route("api/Index/informDetails", r -> {
            Store.User user = r.user();
            Store.User reported = store.userById(r.getInt("uid_reported"));
            if (reported == null) {
                throw new ApiServer.ApiError(400, "被举报用户不存在");
            }
            if (reported.id == user.id) {
                throw new ApiServer.ApiError(400, "不能举报自己");
            }
            if (reason(dict, r.get("reson_id")) == null) {
                throw new ApiServer.ApiError(400, "举报原因不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", user.id);
            row.put("uid_reported", reported.id);
            row.put("reson_id", r.get("reson_id").trim());
            row.put("content", r.get("content"));
            row.put("images", r.get("images"));
            row.put("create_tm", HomeEndpoints.now());
            row.put("is_type", 0);
            store.insert("inform", row);
            return null;
        });

        // api/Index/informLists: token → the user's reports, newest first: inform_id (the
        // reason's title), create_tm, is_type
        api.route("api/Index/informLists", r -> {
            Store.User user = r.user();
            List<Map<String, Object>> rows = store.where("inform", "uid", user.id);
            Collections.reverse(rows);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                JsonObject reason = reason(dict, HomeEndpoints.s(row, "reson_id"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("inform_id", reason == null ? "" : reason.get("title").getAsString());
                m.put("create_tm", row.get("create_tm"));
                m.put("is_type", row.get("is_type"));
                out.add(m);
            }
            return out;
        });
    }

    // ---- the résumé ----

    /** api/Personal/resume's data (PerfectBean.DataBean). */
    private static Map<String, Object> resume(ApiServer api, Store.User u) {
        Store store = api.store;
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("id", u.id);
        member.put("name", HomeEndpoints.m(u, "name"));
        member.put("sex", sexText(u));
        member.put("birth_age", birthAge(u));
        member.put("work_age", workAge(u));
        member.put("job_status", named("name", orNull(HomeEndpoints.infoName(api, "3", HomeEndpoints.m(u, "job_status")))));
        member.put("identity_choice", named("name", orNull(HomeEndpoints.infoName(api, "1", HomeEndpoints.m(u, "identity_choice")))));
        member.put("landscape", orNull(HomeEndpoints.m(u, "landscape")));
        member.put("residence", orNull(HomeEndpoints.m(u, "residence")));
        member.put("wechat_id", orNull(HomeEndpoints.m(u, "wechat_id")));
        member.put("email", orNull(HomeEndpoints.m(u, "email")));
        member.put("mobile", HomeEndpoints.m(u, "mobile").isEmpty() ? u.phone : HomeEndpoints.m(u, "mobile"));
        member.put("headimg", HomeEndpoints.m(u, "headimg"));
        member.put("birth", date(HomeEndpoints.m(u, "birth"), "yyyy-M-d"));
        String workTm = HomeEndpoints.m(u, "work_tm");
        member.put("work_tm", workTm.isEmpty() || "0".equals(workTm) ? "暂无工作经验" : date(workTm, "yyyy-M"));
        member.put("now_in", orNull(HomeEndpoints.m(u, "now_in")));

        List<Map<String, Object>> position = new ArrayList<>();
        List<Map<String, Object>> certificate = new ArrayList<>();
        List<Map<String, Object>> social = new ArrayList<>();
        for (Map<String, Object> l : store.where("label", "uid", u.id)) {
            Map<String, Object> m = item(HomeEndpoints.num(l.get("id")), "title", HomeEndpoints.s(l, "title"));
            String type = HomeEndpoints.s(l, "type");
            ("3".equals(type) ? position : "1".equals(type) ? certificate : social).add(m);
        }
        List<Map<String, Object>> expect = new ArrayList<>();
        for (Map<String, Object> e : store.where("expect", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("position", item(HomeEndpoints.num(e.get("position")), "title", HomeEndpoints.positionTitle(api, HomeEndpoints.s(e, "position"))));
            m.put("region", named("title", HomeEndpoints.regionTitle(api, HomeEndpoints.s(e, "region"))));
            int[] salary = HomeEndpoints.expectSalary(e);
            m.put("salary_big", salary == null ? "面议" : String.valueOf(salary[1]));
            m.put("salary_small", salary == null ? "0" : String.valueOf(salary[0]));
            m.put("industry", industries(api, HomeEndpoints.s(e, "industry")));
            m.put("job_type", named("name", HomeEndpoints.infoName(api, "2", HomeEndpoints.s(e, "job_type"))));
            expect.add(m);
        }
        List<Map<String, Object>> experience = new ArrayList<>();
        for (Map<String, Object> w : store.where("experience", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("company_name", HomeEndpoints.s(w, "company_name"));
            m.put("position", named("title", HomeEndpoints.positionTitle(api, HomeEndpoints.s(w, "position"))));
            m.put("industry", named("title", HomeEndpoints.join(HomeEndpoints.industryTitles(api, HomeEndpoints.s(w, "industry")), "|")));
            m.put("working_start", month(HomeEndpoints.s(w, "start_tm")));
            m.put("working_over", month(HomeEndpoints.s(w, "over_tm")));
            m.put("content", HomeEndpoints.s(w, "content"));
            experience.add(m);
        }
        List<Map<String, Object>> project = new ArrayList<>();
        for (Map<String, Object> p : store.where("project", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("project_name", HomeEndpoints.s(p, "project_name"));
            m.put("role", HomeEndpoints.s(p, "role"));
            m.put("project_start", month(HomeEndpoints.s(p, "start_tm")));
            m.put("project_over", month(HomeEndpoints.s(p, "over_tm")));
            m.put("describe", HomeEndpoints.s(p, "describe"));
            project.add(m);
        }
        List<Map<String, Object>> education = new ArrayList<>();
        for (Map<String, Object> e : store.where("education", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", HomeEndpoints.s(e, "name"));
            m.put("background", HomeEndpoints.infoName(api, "7", HomeEndpoints.s(e, "background")));
            m.put("professional", HomeEndpoints.s(e, "professional"));
            m.put("start_tm", month(HomeEndpoints.s(e, "start_tm")));
            m.put("over_tm", month(HomeEndpoints.s(e, "over_tm")));
            education.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member", member);
        data.put("advantage", orNull(HomeEndpoints.m(u, "advantage")));
        data.put("position", position);
        data.put("certificate", certificate);
        data.put("social", social);
        data.put("expect", expect);
        data.put("experience", experience);
        data.put("project", project);
        data.put("education", education);
        return data;
    }

    /** "男" / "女" of the profile's sex (1 / 2), "" when unset. */
    static String sexText(Store.User u) {
        String sex = HomeEndpoints.m(u, "sex");
        return "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "";
    }

    /** The age from the profile's birth ("25岁"), "" when unset. */
    static String birthAge(Store.User u) {
        int years = yearsSince(HomeEndpoints.m(u, "birth"));
        return years < 0 ? "" : years + "岁";
    }

    /** The work years from work_tm: "无工作经验" for "0", "1年以内", "3年经验"; "" when unset. */
    static String workAge(Store.User u) {
        String workTm = HomeEndpoints.m(u, "work_tm");
        if ("0".equals(workTm)) {
            return "无工作经验";
        }
        int years = yearsSince(workTm);
        return years < 0 ? "" : years < 1 ? "1年以内" : years + "年经验";
    }

    /** Whole years from a time in seconds to today; -1 when it isn't such a time. */
    private static int yearsSince(String seconds) {
        if (!seconds.matches("-?\\d+") || "0".equals(seconds)) {
            return -1;
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate from = Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(zone).toLocalDate();
        return Math.max(0, Period.between(from, LocalDate.now(zone)).getYears());
    }

    /** A résumé time (seconds) as "yyyy.MM"; "0" (up to now) as "至今". */
    private static String month(String seconds) {
        return "0".equals(seconds) ? "至今" : date(seconds, "yyyy.MM");
    }

    /** Seconds since 1970 (text) in that pattern; a value that isn't such a number stays as it is. */
    static String date(String seconds, String pattern) {
        if (!seconds.matches("-?\\d{6,}")) {
            return seconds;
        }
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000));
    }

    // ---- input ----

    /**
     * Checks the profile keys that are sent: name (required), sex 1/2, birth and work_tm (seconds;
     * work_tm "0" = no work experience), identity_choice (information 1). In the first-login
     * profile (all) they must all be there.
     */
    static void checkMember(ApiServer api, ApiServer.Request r, boolean all) {
        if (r.get("name").trim().isEmpty()) {
            throw new ApiServer.ApiError(400, "请填写姓名");
        }
        if ((all || r.form.containsKey("sex")) && !"1".equals(r.get("sex")) && !"2".equals(r.get("sex"))) {
            throw new ApiServer.ApiError(400, "请选择性别");
        }
        if ((all || r.form.containsKey("birth")) && !r.get("birth").matches("-?\\d{6,}")) {
            throw new ApiServer.ApiError(400, "请选择出生日期");
        }
        if ((all || r.form.containsKey("work_tm")) && !r.get("work_tm").matches("0|-?\\d{6,}")) {
            throw new ApiServer.ApiError(400, "请选择参加工作时间");
        }
        if ((all || r.form.containsKey("identity_choice")) && HomeEndpoints.infoName(api, "1", r.get("identity_choice")).isEmpty()) {
            throw new ApiServer.ApiError(400, "请选择身份");
        }
    }

    /** The request's keys (but the token) into the user's profile. */
    static void putMember(Store.User user, ApiServer.Request r) {
        synchronized (user.member) {
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                if (!"token".equals(e.getKey())) {
                    user.member.put(e.getKey(), e.getValue().trim());
                }
            }
        }
    }

    /** start_tm is a time; over_tm is "0" (up to now) or a time not before it. */
    private static void checkPeriod(ApiServer.Request r, String message) {
        String start = r.get("start_tm");
        String over = r.get("over_tm");
        if (!start.matches("-?\\d{6,}") || !over.matches("0|-?\\d{6,}")) {
            throw new ApiServer.ApiError(400, message);
        }
        if (!"0".equals(over) && Long.parseLong(over) < Long.parseLong(start)) {
            throw new ApiServer.ApiError(400, "结束时间不能早于开始时间");
        }
    }

    private static String labelType(ApiServer.Request r) {
        String type = r.get("type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            throw new ApiServer.ApiError(400, "type错误");
        }
        return type;
    }

    /** The row of that id in the table, which must be the user's. */
    static Map<String, Object> own(Store store, String table, Store.User user, String id, String message) {
        Map<String, Object> row = store.find(table, HomeEndpoints.num(id));
        if (row == null || HomeEndpoints.num(row.get("uid")) != user.id) {
            throw new ApiServer.ApiError(400, message);
        }
        return row;
    }

    /** Creates a row of the user's (id "") or updates the user's row of that id with the keys. */
    private static Object save(Store store, ApiServer.Request r, Store.User user, String table, String unknown, String... keys) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (String key : keys) {
            values.put(key, r.get(key).trim());
        }
        Map<String, Object> row;
        if (r.get("id").isEmpty()) {
            values.put("uid", user.id);
            row = store.insert(table, values);
        } else {
            row = own(store, table, user, r.get("id"), unknown);
            synchronized (store.table(table)) {
                row.putAll(values);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", row.get("id"));
        return data;
    }

    // ---- dictionary ----

    /** The industries ("1") or positions ("2") tree. */
    private static JsonArray tree(JsonObject dict, String type) {
        if ("1".equals(type)) {
            return dict.getAsJsonArray("industries");
        } else if ("2".equals(type)) {
            return dict.getAsJsonArray("positions");
        }
        throw new ApiServer.ApiError(400, "type错误");
    }

    /** The nodes whose title holds the keyword (whole), or with such nodes below (those only). */
    private static JsonArray filter(JsonArray nodes, String title) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (node.get("title").getAsString().contains(title)) {
                out.add(node);
            } else if (node.has("data")) {
                JsonArray below = filter(node.getAsJsonArray("data"), title);
                if (below.size() > 0) {
                    JsonObject copy = node.deepCopy();
                    copy.add("data", below);
                    out.add(copy);
                }
            }
        }
        return out;
    }

    private static Map<String, Object> hit(JsonObject node, JsonObject parent) {
        Map<String, Object> m = titled(node);
        m.put("parent_name", parent.get("title").getAsString());
        return m;
    }

    private static Map<String, Object> titled(JsonObject node) {
        return item(node.get("id").getAsInt(), "title", node.get("title").getAsString());
    }

    private static JsonObject reason(JsonObject dict, String id) {
        for (JsonElement e : dict.getAsJsonArray("report_reasons")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** [{id, title}] of comma-separated industry ids (the known ones). */
    private static List<Map<String, Object>> industries(ApiServer api, String idList) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (String id : HomeEndpoints.ids(idList)) {
            List<String> title = HomeEndpoints.industryTitles(api, id);
            if (!title.isEmpty() && seen.add(id)) {
                out.add(item(HomeEndpoints.num(id), "title", title.get(0)));
            }
        }
        return out;
    }

    // ---- values ----

    static Map<String, Object> item(int id, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put(key, value);
        return m;
    }

    static Map<String, Object> named(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static String orNull(String value) {
        return value.isEmpty() ? null : value;
    }
}
