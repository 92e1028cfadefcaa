package com.renraren.investmentmanager.view.activitys.home;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.params.CreateGroupParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** A second account on the server that chats with the test's user from its own device (its own token). */
final class ChatPeer {
    static final String PHONE = "13900002222";
    final String crmId;
    final String name;
    private final String token;
    private final AppSession s;

    private ChatPeer(AppSession s, String crmId, String name, String token) {
        this.s = s;
        this.crmId = crmId;
        this.name = name;
        this.token = token;
    }

    static ChatPeer join(AppSession s) throws Exception {
        s.server.seedAccount(PHONE, "Peer-9876");
        String key = AppSession.await(s.repository.getRSAKey()).data;
        String cipher = RsaUtils.encryptDataByPublicKey("Peer-9876".getBytes(), RsaUtils.keyStrToPublicKey(key));
        LoginBean login = AppSession.await(s.repository.login(new LoginParams(PHONE, cipher, key))).data;
        return new ChatPeer(s, login.userInfo.crmId, login.userInfo.name, login.token);
    }

    /** The user (logged in on the app) creates a group with this peer; returns the group id. */
    int groupWithMe(String name) {
        String me = s.repository.getCrmId();
        return AppSession.await(s.repository.createGroupChat(new CreateGroupParams(name, "", me, List.of(me, crmId)))).data;
    }

    /** The session id the server gives the group. */
    String sessionOf(int groupId) {
        return post("app/im/chat/session/getChatSession", Map.of("to", String.valueOf(groupId), "type", 2))
                .getAsJsonObject("data").get("sessionId").getAsString();
    }

    /** Sends a text message into the session, as the app does (the ext is the ChatBean). */
    void say(String sessionId, String text) {
        send(sessionId, text, 0, Map.of());
    }

    /** Sends an @-message (type 5) mentioning the account crmId by name. */
    void mention(String sessionId, String text, String crmId, String name) {
        send(sessionId, text, 5, Map.of("atList", List.of(Map.of("crmId", crmId, "name", name))));
    }

    /** Sends a file-discussion message (type 9): its ext names the file docName, discussed in the project projectName. */
    void discussFile(String sessionId, String text, String docName, String projectName) {
        send(sessionId, text, 9, Map.of("discussSearchText", docName, "reply", Map.of("text", projectName, "messageType", 9,
                "customData", Map.of("projectName", projectName, "fileList", List.of(Map.of("docName", docName, "docType", 0))))));
    }

    private void send(String sessionId, String text, int type, Map<String, Object> more) {
        Map<String, Object> ext = new java.util.HashMap<>(Map.of("text", text, "from", crmId, "fromName", name, "messageType", type,
                "sessionId", sessionId, "sessionType", 2));
        ext.putAll(more);
        JsonObject r = post("app/im/chat/message/insertChatMessage", Map.of("sessionId", sessionId, "sessionType", 2,
                "from", crmId, "fromName", name, "messageType", type, "text", text, "ext", new Gson().toJson(ext)));
        if (r.get("code").getAsInt() != 0) {
            throw new AssertionError(r);
        }
    }

    /** The texts of the session's messages as this peer pulls them from the server, oldest first. */
    List<String> texts(String sessionId) {
        List<String> out = new java.util.ArrayList<>();
        messages(sessionId).forEach(m -> out.add(m.getAsJsonObject().get("text").getAsString()));
        return out;
    }

    /** The session's messages as this peer pulls them from the server, oldest first. */
    com.google.gson.JsonArray messages(String sessionId) {
        return post("app/im/chat/message/pullChatMessage", Map.of("sessionId", sessionId, "sessionType", 2, "seqId", "", "size", 20))
                .getAsJsonArray("data");
    }

    JsonObject post(String route, Map<String, Object> data) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(s.server.baseUrl() + route).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(Map.of("data", data)).getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
