package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend service (HttpConstants.GALTAREX_SERVICE_URL) and its config
 * server (the fixed http://settings-host.example/Config/fetchConfig, reached through the JVM's
 * http.proxyHost/http.proxyPort pointing here, so that request arrives in absolute form and is
 * routed by its path). A small HTTP/1.1 server on a free loopback port, keeping users, videos,
 * instructors, follows, likes, coins, coupons, orders and bills in memory, loaded from the class
 * path resource /stubserver/data.json. Every answer is computed from that data and the request.
 *
 * Requests are read the way utils/HttpURLConnectionUtils writes them: all parameters in the query
 * string, not URL-encoded (values may hold JSON, Chinese, '+', '/', '='), split on '&' and then on
 * the first '='; no body. It reads the request line itself rather than through
 * com.sun.net.httpserver, whose URI parser refuses the raw quotes, braces and spaces the app sends.
 * GET answers are HTTP 200 with a JSON object, errors carrying err_code and err_msg. POST answers
 * are HTTP 200 with the body the caller reads (err_code 200 where the caller checks it); a POST
 * that needs a sign-in and has no valid token gets HTTP 401. The verb of POST calls is
 * Constants._method, so POST and DELETE are accepted alike; only v2/user/follow and v2/feed/like
 * read it (DELETE = undo).
 *
 * Sign-in parts are plain:
 * - SMS codes are six random digits, printed to the log ("[stubserver] SMS code for <phone>: ...")
 *   and readable through lastSmsCode.
 * - The one-tap token (token param of web/user/getPhoneNumberVerify and
 *   web/user/bindingPhoneNumberByToken) is "onetap:<phone>".
 * - The WeChat auth code (code param of web/user/getUserInfoByUnionId, web/user/userInfoMerge and
 *   web/user/userInfoMergeByNewWx) is "wxcode:<unionid>".
 * - Access tokens map to users (header accesstoken). A token made stale by expireToken, or one
 *   this server never issued, answers a GET or a POST with HTTP 200 and err_code 50005; the app then POSTs
 *   //v2/user/token?encrypted_data=AES({"ak","uid"}) and gets a new access_token.
 * Billing stays unpaid: an order covered by coins and coupons completes at once (resultCode
 * GAOLAT_PAY_SUCCESS); otherwise it answers a prepay (WX_APP_SUCCESS with appid, partnerid,
 * prepayid, package, noncestr, timestamp, sign; ALI_APP_SUCCESS with orderStr) and the order stays
 * unpaid until completeOrder reports the payment.
 */
public final class BackendServer {
    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler {
        JSONObject handle(Req req);
    }

    private static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Object lock = new Object();
    private final Store store;
    private final PayApi payApi;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final ServerSocket socket;
    private final ExecutorService workers;
    private volatile boolean running = true;

    private BackendServer(JSONObject data) throws IOException {
        store = new Store(data);
        new UserApi(this, store).register();
        new FeedApi(this, store).register();
        payApi = new PayApi(this, store);
        payApi.register();
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        workers = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        workers.execute(this::acceptLoop);
    }

