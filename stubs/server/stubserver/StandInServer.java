package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own backend (not in the repository), for tests and the start command.
 * Serves POST {base}phone.php?app=X&act=Y (also /phone.php), multipart or url-encoded, through a
 * registry of handlers keyed "app/act"; the data gateway's calls under {base}juhe/PATH (key
 * "juhe/PATH"); and uploaded files under {base}files/NAME. Data lives in memory, seeded from
 * stubs/server/seed.json (system property stubserver.seed overrides the path).
 */
public class StandInServer {

    /** A handler answers one app/act; it returns the whole reply (Req.ok / Req.error build the envelope). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** The calls that work without a login_token (every juhe/ call too). */
    static final Set<String> OPEN = Set.of("public/getDownloadInfo", "set/getANVersionInfo", "sms/sms", "mail/mail",
            "login/newLogin", "user/shopresetPassword", "user/resetPassword", "user/thirdLogin",
            "appointment/doCheck");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, Req> last = new ConcurrentHashMap<>();
    Data data;
    private HttpServer http;
    private String base;

    /** Each job area adds its handlers here, one line per area. */
    private void registerAll() {
        LoginHandlers.register(this);
        JuHeHandlers.register(this);
        ServiceHandlers.register(this);
        HomeHandlers.register(this);
        AccountHandlers.register(this);
        OrderHandlers.register(this);
        MoneyHandlers.register(this);
        StockHandlers.register(this);
        ShopHandlers.register(this);
        MemberHandlers.register(this);
    }

    /** Adds the handler of "app/act". */
    public void on(String key, Handler handler) {
        handlers.put(key, handler);
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the base URL, http://127.0.0.1:PORT/bsp/. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/bsp/";
        reset();
        registerAll();
        http.createContext("/", this::serve);
        http.start();
        return base;
    }

    /** Reloads the seed and forgets the requests: each test starts from the same data. */
    public synchronized void reset() throws IOException {
        data = Data.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"), base);
        last.clear();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public String baseUrl() {
        return base;
    }

    public Data data() {
        return data;
    }

    /** The last request of "app/act" (e.g. "login/newLogin", "juhe/1072-2"), or null. */
    public Req last(String key) {
        return last.get(key);
    }

    /** The SMS / mail code last sent to this phone or address, or null. */
    public String code(String to) {
        Map<String, Object> row = data.find("verification_codes", "to", to);
        return row == null ? null : String.valueOf(row.get("code"));
    }

    /** A new login_token. */
    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String saveFile(String fileName, byte[] bytes) {
        String name = data.files.size() + 1 + "_" + (fileName == null ? "file" : fileName.replaceAll("[^\\w.-]", "_"));
        data.files.put(name, bytes);
        return base + "files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/bsp/")) {
                path = path.substring(4);
            }
            if (path.startsWith("/files/")) {
                byte[] bytes = data.files.get(path.substring(7));
                send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
                return;
            }
            Req query = new Req(this, "");
            parseForm(query, ex.getRequestURI().getRawQuery());
            String key = path.equals("/phone.php") ? query.param("app") + "/" + query.param("act")
                    : path.startsWith("/juhe/") ? "juhe/" + path.substring(6) : null;
            if (key == null) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            Req r = new Req(this, key);
            r.params.putAll(query.params);
            parseBody(r, ex);
            Object reply;
            synchronized (this) {
                reply = dispatch(r);
            }
            send(ex, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, String.valueOf(t).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }
    }

    private Object dispatch(Req r) throws Exception {
        last.put(r.key, r);
        String token = r.param("login_token");
        if (!token.isEmpty()) {
            r.user = data.find("users", "login_token", token);
        }
        if (r.user == null && !OPEN.contains(r.key) && !r.key.startsWith("juhe/")) {
            return r.errorLogin();
        }
        Handler handler = handlers.get(r.key);
        return handler == null ? r.error("stand-in: no handler for " + r.key) : handler.handle(r);
    }

    // ---- parsing

    private static void parseBody(Req r, HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(r, body, m.group(1));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r, new String(body, StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(Req r, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            r.add(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(Req r, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = NAME.matcher(head);
            Matcher file = FILE_NAME.matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.addFile(name.group(1), file.group(1), content);
                } else {
                    r.add(name.group(1), unquote(new String(content, StandardCharsets.UTF_8)));
                }
            }
            pos = next;
        }
    }

    /** Text parts that went through a Gson converter arrive as JSON strings: "value". */
    static String unquote(String value) {
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            try {
                return GSON.fromJson(value, String.class);
            } catch (RuntimeException e) {
                return value.substring(1, value.length() - 1);
            }
        }
        return value;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the server (port from the first argument, default a free one) and prints its URL. */
    public static void main(String[] args) throws IOException {
        String url = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
    }
}
