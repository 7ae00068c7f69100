package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's endpoints of the company side (see ApiServer): posting and managing
 * vacancies, editing the company, its welfare and its accounts. A vacancy row holds the keys of
 * api/Company/issue_position plus id, uid (the poster) and online (1 / 0).
 */
final class CompanyEndpoints {

    private CompanyEndpoints() {
    }

    static void register(final ApiServer api) {
        final Store store = api.store;

        // api/Company/issue_position: token, com_id (the user's company), title, identity,
        // work_year, wage, education, post_seo, post_seo_id, contont, require, status, location
        api.route("api/Company/issue_position", r -> {
            Store.User user = r.user();
            Map<String, Object> company = ownCompany(store, user, r.get("com_id"));
            String[][] required = {
                    {"title", "请填写职位名称"}, {"identity", "请选择身份要求"}, {"work_year", "请选择工作经验"},
                    {"wage", "请选择薪资范围"}, {"education", "请选择学历要求"}, {"post_seo_id", "请选择职位关键词"},
                    {"contont", "请填写职位描述"}, {"status", "请选择职位状态"}};
            for (String[] field : required) {
                String value = r.get(field[0]).trim();
                if (value.isEmpty() || "null".equals(value)) {
                    throw new ApiServer.ApiError(400, field[1]);
                }
            }
            if (HomeEndpoints.lngLat(r.get("location")) == null) {
                throw new ApiServer.ApiError(400, "请选择工作地点");
            }
            Map<String, Object> row = new LinkedHashMap<>(r.form);
            row.remove("token");
            row.remove("id");
            row.put("com_id", company.get("id"));
            row.put("uid", user.id);
            row.put("online", 1);
            Map<String, Object> vacancy = store.insert("vacancy", row);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", vacancy.get("id"));
            return data;
        });

        // api/Company/getUserVacancy: token, type "1" online / "2" offline → the company's
        // vacancies {id, title, wage ("面谈" or "min-max"), city_id, experience_id, education}
        // as the screen shows them (names)
        api.route("api/Company/getUserVacancy", r -> {
            Store.User user = r.user();
            if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            Map<String, Object> company = HomeEndpoints.companyOf(store, user);
            List<Map<String, Object>> out = new ArrayList<>();
            if (company == null) {
                return out;
            }
            for (Map<String, Object> v : HomeEndpoints.vacancies(store, company, "1".equals(r.get("type")))) {
                int[] range = HomeEndpoints.wageRange(HomeEndpoints.s(v, "wage"));
                com.google.gson.JsonObject city = HomeEndpoints.vacancyCity(api, v);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", v.get("id"));
                m.put("title", HomeEndpoints.s(v, "title"));
                m.put("wage", range == null ? "面谈" : range[0] + "-" + range[1]);
                m.put("city_id", city == null ? "" : city.get("title").getAsString());
                m.put("experience_id", HomeEndpoints.experienceText(api, HomeEndpoints.s(v, "work_year")));
                m.put("education", HomeEndpoints.infoName(api, "7", HomeEndpoints.s(v, "education")));
                out.add(m);
            }
            return out;
        });

        // api/Company/setVacancyOnlie: token, vacancy_id → online ↔ offline
        api.route("api/Company/setVacancyOnlie", r -> {
            Map<String, Object> v = ownVacancy(store, r);
            int online = HomeEndpoints.num(v.get("online")) == 1 ? 0 : 1;
            v.put("online", online);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("online", online);
            return data;
        });

        // api/Company/delVacancy: token, vacancy_id → deletes an offline vacancy
        api.route("api/Company/delVacancy", r -> {
            Map<String, Object> v = ownVacancy(store, r);
            if (HomeEndpoints.num(v.get("online")) == 1) {
                throw new ApiServer.ApiError(400, "请先下线该职位");
            }
            store.delete("vacancy", HomeEndpoints.num(v.get("id")));
            return null;
        });

        // api/Company/update_company: token, id (the user's company), logo, title,
        // establish_time, scale, financing, location, industry, abstracts, welfare, image, video
        api.route("api/Company/update_company", r -> {
            Store.User user = r.user();
            Map<String, Object> company = ownCompany(store, user, r.get("id"));
            if (r.get("title").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "请填写公司名称");
            }
            synchronized (store.table("company")) {
                for (Map.Entry<String, String> e : r.form.entrySet()) {
                    if (!"token".equals(e.getKey()) && !"id".equals(e.getKey())) {
                        company.put(e.getKey(), e.getValue());
                    }
                }
            }
            return null;
        });