    /** Loads /stubserver/data.json from the class path and listens on 127.0.0.1, port 0. */
    public static BackendServer start() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("class path resource /stubserver/data.json not found");
            }
            JSONObject data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            BackendServer server = new BackendServer(data);
            log("listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public String baseUrl() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        running = false;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    // ---- test hooks ---------------------------------------------------------------------------

    /** Sets a config item (the app reads it on its next config fetch); returns the one it replaces. */
    public String setConfig(String key, String value) {
        synchronized (lock) {
            return (String) store.data.getJSONObject("config").put(key, value);
        }
    }

    /** The last SMS code "sent" to the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (lock) {
            return lastSmsCodes.get(phone);
        }
    }

    /** Makes every token of the user stale: its next GET answers err_code 50005. */
    public void expireToken(String userId) {
        synchronized (lock) {
            store.expireTokens(userId);
        }
    }

    /** Ids of the users (instructors) the user follows. */
    public Set<String> followsOf(String userId) {
        synchronized (lock) {
            return new TreeSet<>(store.follows.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        }
    }

    /** Ids of the users who like the feed. */
    public Set<String> likesOf(String feedId) {
        synchronized (lock) {
            return new TreeSet<>(store.likes.getOrDefault(feedId, new TreeSet<>()));
        }
    }

    /** How often the feed has been played (its base count plus the plays recorded). */
    public int playsOf(String feedId) {
        synchronized (lock) {
            return store.playCount(store.videos.get(feedId));
        }
    }

    /** The notice choices (JSON text) the user last sent for an instructor, "[]" without any. */
    public String noticeOf(String userId, String instructorId) {
        synchronized (lock) {
            return store.noticeOf(userId, instructorId);
        }
    }

    /** The user's gold coins (not counting beans). */
    public BigDecimal coinsOf(String userId) {
        synchronized (lock) {
            return Store.money(store.users.get(userId).getString("coins"));
        }
    }

    /**
     * Reports the outside payment of an unpaid order (what the payment provider's notice would
     * do): the order takes effect. False if the order is unknown or not waiting for payment.
     */
    public boolean completeOrder(String orderId) {
        synchronized (lock) {
            return payApi.complete(orderId);
        }
    }

    // ---- routing ------------------------------------------------------------------------------

    void route(String path, Auth auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    void smsSent(String phone, String code) {
        lastSmsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
    }

    static void log(String message) {
        System.out.println("[stubserver] " + message);
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (IOException e) {
                if (running) {
                    log("accept failed: " + e);
                }
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            c.setSoTimeout(15000);
            InputStream in = c.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            int length = 0;
            try {
                length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            } catch (NumberFormatException ignored) {
            }
            in.readNBytes(length);

            int firstSpace = requestLine.indexOf(' ');
            int lastSpace = requestLine.lastIndexOf(' ');
            if (firstSpace < 0 || lastSpace <= firstSpace || !requestLine.startsWith("HTTP/", lastSpace + 1)) {
                respond(c.getOutputStream(), 400, error(400, "bad request line"));
                return;
            }
            String method = requestLine.substring(0, firstSpace).toUpperCase();
            String target = requestLine.substring(firstSpace + 1, lastSpace);
            String base = "http://" + c.getLocalAddress().getHostAddress() + ":" + c.getLocalPort() + "/";
            Object[] reply = dispatch(method, target, headers.get("accesstoken"), base);
            respond(c.getOutputStream(), (Integer) reply[0], (JSONObject) reply[1]);
        } catch (SocketException ignored) {
        } catch (IOException e) {
            log("connection failed: " + e);
        }
    }

    /** Returns {HTTP status, body}. */
    private Object[] dispatch(String method, String target, String token, String baseUrl) {
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int question = target.indexOf('?');
        String path = (question < 0 ? target : target.substring(0, question)).replaceAll("/+", "/");
        path = path.replaceAll("^/|/$", "");
        Map<String, String> params = new LinkedHashMap<>();
        if (question >= 0) {
            for (String pair : target.substring(question + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                } else if (!pair.isEmpty()) {
                    params.put(pair, "");
                }
            }
        }
        boolean post = !"GET".equals(method);
        log(method + " /" + path + " " + params);
        Route route = routes.get(path);
        if (route == null) {
            return new Object[]{404, error(404, "no such endpoint: /" + path)};
        }
        Req req = new Req(method, params, token, baseUrl);
        synchronized (lock) {
            try {
                if (route.auth != Auth.NONE && token != null && !token.isEmpty()) {
                    String userId = store.tokens.get(token);
                    if (userId == null || store.expiredTokens.contains(token)) {
                        return new Object[]{200, error(50005, "登录已过期，请重新登录")};
                    }
                    req.user = store.users.get(userId);
                }
                if (route.auth == Auth.REQUIRED && req.user == null) {
                    return new Object[]{post ? 401 : 200, error(401, "请先登录")};
                }
                return new Object[]{200, route.handler.handle(req)};
            } catch (ApiError e) {
                return new Object[]{post && e.code == 401 ? 401 : 200, error(e.code, e.getMessage())};
            } catch (RuntimeException e) {
                e.printStackTrace();
                return new Object[]{200, error(500, "服务器错误: " + e)};
            }
        }
    }

    static JSONObject error(int code, String message) {
        JSONObject body = new JSONObject(true);
        body.put("err_code", code);
        body.put("err_msg", message);
        return body;
    }

    /** {"err_code": 200, "err_msg": message}, for the callers that check err_code. */
    static JSONObject ok(String message) {
        return error(200, message);
    }

    /** Chinese is sent as \\u escapes, so the reply reads the same whatever charset the reader uses. */
    private static void respond(OutputStream out, int status, JSONObject body) throws IOException {
        byte[] bytes = JSON.toJSONString(body, SerializerFeature.BrowserCompatible,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.US_ASCII);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json;charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8);
    }
}
