// Stand-in for WeChat's sign-in (OAuth) host, which can't be had: WeChat users, the auth codes the WeChat app asks for, and the tokens and profiles they trade for; plain JSON as that host answers.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET sns/signup (the WeChat app's first sign-in on a device: a new WeChat user), sns/oauth2/authorize
 * (user, appid, state: an auth code), sns/oauth2/access_token (code: token, openid, unionid),
 * sns/userinfo (access_token, openid: unionid, nickname). Served beside the backend on the same
 * address, which the app reaches through its base-URL setting.
 */
final class WeChatHost {
    static final class User {
        String id;
        String openid;
        String unionid;
        String nickname;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> codes = new LinkedHashMap<>();
    private final Map<String, User> tokens = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private WeChatHost() {
    }

    static void serve(HttpServer http) {
        WeChatHost h = new WeChatHost();
        http.createContext("/sns/", h::answer);
    }

    private synchronized void answer(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath().replaceFirst("^/sns/", "");
        Map<String, Object> out = new LinkedHashMap<>();
        switch (path) {
            case "signup": {
                User u = new User();
                u.id = String.valueOf(users.size() + 1);
                u.openid = "o" + token(8);
                u.unionid = "u" + token(8);
                u.nickname = "WeChat user " + u.id;
                users.put(u.id, u);
                out.put("user", u.id);
                break;
            }
            // Answers the code and state as JSON for a named user, unlike WeChat, which shows a
            // consent page and redirects to redirect_uri.
            case "oauth2/authorize": {
                User u = users.get(q.get("user"));
                if (u == null) {
                    error(out, 40003, "invalid user");
                    break;
                }
                String code = token(16);
                codes.put(code, u);
                out.put("code", code);
                out.put("state", q.get("state"));
                break;
            }
            case "oauth2/access_token": {
                // Appid, secret and grant_type are ignored here, and codes never time out, unlike
                // WeChat, which checks them and expires codes quickly.
                User u = codes.remove(q.get("code"));
                if (u == null) {
                    error(out, 40029, "invalid code");
                    break;
                }
                String token = token(16);
                tokens.put(token, u);
                out.put("access_token", token);
                // Tokens stay valid for good in this stub despite expires_in, unlike WeChat's.
                out.put("expires_in", 7200);
                out.put("refresh_token", token(16));
                out.put("openid", u.openid);
                out.put("scope", "snsapi_userinfo");
                out.put("unionid", u.unionid);
                break;
            }
            case "userinfo": {
                User u = tokens.get(q.get("access_token"));
                if (u == null || !u.openid.equals(q.get("openid"))) {
                    error(out, 40001, "invalid access_token");
                    break;
                }
                out.put("openid", u.openid);
                out.put("unionid", u.unionid);
                // WeChat's userinfo also returns sex, province, city, country, headimgurl and
                // privilege; this stub gives three fields.
                out.put("nickname", u.nickname);
                break;
            }
            default:
                error(out, 40000, "unknown path " + path);
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void error(Map<String, Object> out, int code, String msg) {
        out.put("errcode", code);
        out.put("errmsg", msg);
    }

    private String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }
}
