// Stand-in for the company's backend server: urgent messages (marking, reading, replying, editing) and the @ lists of the quick-entrance screen, computed from the chats ChatRoutes keeps.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.strOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendServer.Call;
import server.BackendServer.Fail;
import server.ChatRoutes.Conversation;

/** An urgent message is one of the chat's messages, made urgent by its sender for chosen receivers. */
final class UrgentRoutes {
    /** Urgent messages a sender may mark in a day (mobile reminders included). */
    static final int DAILY_LIMIT = 20;

    static final class Urgent {
        String id;
        Map<String, Object> message;
        Conversation conversation;
        long sendTime;
        final Set<String> receivers = new LinkedHashSet<>();
        final Set<String> read = new LinkedHashSet<>();
        final Set<String> hiddenFor = new LinkedHashSet<>();
        final List<Map<String, Object>> mobileReceivers = new ArrayList<>();
        final List<Map<String, Object>> replies = new ArrayList<>();
    }

    private final ChatRoutes chat;
    private final Map<String, Urgent> urgents = new LinkedHashMap<>();

    private UrgentRoutes(ChatRoutes chat) {
        this.chat = chat;
    }

    static void register(BackendServer s, ChatRoutes chat) {
        UrgentRoutes r = new UrgentRoutes(chat);

        s.auth("app/im/chat/message/beforeUrgent", c -> {
            List<Object> mobile = new ArrayList<>();
            for (JsonElement id : array(c.data(), "receivers")) {
                Store.Account a = chat.account(id.getAsString());
                if (a != null) {
                    mobile.add(map("crmId", a.crmId(), "name", a.name, "mobile", a.phone, "userImg", a.userImg));
                }
            }
            int used = r.sentToday(c.account.crmId());
            return map("beyondMobileLimit", used >= DAILY_LIMIT, "total", DAILY_LIMIT, "used", used, "mobileReceivers", mobile);
        });
        // receivers: those named, else everyone else in the chat
        s.auth("app/im/chat/message/sendUrgentMsg", c -> {
            JsonObject d = c.data();
            Map<String, Object> m = chat.visibleMessage(c, strOf(d, "seqId"));
            if (!c.account.crmId().equals(m.get("from"))) {
                throw new Fail(BackendServer.FAIL, "only the sender can make a message urgent");
            }
            if (r.sentToday(c.account.crmId()) >= DAILY_LIMIT) {
                throw new Fail(BackendServer.FAIL, "no urgent messages left today");
            }
            Urgent u = new Urgent();
            u.id = String.valueOf(r.urgents.size() + 1);
            u.message = m;
            u.conversation = chat.conversations.get((String) m.get("sessionId"));
            u.sendTime = System.currentTimeMillis();
            for (JsonElement id : array(d, "siteReceivers")) {
                if (u.conversation.members.contains(id.getAsString())) {
                    u.receivers.add(id.getAsString());
                }
            }
            if (u.receivers.isEmpty()) {
                u.receivers.addAll(u.conversation.members);
            }
            u.receivers.remove(c.account.crmId());
            for (JsonElement mobile : array(d, "mobileReceivers")) {
                u.mobileReceivers.add(map("crmId", strOf(mobile.getAsJsonObject(), "crmId"), "mobile", strOf(mobile.getAsJsonObject(), "mobile")));
            }
            m.put("urgentMessageType", 1);
            m.put("urgentId", u.id);
            r.urgents.put(u.id, u);
            return map("urgentId", u.id);
        });
        // type 0: those sent to me, 1: those I have not read, 2: those I sent
        s.auth("app/im/chat/urgentMessage/getAllUrgentMessage", c -> {
            JsonObject d = c.data();
            String me = c.account.crmId();
            int type = intOf(d, "type");
            List<Object> all = new ArrayList<>();
            List<Urgent> newestFirst = new ArrayList<>(r.urgents.values());
            java.util.Collections.reverse(newestFirst);
            for (Urgent u : newestFirst) {
                boolean mine = me.equals(u.message.get("from"));
                boolean toMe = u.receivers.contains(me);
                if (!u.hiddenFor.contains(me) && (type == 2 ? mine : toMe && (type == 0 || !u.read.contains(me)))) {
                    all.add(r.bean(u));
                }
            }
            int size = intOf(d, "pageSize") > 0 ? intOf(d, "pageSize") : 20;
            int from = (Math.max(1, intOf(d, "pageNo")) - 1) * size;
            return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        });
        // the urgent messages sent to me that I have not read, oldest first (SiteMsgListBean, each as JSON text);
        // with lastSiteMsgId, those sent before that one
        s.auth("app/im/chat/message/pullUnreadUrgentMsg", c -> {
            String me = c.account.crmId();
            int before = BackendServer.parseInt(strOf(c.data(), "lastSiteMsgId"));
            List<Object> list = new ArrayList<>();
            int unread = 0;
            for (Urgent u : r.urgents.values()) {
                if (u.receivers.contains(me) && !u.read.contains(me) && !u.hiddenFor.contains(me)) {
                    unread++;
                    if (before <= 0 || Integer.parseInt(u.id) < before) {
                        list.add(new com.google.gson.Gson().toJson(r.siteMsg(u)));
                    }
                }
            }
            return map("siteMsgType", intOf(c.data(), "msgType"), "unreadNum", unread, "siteMsgList", list);
        });
        // the ones named (siteMsgIds), else all sent to me up to timestamp, are read
        s.auth("app/im/chat/message/readUrgentMsg", c -> {
            JsonObject d = c.data();
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement id : array(d, "siteMsgIds")) {
                ids.add(id.getAsString());
            }
            Long upTo = Routes.longOf(d, "timestamp");
            for (Urgent u : r.urgents.values()) {
                if (u.receivers.contains(c.account.crmId())
                        && (ids.isEmpty() ? upTo != null && u.sendTime <= upTo : ids.contains(u.id))) {
                    u.read.add(c.account.crmId());
                }
            }
            return true;
        });
        s.auth("app/im/chat/urgentMessage/urgentMessageDetail", c -> {
            Urgent u = r.urgentOf(c);
            List<String> names = new ArrayList<>();
            for (String id : u.receivers) {
                names.add(chat.account(id).name);
            }
            Map<String, Object> head = chat.asSeenBy(u.conversation, List.of(u.message), c.account.crmId()).get(0);
            // The page's header (urgentMessageType 0; the chat marks the message itself 1): when it was sent urgent, from which conversation.
            head.putAll(map("urgentMessageType", 0, "sendTime", u.sendTime, "sessionName", sessionName(u)));
            return map("urgentMsg", head,
                    "urgentReplyMsg", u.replies, "receiveMsg", String.join(", ", names),
                    "unReadSize", u.receivers.size() - u.read.size());
        });
        s.auth("app/im/chat/urgentMessage/signRead", c -> {
            Urgent u = r.urgentOf(c);
            if (u.receivers.contains(c.account.crmId())) {
                u.read.add(c.account.crmId());
            }
            return List.of(r.signBean(u));
        });
        s.auth("app/im/chat/urgentMessage/signAllRead", c -> {
            List<Object> out = new ArrayList<>();
            for (Urgent u : r.urgents.values()) {
                if (u.receivers.contains(c.account.crmId()) && u.read.add(c.account.crmId())) {
                    out.add(r.signBean(u));
                }
            }
            return out;
        });
        s.auth("app/im/chat/urgentMessage/findMessageReadList", c -> {
            Urgent u = r.urgentOf(c);
            List<Object> read = new ArrayList<>();
            List<Object> unread = new ArrayList<>();
            for (String id : u.receivers) {
                (u.read.contains(id) ? read : unread).add(chat.userBean(chat.account(id), u.conversation.group));
            }
            return map("seqId", u.message.get("seqId"), "readNum", read.size(), "unreadNum", unread.size(),
                    "readList", read, "unreadList", unread);
        });
        s.auth("app/im/chat/urgentMessage/urgentMessageAtListDisable", c -> {
            Urgent u = r.urgentOf(c);
            List<Object> out = new ArrayList<>();
            for (String id : u.receivers) {
                Store.Account a = chat.account(id);
                out.add(map("id", (int) a.id, "crmId", a.crmId(), "userImg", a.userImg, "userName", a.name, "isRead", u.read.contains(id)));
            }
            return out;
        });
        s.auth("app/im/chat/urgentMessage/replyUrgentMessage", c -> {
            JsonObject d = c.data();
            Urgent u = r.urgents.get(strOf(d, "urgentId"));
            String me = c.account.crmId();
            if (u == null || !(u.receivers.contains(me) || me.equals(u.message.get("from")))) {
                throw new Fail(BackendServer.FAIL, "no such urgent message");
            }
            String text = strOf(d, "text");
            if (text == null || text.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "reply is empty");
            }
            Map<String, Object> reply = map("seqId", u.id + "-" + (u.replies.size() + 1), "sessionId", u.conversation.sessionId,
                    "from", me, "fromName", c.account.name, "to", strOf(d, "to"), "messageType", intOf(d, "messageType"),
                    "text", text, "ext", strOf(d, "ext"), "timestamp", System.currentTimeMillis(), "urgentId", u.id,
                    "urgentMessageType", intOf(d, "urgentMessageType"));
            u.replies.add(reply);
            return reply;
        });
        s.auth("app/im/chat/urgentMessage/editUrgentMessage", c -> {
            JsonObject d = c.data();
            Urgent u = r.urgentOf(c);
            if (!c.account.crmId().equals(u.message.get("from"))) {
                throw new Fail(BackendServer.FAIL, "only the sender can edit it");
            }
            u.message.put("text", strOf(d, "text"));
            if (strOf(d, "ext") != null) {
                u.message.put("ext", strOf(d, "ext"));
            }
            return chat.asSeenBy(u.conversation, List.of(u.message), c.account.crmId()).get(0);
        });
        // the sender withdraws it; a receiver drops it from the list
        s.auth("app/im/chat/urgentMessage/delUrgentMessage", c -> {
            JsonObject d = c.data();
            Urgent u = r.urgents.get(strOf(d, "id"));
            if (u == null) {
                u = r.urgentOf(c);
            }
            if (c.account.crmId().equals(u.message.get("from"))) {
                r.urgents.remove(u.id);
                u.message.remove("urgentMessageType");
                u.message.remove("urgentId");
            } else {
                u.hiddenFor.add(c.account.crmId());
            }
            return true;
        });

        // ---- @ lists: messages mentioning me (or everyone), and messages where I mention someone; newest first, paged by seqId
        s.auth("app/im/chat/atMessage/getAtMeMessageAll", c -> r.atMessages(c, true));
        s.auth("app/im/chat/atMessage/getMyAtMessageAll", c -> r.atMessages(c, false));
        s.auth("app/im/chat/atMessage/judgeUserInGroup", c -> {
            ChatRoutes.Group g = chat.groups.get(BackendServer.parseInt(strOf(c.data(), "to")));
            return g != null && g.conversation.members.contains(c.account.crmId());
        });
    }

    private static Iterable<JsonElement> array(JsonObject d, String key) {
        JsonElement e = d.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray();
    }

    private int sentToday(String crmId) {
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (Urgent u : urgents.values()) {
            if (crmId.equals(u.message.get("from")) && u.sendTime >= dayStart) {
                n++;
            }
        }
        return n;
    }

    /** The urgent message named by the body's seqId (or id), if the caller sent or received it. */
    private Urgent urgentOf(Call c) {
        String seqId = strOf(c.data(), "seqId");
        String id = strOf(c.data(), "id");
        for (Urgent u : urgents.values()) {
            if ((u.message.get("seqId").equals(seqId) || u.id.equals(id))
                    && (u.receivers.contains(c.account.crmId()) || c.account.crmId().equals(u.message.get("from")))) {
                return u;
            }
        }
        throw new Fail(BackendServer.FAIL, "no such urgent message");
    }

    private Map<String, Object> bean(Urgent u) {
        Map<String, Object> m = u.message;
        List<Object> at = new ArrayList<>();
        for (String id : u.receivers) {
            Store.Account a = chat.account(id);
            at.add(map("id", (int) a.id, "crmId", a.crmId(), "userImg", a.userImg, "userName", a.name, "isRead", u.read.contains(id)));
        }
        return map("id", u.id, "seqId", m.get("seqId"), "siteMsgId", u.id, "sessionId", u.conversation.sessionId,
                "sessionName", sessionName(u),
                "sessionType", u.conversation.type, "from", m.get("from"), "to", m.get("to"), "text", m.get("text"),
                "ext", m.get("ext"), "sendTime", u.sendTime, "unreadNum", u.receivers.size() - u.read.size(),
                "replyMessageNum", u.replies.size(), "atUserList", at);
    }

    /** SiteMsgListBean: the urgent message as its receiver is told of it (UrgentMsgBean in data). */
    private Map<String, Object> siteMsg(Urgent u) {
        Map<String, Object> m = u.message;
        ChatRoutes.Group g = u.conversation.group;
        return map("siteMsgId", u.id, "timestamp", u.sendTime, "noticeType", 9, "data", map("seqId", m.get("seqId"),
                "sessionId", u.conversation.sessionId, "sessionType", u.conversation.type,
                "groupId", g == null ? null : String.valueOf(g.id), "groupName", g == null ? null : g.name,
                "title", m.get("fromName"), "siteText", m.get("text")));
    }

    /** The conversation's name as its list shows it: the group's, or the sender's in a one-to-one chat. */
    private static Object sessionName(Urgent u) {
        return u.conversation.group != null ? u.conversation.group.name : u.message.get("fromName");
    }

    private Map<String, Object> signBean(Urgent u) {
        Map<String, Object> m = u.message;
        return map("from", m.get("from"), "to", m.get("to"), "seqId", m.get("seqId"), "unreadNum", u.receivers.size() - u.read.size(),
                "readNum", u.read.size(), "sessionId", u.conversation.sessionId, "sessionType", u.conversation.type,
                "messageType", m.get("messageType"), "sessionName", sessionName(u));
    }

    private List<Map<String, Object>> atMessages(Call c, boolean atMe) {
        JsonObject d = c.data();
        String me = c.account.crmId();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Conversation v : chat.conversations.values()) {
            if (!v.members.contains(me)) {
                continue;
            }
            for (Map<String, Object> m : v.messages) {
                Set<String> at = mentioned(m);
                boolean hit = atMe ? !me.equals(m.get("from")) && (at.contains(me) || at.contains("-1"))
                        : me.equals(m.get("from")) && !at.isEmpty();
                if (hit && !Boolean.TRUE.equals(m.get("recall"))) {
                    found.addAll(chat.asSeenBy(v, List.of(m), me));
                }
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("seqId")), Long.parseLong((String) a.get("seqId"))));
        String seqId = strOf(d, "seqId");
        long anchor = seqId == null || seqId.isEmpty() ? Long.MAX_VALUE : Long.parseLong(seqId);
        int size = intOf(d, "size") > 0 ? intOf(d, "size") : 20;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> m : found) {
            if (Long.parseLong((String) m.get("seqId")) < anchor && page.size() < size) {
                page.add(m);
            }
        }
        return page;
    }

    /** The crmIds a message's ext (a ChatBean) mentions. */
    private static Set<String> mentioned(Map<String, Object> m) {
        Set<String> out = new LinkedHashSet<>();
        try {
            JsonElement ext = JsonParser.parseString(String.valueOf(m.get("ext")));
            if (ext.isJsonObject() && ext.getAsJsonObject().get("atList") != null && ext.getAsJsonObject().get("atList").isJsonArray()) {
                for (JsonElement a : ext.getAsJsonObject().getAsJsonArray("atList")) {
                    if (a.isJsonObject() && strOf(a.getAsJsonObject(), "crmId") != null) {
                        out.add(strOf(a.getAsJsonObject(), "crmId"));
                    }
                }
            }
        } catch (RuntimeException e) {
            // an ext that is no ChatBean mentions nobody
        }
        return out;
    }
}
