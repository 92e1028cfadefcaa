// Stand-in for the company's backend server: an HTTP server on the loopback address that answers the app's routes from what it keeps in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start: {@code java -cp target/classes:$(cat target/classpath.txt) server.BackendServer [--port N]
 * [--account phone:password ...] [--accounts FILE] [--release VERSION:NOTES]} (FILE: one phone:password a line). Tests:
 * {@link #start(int)}, {@link #baseUrl()}, {@link #seedAccount(String, String)},
 * {@link #smsCode(String)}, {@link #stop()}.
 *
 * <p>Every answer is HTTP 200 with the app's envelope {code, msg, data}; code 0 is success.
 */
public final class BackendServer {
    static final int FAIL = -1;
    static final int UNKNOWN_ROUTE = -404;
    static final int OFFSITE_LOGIN = -502;
    static final int NOT_LOGGED_IN = -2000;

    /** A refusal: becomes the envelope {code, msg, data}. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as a route sees it. */
    static final class Call {
        final String route;
        final JsonObject body;
        final Map<String, List<String>> headers;
        Store.Account account;
        /** The URL's query (the @Query parameters), undecoded; null when it has none. */
        String query;

        Call(String route, JsonObject body, Map<String, List<String>> headers) {
            this.route = route;
            this.body = body;
            this.headers = headers;
        }

        /** The first value of a header: a method's own header comes before the one the client adds. */
        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** A @Query parameter of the URL, or null. */
        String query(String name) {
            for (String kv : query == null ? new String[0] : query.split("&")) {
                String[] p = kv.split("=", 2);
                if (p[0].equals(name)) {
                    return p.length > 1 ? java.net.URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "";
                }
            }
            return null;
        }

        JsonObject data() {
            JsonElement d = body.get("data");
            return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        }

        /** The org the request is for: header orgId, else the body's defOrgId. */
        int orgId() {
            int id = parseInt(header("orgId"));
            return id > 0 ? id : Routes.intOf(body, "defOrgId");
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    final Store store = new Store();
    AboutRoutes about;
    /** The tasks (TaskRoutes), which the to-do lists (HomeRoutes) read too. */
    TaskRoutes taskRoutes;
    /** The project documents (FileRoutes), which locating a file (HomeRoutes) reads too. */
    FileRoutes fileRoutes;
    ApprovalRoutes approvals;
    /** The project logs (LogRoutes), which their export (a form post, not JSON) reads. */
    LogRoutes logRoutes;
    /** The org's CRM clients and intermediaries (MineRoutes), which a project's detail (ProjectRoutes) names. */
    MineRoutes crm;
    final Map<String, Handler> routes = new LinkedHashMap<>();
    final Map<String, Boolean> needsLogin = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    boolean verbose;

    private BackendServer() {
        Routes.register(this);
        logRoutes = LogRoutes.register(this);
        crm = MineRoutes.register(this);
        ChatRoutes.register(this);
        AgendaRoutes.register(this);
        OrgRoutes.register(this);
        ProjectRoutes.register(this);
        taskRoutes = TaskRoutes.register(this);
        fileRoutes = FileRoutes.register(this);
        about = AboutRoutes.register(this);
        WebAppRoutes.register(this);
        CameraRoutes.register(this);
        AccountRoutes.register(this);
        InviteRoutes.register(this);
        AdRoutes.register(this);
        HomeRoutes.register(this);
        approvals = ApprovalRoutes.register(this);
        VoucherRoutes.register(this);
    }

    void open(String route, Handler h) {
        routes.put(route, h);
        needsLogin.put(route, false);
    }

    void auth(String route, Handler h) {
        routes.put(route, h);
        needsLogin.put(route, true);
    }

    /** Starts on 127.0.0.1:port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        AdRoutes.files(s.http);
        HomeRoutes.pages(s.http);
        CameraRoutes.help(s.http);
        WeChatHost.serve(s.http);
        s.http.createContext("/rfs/object/", ex -> FileRoutes.serveObject(s, ex));
        s.http.createContext("/app/rfs/download/", ex -> FileRoutes.serveDoc(s, ex));
        s.http.createContext("/app/project/projectLog/exportProjectLog", ex -> LogRoutes.export(s, ex));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the app's base_url_config is set to. */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The object storage's folder (the COS stand-in's), whose objects the file route /rfs/object/KEY serves. */
    public synchronized void objectStore(java.io.File dir) {
        store.objects = dir;
    }

    /** The complaints about files (app/report/insertReport) as the server keeps them. */
    public synchronized java.util.List<Object> fileReports() {
        return fileRoutes.reports;
    }

    /** Adds an account as if it had registered with this phone and password. */
    public synchronized void seedAccount(String phone, String password) {
        Store.Account a = store.accounts.get(phone);
        if (a == null) {
            store.addAccount(phone, "+86", password);
        } else {
            a.password = password;
        }
    }

    /** Publishes a newer release of the app (a required update) with its notes. */
    public synchronized void release(int version, String descr) {
        about.version = version;
        about.descr = descr;
    }

    /** How many times the release file was fetched. */
    public synchronized int releaseDownloads() {
        return about.downloads;
    }

    /** The last SMS code made for this phone, or null. */
    public synchronized String smsCode(String phone) {
        return store.codes.get(phone);
    }

    void sms(String phone, String code) {
        System.out.println("[stand-in backend] SMS code for " + phone + ": " + code);
    }

    private void serve(HttpExchange ex) throws IOException {
        // "//app/..." parses as an authority, so the route is cut from the raw text.
        java.net.URI uri = ex.getRequestURI();
        String route = (uri.getScheme() != null ? uri.getRawPath() : uri.getRawSchemeSpecificPart())
                .replaceFirst("\\?.*$", "").replaceFirst("^/+", "");
        Map<String, Object> reply;
        byte[] file;
        synchronized (this) {
            file = about.file(route);
        }
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(route, uri.getRawQuery(), text, ex.getRequestHeaders());
        }
        if (verbose) {
            System.out.println("[stand-in backend] " + ex.getRequestMethod() + " " + route + " -> " + reply.get("code"));
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized Map<String, Object> answer(String route, String query, String text, Map<String, List<String>> headers) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Handler h = routes.get(route);
            if (h == null) {
                throw new Fail(UNKNOWN_ROUTE, "unknown route " + route);
            }
            JsonObject body;
            try {
                JsonElement e = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Fail(FAIL, "body is not JSON");
            }
            Call call = new Call(route, body, headers);
            call.query = query;
            if (needsLogin.get(route)) {
                call.account = login(call);
                about.check(route);
            }
            Object data = h.handle(call);
            reply.put("code", 0);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
            reply.put("data", f.data);
        }
        return reply;
    }

    /** The account of the request's token (header token, else the body's token). */
    private Store.Account login(Call call) {
        String token = call.header("token");
        if (token == null || token.isEmpty()) {
            token = Routes.strOf(call.body, "token");
        }
        Store.Account a = token == null ? null : store.tokens.get(token);
        if (a != null) {
            return a;
        }
        if (token != null && store.replacedTokens.contains(token)) {
            throw new Fail(OFFSITE_LOGIN, "the account has logged in on another device");
        }
        throw new Fail(NOT_LOGGED_IN, "not logged in");
    }

    static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        BackendServer s = null;
        java.util.List<String[]> seeds = new java.util.ArrayList<>();
        String[] release = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[++i]);
                    break;
                case "--account":
                    seeds.add(args[++i].split(":", 2));
                    break;
                case "--release":
                    release = args[++i].split(":", 2);
                    break;
                case "--accounts":
                    for (String line : Files.readAllLines(Paths.get(args[++i]))) {
                        if (line.contains(":")) {
                            seeds.add(line.trim().split(":", 2));
                        }
                    }
                    break;
                default:
                    System.err.println("usage: BackendServer [--port N] [--account phone:password ...] [--accounts FILE] [--release VERSION:NOTES]");
                    System.exit(2);
            }
        }
        s = start(port);
        if (release != null) {
            s.release(Integer.parseInt(release[0]), release.length > 1 ? release[1] : "");
        }
        s.verbose = true;
        for (String[] seed : seeds) {
            s.seedAccount(seed[0], seed[1]);
        }
        System.out.println("[stand-in backend] listening on " + s.baseUrl() + " with " + seeds.size() + " account(s)");
    }
}
