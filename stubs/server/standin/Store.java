package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in backend's state, in memory: users, SMS codes, uploaded files, and tables of rows.
 * A row is a map holding the form keys of the request that created or last updated it, plus "id"
 * and, where it belongs to a user, "uid" (the owner's user id). The tables that several areas
 * share (each endpoint class may add its own):
 * <ul>
 * <li>User.member: the profile keys of api/Personal/collectMember, ModifyMember and memberModify
 * (name, headimg, sex, birth, work_tm, identity_choice, job_status, army_img, orgcode, mobile,
 * landscape, wechat_id, residence, now_in, email) and "advantage".</li>
 * <li>expect, experience, project, education, label: a seeker's résumé parts (the keys of
 * api/Personal/expect, experience, project, education, certificate; label "type" 1 certificate,
 * 2 social, 3 occupation).</li>
 * <li>company: one per company user (uid): the keys of api/Company/set_company, then of
 * api/Company/update_company; "com_status" "1" under review, "2" approved, "3" failed.</li>
 * <li>vacancy: a posted job: the keys of api/Company/issue_position (com_id = the company row's
 * id), uid = the poster, "online" 1 or 0.</li>
 * <li>chat: a conversation (chat/index/create_workman): uid = who opened it, another_id = the
 * other user, vaca_id (the vacancy it is about now); talk: chat_id, vaca_id (each opening of the
 * chat, with the vacancy it was about); message: chat_id, uid (sender), toid, vaca_id (the chat's
 * when sent), type ("say_text", "say_img",
 * "say_phone", "say_videoResume", "say_fileResume" …), contont, img, create_tm; interview:
 * chat_id, uid (company user), toid (seeker), vaca_id, interview_time, phone, linkman, remake,
 * status.</li>
 * <li>attachment: uid, url, type, title (api/Personal/attachmentCreate).</li>
 * </ul>
 */
public class Store {

    public static class User {
        public int id;
        public String phone;
        public String token;
        public String password;
        /** "1" job seeker, "2" company: the identity of the last login. */
        public String loginIde = "1";
        /** 1 once the face verification passed. */
        public int isReal;
        /** the profile fields (name, sex, birth, headimg …) as the app sent them */
        public final Map<String, Object> member = new LinkedHashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1);
    public final List<User> users = new ArrayList<>();
    /** phone + "|" + type → the last SMS code sent */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** uploaded file name → bytes */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    public int nextId() {
        return ids.getAndIncrement();
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public synchronized User newUser(String phone) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        users.add(u);
        return u;
    }

    /** The rows of a table, created empty on first use; synchronize on it while iterating. */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    /** A new row with a fresh id, added to the table. */
    public Map<String, Object> insert(String table, Map<String, ?> values) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextId());
        row.putAll(values);
        List<Map<String, Object>> t = table(table);
        synchronized (t) {
            t.add(row);
        }
        return row;
    }

    public Map<String, Object> find(String table, int id) {
        List<Map<String, Object>> t = table(table);
        synchronized (t) {
            for (Map<String, Object> row : t) {
                if (Integer.valueOf(id).equals(row.get("id"))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The rows whose key equals the value (compared as text). */
    public List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> t = table(table);
        synchronized (t) {
            for (Map<String, Object> row : t) {
                if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    public boolean delete(String table, int id) {
        List<Map<String, Object>> t = table(table);
        synchronized (t) {
            return t.remove(find(table, id));
        }
    }
}
