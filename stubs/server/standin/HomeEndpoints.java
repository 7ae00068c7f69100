/*
 * Registers the home-area routes on an ApiServer; every handler calls r.user() first, reads form
 * fields, and builds its reply from LinkedHashMaps. Handlers scan the shared Store tables, filter
 * rows with the matching helpers (position, region, wage, id, distance), then cut 20-item pages
 * with page(). Cities are never stored: each time one is needed, it is found as the dictionary
 * city nearest a row's "lng,lat". Names come from lookups in api.dict. Some routes change shared
 * rows: api/Home/lists adds "search" rows, which api/Home/searchLists reads, and
 * api/Home/recordsDelete marks them cleared in place.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend's endpoints of the home area (see ApiServer): the seeker's and the
 * company's home lists, job and seeker details, search, company pages, veterans' lists and the
 * "communicated / applied" lists. The helpers at the bottom (dictionary look-ups, salary, place,
 * company and list rows) are shared with CompanyEndpoints.
 * <p>
 * A vacancy's wage is what ReleaseActivity sends: "0" (or anything without a number range) for
 * 面议, else "min-max" in K. Its place is "lng,lat"; its city is the dictionary city nearest to it.
 * Its position is post_seo_id (dictionary position ids, comma separated).
 */
final class HomeEndpoints {

    static final int PAGE_SIZE = 20;
    /** "nearby" means within this many km of the sent lat/lng */
    static final double NEARBY_KM = 50;

    private HomeEndpoints() {
    }

