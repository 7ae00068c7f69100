package standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's chat endpoints (chat/index/*, see ApiServer); the frames themselves go
 * through {@link ChatServer}. Tables: chat (uid = who opened it, another_id, vaca_id, create_tm),
 * talk (chat_id, vaca_id: each opening of a chat, with the vacancy it was then about), message
 * (chat_id, uid, toid, vaca_id of the chat when sent, type, contont, create_tm, read 0/1), interview (chat_id, uid the
 * inviting company user, toid, vaca_id, interview_time in seconds, phone, linkman, remake, status
 * 0 pending, 1 accepted, 2 refused, 3 cancelled), chatword (uid, contont; uid 0 = built in).
 */
final class ChatEndpoints {

    private static final String[] WORDS = {
            "你好，很高兴认识你", "请问这个职位还在招聘吗？", "可以发一份简历给我吗？", "方便留个联系方式吗？", "好的，谢谢！"
    };
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private ChatEndpoints() {
    }

    static void register(final ApiServer api) {
        final Store store = api.store;
        for (String word : WORDS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", 0);
            row.put("contont", word);
            store.insert("chatword", row);
        }

        // chat/index/create_workman: token, another_id, vaca_id → the chat of the two users (made
        // on first use; a vaca_id given moves it to that vacancy, and the talk about it is kept)
        api.route("chat/index/create_workman", r -> {
            Store.User me = r.user();
            Store.User other = store.userById(r.getInt("another_id"));
            if (other == null || other.id == me.id) {
                throw new ApiServer.ApiError(400, "用户不存在");
            }
            Map<String, Object> vacancy = null;
            if (r.getInt("vaca_id") != 0) {
                vacancy = store.find("vacancy", r.getInt("vaca_id"));
                if (vacancy == null) {
                    throw new ApiServer.ApiError(400, "职位不存在");
                }
            }
            List<Map<String, Object>> chats = store.table("chat");
            Map<String, Object> chat = null;
            synchronized (chats) {
                for (Map<String, Object> c : chats) {
                    if (isMember(c, me) && isMember(c, other)) {
                        chat = c;
                    }
                }
                if (chat == null) {
                    chat = new LinkedHashMap<>();
                    chat.put("id", store.nextId());
                    chat.put("uid", me.id);
                    chat.put("another_id", other.id);
                    chat.put("vaca_id", vacancy == null ? newestVacancy(store, me, other) : vacancy.get("id"));
                    chat.put("create_tm", HomeEndpoints.now());
                    chats.add(chat);
                } else if (vacancy != null) {
                    chat.put("vaca_id", vacancy.get("id"));
                }
            }
            Map<String, Object> talk = new LinkedHashMap<>();
            talk.put("chat_id", chat.get("id"));
            talk.put("vaca_id", chat.get("vaca_id"));
            store.insert("talk", talk);
            return chatData(api, chat, me);
        });

        // chat/index/index: token → userList (chats with messages, latest first), intention
        // (chats the other side opened), userLaunch (chats the user opened)
        api.route("chat/index/index", r -> {
            Store.User me = r.user();
            List<Map<String, Object>> userList = new ArrayList<>();
            List<Map<String, Object>> intention = new ArrayList<>();
            List<Map<String, Object>> userLaunch = new ArrayList<>();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : HomeEndpoints.rows(store, "chat")) {
                if (isMember(c, me)) {
                    mine.add(c);
                }
            }
            final Map<Map<String, Object>, Integer> latest = new LinkedHashMap<>();
            for (Map<String, Object> c : mine) {
                Map<String, Object> last = lastMessage(store, c);
                latest.put(c, HomeEndpoints.num(last == null ? c.get("id") : last.get("id")));
            }
            Collections.sort(mine, new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return latest.get(b) - latest.get(a);
                }
            });
            for (Map<String, Object> c : mine) {
                Map<String, Object> item = listItem(api, c, me);
                if (lastMessage(store, c) != null) {
                    userList.add(item);
                }
                if (HomeEndpoints.num(c.get("uid")) == me.id) {
                    userLaunch.add(item);
                } else {
                    intention.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userList", userList);
            data.put("intention", intention);
            data.put("userLaunch", userLaunch);
            return data;
        });

