/*
 * Registers community routes on the given ApiServer that read and write rows of the shared Store,
 * after seed() fills that store with fixed banners, strategies and fairs whose images are
 * generated single-colour PNGs. Each handler first gets the caller through r.user(), then checks
 * its type or status argument and returns either a map of nested lists or a Reply, throwing
 * ApiError on bad input. Counts of likes, browses, comments and replies are worked out again on
 * each request by scanning the store with where().
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The stand-in backend's community endpoints (see ApiServer): topics (section "1") and Q&A ("2")
 * posts, strategies ("3"), job fairs ("4"), comments, replies, likes and fair sign-ups.
 * Tables (row = the request's form keys + id + uid, as Store says):
 * <ul>
 * <li>community: a post (api/Community/set_community): type (section "1"/"2"), column_id, image
 * (comma-separated paths), content, create_tm.</li>
 * <li>comment (api/Community/addMessage): title, type ("1"/"2" on a post, "3" on a strategy,
 * "4" a reply), pid (the form's "id": the post, strategy or, for a reply, the comment it answers;
 * a reply to a reply answers that reply's comment), create_tm.</li>
 * <li>like (api/Community/like): like_id, status (the section as the caller sends it), uid. Ids
 * are unique over all tables, so like_id alone names what is liked.</li>
 * <li>browse: pid, uid: who opened a post's or strategy's detail (counted once per user).</li>
 * <li>signup (api/Community/make): meeting_id, status (login_ide), uid.</li>
 * <li>banner, strategy, meeting: an admin's content that the app only reads, created at start-up
 * from the lists below.</li>
 * </ul>
 * Lists are newest first, pages of {@link #PAGE_SIZE} (page "0" is the first, as "1").
 */
final class CommunityEndpoints {

    static final int PAGE_SIZE = 10;

    private CommunityEndpoints() {
    }

    static void register(final ApiServer api) {
        final Store store = api.store;
        seed(store);

        // api/Community/index: token, type ("1" topics, "2" Q&A → banner, column, community;
        // "3" → strategy; "4" → meeting), column_id ("0"/"" = every column), page
        api.route("api/Community/index", r -> {
            Store.User user = r.user();
            String type = r.get("type");
            Map<String, Object> data = new LinkedHashMap<>();
            if ("1".equals(type) || "2".equals(type)) {
                String column = r.get("column_id").trim();
                boolean all = column.isEmpty() || "0".equals(column);
                if (!all && columnTitle(api, column) == null) {
                    throw new ApiServer.ApiError(400, "栏目不存在");
                }
                List<Map<String, Object>> banner = new ArrayList<>();
                for (Map<String, Object> b : HomeEndpoints.rows(store, "banner")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("mobile_image", fileUrl(api, s(b, "mobile_image")));
                    banner.add(m);
                }
                data.put("banner", banner);
                data.put("column", api.dict.getAsJsonObject().getAsJsonArray("columns"));
                List<Map<String, Object>> posts = new ArrayList<>();
                for (Map<String, Object> p : newestFirst(store.where("community", "type", type))) {
                    if (all || column.equals(s(p, "column_id"))) {
                        posts.add(p);
                    }
                }
                List<Map<String, Object>> community = new ArrayList<>();
                for (Map<String, Object> p : HomeEndpoints.page(posts, r.getInt("page"), PAGE_SIZE)) {
                    Map<String, Object> m = post(api, user, p);
                    m.put("browse", String.valueOf(count(store, "browse", "pid", p.get("id"))));
                    List<Map<String, Object>> message = new ArrayList<>();
                    for (Map<String, Object> c : comments(store, p)) {
                        Map<String, Object> cm = new LinkedHashMap<>();
                        cm.put("trueName", author(api, c).get("trueName"));
                        cm.put("title", s(c, "title"));
                        message.add(cm);
                    }
                    m.put("message", message);
                    community.add(m);
                }
                data.put("community", community);
            } else if ("3".equals(type)) {
                List<Map<String, Object>> strategy = new ArrayList<>();
                for (Map<String, Object> st : HomeEndpoints.page(newestFirst(HomeEndpoints.rows(store, "strategy")), r.getInt("page"), PAGE_SIZE)) {
                    strategy.add(strategy(api, user, st));
                }
                data.put("strategy", strategy);
            } else if ("4".equals(type)) {
                List<Map<String, Object>> meeting = new ArrayList<>();
                for (Map<String, Object> mt : HomeEndpoints.page(HomeEndpoints.rows(store, "meeting"), r.getInt("page"), PAGE_SIZE)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", mt.get("id"));
                    m.put("title", s(mt, "title"));
                    m.put("datetime", s(mt, "datetime"));
                    m.put("address", s(mt, "address"));
                    // 列表里的 type：0 未开始，1 已开始
                    m.put("type", s(mt, "datetime").compareTo(HomeEndpoints.now()) <= 0 ? 1 : 0);
                    meeting.add(m);
                }
                data.put("meeting", meeting);
            } else {
                throw new ApiServer.ApiError(400, "类型错误");
            }
            return data;
        });

        // api/Community/detailsCommunity: token, id (a post), type ("1" topic, "2" Q&A screen), page
        // → the post and its comments with their replies; the user's first visit counts as a browse
        api.route("api/Community/detailsCommunity", r -> {
            Store.User user = r.user();
            if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) {
                throw new ApiServer.ApiError(400, "类型错误");
            }
            Map<String, Object> p = store.find("community", r.getInt("id"));
            if (p == null) {
                throw new ApiServer.ApiError(404, "帖子不存在");
            }
            browse(store, user, p);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("community", post(api, user, p));
            data.put("message", messages(api, user, p));
            return data;
        });

