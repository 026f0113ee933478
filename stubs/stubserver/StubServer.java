// Stand-in for the app's backend server (not part of the app): a small HTTP server that answers the app's paths from in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Every answer is HTTP 200 with the envelope {code, message, data}; paged data is {current, total, pages, size, records}.
 * The login token comes back in the request header "token". Paths with "/openApi/" need no login, all others do.
 */
public final class StubServer {
    public static final int OK = 0;
    /** a refused request (wrong SMS code, wrong password, amount over balance, unknown item...); the message says why */
    public static final int REFUSED = 1;
    public static final int NEED_LOGIN = 20001;
    public static final int FOLLOW_OFFICIAL_ACCOUNT = 20017;
    public static final int NEED_PHONE = 20018;
    public static final String TOKEN_HEADER = "token";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Users users = new Users();
    final Catalogue catalogue = new Catalogue();
    final Captain captain = new Captain(catalogue);
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(String host, int port) throws IOException {
        routes.put("/message-service/sms/openApi/sendSmsCode", users::sendSmsCode);
        routes.put("/user-service/login/openApi/signInWithPhone", users::signInWithPhone);
        routes.put("/user-service/login/openApi/signUpInWithPhone", users::signUpInWithPhone);
        routes.put("/user-service/login/openApi/signInWithPhoneOne", users::signInWithPhoneOne);
        routes.put("/user-service/login/openApi/signInWithWxApp", users::signInWithWxApp);
        routes.put("/user-service/login/openApi/signInWithWxAppAndPhoneOne", users::signInWithWxAppAndPhoneOne);
        routes.put("/user-service/login/openApi/signInWithWxAppAndPhoneCode", users::signInWithWxAppAndPhoneCode);
        routes.put("/user-service/login/openApi/findPasswordWithPhone", users::findPasswordWithPhone);
        routes.put("/user-service/user/getWithUser", users::getWithUser);
        routes.put("/user-service/user/bindPhoneCode", users::bindPhoneCode);
        routes.put("/user-service/user/bindWx", users::bindWx);
        routes.put("/captain-service/captainAccount/getWithCaptain", captain::account);
        routes.put("/captain-service/captainAccountSt/getDaysWithCaptain", captain::days);
        routes.put("/captain-service/captainAccountIncome/pageWithCaptain", captain::incomePage);
        routes.put("/captain-service/captainAccountCash/pageWithCaptain", captain::cashPage);
        routes.put("/captain-service/captainAccountCash/createWithCaptain", captain::createCash);
        routes.put("/captain-service/captainBindWeixin/getWithCaptain", captain::getBind);
        routes.put("/captain-service/captainBindWeixin/createWithCaptain", captain::createBind);
        routes.put("/league-service/home/openApi/takeoutTotoro", catalogue::takeout);
        routes.put("/league-service/totoro/index/promotion/openApi/info", catalogue::promotionInfo);
        routes.put("/league-service/totoro/supplier/goods/openApi/recommend", catalogue::recommend);
        routes.put("/league-service/totoro/supplier/goods/openApi/keyword", catalogue::keyword);
        routes.put("/league-service/totoro/supplier/goods/openApi/link", catalogue::link);
        routes.put("/league-service/totoro/supplier/goods/buy", catalogue::buy);
        routes.put("/league-service/juheOrder/getDetailWithUser", catalogue::orderDetail);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public static StubServer start(String host, int port) throws IOException {
        StubServer server = new StubServer(host, port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        StubServer server = start(System.getProperty("stub.host", "127.0.0.1"), port);
        System.out.println("[stub-server] listening on " + server.url());
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        byte[] apk;
        synchronized (this) {
            apk = catalogue.latestApk(path);
        }
        if (apk != null) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        Object answer;
        int status = 200;
        try {
            Map<String, Object> params = params(ex);
            synchronized (this) {
                if (path.startsWith("/apps/latest/")) {
                    answer = catalogue.latestVersion(host); // the update check gets no envelope
                } else {
                    Function<Req, Object> route = routes.get(path);
                    if (route == null) {
                        status = 404;
                        answer = envelope(404, "no such path: " + path, null);
                    } else {
                        Users.User user = users.byToken(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
                        if (user == null && !path.contains("/openApi/")) {
                            throw new Fail(NEED_LOGIN, "请先登录");
                        }
                        answer = envelope(OK, "success", route.apply(new Req(params, user)));
                    }
                }
            }
        } catch (Fail fail) {
            answer = envelope(fail.code, fail.getMessage(), null);
        } catch (RuntimeException error) {
            status = 500;
            answer = envelope(500, String.valueOf(error), null);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    /** Query string, then the body as JSON or as a form. */
    private static Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            params.putAll(json);
        } else {
            form(body, params);
        }
        return params;
    }

    private static void form(String text, Map<String, Object> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** PageData of one page of the given rows, by pageNum (from 1) and pageSize. */
    static Map<String, Object> page(List<?> rows, Req r, int defaultSize) {
        int size = Math.max(1, r.num("pageSize", defaultSize));
        int current = Math.max(1, r.num("pageNum", 1));
        int total = rows.size();
        int from = (int) Math.min((long) (current - 1) * size, total);
        int to = (int) Math.min((long) current * size, total);
        return map("current", current, "total", total, "pages", (total + size - 1) / size, "size", size,
                "records", new ArrayList<>(rows.subList(from, to)));
    }

    /** A refused request: answered as {code, message} with no data. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (numbers from JSON come as Double, form values as String) and its logged-in user. */
    static final class Req {
        final Map<String, Object> params;
        final Users.User user;

        Req(Map<String, Object> params, Users.User user) {
            this.params = params;
            this.user = user;
        }

        String str(String key) {
            Object value = params.get(key);
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return value == null ? "" : String.valueOf(value).trim();
        }

        String required(String key) {
            String value = str(key);
            if (value.isEmpty()) {
                throw new Fail(REFUSED, "缺少参数 " + key);
            }
            return value;
        }

        int num(String key, int fallback) {
            try {
                return str(key).isEmpty() ? fallback : (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A nested object, e.g. the "query" of a page request, as a request of its own. */
        Req sub(String key) {
            Object value = params.get(key);
            @SuppressWarnings("unchecked")
            Map<String, Object> nested = value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
            return new Req(nested, user);
        }

        List<?> list(String key) {
            Object value = params.get(key);
            return value instanceof List ? (List<?>) value : List.of();
        }
    }
}