        // chat/index/getChatList: token, chat_id → the chat (its sides, vacancy and company);
        // the user's unread messages in it become read
        api.route("chat/index/getChatList", r -> {
            Store.User me = r.user();
            Map<String, Object> chat = chatOf(store, me, r.get("chat_id"));
            markRead(store, chat, me);
            return chatData(api, chat, me);
        });

        // chat/index/get_user_data: token, chat_id → the chat's messages, oldest first (now read)
        api.route("chat/index/get_user_data", r -> {
            Store.User me = r.user();
            Map<String, Object> chat = chatOf(store, me, r.get("chat_id"));
            markRead(store, chat, me);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : store.where("message", "chat_id", chat.get("id"))) {
                out.add(message(api, m));
            }
            return out;
        });

        // chat/index/getInterview: token → the user's interviews (sent or received), newest first
        api.route("chat/index/getInterview", r -> {
            Store.User me = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : HomeEndpoints.rows(store, "interview")) {
                if (HomeEndpoints.num(i.get("uid")) == me.id || HomeEndpoints.num(i.get("toid")) == me.id) {
                    out.add(0, interview(api, i, false));
                }
            }
            return out;
        });

        // chat/index/getUserInterview: token, interview_id → one interview of the user
        api.route("chat/index/getUserInterview", r -> {
            Store.User me = r.user();
            return interview(api, interviewOf(store, me, r.get("interview_id")), true);
        });

        // chat/index/getChatWords: token → the built-in phrases (uid 0), then the user's own
        api.route("chat/index/getChatWords", r -> {
            Store.User me = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : HomeEndpoints.rows(store, "chatword")) {
                int uid = HomeEndpoints.num(w.get("uid"));
                if (uid == 0 || uid == me.id) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", w.get("id"));
                    item.put("uid", uid);
                    item.put("contont", w.get("contont"));
                    out.add(item);
                }
            }
            return out;
        });

        // chat/index/setChatWords: token, type (1 add, 2 edit, 3 delete), word_id, contont
        api.route("chat/index/setChatWords", r -> {
            Store.User me = r.user();
            String type = r.get("type");
            String contont = r.get("contont").trim();
            if (("1".equals(type) || "2".equals(type)) && contont.isEmpty()) {
                throw new ApiServer.ApiError(400, "请输入常用语");
            }
            if (contont.length() > 150) {
                throw new ApiServer.ApiError(400, "常用语不能超过150字");
            }
            if ("1".equals(type)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", me.id);
                row.put("contont", contont);
                store.insert("chatword", row);
                return null;
            }
            Map<String, Object> word = store.find("chatword", r.getInt("word_id"));
            if (word == null || HomeEndpoints.num(word.get("uid")) != me.id) {
                throw new ApiServer.ApiError(400, "常用语不存在");
            }
            if ("2".equals(type)) {
                word.put("contont", contont);
            } else if ("3".equals(type)) {
                store.delete("chatword", HomeEndpoints.num(word.get("id")));
            } else {
                throw new ApiServer.ApiError(400, "操作类型错误");
            }
            return null;
        });
    }

    /** The chat of that id if the user is one of its sides; code 400 otherwise. */
    static Map<String, Object> chatOf(Store store, Store.User user, String chatId) {
        Map<String, Object> chat = store.find("chat", HomeEndpoints.num(chatId));
        if (chat == null || !isMember(chat, user)) {
            throw new ApiServer.ApiError(400, "聊天不存在");
        }
        return chat;
    }

    /** The interview of that id if the user sent or received it; code 400 otherwise. */
    static Map<String, Object> interviewOf(Store store, Store.User user, String interviewId) {
        Map<String, Object> i = store.find("interview", HomeEndpoints.num(interviewId));
        if (i == null || HomeEndpoints.num(i.get("uid")) != user.id && HomeEndpoints.num(i.get("toid")) != user.id) {
            throw new ApiServer.ApiError(400, "面试邀请不存在");
        }
        return i;
    }

    /** The other side's user id. */
    static int otherOf(Map<String, Object> chat, Store.User user) {
        int uid = HomeEndpoints.num(chat.get("uid"));
        return uid == user.id ? HomeEndpoints.num(chat.get("another_id")) : uid;
    }

    /** A message as the app reads it (ChatMessage.DataBean): the sender's id, name and head. */
    static Map<String, Object> message(ApiServer api, Map<String, Object> m) {
        int uid = HomeEndpoints.num(m.get("uid"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", m.get("id"));
        out.put("chat_id", String.valueOf(m.get("chat_id")));
        out.put("type", m.get("type"));
        out.put("contont", m.get("contont"));
        out.put("img", head(api.store, uid));
        out.put("create_tm", m.get("create_tm"));
        out.put("user_name", name(api.store, uid));
        out.put("user_id", uid);
        return out;
    }

    static boolean isMember(Map<String, Object> chat, Store.User user) {
        return HomeEndpoints.num(chat.get("uid")) == user.id || HomeEndpoints.num(chat.get("another_id")) == user.id;
    }

    /** A user's name in chats: a company user's recruiter name, a seeker's profile name, else the phone. */
    private static String name(Store store, int uid) {
        String name = HomeEndpoints.s(HomeEndpoints.recruiter(store, uid), "truename");
        Store.User u = store.userById(uid);
        return name.isEmpty() && u != null ? u.phone : name;
    }

    private static String head(Store store, int uid) {
        return HomeEndpoints.s(HomeEndpoints.recruiter(store, uid), "headimg");
    }

    /** The newest online vacancy of the company side, or 0. */
    private static int newestVacancy(Store store, Store.User me, Store.User other) {
        Map<String, Object> company = HomeEndpoints.companyOf(store, me);
        if (company == null) {
            company = HomeEndpoints.companyOf(store, other);
        }
        if (company == null) {
            return 0;
        }
        List<Map<String, Object>> online = HomeEndpoints.vacancies(store, company, true);
        return online.isEmpty() ? 0 : HomeEndpoints.num(online.get(0).get("id"));
    }

    /** The chat's vacancy's company, else the company of the other side, else the user's own. */
    private static Map<String, Object> companyOf(Store store, Map<String, Object> chat, Map<String, Object> vacancy, Store.User me) {
        if (vacancy != null && store.find("company", HomeEndpoints.num(vacancy.get("com_id"))) != null) {
            return store.find("company", HomeEndpoints.num(vacancy.get("com_id")));
        }
        Store.User other = store.userById(otherOf(chat, me));
        Map<String, Object> company = other == null ? null : HomeEndpoints.companyOf(store, other);
        return company != null ? company : HomeEndpoints.companyOf(store, me);
    }

    /** The chat as the app reads it (NewsChatmessageBean.DataBean), seen by the user me. */
    private static Map<String, Object> chatData(ApiServer api, Map<String, Object> chat, Store.User me) {
        Store store = api.store;
        int other = otherOf(chat, me);
        Map<String, Object> vacancy = store.find("vacancy", HomeEndpoints.num(chat.get("vaca_id")));
        Map<String, Object> company = companyOf(store, chat, vacancy, me);
        JsonObject city = vacancy == null ? null : HomeEndpoints.vacancyCity(api, vacancy);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", chat.get("id"));
        d.put("user_id", me.id);
        d.put("another_id", other);
        d.put("name", name(store, other));
        d.put("img", head(store, other));
        d.put("vaca_id", vacancy == null ? 0 : vacancy.get("id"));
        d.put("title", HomeEndpoints.s(vacancy, "title"));
        d.put("wage", vacancy == null ? "" : HomeEndpoints.salaryText(HomeEndpoints.s(vacancy, "wage")));
        d.put("cname", HomeEndpoints.s(company, "title"));
        d.put("logo", HomeEndpoints.s(company, "logo"));
        d.put("address", city == null ? "" : city.get("title").getAsString());
        d.put("location", HomeEndpoints.s(vacancy, "location"));
        d.put("create_tm", chat.get("create_tm"));
        return d;
    }

    private static Map<String, Object> lastMessage(Store store, Map<String, Object> chat) {
        List<Map<String, Object>> messages = store.where("message", "chat_id", chat.get("id"));
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** A row of the conversation lists: the other side, the last message and the unread count. */
    private static Map<String, Object> listItem(ApiServer api, Map<String, Object> chat, Store.User me) {
        int other = otherOf(chat, me);
        int unread = 0;
        for (Map<String, Object> m : api.store.where("message", "chat_id", chat.get("id"))) {
            if (HomeEndpoints.num(m.get("toid")) == me.id && HomeEndpoints.num(m.get("read")) == 0) {
                unread++;
            }
        }
        Map<String, Object> last = lastMessage(api.store, chat);
        Map<String, Object> messages = new LinkedHashMap<>();
        messages.put("contont", last == null ? "" : summary(HomeEndpoints.s(last, "type"), HomeEndpoints.s(last, "contont")));
        messages.put("create_tm", last == null ? chat.get("create_tm") : last.get("create_tm"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", chat.get("id"));
        item.put("user_id", other);
        item.put("name", name(api.store, other));
        item.put("img", head(api.store, other));
        item.put("unread", unread);
        item.put("messages", messages);
        return item;
    }

    private static String summary(String type, String contont) {
        switch (type) {
            case "say_img":
                return "[图片]";
            case "say_phone":
                return "[手机号码]";
            case "crateInvite":
                return "[面试邀请]";
            case "say_videoResume":
                return "[视频简历]";
            case "say_fileResume":
                return "[附件简历]";
            default:
                return contont;
        }
    }

    private static void markRead(Store store, Map<String, Object> chat, Store.User me) {
        for (Map<String, Object> m : store.where("message", "chat_id", chat.get("id"))) {
            if (HomeEndpoints.num(m.get("toid")) == me.id) {
                m.put("read", 1);
            }
        }
    }

    /**
     * An interview as the app reads it: title and img the inviting company's name and logo, the
     * time as date ("2025-03-07"), system (" 周五 ") and time ("14:00"), the vacancy's title and
     * wage; in full also the sides, the vacancy, its place and the contact.
     */
    private static Map<String, Object> interview(ApiServer api, Map<String, Object> i, boolean full) {
        Store store = api.store;
        int inviter = HomeEndpoints.num(i.get("uid"));
        Map<String, Object> vacancy = store.find("vacancy", HomeEndpoints.num(i.get("vaca_id")));
        Map<String, Object> company = companyOf(store, store.find("chat", HomeEndpoints.num(i.get("chat_id"))), vacancy, store.userById(HomeEndpoints.num(i.get("toid"))));
        Date time = new Date(Long.parseLong(HomeEndpoints.s(i, "interview_time")) * 1000);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", i.get("id"));
        String title = HomeEndpoints.s(company, "title");
        d.put("title", title.isEmpty() ? name(store, inviter) : title);
        String logo = HomeEndpoints.s(company, "logo");
        d.put("img", logo.isEmpty() ? head(store, inviter) : logo);
        d.put("date", new SimpleDateFormat("yyyy-MM-dd").format(time));
        d.put("system", " " + WEEK[Integer.parseInt(new SimpleDateFormat("u").format(time)) % 7] + " ");
        d.put("time", new SimpleDateFormat("HH:mm").format(time));
        d.put("vacancy_title", HomeEndpoints.s(vacancy, "title"));
        d.put("wage_title", vacancy == null ? "" : HomeEndpoints.salaryText(HomeEndpoints.s(vacancy, "wage")));
        d.put("status", i.get("status"));
        if (full) {
            JsonObject city = vacancy == null ? null : HomeEndpoints.vacancyCity(api, vacancy);
            d.put("uid", inviter);
            d.put("toid", i.get("toid"));
            d.put("vaca_id", vacancy == null ? 0 : vacancy.get("id"));
            d.put("address", city == null ? "" : city.get("title").getAsString());
            d.put("location", HomeEndpoints.s(vacancy, "location"));
            d.put("linkman", i.get("linkman"));
            d.put("phone", i.get("phone"));
            d.put("remake", i.get("remake"));
        }
        return d;
    }
}