        // api/Community/detailsStrategy: token, id (a strategy), type, page → the article, its
        // comments with their replies, and the other articles (lists)
        api.route("api/Community/detailsStrategy", r -> {
            Store.User user = r.user();
            Map<String, Object> st = store.find("strategy", r.getInt("id"));
            if (st == null) {
                throw new ApiServer.ApiError(404, "攻略不存在");
            }
            browse(store, user, st);
            Map<String, Object> article = strategy(api, user, st);
            article.put("content", s(st, "content"));
            article.put("messageCount", comments(store, st).size() + replyCount(store, st));
            List<Map<String, Object>> lists = new ArrayList<>();
            for (Map<String, Object> other : newestFirst(HomeEndpoints.rows(store, "strategy"))) {
                if (!other.get("id").equals(st.get("id"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("thumb", fileUrl(api, s(other, "thumb")));
                    m.put("title", s(other, "title"));
                    m.put("date", s(other, "date"));
                    lists.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("strategy", article);
            data.put("message", messages(api, user, st));
            data.put("lists", lists);
            return data;
        });

        // api/Community/detailsMeeting: token, id → the fair; type 1 when this user signed up, else 0
        api.route("api/Community/detailsMeeting", r -> {
            Store.User user = r.user();
            Map<String, Object> mt = store.find("meeting", r.getInt("id"));
            if (mt == null) {
                throw new ApiServer.ApiError(404, "双选会不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : new String[]{"title", "datetime", "address", "introduce", "contact", "contact_two", "phone", "phone_two"}) {
                m.put(key, s(mt, key));
            }
            m.put("type", signup(store, user, mt) == null ? 0 : 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("meeting", m);
            return data;
        });

        // api/Community/make: token, meeting_id, status (login_ide), type "1" sign up / "2" cancel
        api.route("api/Community/make", r -> {
            Store.User user = r.user();
            Map<String, Object> mt = store.find("meeting", r.getInt("meeting_id"));
            if (mt == null) {
                throw new ApiServer.ApiError(404, "双选会不存在");
            }
            Map<String, Object> mine = signup(store, user, mt);
            if ("1".equals(r.get("type"))) {
                if (mine != null) {
                    throw new ApiServer.ApiError(400, "您已报名");
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("meeting_id", mt.get("id"));
                row.put("status", r.get("status"));
                row.put("uid", user.id);
                store.insert("signup", row);
                return new ApiServer.Reply(200, "报名成功", null);
            } else if ("2".equals(r.get("type"))) {
                if (mine == null) {
                    throw new ApiServer.ApiError(400, "您还未报名");
                }
                store.delete("signup", (Integer) mine.get("id"));
                return new ApiServer.Reply(200, "取消成功", null);
            }
            throw new ApiServer.ApiError(400, "类型错误");
        });

        // api/Community/like: token, like_id, status (the section: "1" topic, "2" Q&A, "3" strategy,
        // "4" a comment or reply, or the post of a detail screen), type "1" like / "2" unlike
        api.route("api/Community/like", r -> {
            Store.User user = r.user();
            String status = r.get("status");
            int id = r.getInt("like_id");
            Object target;
            if ("1".equals(status) || "2".equals(status)) {
                target = store.find("community", id);
            } else if ("3".equals(status)) {
                target = store.find("strategy", id);
            } else if ("4".equals(status)) {
                target = store.find("comment", id) != null ? store.find("comment", id) : store.find("community", id);
            } else {
                throw new ApiServer.ApiError(400, "类型错误");
            }
            if (target == null) {
                throw new ApiServer.ApiError(404, "内容不存在");
            }
            Map<String, Object> mine = like(store, user, id);
            if ("1".equals(r.get("type"))) {
                if (mine != null) {
                    throw new ApiServer.ApiError(400, "已经点过赞了");
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("like_id", id);
                row.put("status", status);
                row.put("uid", user.id);
                store.insert("like", row);
                return new ApiServer.Reply(200, "点赞成功", null);
            } else if ("2".equals(r.get("type"))) {
                if (mine == null) {
                    throw new ApiServer.ApiError(400, "还未点赞");
                }
                store.delete("like", (Integer) mine.get("id"));
                return new ApiServer.Reply(200, "取消成功", null);
            }
            throw new ApiServer.ApiError(400, "类型错误");
        });

        // api/Community/addMessage: token, title (the text), id, type ("1"/"2" a comment on that
        // post, "3" on that strategy, "4" a reply to that comment)
        api.route("api/Community/addMessage", r -> {
            Store.User user = r.user();
            String type = r.get("type");
            int id = r.getInt("id");
            if (r.get("title").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "评论内容不能为空");
            }
            Object pid;
            if ("1".equals(type) || "2".equals(type)) {
                pid = store.find("community", id) == null ? null : id;
            } else if ("3".equals(type)) {
                pid = store.find("strategy", id) == null ? null : id;
            } else if ("4".equals(type)) {
                Map<String, Object> c = store.find("comment", id);
                pid = c == null ? null : "4".equals(s(c, "type")) ? c.get("pid") : id;
            } else {
                throw new ApiServer.ApiError(400, "类型错误");
            }
            if (pid == null) {
                throw new ApiServer.ApiError(404, "评论对象不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", r.get("title"));
            row.put("type", type);
            row.put("pid", pid);
            row.put("uid", user.id);
            row.put("create_tm", HomeEndpoints.now());
            store.insert("comment", row);
            return new ApiServer.Reply(200, "评论成功", null);
        });

        // api/Community/set_community: token, type ("1" topic, "2" Q&A), column_id (one that
        // matches no column, as the app's "4", is none), image (comma-separated paths, may be
        // empty), content → a new post
        api.route("api/Community/set_community", r -> {
            Store.User user = r.user();
            if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) {
                throw new ApiServer.ApiError(400, "类型错误");
            }
            if (r.get("content").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "内容不能为空");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", r.get("type"));
            row.put("column_id", r.get("column_id").trim());
            row.put("image", r.get("image"));
            row.put("content", r.get("content"));
            row.put("uid", user.id);
            row.put("create_tm", HomeEndpoints.now());
            store.insert("community", row);
            return new ApiServer.Reply(200, "发布成功", null);
        });
    }

    // ---- seeds ----

    /** The admin's banners, strategies and fairs (fair dates relative to start-up). */
    private static void seed(Store store) {
        String[][] banners = {{"banner_1.png", "#3CB371"}, {"banner_2.png", "#4682B4"}};
        for (String[] b : banners) {
            store.files.put(b[0], png(640, 240, b[1]));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mobile_image", b[0]);
            store.insert("banner", row);
        }
        String[][] strategies = {
                {"简历怎么写才能被HR看中", "2024-03-01", "#F4A460",
                        "一份好的简历要突出与岗位相关的经历，用数字说明成果，篇幅控制在一页以内。"},
                {"面试前要做哪些准备", "2024-03-08", "#6495ED",
                        "了解公司业务和岗位要求，准备自我介绍，提前演练常见问题，并准备好想问面试官的问题。"},
                {"如何谈一份合适的薪资", "2024-03-15", "#9ACD32",
                        "先了解行业和城市的薪资水平，给出一个有依据的区间，同时关注五险一金和其他福利。"}};
        for (int i = 0; i < strategies.length; i++) {
            String name = "strategy_" + (i + 1) + ".png";
            store.files.put(name, png(200, 200, strategies[i][2]));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", strategies[i][0]);
            row.put("date", strategies[i][1]);
            row.put("thumb", name);
            row.put("content", strategies[i][3]);
            store.insert("strategy", row);
        }
        long day = 24L * 3600 * 1000;
        Object[][] meetings = {
                {"春季校园双选会", -2 * day, "北京市海淀区中关村大街1号体育馆",
                        "面向应届毕业生的综合类双选会，百余家企业现场招聘。"},
                {"退役军人专场招聘会", 10 * day, "上海市浦东新区世纪大道100号会展中心",
                        "面向退役军人的专场招聘，提供技术、管理、安保等岗位。"}};
        for (Object[] m : meetings) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", m[0]);
            row.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new Date(System.currentTimeMillis() + (Long) m[1])));
            row.put("address", m[2]);
            row.put("introduce", m[3]);
            row.put("contact", "王老师");
            row.put("contact_two", "李老师");
            row.put("phone", "010-62345678");
            row.put("phone_two", "010-62345679");
            store.insert("meeting", row);
        }
    }

    /** A PNG of one colour. */
    private static byte[] png(int width, int height, String colour) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(colour).getRGB();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- rows as the beans read them ----

    /** A post as HotBean/DetailsCommunityBean read it: author, counts, the user's like (type). */
    private static Map<String, Object> post(ApiServer api, Store.User user, Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id"));
        m.put("uid", p.get("uid"));
        m.put("type", like(api.store, user, p.get("id")) == null ? 0 : 1);
        m.putAll(author(api, p));
        m.put("content", s(p, "content"));
        m.put("image", s(p, "image"));
        m.put("create_tm", s(p, "create_tm"));
        m.put("messageCount", comments(api.store, p).size() + replyCount(api.store, p));
        m.put("like", count(api.store, "like", "like_id", p.get("id")));
        return m;
    }

    /** A strategy as StrategysBean reads it. */
    private static Map<String, Object> strategy(ApiServer api, Store.User user, Map<String, Object> st) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", st.get("id"));
        m.put("type", like(api.store, user, st.get("id")) == null ? 0 : 1);
        m.put("thumb", fileUrl(api, s(st, "thumb")));
        m.put("title", s(st, "title"));
        m.put("messageCount", comments(api.store, st).size() + replyCount(api.store, st));
        m.put("like", count(api.store, "like", "like_id", st.get("id")));
        m.put("browse", String.valueOf(count(api.store, "browse", "pid", st.get("id"))));
        m.put("date", s(st, "date"));
        return m;
    }

    /** The comments on a post or strategy, newest first, each with its replies (oldest first). */
    private static List<Map<String, Object>> messages(ApiServer api, Store.User user, Map<String, Object> parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments(api.store, parent)) {
            Map<String, Object> m = message(api, user, c);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> reply : replies(api.store, c)) {
                replies.add(message(api, user, reply));
            }
            m.put("messages", replies);
            out.add(m);
        }
        return out;
    }

