package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in backend: its "app/act" key, its parameters (query, form and text
 * parts, in order; a name can repeat, e.g. type[]), its file parts, the signed-in user, and the
 * helpers the handlers use to read the store and build replies.
 */
public class Req {

    /** Rows per page of a paged list (the app's PageModel page size). */
    public static final int PAGE_SIZE = 10;

    public final String key;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, List<FilePart>> files = new LinkedHashMap<>();
    final StandInServer server;
    Map<String, Object> user;

    /** A file part: its part name, file name and bytes. */
    public static class FilePart {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        FilePart(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Req(StandInServer server, String key) {
        this.server = server;
        this.key = key;
    }

    void add(String name, String value) {
        params.computeIfAbsent(name.trim(), k -> new ArrayList<>()).add(value);
    }

    void addFile(String name, String fileName, byte[] bytes) {
        files.computeIfAbsent(name.trim(), k -> new ArrayList<>()).add(new FilePart(name.trim(), fileName, bytes));
    }

    // ---- parameters

    /** The first value sent under this name, or "" when the part was not sent. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /** Every value sent under this name (type[] is sent once per element). */
    public List<String> params(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.emptyList() : values;
    }

    /** Whether a part of this name was sent (null arguments drop the part). */
    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The file parts sent under this name. */
    public List<FilePart> files(String name) {
        List<FilePart> parts = files.get(name);
        return parts == null ? Collections.emptyList() : parts;
    }

    /** Stores an uploaded file and returns the URL the server serves it at. */
    public String saveFile(FilePart part) {
        return server.saveFile(part.fileName, part.bytes);
    }

    // ---- the caller

    /** The user of the request's login_token (null on the calls that need no token when none is sent). */
    public Map<String, Object> currentUser() {
        return user;
    }

    /** The signed-in user's id. */
    public String userId() {
        return user == null ? "" : String.valueOf(user.get("id"));
    }

    // ---- the store

    public Data data() {
        return server.data;
    }

    public List<Map<String, Object>> rows(String table) {
        return server.data.rows(table);
    }

    /** The rows of this collection that belong to the signed-in user (user_id = their id). */
    public List<Map<String, Object>> mine(String table) {
        return server.data.where(table, "user_id", userId());
    }

    public Map<String, Object> find(String table, String key, Object value) {
        return server.data.find(table, key, value);
    }

    public Map<String, Object> insert(String table, Map<String, Object> row) {
        return server.data.insert(table, row);
    }

    public Map<String, Object> update(String table, Object id, Map<String, Object> fields) {
        return server.data.update(table, id, fields);
    }

    public boolean delete(String table, Object id) {
        return server.data.delete(table, id);
    }

    /** The page the request asks for ("page", from 1; absent or bad = 1), PAGE_SIZE rows. */
    public List<Map<String, Object>> page(List<Map<String, Object>> list) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(param("page").trim()));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    // ---- replies (the envelope the app's ResultModel reads)

    public Map<String, Object> ok(Object info) {
        return ok(info, "操作成功");
    }

    /** status "success"; commonParams.adminInfo is the signed-in user. */
    public Map<String, Object> ok(Object info, String message) {
        Map<String, Object> reply = envelope("success", message, "");
        reply.put("info", info);
        return reply;
    }

    /** status "error" with the message the app toasts. */
    public Map<String, Object> error(String message) {
        return envelope("error", message, "");
    }

    /** status "error", errorCode "100": the app drops its session and goes back to sign-in. */
    public Map<String, Object> errorLogin() {
        return envelope("error", "登录已失效，请重新登录", "100");
    }

    private Map<String, Object> envelope(String status, String message, String errorCode) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        reply.put("errorCode", errorCode);
        Map<String, Object> common = new LinkedHashMap<>();
        common.put("adminInfo", user == null ? new LinkedHashMap<>() : new LinkedHashMap<>(user));
        reply.put("commonParams", common);
        return reply;
    }
}
