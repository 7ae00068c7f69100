package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in backend's endpoints of the "me" screens (see ApiServer): the seeker's and the
 * company's page with their counters, the profile editor and the attachments. An attachment row:
 * uid, url, type ("1" file, "2" video), title (the url's file name), create_tm ("yyyy-MM-dd HH:mm").
 */
final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(final ApiServer api) {
        final Store store = api.store;

        // api/Personal/index: token → the seeker's page (MeBean: the header texts and the raw
        // profile values, mobile defaulting to the sign-in phone); with type "1" the company page
        // (CompanyPagesBean). Counters: chat_sum the chats the user is in, showinter_sum the
        // résumés sent (seeker: chats where the user sent one; company: seekers who sent one to
        // the user), interview_sum the interviews the user is in.
        api.route("api/Personal/index", r -> {
            Store.User user = r.user();
            String type = r.get("type");
            Map<String, Object> data;
            if (type.isEmpty()) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("headImg", HomeEndpoints.m(user, "headimg"));
                member.put("trueName", HomeEndpoints.m(user, "name"));
                member.put("sex", ResumeEndpoints.sexText(user));
                member.put("birth_age", ResumeEndpoints.birthAge(user));
                member.put("work_age", ResumeEndpoints.workAge(user));
                // the profile as stored, for the editor (MyGatherActivity) to prefill every field
                for (String key : new String[]{"identity_choice", "birth", "work_tm", "now_in", "landscape",
                        "residence", "email", "wechat_id", "army_img"}) {
                    member.put(key, HomeEndpoints.m(user, key));
                }
                member.put("mobile", HomeEndpoints.m(user, "mobile").isEmpty() ? user.phone : HomeEndpoints.m(user, "mobile"));
                data = new LinkedHashMap<>();
                data.put("member", member);
                counters(store, user, true, data);
            } else if ("1".equals(type)) {
                data = companyPage(api, user);
            } else {
                throw new ApiServer.ApiError(400, "type错误");
            }
            return data;
        });

        // api/Personal/memberModify: token, name, headimg, sex, identity_choice, mobile,
        // landscape, wechat_id, work_tm, residence, now_in, birth, email, army_img → the profile
        api.route("api/Personal/memberModify", r -> {
            Store.User user = r.user();
            ResumeEndpoints.checkMember(api, r, false);
            ResumeEndpoints.putMember(user, r);
            return null;
        });

        // api/Personal/attachmentCreate: token, url, type ("1" file, "2" video) → data.id
        api.route("api/Personal/attachmentCreate", r -> {
            Store.User user = r.user();
            String url = r.get("url").trim();
            if (url.isEmpty()) {
                throw new ApiServer.ApiError(400, "请先上传文件");
            }
            String type = r.get("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new ApiServer.ApiError(400, "type错误");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", user.id);
            row.put("url", url);
            row.put("type", type);
            row.put("title", url.substring(url.lastIndexOf('/') + 1));
            row.put("create_tm", HomeEndpoints.now());
            Map<String, Object> attachment = store.insert("attachment", row);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", attachment.get("id"));
            return data;
        });

        // api/Personal/attachmentLists: token → data.video and data.file, newest first
        api.route("api/Personal/attachmentLists", r -> {
            Store.User user = r.user();
            List<Map<String, Object>> video = new ArrayList<>();
            List<Map<String, Object>> file = new ArrayList<>();
            List<Map<String, Object>> rows = store.where("attachment", "uid", user.id);
            Collections.reverse(rows);
            for (Map<String, Object> row : rows) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", row.get("id"));
                m.put("type", HomeEndpoints.num(row.get("type")));
                m.put("url", row.get("url"));
                if ("2".equals(HomeEndpoints.s(row, "type"))) {
                    m.put("create_tm", row.get("create_tm"));
                    video.add(m);
                } else {
                    m.put("title", row.get("title"));
                    m.put("create_tm", row.get("create_tm"));
                    file.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("video", video);
            data.put("file", file);
            return data;
        });

        // api/Personal/attachmentDelete: token, id, url, type → deletes the user's attachment
        // (url and type, when sent, must be the attachment's)
        api.route("api/Personal/attachmentDelete", r -> {
            Store.User user = r.user();
            Map<String, Object> row = ResumeEndpoints.own(store, "attachment", user, r.get("id"), "附件不存在");
            if (!r.get("url").isEmpty() && !r.get("url").equals(HomeEndpoints.s(row, "url"))
                    || !r.get("type").isEmpty() && !r.get("type").equals(HomeEndpoints.s(row, "type"))) {
                throw new ApiServer.ApiError(400, "附件不存在");
            }
            store.delete("attachment", HomeEndpoints.num(row.get("id")));
            return null;
        });
    }

    /**
     * The company page of the user's company (CompanyPagesBean.DataBean): the recruiter's card and
     * the company row with its names resolved; a user without a company gets the card with empty
     * company parts (id 0).
     */
    private static Map<String, Object> companyPage(ApiServer api, Store.User user) {
        Store store = api.store;
        Map<String, Object> c = HomeEndpoints.companyOf(store, user);
        Map<String, Object> card = HomeEndpoints.recruiter(store, user.id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", c == null ? 0 : c.get("id"));
        d.put("headImg", card.get("headimg"));
        d.put("trueName", card.get("truename"));
        d.put("position_status", card.get("position_status"));
        d.put("title", HomeEndpoints.s(c, "title"));
        d.put("video", HomeEndpoints.s(c, "video"));
        d.put("logo", HomeEndpoints.s(c, "logo"));
        d.put("scale", ResumeEndpoints.item(HomeEndpoints.num(HomeEndpoints.s(c, "scale")), "name",
                HomeEndpoints.infoName(api, "4", HomeEndpoints.s(c, "scale"))));
        d.put("financing", ResumeEndpoints.item(HomeEndpoints.num(HomeEndpoints.s(c, "financing")), "name",
                HomeEndpoints.infoName(api, "5", HomeEndpoints.s(c, "financing"))));
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("id", HomeEndpoints.s(c, "location"));
        address.put("name", HomeEndpoints.companyAddress(api, c));
        d.put("address", address);
        d.put("establish_time", ResumeEndpoints.date(HomeEndpoints.s(c, "establish_time"), "yyyy-M-d"));
        d.put("abstract", HomeEndpoints.s(c, "abstracts"));
        List<Map<String, Object>> industry = new ArrayList<>();
        for (String id : HomeEndpoints.ids(HomeEndpoints.s(c, "industry"))) {
            List<String> title = HomeEndpoints.industryTitles(api, id);
            if (!title.isEmpty()) {
                industry.add(ResumeEndpoints.item(HomeEndpoints.num(id), "title", title.get(0)));
            }
        }
        d.put("industry", industry);
        List<Map<String, Object>> welfare = new ArrayList<>();
        for (String id : HomeEndpoints.ids(HomeEndpoints.s(c, "welfare"))) {
            String title = HomeEndpoints.welfareTitle(api, id);
            if (!title.isEmpty()) {
                welfare.add(ResumeEndpoints.item(HomeEndpoints.num(id), "title", title));
            }
        }
        d.put("welfare", welfare);
        d.put("image", HomeEndpoints.ids(HomeEndpoints.s(c, "image")));
        counters(store, user, false, d);
        return d;
    }

    /** chat_sum, showinter_sum and interview_sum of the user, the seeker's or the company's side. */
    private static void counters(Store store, Store.User user, boolean seeker, Map<String, Object> data) {
        int chats = 0;
        Set<Integer> mine = new LinkedHashSet<>();
        for (Map<String, Object> chat : HomeEndpoints.rows(store, "chat")) {
            if (ChatEndpoints.isMember(chat, user)) {
                chats++;
                mine.add(HomeEndpoints.num(chat.get("id")));
            }
        }
        Set<Integer> sent = new LinkedHashSet<>();
        for (Map<String, Object> m : HomeEndpoints.rows(store, "message")) {
            String type = HomeEndpoints.s(m, "type");
            if (!"say_fileResume".equals(type) && !"say_videoResume".equals(type)) {
                continue;
            }
            if (seeker && HomeEndpoints.num(m.get("uid")) == user.id && mine.contains(HomeEndpoints.num(m.get("chat_id")))) {
                sent.add(HomeEndpoints.num(m.get("chat_id")));
            } else if (!seeker && HomeEndpoints.num(m.get("toid")) == user.id) {
                sent.add(HomeEndpoints.num(m.get("uid")));
            }
        }
        int interviews = 0;
        for (Map<String, Object> i : HomeEndpoints.rows(store, "interview")) {
            if (HomeEndpoints.num(i.get("uid")) == user.id || HomeEndpoints.num(i.get("toid")) == user.id) {
                interviews++;
            }
        }
        data.put("chat_sum", chats);
        data.put("showinter_sum", sent.size());
        data.put("interview_sum", interviews);
    }
}