    static void register(final ApiServer api) {
        final Store store = api.store;

        // api/Home/indexNav: token, type "1" → the seeker's expectations, "2" → the company's
        // online vacancies, as tabs {id, title, region{id}}
        api.route("api/Home/indexNav", r -> {
            Store.User user = r.user();
            List<Map<String, Object>> tabs = new ArrayList<>();
            if ("1".equals(r.get("type"))) {
                for (Map<String, Object> e : store.where("expect", "uid", user.id)) {
                    tabs.add(tab(e.get("id"), positionTitle(api, s(e, "position")), num(e.get("region"))));
                }
            } else if ("2".equals(r.get("type"))) {
                Map<String, Object> company = companyOf(store, user);
                if (company != null) {
                    for (Map<String, Object> v : vacancies(store, company, true)) {
                        JsonObject city = vacancyCity(api, v);
                        tabs.add(tab(v.get("id"), s(v, "title"), city == null ? 0 : city.get("id").getAsInt()));
                    }
                }
            } else {
                throw new ApiServer.ApiError(400, "type错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("expect", tabs);
            return data;
        });

        // api/Home/index: type "1" → vacancies for the expectation `id`; type "2" → seekers for
        // the company's vacancy `id`; filters region_id, min, max, education_id, experience_id,
        // lat/lng (nearby); page. No match → vacancyLists null (the screens show their empty state).
        api.route("api/Home/index", r -> {
            Store.User user = r.user();
            List<Map<String, Object>> items = new ArrayList<>();
            if ("1".equals(r.get("type"))) {
                Map<String, Object> expect = ownExpect(store, user, r.getInt("id"));
                String region = r.get("region_id").isEmpty() ? s(expect, "region") : r.get("region_id");
                double[] here = nearby(r);
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> v : onlineVacancies(store)) {
                    if (positionMatches(api, s(expect, "position"), v)
                            && regionMatches(api, vacancyCity(api, v), region)
                            && wageMatches(s(v, "wage"), r.getInt("min"), r.getInt("max"))
                            && idMatches(s(v, "education"), r.get("education_id"))
                            && idMatches(s(v, "work_year"), r.get("experience_id"))
                            && (here == null || distanceKm(here, lngLat(s(v, "location"))) <= NEARBY_KM)) {
                        found.add(v);
                    }
                }
                if (here != null) {
                    sortByDistance(found, here);
                }
                for (Map<String, Object> v : page(found, r.getInt("page"))) {
                    items.add(vacancyItem(api, v));
                }
            } else if ("2".equals(r.get("type"))) {
                Map<String, Object> vacancy = store.find("vacancy", r.getInt("id"));
                if (vacancy == null) {
                    throw new ApiServer.ApiError(400, "职位不存在");
                }
                double[] here = nearby(r);
                List<Store.User> found = new ArrayList<>();
                for (Store.User seeker : seekers(store, user)) {
                    if (seekerMatches(api, seeker, vacancy, r.get("region_id"), here)
                            && seekerSalaryMatches(store, seeker, r.getInt("min"), r.getInt("max"))
                            && idMatches(String.valueOf(highestEducation(store, seeker)), r.get("education_id"))
                            && experienceMatches(api, workYears(seeker), r.get("experience_id"))) {
                        found.add(seeker);
                    }
                }
                for (Store.User seeker : page(found, r.getInt("page"))) {
                    items.add(seekerItem(api, seeker));
                }
            } else {
                throw new ApiServer.ApiError(400, "type错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vacancyLists", items.isEmpty() ? null : items);
            return data;
        });

        // api/Home/vacancyDetails: token, id → the whole vacancy with its company and recruiter
        api.route("api/Home/vacancyDetails", r -> {
            r.user();
            Map<String, Object> v = store.find("vacancy", r.getInt("id"));
            if (v == null) {
                throw new ApiServer.ApiError(400, "职位不存在");
            }
            return vacancyDetails(api, v);
        });

        // api/Home/memberDetails: token, id (a seeker's user id) → expect, experience, education,
        // project (and member: name, head, …)
        api.route("api/Home/memberDetails", r -> {
            r.user();
            Store.User seeker = store.userById(r.getInt("id"));
            if (seeker == null) {
                throw new ApiServer.ApiError(400, "用户不存在");
            }
            return memberDetails(api, seeker);
        });

        // api/Home/search: token, title → positions (status 1) and companies (status 2) whose
        // title holds it
        api.route("api/Home/search", r -> {
            r.user();
            String title = r.get("title").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            if (title.isEmpty()) {
                return out;
            }
            Set<String> seen = new LinkedHashSet<>();
            for (Map<String, Object> v : onlineVacancies(store)) {
                if (s(v, "title").contains(title) && seen.add("1|" + s(v, "title"))) {
                    out.add(keyword(v.get("id"), s(v, "title"), 1));
                }
            }
            for (Map<String, Object> c : rows(store, "company")) {
                if (s(c, "title").contains(title) && seen.add("2|" + s(c, "title"))) {
                    out.add(keyword(c.get("id"), s(c, "title"), 2));
                }
            }
            return out;
        });

        // api/Home/searchLists: token, type (login_ide) → the user's search history of that type
        // and the most searched titles of that type
        api.route("api/Home/searchLists", r -> {
            Store.User user = r.user();
            String type = r.get("type");
            List<Map<String, Object>> records = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            List<Map<String, Object>> mine = store.where("search", "uid", user.id);
            Collections.reverse(mine);
            for (Map<String, Object> row : mine) {
                if (type.equals(s(row, "type")) && !"1".equals(s(row, "cleared"))
                        && seen.add(s(row, "title")) && records.size() < 10) {
                    records.add(titled(row.get("id"), s(row, "title")));
                }
            }
            final Map<String, Integer> counts = new LinkedHashMap<>();
            final Map<String, Object> firstId = new LinkedHashMap<>();
            List<Map<String, Object>> all = store.where("search", "type", type);
            Collections.reverse(all);
            for (Map<String, Object> row : all) {
                String title = s(row, "title");
                counts.put(title, counts.containsKey(title) ? counts.get(title) + 1 : 1);
                if (!firstId.containsKey(title)) {
                    firstId.put(title, row.get("id"));
                }
            }
            List<String> titles = new ArrayList<>(counts.keySet());
            Collections.sort(titles, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return counts.get(b) - counts.get(a);
                }
            });
            List<Map<String, Object>> hot = new ArrayList<>();
            for (String title : titles.subList(0, Math.min(10, titles.size()))) {
                hot.add(titled(firstId.get(title), title));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("searchRecords", records);
            data.put("search", hot);
            return data;
        });

        // api/Home/recordsDelete: token → clears the user's search history (the hot list keeps
        // counting it)
        api.route("api/Home/recordsDelete", r -> {
            Store.User user = r.user();
            for (Map<String, Object> row : store.where("search", "uid", user.id)) {
                row.put("cleared", "1");
            }
            return null;
        });

        // api/Home/lists: token, type ("1" positions / "2" companies), status (the title is a
        // position "1" or a company "2" name; kept with the record), title, page, region_id, min,
        // max, education_id, scale, financing, industry → data.lists: the positions whose title
        // or company holds the title, or the companies whose name or an online position holds
        // it; a search with a title is recorded
        api.route("api/Home/lists", r -> {
            Store.User user = r.user();
            String type = r.get("type");
            String status = r.get("status");
            String title = r.get("title").trim();
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            if (!title.isEmpty()) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("uid", user.id);
                record.put("type", type);
                record.put("status", status);
                record.put("title", title);
                store.insert("search", record);
            }
            List<Map<String, Object>> lists = new ArrayList<>();
            if ("1".equals(type)) {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> v : onlineVacancies(store)) {
                    Map<String, Object> company = store.find("company", num(v.get("com_id")));
                    boolean named = s(v, "title").contains(title) || s(v, "post_seo").contains(title)
                            || company != null && s(company, "title").contains(title);
                    if (named && regionMatches(api, vacancyCity(api, v), r.get("region_id"))
                            && wageMatches(s(v, "wage"), r.getInt("min"), r.getInt("max"))
                            && idMatches(s(v, "education"), r.get("education_id"))) {
                        found.add(v);
                    }
                }
                for (Map<String, Object> v : page(found, r.getInt("page"))) {
                    lists.add(vacancyItem(api, v));
                }
            } else {
                List<Map<String, Object>> found = new ArrayList<>();
                List<Map<String, Object>> companies = rows(store, "company");
                Collections.reverse(companies);
                for (Map<String, Object> c : companies) {
                    boolean named = s(c, "title").contains(title);
                    for (Map<String, Object> v : vacancies(store, c, true)) {
                        named |= s(v, "title").contains(title);
                    }
                    if (named && regionMatches(api, nearestCity(api, s(c, "location")), r.get("region_id"))
                            && idMatches(s(c, "scale"), r.get("scale"))
                            && idMatches(s(c, "financing"), r.get("financing"))
                            && (r.get("industry").isEmpty() || ids(s(c, "industry")).contains(r.get("industry")))) {
                        found.add(c);
                    }
                }
                for (Map<String, Object> c : page(found, r.getInt("page"))) {
                    lists.add(companyItem(api, c));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lists", lists);
            return data;
        });

        // api/Home/companyDetails: token, id (company) → company, address, heat (online
        // vacancies), welfare, image, introduction, establish_time, member
        api.route("api/Home/companyDetails", r -> {
            r.user();
            Map<String, Object> c = company(store, r.get("id"));
            Map<String, Object> company = new LinkedHashMap<>();
            company.put("title", s(c, "title"));
            company.put("logo", s(c, "logo"));
            JsonObject city = nearestCity(api, s(c, "location"));
            company.put("region", city == null ? null : city.get("title").getAsString());
            company.put("personnel", ResumeEndpoints.orNull(infoName(api, "4", s(c, "scale"))));
            company.put("financing", ResumeEndpoints.orNull(infoName(api, "5", s(c, "financing"))));
            company.put("industry", ResumeEndpoints.orNull(join(industryTitles(api, s(c, "industry")), " | ")));
            company.put("video", ResumeEndpoints.orNull(s(c, "video")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("company", company);
            if (lngLat(s(c, "location")) != null) {
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("location", s(c, "location"));
                address.put("address", companyAddress(api, c));
                data.put("address", address);
            } else {
                data.put("address", null);
            }
            data.put("heat", vacancies(store, c, true).size());
            List<String> welfare = welfareTitles(api, s(c, "welfare"));
            data.put("welfare", welfare.isEmpty() ? null : welfare);
            List<String> image = ids(s(c, "image"));
            data.put("image", image.isEmpty() ? null : image);
            data.put("introduction", ResumeEndpoints.orNull(s(c, "abstracts")));
            data.put("establish_time", ResumeEndpoints.orNull(date(s(c, "establish_time"), "yyyy-MM-dd")));
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> m : members(store, c)) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("headImg", m.get("headimg"));
                member.put("trueName", m.get("truename"));
                member.put("position_status", m.get("position_status"));
                members.add(member);
            }
            data.put("member", members);
            return data;
        });

        // api/Home/companyWhere: token, id (company) → the filter values present among its online
        // vacancies, each list led by an "all" entry of id 0
        api.route("api/Home/companyWhere", r -> {
            r.user();
            Map<String, Object> c = company(store, r.get("id"));
            List<Map<String, Object>> online = vacancies(store, c, true);
            List<Map<String, Object>> position = new ArrayList<>();
            List<Map<String, Object>> region = new ArrayList<>();
            List<Map<String, Object>> experience = new ArrayList<>();
            List<Map<String, Object>> salary = new ArrayList<>();
            position.add(titled(0, "全部"));
            region.add(titled(0, "全部"));
            experience.add(range(0, 0, 0));
            salary.add(range(0, 0, 0));
            Set<String> seen = new LinkedHashSet<>();
            for (Map<String, Object> v : online) {
                for (String id : ids(s(v, "post_seo_id"))) {
                    String title = positionTitle(api, id);
                    if (!title.isEmpty() && seen.add("p" + id)) {
                        position.add(titled(num(id), title));
                    }
                }
                JsonObject city = vacancyCity(api, v);
                if (city != null && seen.add("c" + city.get("id").getAsInt())) {
                    region.add(titled(city.get("id").getAsInt(), city.get("title").getAsString()));
                }
            }
            for (JsonElement e : api.dict.getAsJsonObject().getAsJsonArray("experience")) {
                JsonObject x = e.getAsJsonObject();
                for (Map<String, Object> v : online) {
                    if (s(v, "work_year").equals(x.get("id").getAsString()) && seen.add("e" + x.get("id").getAsInt())) {
                        experience.add(range(x.get("id").getAsInt(), x.get("min").getAsInt(), x.get("max").getAsInt()));
                    }
                }
            }
            for (JsonElement e : api.dict.getAsJsonObject().getAsJsonArray("salary")) {
                JsonObject x = e.getAsJsonObject();
                for (Map<String, Object> v : online) {
                    if (wageMatches(s(v, "wage"), x.get("min").getAsInt(), x.get("max").getAsInt())
                            && seen.add("s" + x.get("id").getAsInt())) {
                        salary.add(range(x.get("id").getAsInt(), x.get("min").getAsInt(), x.get("max").getAsInt()));
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("position", position);
            data.put("region", region);
            data.put("experience", experience);
            data.put("salary", salary);
            return data;
        });

        // api/Home/companyVacancyLists: token, id (company), region_id, page, min, max,
        // experience_id, seo_one_id (position) → its online vacancies; none → vacancyLists null
        api.route("api/Home/companyVacancyLists", r -> {
            r.user();
            Map<String, Object> c = company(store, r.get("id"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> v : vacancies(store, c, true)) {
                if (regionMatches(api, vacancyCity(api, v), r.get("region_id"))
                        && wageMatches(s(v, "wage"), r.getInt("min"), r.getInt("max"))
                        && idMatches(s(v, "work_year"), r.get("experience_id"))
                        && (r.getInt("seo_one_id") == 0 || ids(s(v, "post_seo_id")).contains(r.get("seo_one_id").trim()))) {
                    found.add(v);
                }
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> v : page(found, r.getInt("page"))) {
                items.add(vacancyItem(api, v));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vacancyLists", items.isEmpty() ? null : items);
            return data;
        });

        // api/Home/soldier: token, type, page, id. Type "1": online vacancies open to veterans
        // for the expectation `id` (308 when the user's identity isn't the veteran one); type
        // "2": veteran seekers for the company's vacancy `id`. The list is never null.
        api.route("api/Home/soldier", r -> {
            Store.User user = r.user();
            String veteran = veteranId(api);
            List<Map<String, Object>> items = new ArrayList<>();
            if ("1".equals(r.get("type"))) {
                if (!isVeteran(api, user)) {
                    throw new ApiServer.ApiError(308, "此身份不为军人");
                }
                Map<String, Object> expect = r.get("id").isEmpty() ? null : ownExpect(store, user, r.getInt("id"));
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> v : onlineVacancies(store)) {
                    if (veteran.equals(s(v, "identity")) && (expect == null || positionMatches(api, s(expect, "position"), v))) {
                        found.add(v);
                    }
                }
                for (Map<String, Object> v : page(found, r.getInt("page"))) {
                    items.add(vacancyItem(api, v));
                }
            } else if ("2".equals(r.get("type"))) {
                Map<String, Object> vacancy = r.get("id").isEmpty() ? null : store.find("vacancy", r.getInt("id"));
                if (!r.get("id").isEmpty() && vacancy == null) {
                    throw new ApiServer.ApiError(400, "职位不存在");
                }
                List<Store.User> found = new ArrayList<>();
                for (Store.User seeker : seekers(store, user)) {
                    if (isVeteran(api, seeker) && (vacancy == null || seekerMatches(api, seeker, vacancy, "", null))) {
                        found.add(seeker);
                    }
                }
                for (Store.User seeker : page(found, r.getInt("page"))) {
                    items.add(seekerItem(api, seeker));
                }
            } else {
                throw new ApiServer.ApiError(400, "type错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vacancyLists", items);
            return data;
        });

        // api/Home/getInterView: token, type "1" (chatted with) / "2" (a résumé was sent). A seeker
        // (login identity "1") gets vacancies (each chat's talks / the résumé's vaca_id), a company
        // gets seekers.
        api.route("api/Home/getInterView", r -> {
            Store.User user = r.user();
            String type = r.get("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            boolean seekerSide = !"2".equals(user.loginIde);
            Set<Integer> vacancyIds = new LinkedHashSet<>();
            Set<Integer> userIds = new LinkedHashSet<>();
            List<Map<String, Object>> chats = rows(store, "chat");
            Collections.reverse(chats);
            if ("1".equals(type)) {
                for (Map<String, Object> chat : chats) {
                    int opener = num(chat.get("uid"));
                    int other = num(chat.get("another_id"));
                    if (opener == user.id || other == user.id) {
                        userIds.add(opener == user.id ? other : opener);
                    }
                }
                List<Map<String, Object>> talks = rows(store, "talk");
                Collections.reverse(talks);
                for (Map<String, Object> talk : talks) {
                    Map<String, Object> chat = store.find("chat", num(talk.get("chat_id")));
                    if (chat != null && ChatEndpoints.isMember(chat, user)) {
                        vacancyIds.add(num(talk.get("vaca_id")));
                    }
                }
            } else {
                List<Map<String, Object>> messages = rows(store, "message");
                Collections.reverse(messages);
                for (Map<String, Object> m : messages) {
                    if (!"say_fileResume".equals(s(m, "type")) && !"say_videoResume".equals(s(m, "type"))) {
                        continue;
                    }
                    if (seekerSide && num(m.get("uid")) == user.id) {
                        vacancyIds.add(num(m.get("vaca_id")));
                    } else if (!seekerSide && num(m.get("toid")) == user.id) {
                        userIds.add(num(m.get("uid")));
                    }
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            if (seekerSide) {
                for (int id : vacancyIds) {
                    Map<String, Object> v = store.find("vacancy", id);
                    if (v != null) {
                        out.add(vacancyItem(api, v));
                    }
                }
            } else {
                for (int id : userIds) {
                    Store.User other = store.userById(id);
                    if (other != null) {
                        out.add(seekerItem(api, other));
                    }
                }
            }
            return out;
        });
    }

    // ---- replies ----

    private static Map<String, Object> tab(Object id, String title, int regionId) {
        Map<String, Object> region = new LinkedHashMap<>();
        region.put("id", regionId);
        Map<String, Object> tab = new LinkedHashMap<>();
        tab.put("id", id);
        tab.put("title", title);
        tab.put("region", region);
        return tab;
    }

    private static Map<String, Object> keyword(Object id, String title, int status) {
        Map<String, Object> m = titled(id, title);
        m.put("status", status);
        return m;
    }

    static Map<String, Object> titled(Object id, String title) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        return m;
    }

    private static Map<String, Object> range(int id, int min, int max) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("min", min);
        m.put("max", max);
        return m;
    }

    /** A vacancy as a list row (RecommendBean, HertListBean, SearchlPositionBean, VotedBean …). */
    static Map<String, Object> vacancyItem(ApiServer api, Map<String, Object> v) {
        Map<String, Object> c = api.store.find("company", num(v.get("com_id")));
        Map<String, Object> recruiter = recruiter(api.store, num(v.get("uid")));
        JsonObject city = vacancyCity(api, v);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.get("id"));
        m.put("headImg", recruiter.get("headimg"));
        m.put("positionName", s(v, "title"));
        m.put("salary", salaryText(s(v, "wage")));
        m.put("region", city == null ? "" : city.get("title").getAsString());
        m.put("companyName", c == null ? "" : s(c, "title"));
        m.put("scale", c == null ? "" : infoName(api, "4", s(c, "scale")));
        m.put("trueName", recruiter.get("truename"));
        m.put("welfare", c == null ? new ArrayList<String>() : welfareTitles(api, s(c, "welfare")));
        return m;
    }

    /** A company as a search row (SearchListBean). */
    private static Map<String, Object> companyItem(ApiServer api, Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id"));
        m.put("logo", s(c, "logo"));
        m.put("title", s(c, "title"));
        m.put("heat", vacancies(api.store, c, true).size());
        m.put("financing", infoName(api, "5", s(c, "financing")));
        m.put("scale", infoName(api, "4", s(c, "scale")));
        m.put("region", companyAddress(api, c));
        m.put("industry", industryTitles(api, s(c, "industry")));
        m.put("welfare", welfareTitles(api, s(c, "welfare")));
        return m;
    }

    /** A seeker as a list row (C_RecommendBean, C_hertBean, CommunicateBean, ShoujianliBean). */
    static Map<String, Object> seekerItem(ApiServer api, Store.User u) {
        Store store = api.store;
        List<String> info = new ArrayList<>();
        String sex = sexText(m(u, "sex"));
        if (!sex.isEmpty()) {
            info.add(sex);
        }
        int age = yearsSince(m(u, "birth"));
        if (age > 0) {
            info.add(age + "岁");
        }
        if (!m(u, "work_tm").isEmpty()) {
            int years = workYears(u);
            info.add(years == 0 && "0".equals(m(u, "work_tm")) ? "无工作经验" : years < 1 ? "1年以内" : years + "年经验");
        }
        String experience = "";
        Map<String, Object> latest = null;
        for (Map<String, Object> w : store.where("experience", "uid", u.id)) {
            if (latest == null || num(w.get("start_tm")) > num(latest.get("start_tm"))) {
                latest = w;
            }
        }
        if (latest != null) {
            String position = positionTitle(api, s(latest, "position"));
            experience = s(latest, "company_name") + (position.isEmpty() ? "" : " · " + position);
        }
        String education = "";
        Map<String, Object> school = null;
        for (Map<String, Object> e : store.where("education", "uid", u.id)) {
            if (school == null || num(e.get("background")) > num(school.get("background"))) {
                school = e;
            }
        }
        if (school != null) {
            String background = infoName(api, "7", s(school, "background"));
            education = s(school, "name") + (background.isEmpty() ? "" : " · " + background);
        }
        List<String> certificate = new ArrayList<>();
        for (Map<String, Object> l : store.where("label", "uid", u.id)) {
            certificate.add(s(l, "title"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("headImg", m(u, "headimg"));
        m.put("information", join(info, " | "));
        m.put("experience", experience);
        m.put("education", education);
        m.put("title", infoName(api, "3", m(u, "job_status")));
        m.put("trueName", m(u, "name"));
        m.put("certificate", certificate);
        return m;
    }

    /**
     * api/Home/vacancyDetails' data: id, title, salary, wage, region, city_id, experience,
     * experience_id, education, education_id, identity, identity_id, status, status_id, keywords,
     * keyword_ids, content, require, welfare, address, location, online, company{…}, recruiter{…}.
     */
    private static Map<String, Object> vacancyDetails(ApiServer api, Map<String, Object> v) {
        Map<String, Object> c = api.store.find("company", num(v.get("com_id")));
        JsonObject city = vacancyCity(api, v);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", v.get("id"));
        d.put("title", s(v, "title"));
        d.put("salary", salaryText(s(v, "wage")));
        d.put("wage", s(v, "wage"));
        d.put("region", city == null ? "" : city.get("title").getAsString());
        d.put("city_id", city == null ? 0 : city.get("id").getAsInt());
        d.put("experience", experienceText(api, s(v, "work_year")));
        d.put("experience_id", num(v.get("work_year")));
        d.put("education", infoName(api, "7", s(v, "education")));
        d.put("education_id", num(v.get("education")));
        d.put("identity", infoName(api, "1", s(v, "identity")));
        d.put("identity_id", num(v.get("identity")));
        d.put("status", infoName(api, "6", s(v, "status")));
        d.put("status_id", num(v.get("status")));
        d.put("keywords", ids(s(v, "post_seo")));
        d.put("keyword_ids", ids(s(v, "post_seo_id")));
        d.put("content", s(v, "contont"));
        d.put("require", s(v, "require"));
        d.put("welfare", c == null ? new ArrayList<String>() : welfareTitles(api, s(c, "welfare")));
        d.put("address", city == null ? "" : city.get("title").getAsString());
        d.put("location", s(v, "location"));
        d.put("online", num(v.get("online")));
        Map<String, Object> company = new LinkedHashMap<>();
        if (c != null) {
            company.put("id", c.get("id"));
            company.put("title", s(c, "title"));
            company.put("logo", s(c, "logo"));
            company.put("scale", infoName(api, "4", s(c, "scale")));
            company.put("financing", infoName(api, "5", s(c, "financing")));
            company.put("industry", join(industryTitles(api, s(c, "industry")), " | "));
            company.put("address", companyAddress(api, c));
            company.put("location", s(c, "location"));
        }
        d.put("company", company);
        Map<String, Object> r = recruiter(api.store, num(v.get("uid")));
        Map<String, Object> recruiter = new LinkedHashMap<>();
        recruiter.put("uid", num(v.get("uid")));
        recruiter.put("name", r.get("truename"));
        recruiter.put("head", r.get("headimg"));
        recruiter.put("position", r.get("position_status"));
        d.put("recruiter", recruiter);
        return d;
    }

    private static Map<String, Object> memberDetails(ApiServer api, Store.User u) {
        Store store = api.store;
        List<Map<String, Object>> expect = new ArrayList<>();
        for (Map<String, Object> e : store.where("expect", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("position", ResumeEndpoints.named("title", positionTitle(api, s(e, "position"))));
            m.put("job_type", ResumeEndpoints.named("name", infoName(api, "2", s(e, "job_type"))));
            m.put("region", ResumeEndpoints.named("title", regionTitle(api, s(e, "region"))));
            int[] salary = expectSalary(e);
            m.put("salary_big", salary == null ? "面议" : String.valueOf(salary[1]));
            m.put("salary_small", salary == null ? "0" : String.valueOf(salary[0]));
            List<Map<String, Object>> industry = new ArrayList<>();
            for (String title : industryTitles(api, s(e, "industry"))) {
                industry.add(ResumeEndpoints.named("title", title));
            }
            m.put("industry", industry);
            expect.add(m);
        }
        List<Map<String, Object>> experience = new ArrayList<>();
        for (Map<String, Object> w : store.where("experience", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("company_name", s(w, "company_name"));
            m.put("start_tm", month(s(w, "start_tm")));
            m.put("over_tm", month(s(w, "over_tm")));
            m.put("position", ResumeEndpoints.named("title", positionTitle(api, s(w, "position"))));
            m.put("content", s(w, "content"));
            experience.add(m);
        }
        List<Map<String, Object>> education = new ArrayList<>();
        for (Map<String, Object> e : store.where("education", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("education_name", s(e, "name"));
            m.put("start_tm", month(s(e, "start_tm")));
            m.put("over_tm", month(s(e, "over_tm")));
            m.put("background", infoName(api, "7", s(e, "background")));
            m.put("professional", s(e, "professional"));
            education.add(m);
        }
        List<Map<String, Object>> project = new ArrayList<>();
        for (Map<String, Object> p : store.where("project", "uid", u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("project_name", s(p, "project_name"));
            m.put("start_tm", month(s(p, "start_tm")));
            m.put("over_tm", month(s(p, "over_tm")));
            m.put("role", s(p, "role"));
            m.put("describe", s(p, "describe"));
            m.put("performance", s(p, "performance"));
            project.add(m);
        }
        Map<String, Object> member = seekerItem(api, u);
        member.put("advantage", m(u, "advantage"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("member", member);
        d.put("expect", expect);
        d.put("experience", experience);
        d.put("education", education);
        d.put("project", project);
        return d;
    }

    // ---- rows ----

    /** A copy of a table's rows, oldest first. */
    static List<Map<String, Object>> rows(Store store, String table) {
        List<Map<String, Object>> t = store.table(table);
        synchronized (t) {
            return new ArrayList<>(t);
        }
    }

    /** The online vacancies, newest first. */
    static List<Map<String, Object>> onlineVacancies(Store store) {
        List<Map<String, Object>> out = store.where("vacancy", "online", 1);
        Collections.reverse(out);
        return out;
    }

    /** A company's vacancies, newest first: the online ones, or the offline ones. */
    static List<Map<String, Object>> vacancies(Store store, Map<String, Object> company, boolean online) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : store.where("vacancy", "com_id", company.get("id"))) {
            if ((num(v.get("online")) == 1) == online) {
                out.add(v);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static Map<String, Object> ownExpect(Store store, Store.User user, int id) {
        Map<String, Object> expect = store.find("expect", id);
        if (expect == null || num(expect.get("uid")) != user.id) {
            throw new ApiServer.ApiError(400, "求职期望不存在");
        }
        return expect;
    }

    /** The company row of that id; code 400 when there is none. */
    static Map<String, Object> company(Store store, String id) {
        Map<String, Object> c = store.find("company", num(id));
        if (c == null) {
            throw new ApiServer.ApiError(400, "公司不存在");
        }
        return c;
    }

    /** The user's company: the one they registered (uid), or the one that added them (comauth). */
    static Map<String, Object> companyOf(Store store, Store.User user) {
        List<Map<String, Object>> own = store.where("company", "uid", user.id);
        if (!own.isEmpty()) {
            return own.get(0);
        }
        for (Map<String, Object> a : store.where("comauth", "uid", user.id)) {
            Map<String, Object> c = store.find("company", num(a.get("company_id")));
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /**
     * A company's accounts, the main one first: headimg, truename, position_status, is_admin (2
     * the company's registrant, 1 an account added by add_comAuth), uid.
     */
    static List<Map<String, Object>> members(Store store, Map<String, Object> company) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> main = recruiter(store, num(company.get("uid")));
        main.put("is_admin", 2);
        out.add(main);
        for (Map<String, Object> a : store.where("comauth", "company_id", company.get("id"))) {
            Map<String, Object> m = recruiter(store, num(a.get("uid")));
            m.put("is_admin", 1);
            out.add(m);
        }
        return out;
    }

    /**
     * A company user's card: from their own company row (headimg, truename, position_status)
     * when they registered one, else from their profile (headimg, name).
     */
    static Map<String, Object> recruiter(Store store, int uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        List<Map<String, Object>> own = store.where("company", "uid", uid);
        Store.User u = store.userById(uid);
        if (!own.isEmpty()) {
            m.put("headimg", s(own.get(0), "headimg"));
            m.put("truename", s(own.get(0), "truename"));
            m.put("position_status", s(own.get(0), "position_status"));
        } else {
            m.put("headimg", u == null ? "" : m(u, "headimg"));
            m.put("truename", u == null ? "" : m(u, "name"));
            m.put("position_status", "");
        }
        return m;
    }

    /** The users with at least one expectation, other than the asking user, oldest first. */
    private static List<Store.User> seekers(Store store, Store.User asking) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (Map<String, Object> e : rows(store, "expect")) {
            ids.add(num(e.get("uid")));
        }
        List<Store.User> out = new ArrayList<>();
        for (int id : ids) {
            Store.User u = store.userById(id);
            if (u != null && u.id != asking.id) {
                out.add(u);
            }
        }
        return out;
    }

    /** One of the seeker's expectations fits the vacancy's position, the region and the place. */
    private static boolean seekerMatches(ApiServer api, Store.User seeker, Map<String, Object> vacancy, String region, double[] here) {
        for (Map<String, Object> e : api.store.where("expect", "uid", seeker.id)) {
            JsonObject city = city(api, num(e.get("region")));
            if (positionMatches(api, s(e, "position"), vacancy)
                    && regionMatches(api, city, region)
                    && (here == null || city != null && distanceKm(here, lngLat(city.get("location").getAsString())) <= NEARBY_KM)) {
                return true;
            }
        }
        return false;
    }

    private static boolean seekerSalaryMatches(Store store, Store.User seeker, int min, int max) {
        if (min == 0 && max == 0) {
            return true;
        }
        for (Map<String, Object> e : store.where("expect", "uid", seeker.id)) {
            int[] range = expectSalary(e);
            if (range != null && overlaps(range, min, max)) {
                return true;
            }
        }
        return false;
    }

    /** The highest education id among the seeker's schools (ids rise with the degree), 0 for none. */
    private static int highestEducation(Store store, Store.User seeker) {
        int best = 0;
        for (Map<String, Object> e : store.where("education", "uid", seeker.id)) {
            best = Math.max(best, num(e.get("background")));
        }
        return best;
    }

    /** Whole years since the seeker's work_tm (seconds), 0 when "0" or unset. */
    static int workYears(Store.User u) {
        return yearsSince(m(u, "work_tm"));
    }

    private static boolean experienceMatches(ApiServer api, int years, String experienceId) {
        if (experienceId.trim().isEmpty() || "0".equals(experienceId.trim())) {
            return true;
        }
        for (JsonElement e : api.dict.getAsJsonObject().getAsJsonArray("experience")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("id").getAsString().equals(experienceId.trim())) {
                int min = x.get("min").getAsInt();
                int max = x.get("max").getAsInt();
                if (min == 0 && max == 0) {
                    return years == 0;
                }
                return years >= min && (max == 0 || years < max);
            }
        }
        return false;
    }

    /** The veteran choice of the identity list (information "1"). */
    static String veteranId(ApiServer api) {
        for (JsonElement e : api.dict.getAsJsonObject().getAsJsonObject("information").getAsJsonArray("1")) {
            if (e.getAsJsonObject().get("name").getAsString().contains("军")) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        return "";
    }

    static boolean isVeteran(ApiServer api, Store.User u) {
        String identity = m(u, "identity_choice");
        return !identity.isEmpty() && (identity.equals(veteranId(api)) || identity.equals(infoName(api, "1", veteranId(api))));
    }

    /** The page (1-based; 0 is the first too) of a list, pages of {@link #PAGE_SIZE}. */
    static <T> List<T> page(List<T> list, int page) {
        return page(list, page, PAGE_SIZE);
    }

    /** The page (1-based; 0 is the first too) of a list, pages of that size. */
    static <T> List<T> page(List<T> list, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    // ---- matching ----

    /**
     * The expectation's position fits the vacancy: one of its post_seo_id is that position, its
     * parent or its child; a vacancy without position ids fits by its title. An unset position
     * ("", "0") fits all.
     */
    static boolean positionMatches(ApiServer api, String position, Map<String, Object> vacancy) {
        if (num(position) == 0) {
            return true;
        }
        List<String> vacancyIds = ids(s(vacancy, "post_seo_id"));
        if (vacancyIds.isEmpty()) {
            String title = positionTitle(api, position);
            return !title.isEmpty() && s(vacancy, "title").contains(title);
        }
        int want = num(position);
        for (String id : vacancyIds) {
            int have = num(id);
            if (have == want || positionParent(api, have) == want || positionParent(api, want) == have) {
                return true;
            }
        }
        return false;
    }

    /** The city is the region (a city id or its province's id); an unset region fits all. */
    static boolean regionMatches(ApiServer api, JsonObject city, String region) {
        int want = num(region);
        if (want == 0) {
            return true;
        }
        if (city == null) {
            return false;
        }
        return city.get("id").getAsInt() == want || provinceOf(api, city.get("id").getAsInt()) == want;
    }

    /** The value is the wanted id; an unset wanted id ("", "0") fits all. */
    static boolean idMatches(String value, String wanted) {
        wanted = wanted.trim();
        return wanted.isEmpty() || "0".equals(wanted) || wanted.equals(value.trim());
    }

    /** The wage's range meets [min, max] (K; max 0 = no upper end; both 0 = no filter). */
    static boolean wageMatches(String wage, int min, int max) {
        if (min == 0 && max == 0) {
            return true;
        }
        int[] range = wageRange(wage);
        return range != null && overlaps(range, min, max);
    }

    private static boolean overlaps(int[] range, int min, int max) {
        return range[1] >= min && (max == 0 || range[0] <= max);
    }

    // ---- salary ----

    /** A vacancy wage "min-max" (K) → {min, max}; "0", "面议…" and the like → null (面议). */
    static int[] wageRange(String wage) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\d+)\\s*[kK]?\\s*-\\s*(\\d+)").matcher(wage);
        if (m.find()) {
            int a = Integer.parseInt(m.group(1));
            int b = Integer.parseInt(m.group(2));
            return a == 0 && b == 0 ? null : new int[]{Math.min(a, b), Math.max(a, b)};
        }
        m = java.util.regex.Pattern.compile("^\\s*(\\d+)").matcher(wage);
        if (m.find() && Integer.parseInt(m.group(1)) > 0) {
            int a = Integer.parseInt(m.group(1));
            return new int[]{a, a};
        }
        return null;
    }

    /** "5-8K", or "面议". */
    static String salaryText(String wage) {
        int[] range = wageRange(wage);
        if (range == null) {
            return "面议";
        }
        return range[0] == range[1] ? range[0] + "K" : range[0] + "-" + range[1] + "K";
    }

    /** An expectation's salary_small/salary_big ("5K", "10K"; "0" for 面议) → {min, max} or null. */
    static int[] expectSalary(Map<String, Object> expect) {
        int small = leadingInt(s(expect, "salary_small"));
        int big = leadingInt(s(expect, "salary_big"));
        if (small == 0 && big == 0) {
            return null;
        }
        return new int[]{Math.min(small, big), Math.max(small, big)};
    }

    static int leadingInt(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)").matcher(text);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    // ---- place ----

    /** "lng,lat" → {lng, lat}, or null. */
    static double[] lngLat(String location) {
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The lat/lng of a "nearby" request as {lng, lat}, or null when not sent. */
    private static double[] nearby(ApiServer.Request r) {
        if (r.get("lat").trim().isEmpty() || r.get("lng").trim().isEmpty()) {
            return null;
        }
        double[] here = lngLat(r.get("lng") + "," + r.get("lat"));
        if (here == null) {
            throw new ApiServer.ApiError(400, "定位错误");
        }
        return here;
    }

    static double distanceKm(double[] a, double[] b) {
        if (a == null || b == null) {
            return Double.MAX_VALUE;
        }
        double lat1 = Math.toRadians(a[1]);
        double lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static void sortByDistance(List<Map<String, Object>> vacancies, final double[] here) {
        Collections.sort(vacancies, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare(distanceKm(here, lngLat(s(a, "location"))), distanceKm(here, lngLat(s(b, "location"))));
            }
        });
    }

    /** The dictionary city nearest to "lng,lat", or null. */
    static JsonObject nearestCity(ApiServer api, String location) {
        double[] at = lngLat(location);
        if (at == null) {
            return null;
        }
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement p : api.dict.getAsJsonObject().getAsJsonArray("regions")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                double km = distanceKm(at, lngLat(c.getAsJsonObject().get("location").getAsString()));
                if (km < bestKm) {
                    bestKm = km;
                    best = c.getAsJsonObject();
                }
            }
        }
        return best;
    }

    static JsonObject vacancyCity(ApiServer api, Map<String, Object> v) {
        return nearestCity(api, s(v, "location"));
    }

    /** A company's address line: the city of its location. */
    static String companyAddress(ApiServer api, Map<String, Object> c) {
        JsonObject city = nearestCity(api, s(c, "location"));
        return city == null ? "" : city.get("title").getAsString();
    }

    static JsonObject city(ApiServer api, int id) {
        for (JsonElement p : api.dict.getAsJsonObject().getAsJsonArray("regions")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static int provinceOf(ApiServer api, int cityId) {
        for (JsonElement p : api.dict.getAsJsonObject().getAsJsonArray("regions")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("id").getAsInt() == cityId) {
                    return p.getAsJsonObject().get("id").getAsInt();
                }
            }
        }
        return 0;
    }

    /** A city's or province's title, "" when unknown. */
    static String regionTitle(ApiServer api, String id) {
        for (JsonElement p : api.dict.getAsJsonObject().getAsJsonArray("regions")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject().get("title").getAsString();
            }
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return c.getAsJsonObject().get("title").getAsString();
                }
            }
        }
        return "";
    }

    // ---- dictionary ----

    /** The name of an id in the information list of that status; a non-number is its own name. */
    static String infoName(ApiServer api, String status, String id) {
        id = id.trim();
        if (id.isEmpty() || "null".equals(id)) {
            return "";
        }
        if (!id.matches("\\d+")) {
            return id;
        }
        JsonArray list = api.dict.getAsJsonObject().getAsJsonObject("information").getAsJsonArray(status);
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** An experience id as ReleaseActivity labels it ("1-3年" …). */
    static String experienceText(ApiServer api, String id) {
        if ("0".equals(id.trim())) {
            return "不限";
        }
        for (JsonElement e : api.dict.getAsJsonObject().getAsJsonArray("experience")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("id").getAsString().equals(id.trim())) {
                int min = x.get("min").getAsInt();
                int max = x.get("max").getAsInt();
                if (min == 0 && max == 0) {
                    return "无工作经验";
                } else if (min == 0 && max == 1) {
                    return "1年以内";
                } else if (max == 0) {
                    return "10年以上";
                }
                return min + "-" + max + "年";
            }
        }
        return "";
    }

    /** A position's title at any level of the dictionary's tree, "" when unknown. */
    static String positionTitle(ApiServer api, String id) {
        JsonObject node = treeNode(api.dict.getAsJsonObject().getAsJsonArray("positions"), id.trim(), null);
        return node == null ? "" : node.get("title").getAsString();
    }

    private static int positionParent(ApiServer api, int id) {
        JsonObject[] parent = new JsonObject[1];
        treeNode(api.dict.getAsJsonObject().getAsJsonArray("positions"), String.valueOf(id), parent);
        return parent[0] == null || !parent[0].has("id") ? 0 : parent[0].get("id").getAsInt();
    }

    /** The titles of comma-separated industry ids. */
    static List<String> industryTitles(ApiServer api, String idList) {
        List<String> out = new ArrayList<>();
        for (String id : ids(idList)) {
            JsonObject node = treeNode(api.dict.getAsJsonObject().getAsJsonArray("industries"), id, null);
            if (node != null) {
                out.add(node.get("title").getAsString());
            }
        }
        return out;
    }

    /** The titles of comma-separated welfare ids. */
    static List<String> welfareTitles(ApiServer api, String idList) {
        List<String> out = new ArrayList<>();
        for (String id : ids(idList)) {
            String title = welfareTitle(api, id);
            if (!title.isEmpty()) {
                out.add(title);
            }
        }
        return out;
    }

    static String welfareTitle(ApiServer api, String id) {
        for (Map.Entry<String, JsonElement> group : api.dict.getAsJsonObject().getAsJsonObject("welfare").entrySet()) {
            for (JsonElement e : group.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                    return e.getAsJsonObject().get("title").getAsString();
                }
            }
        }
        return "";
    }

    /** The node with that id in a {title, data[{id, title, data[…]}]} tree; parent[0] gets its parent. */
    private static JsonObject treeNode(JsonArray nodes, String id, JsonObject[] parent) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (node.has("id") && node.get("id").getAsString().equals(id)) {
                return node;
            }
            if (node.has("data")) {
                JsonObject found = treeNode(node.getAsJsonArray("data"), id, parent);
                if (found != null) {
                    if (parent != null && parent[0] == null) {
                        parent[0] = node;
                    }
                    return found;
                }
            }
        }
        return null;
    }

    // ---- values ----

    /** A row's value as text; "" for a missing value or the text "null". */
    static String s(Map<String, Object> row, String key) {
        Object v = row == null ? null : row.get(key);
        return v == null || "null".equals(String.valueOf(v)) ? "" : String.valueOf(v);
    }

    /** A profile value of the user as text, "" when unset. */
    static String m(Store.User u, String key) {
        return s(u.member, key);
    }

    static int num(Object v) {
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The non-empty parts of a comma-separated list ("a,b," → [a, b]). */
    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty() && !"null".equals(part.trim())) {
                out.add(part.trim());
            }
        }
        return out;
    }

    static String join(List<String> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }

    private static String sexText(String sex) {
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        }
        return sex;
    }

    /** The time now as "yyyy-MM-dd HH:mm" (create_tm and such). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** Seconds since 1970 → that pattern; a value that isn't such a number stays as it is. */
    static String date(String seconds, String pattern) {
        if (!seconds.matches("\\d{6,}")) {
            return seconds;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** A résumé time (seconds) as "yyyy.MM"; "0" (still there) as "至今". */
    private static String month(String seconds) {
        return "0".equals(seconds) ? "至今" : date(seconds, "yyyy.MM");
    }

    /** Whole years from a time in seconds to now; 0 when unset or not a time. */
    private static int yearsSince(String seconds) {
        if (!seconds.matches("-?\\d{6,}")) {
            return 0;
        }
        long days = (System.currentTimeMillis() / 1000 - Long.parseLong(seconds)) / 86400;
        return (int) Math.max(0, days / 365);
    }
}