        // api/Company/get_welfare: token, id (the user's company), welfare (welfare ids, comma
        // separated), log_status "1" adds them to the company's welfare, "2" removes them →
        // data = the company's welfare [{id, title}]
        api.route("api/Company/get_welfare", r -> {
            Store.User user = r.user();
            Map<String, Object> company = ownCompany(store, user, r.get("id"));
            List<String> given = HomeEndpoints.ids(r.get("welfare"));
            if (given.isEmpty()) {
                throw new ApiServer.ApiError(400, "请选择福利");
            }
            for (String id : given) {
                if (HomeEndpoints.welfareTitle(api, id).isEmpty()) {
                    throw new ApiServer.ApiError(400, "福利不存在");
                }
            }
            List<String> welfare = HomeEndpoints.ids(HomeEndpoints.s(company, "welfare"));
            if ("1".equals(r.get("log_status"))) {
                for (String id : given) {
                    if (!welfare.contains(id)) {
                        welfare.add(id);
                    }
                }
            } else if ("2".equals(r.get("log_status"))) {
                welfare.removeAll(given);
            } else {
                throw new ApiServer.ApiError(400, "log_status错误");
            }
            company.put("welfare", HomeEndpoints.join(welfare, ","));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : welfare) {
                out.add(HomeEndpoints.titled(HomeEndpoints.num(id), HomeEndpoints.welfareTitle(api, id)));
            }
            return out;
        });

        // api/Company/getCompanyAuth: token, company_id (the user's company) → data.auth_info =
        // its accounts {headimg, truename, is_admin (2 main, 1 added), position_status}
        api.route("api/Company/getCompanyAuth", r -> {
            Store.User user = r.user();
            Map<String, Object> company = ownCompany(store, user, r.get("company_id"));
            List<Map<String, Object>> auth = new ArrayList<>();
            for (Map<String, Object> m : HomeEndpoints.members(store, company)) {
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("headimg", m.get("headimg"));
                a.put("truename", m.get("truename"));
                a.put("is_admin", m.get("is_admin"));
                a.put("position_status", m.get("position_status"));
                auth.add(a);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("auth_info", auth);
            return data;
        });

        // api/Company/add_comAuth: token, company_id, phone → the main account adds a registered
        // user as an account of the company (a comauth row: company_id, phone, uid = that user)
        api.route("api/Company/add_comAuth", r -> {
            Store.User user = r.user();
            Map<String, Object> company = ownCompany(store, user, r.get("company_id"));
            if (HomeEndpoints.num(company.get("uid")) != user.id) {
                throw new ApiServer.ApiError(400, "只有主账号可以添加");
            }
            Store.User added = store.userByPhone(r.get("phone").trim());
            if (added == null) {
                throw new ApiServer.ApiError(400, "该手机号未注册");
            }
            if (HomeEndpoints.companyOf(store, added) != null) {
                throw new ApiServer.ApiError(400, "该账号已属于公司");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("company_id", company.get("id"));
            row.put("phone", added.phone);
            row.put("uid", added.id);
            store.insert("comauth", row);
            return null;
        });
    }

    /** The user's company, which must be the one of that id. */
    private static Map<String, Object> ownCompany(Store store, Store.User user, String id) {
        Map<String, Object> company = HomeEndpoints.companyOf(store, user);
        if (company == null) {
            throw new ApiServer.ApiError(400, "请先完善公司信息");
        }
        if (HomeEndpoints.num(id) != HomeEndpoints.num(company.get("id"))) {
            throw new ApiServer.ApiError(400, "不是您的公司");
        }
        return company;
    }

    /** The vacancy of vacancy_id, which must belong to the user's company. */
    private static Map<String, Object> ownVacancy(Store store, ApiServer.Request r) {
        Store.User user = r.user();
        Map<String, Object> v = store.find("vacancy", r.getInt("vacancy_id"));
        Map<String, Object> company = HomeEndpoints.companyOf(store, user);
        if (v == null || company == null || HomeEndpoints.num(v.get("com_id")) != HomeEndpoints.num(company.get("id"))) {
            throw new ApiServer.ApiError(400, "职位不存在");
        }
        return v;
    }
}