    private static Map<String, Object> message(ApiServer api, Store.User user, Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id"));
        m.put("uid", c.get("uid"));
        m.put("type", like(api.store, user, c.get("id")) == null ? 0 : 1);
        m.putAll(author(api, c));
        m.put("title", s(c, "title"));
        m.put("create_tm", s(c, "create_tm"));
        return m;
    }

    /** headImg, trueName, identity_choice (its name), positionName (of the first expectation). */
    private static Map<String, Object> author(ApiServer api, Map<String, Object> row) {
        Store.User u = api.store.userById(HomeEndpoints.num(row.get("uid")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("headImg", u == null ? "" : HomeEndpoints.m(u, "headimg"));
        m.put("trueName", u == null ? "" : HomeEndpoints.m(u, "name"));
        m.put("identity_choice", u == null ? "" : HomeEndpoints.infoName(api, "1", HomeEndpoints.m(u, "identity_choice")));
        String position = "";
        if (u != null) {
            List<Map<String, Object>> expects = api.store.where("expect", "uid", u.id);
            if (!expects.isEmpty()) {
                position = HomeEndpoints.positionTitle(api, s(expects.get(0), "position"));
            }
        }
        m.put("positionName", position);
        return m;
    }

    // ---- look-ups ----

    /** Top-level comments on a post or strategy, newest first. */
    private static List<Map<String, Object>> comments(Store store, Map<String, Object> parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.where("comment", "pid", parent.get("id"))) {
            if (!"4".equals(s(c, "type"))) {
                out.add(c);
            }
        }
        return newestFirst(out);
    }

    private static List<Map<String, Object>> replies(Store store, Map<String, Object> comment) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : store.where("comment", "pid", comment.get("id"))) {
            if ("4".equals(s(c, "type"))) {
                out.add(c);
            }
        }
        return out;
    }

    private static int replyCount(Store store, Map<String, Object> parent) {
        int n = 0;
        for (Map<String, Object> c : comments(store, parent)) {
            n += replies(store, c).size();
        }
        return n;
    }

    private static Map<String, Object> like(Store store, Store.User user, Object id) {
        for (Map<String, Object> l : store.where("like", "like_id", id)) {
            if (Integer.valueOf(user.id).equals(l.get("uid"))) {
                return l;
            }
        }
        return null;
    }

    private static Map<String, Object> signup(Store store, Store.User user, Map<String, Object> meeting) {
        for (Map<String, Object> row : store.where("signup", "meeting_id", meeting.get("id"))) {
            if (Integer.valueOf(user.id).equals(row.get("uid"))) {
                return row;
            }
        }
        return null;
    }

    private static void browse(Store store, Store.User user, Map<String, Object> target) {
        for (Map<String, Object> b : store.where("browse", "pid", target.get("id"))) {
            if (Integer.valueOf(user.id).equals(b.get("uid"))) {
                return;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("pid", target.get("id"));
        row.put("uid", user.id);
        store.insert("browse", row);
    }

    private static int count(Store store, String table, String key, Object value) {
        return store.where(table, key, value).size();
    }

    /** The title of a dictionary column, or null when there is no such column. */
    private static String columnTitle(ApiServer api, String id) {
        for (JsonElement e : api.dict.getAsJsonObject().getAsJsonArray("columns")) {
            JsonObject column = e.getAsJsonObject();
            if (column.get("id").getAsString().equals(id)) {
                return column.get("title").getAsString();
            }
        }
        return null;
    }

    /** Rows by id, the newest (highest id) first. */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        Collections.sort(out, (a, b) -> Integer.compare(HomeEndpoints.num(b.get("id")), HomeEndpoints.num(a.get("id"))));
        return out;
    }

    /** A seeded file's URL as the stand-in serves it. */
    private static String fileUrl(ApiServer api, String name) {
        return name.isEmpty() ? "" : api.baseUrl() + "files/" + name;
    }

    private static String s(Map<String, Object> row, String key) {
        return HomeEndpoints.s(row, key);
    }
}
