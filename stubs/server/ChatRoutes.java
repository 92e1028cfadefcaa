// Stand-in for the company's backend server: the chat routes (sessions, group chats, messages, group notices), computed from what it keeps per server.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.strOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * A conversation's id and sessionId are the same string. A group chat's session has "to" = the
 * group id; a one-to-one session has "to" = the other account's crmId, as each side sees it.
 * JSON keys are ChatSessionsBean / ChatMessageBean / GroupTipBean field names.
 */
final class ChatRoutes {
    static final int C2C = 1;
    static final int GROUP = 2;
    /** CHAT_MESSAGE_TYPE.FILE. */
    static final int FILE = 2;
    static final int GROUP_NOT_FOUND = -20038;

    static final class Conversation {
        String sessionId;
        int type;
        Group group;
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, Integer> unread = new LinkedHashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** Each member's own settings: pinned, muted (disturb 1), the remark given to the group. */
        final Set<String> pinned = new LinkedHashSet<>();
        final Map<String, Integer> disturb = new LinkedHashMap<>();
        final Map<String, String> notes = new LinkedHashMap<>();
        /** Who has read each message (seqId → crmIds). */
        final Map<String, Set<String>> readers = new LinkedHashMap<>();
        /** Who has heard each voice message (seqId → crmIds). */
        final Map<String, Set<String>> listeners = new LinkedHashMap<>();
        long updateTime;
        /** The last message's ext (a ChatBean), as the list formats it. */
        String lastMessageText;
    }

    static final class Group {
        int id;
        String name;
        String image;
        String owner;
        /** GROUP_TYPE index: "2" an ordinary group. */
        String groupType;
        /** A project group's org and project (as made with the project), 0 for other groups. */
        int orgId;
        int projectId;
        Conversation conversation;
        final List<Map<String, Object>> notices = new ArrayList<>();
        String createTime;
    }

    private final Store store;
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    /** Document discussions: id → {orgId, projectId, parentId, docSource, discussDocs}. */
    private final Map<String, Map<String, Object>> discussions = new LinkedHashMap<>();
    /** Merged forwards: relayId → the messages merged. */
    private final Map<String, List<Map<String, Object>>> relays = new LinkedHashMap<>();
    /** Complaints about a user or group (InformMessageParams' data). */
    final List<Map<String, Object>> reports = new ArrayList<>();
    private int nextSession = 1;
    private int nextGroup = 1;
    private int nextNotice = 1;
    private long nextSeq = 1;

    private ChatRoutes(Store store) {
        this.store = store;
    }

    static void register(BackendServer s) {
        ChatRoutes r = new ChatRoutes(s.store);

        // ---- sessions
        s.auth("app/im/chat/session/v140/getChatSessions", c -> {
            String me = c.account.crmId();
            List<Object> list = new ArrayList<>();
            int unread = 0;
            for (Conversation v : r.conversations.values()) {
                if (v.members.contains(me)) {
                    list.add(r.sessionBean(v, me));
                    unread += v.unread.getOrDefault(me, 0);
                }
            }
            Map<String, Object> box = InviteRoutes.box(r.store, c.account);
            if (box != null) {
                list.add(box);
                unread += (int) box.get("unreadNum");
            }
            return map("unreadNum", unread, "chatSessions", list);
        });
        s.auth("app/im/chat/session/getChatSessionsByType", c -> {
            int type = intOf(c.data(), "type");
            List<Object> list = new ArrayList<>();
            for (Conversation v : r.conversations.values()) {
                if (v.members.contains(c.account.crmId()) && (type == 0 || v.type == type)) {
                    list.add(r.sessionBean(v, c.account.crmId()));
                }
            }
            return list;
        });
        // a message box of the session list (its to, as the notice search answers it), else a chat
        s.auth("app/im/chat/session/getChatSession", c -> {
            Map<String, Object> box = r.box(s, c, strOf(c.data(), "to"));
            return box != null ? box : r.sessionBean(r.sessionTo(c), c.account.crmId());
        });
        s.auth("app/im/chat/session/getChatSessionForGroup", c -> r.sessionBean(r.sessionTo(c), c.account.crmId()));
        s.auth("app/im/chat/session/getChatSessionBySessionId", c -> {
            Conversation v = r.conversations.get(strOf(c.data(), "sessionId"));
            if (v == null || !v.members.contains(c.account.crmId())) {
                throw new Fail(GROUP_NOT_FOUND, "not in this chat");
            }
            return r.sessionBean(v, c.account.crmId());
        });
        s.auth("app/im/chat/session/readChatSession", c -> r.read(c, strOf(c.data(), "sessionId")));
        s.auth("im/chat/session/readChatSession", c -> r.read(c, strOf(c.body, "data")));

        // ---- group chats
        s.auth("app/im/groupChat/createGroupChat", c -> {
            JsonObject d = c.data();
            String name = strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "group name is empty");
            }
            Group g = new Group();
            g.id = r.nextGroup++;
            g.name = name;
            g.image = strOf(d, "image");
            g.owner = c.account.crmId();
            g.createTime = Store.time(System.currentTimeMillis());
            g.groupType = strOf(d, "type") == null ? "2" : strOf(d, "type");
            g.orgId = intOf(d, "orgId");
            g.projectId = intOf(d, "projectId");
            Conversation v = r.newConversation(GROUP);
            v.group = g;
            g.conversation = v;
            v.members.add(g.owner);
            JsonElement ids = d.get("crmIdList");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    if (r.account(id.getAsString()) == null) {
                        throw new Fail(BackendServer.FAIL, "no such user " + id.getAsString());
                    }
                    v.members.add(id.getAsString());
                }
            }
            r.groups.put(g.id, g);
            return g.id;
        });
        // The pickers' "my groups": the groups the crm id is in (a group's members: selectGroupChatMembersOtherMethod below).
        s.auth("app/im/groupChat/selectAllGroupChatByCrmId", c -> {
            String crmId = strOf(c.data(), "crmId");
            List<Object> list = new ArrayList<>();
            for (Group g : r.groups.values()) {
                if (g.conversation.members.contains(crmId)) {
                    list.add(map("id", g.id, "name", g.name, "image", g.image, "isProjectGroup", 0,
                            "count", g.conversation.members.size()));
                }
            }
            return list;
        });

        // ---- messages
        s.auth("app/im/chat/message/insertChatMessage", c -> {
            JsonObject d = c.data();
            String me = c.account.crmId();
            Conversation v = r.conversations.get(strOf(d, "sessionId"));
            if (v == null || !v.members.contains(me)) {
                throw new Fail(GROUP_NOT_FOUND, "not in this chat");
            }
            Map<String, Object> m = map("id", String.valueOf(r.nextSeq), "seqId", String.valueOf(r.nextSeq++),
                    "sessionId", v.sessionId, "sessionType", v.type, "from", me, "fromName", c.account.name,
                    "to", strOf(d, "to"), "messageType", intOf(d, "messageType"), "text", strOf(d, "text"),
                    "ext", strOf(d, "ext"), "timestamp", System.currentTimeMillis(),
                    "increment", (long) v.messages.size() + 1, "recall", false); // numbered from 1 in each chat, as the app reads them
            v.messages.add(m);
            v.updateTime = (long) m.get("timestamp");
            v.lastMessageText = (String) m.get("ext");
            for (String member : v.members) {
                if (!member.equals(me)) {
                    v.unread.merge(member, 1, Integer::sum);
                }
            }
            return map("seqId", m.get("seqId"), "increment", m.get("increment"), "needFrontSend", true,
                    "unreadNum", v.members.size() - 1, "text", m);
        });
        s.auth("app/im/chat/message/pullChatMessage", c -> {
            JsonObject d = c.data();
            Conversation v = r.conversations.get(strOf(d, "sessionId"));
            if (v == null || !v.members.contains(c.account.crmId())) {
                throw new Fail(GROUP_NOT_FOUND, "not in this chat");
            }
            int size = intOf(d, "size") > 0 ? intOf(d, "size") : 20;
            String anchor = strOf(d, "seqId");
            int at = v.messages.size();
            for (int i = 0; anchor != null && !anchor.isEmpty() && i < v.messages.size(); i++) {
                if (anchor.equals(v.messages.get(i).get("seqId"))) {
                    at = i;
                }
            }
            boolean older = anchor == null || anchor.isEmpty() || "true".equals(strOf(d, "upDown"));
            int from = older ? Math.max(0, at - size) : Math.min(v.messages.size(), at + 1);
            int to = older ? at : Math.min(v.messages.size(), from + size);
            return r.asSeenBy(v, v.messages.subList(from, to), c.account.crmId());
        });
        // the page around a message (a quoted one, or the first unread)
        s.auth("app/im/chat/message/chatMessagePosition", c -> {
            JsonObject d = c.data();
            Conversation v = r.member(c, strOf(d, "sessionId"));
            int at = v.messages.indexOf(r.message(v, strOf(d, "seqId")));
            int size = intOf(d, "size") > 0 ? intOf(d, "size") : 20;
            return r.asSeenBy(v, v.messages.subList(Math.max(0, at - size / 2), Math.min(v.messages.size(), at + size / 2 + 1)),
                    c.account.crmId());
        });
        s.auth("app/im/chat/message/getChatMessageBySeqIdNew", c -> {
            Map<String, Object> m = r.visibleMessage(c, strOf(c.data(), "seqId"));
            return r.asSeenBy(r.conversations.get((String) m.get("sessionId")), List.of(m), c.account.crmId()).get(0);
        });
        // the first message the caller has not read: an @ of the caller, of all, or a plain one
        s.auth("app/im/chat/message/unreadMsgPosition", c -> {
            Conversation v = r.member(c, strOf(c.data(), "sessionId"));
            String me = c.account.crmId();
            for (Map<String, Object> m : v.messages) {
                if (!me.equals(m.get("from")) && !v.readers.getOrDefault((String) m.get("seqId"), Set.of()).contains(me)) {
                    String ext = String.valueOf(m.get("ext"));
                    int type = ext.contains("\"crmId\":\"" + me + "\"") ? 1 : ext.contains("\"crmId\":\"-1\"") ? 2 : 3;
                    return map("firstUnMsgId", m.get("seqId"), "unreadMsgType", type);
                }
            }
            return map("firstUnMsgId", null, "unreadMsgType", 3);
        });

        // ---- searching a chat's records: by keyword (in the text or a file's name), sender, time, type; newest first, paged by seqId
        s.auth("app/im/chat/message/searchForChatRecords", c -> r.search(c, false));
        // a chat's pictures, older (upDown) or newer than seqId
        s.auth("app/im/chat/message/searchPictureRecords", c -> r.search(c, true));
        // the global search's chat tabs: my groups by name or by a member's name (userName: the members found, the word
        // highlighted), my contacts (people I chat with or share a group with) by name or phone
        s.auth("app/im/search/group", c -> {
            String key = r.keyword(c);
            List<Object> list = new ArrayList<>();
            for (Group g : r.groups.values()) {
                String note = g.conversation.notes.get(c.account.crmId());
                List<String> found = new ArrayList<>();
                for (String m : g.conversation.members) {
                    Store.Account a = r.account(m);
                    if (a != null && !key.isEmpty() && a.name.contains(key)) {
                        found.add(a.name.replace(key, "<span style ='color: #f00'>" + key + "</span>"));
                    }
                }
                if (g.conversation.members.contains(c.account.crmId())
                        && (g.name.contains(key) || note != null && note.contains(key) || !found.isEmpty())) {
                    list.add(map("groupId", String.valueOf(g.id), "groupName", g.name, "groupNameNote", note, "image", g.image,
                            "groupType", BackendServer.parseInt(g.groupType), "isProjectGroup", 0, "isCanSelect", true,
                            "userName", String.join(",", found)));
                }
            }
            return Routes.page(c, list);
        });
        s.auth("app/im/search/contacts", c -> {
            String key = r.keyword(c);
            Set<String> people = new LinkedHashSet<>();
            for (Conversation v : r.conversations.values()) {
                if (v.members.contains(c.account.crmId())) {
                    people.addAll(v.members);
                }
            }
            people.remove(c.account.crmId());
            List<Object> list = new ArrayList<>();
            for (String p : people) {
                Store.Account a = r.account(p);
                if (a != null && (a.name.contains(key) || a.phone.contains(key))) {
                    list.add(map("userId", String.valueOf(a.id), "userName", a.name, "crmId", a.crmId(), "image", a.userImg,
                            "phone", a.phone, "recentContactsSign", 1, "isCanSelect", true));
                }
            }
            return Routes.page(c, list);
        });

        // the notice tab: my message boxes of the session list (system, project-message and approval boxes) by name
        s.auth("app/im/search/sysSession", c -> {
            String key = r.keyword(c);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> box : r.boxes(s, c)) {
                if (String.valueOf(box.get("name")).contains(key)) {
                    list.add(map("crmId", box.get("to"), "userName", box.get("name"), "isCanSelect", true));
                }
            }
            return Routes.page(c, list);
        });

        // ---- forwarding: the sessions one can forward to, one-to-one sessions made for the picked people, the forward itself
        s.auth("app/im/chat/session/v140/getChatSessionsForTranspond", c -> {
            List<Object> list = new ArrayList<>();
            for (Conversation v : r.conversations.values()) {
                if (v.members.contains(c.account.crmId())) {
                    list.add(r.sessionBean(v, c.account.crmId()));
                }
            }
            return list;
        });
        s.auth("app/im/chat/session/createSingleChatSessions", c -> {
            List<Object> list = new ArrayList<>();
            for (Conversation v : r.targets(c, c.data())) {
                list.add(r.sessionBean(v, c.account.crmId()));
            }
            return list;
        });
        // type 0: each message copied into each target; type 1: one merged record (MORE_FORWARD_MSG) whose messages are kept under a relayId
        s.auth("app/im/chat/message/relayChatMessage", c -> {
            JsonObject d = c.data();
            List<Map<String, Object>> picked = new ArrayList<>();
            for (JsonElement id : d.getAsJsonArray("seqIds")) {
                picked.add(r.visibleMessage(c, id.getAsString()));
            }
            if (picked.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "nothing to forward");
            }
            String relayId = null;
            if (intOf(d, "type") == 1) {
                relayId = String.valueOf(r.relays.size() + 1);
                r.relays.put(relayId, new ArrayList<>(picked));
            }
            for (Conversation v : r.targets(c, d)) {
                if (relayId != null) {
                    List<Object> preview = new ArrayList<>();
                    for (Map<String, Object> m : picked) {
                        preview.add(map("messageType", m.get("messageType"), "name", m.get("fromName"), "text", m.get("text")));
                    }
                    JsonObject ext = new JsonObject();
                    ext.add("previewList", new com.google.gson.Gson().toJsonTree(preview));
                    ext.addProperty("relayId", relayId);
                    ext.addProperty("cardTitle", c.account.name);
                    r.post(v, c.account, 14, c.account.name, ext);
                } else {
                    for (Map<String, Object> m : picked) {
                        JsonElement ext = com.google.gson.JsonParser.parseString(String.valueOf(m.get("ext")));
                        r.post(v, c.account, (int) m.get("messageType"), (String) m.get("text"),
                                ext.isJsonObject() ? ext.getAsJsonObject() : new JsonObject());
                    }
                }
                JsonObject leave = d.get("leaveMsg") != null && d.get("leaveMsg").isJsonObject() ? d.getAsJsonObject("leaveMsg") : null;
                if (leave != null && strOf(leave, "text") != null) {
                    r.post(v, c.account, intOf(leave, "messageType"), strOf(leave, "text"),
                            com.google.gson.JsonParser.parseString(strOf(leave, "ext")).getAsJsonObject());
                }
            }
            return true;
        });
        s.auth("app/im/chat/message/getChatMergeRelayRecordStartAndEndTime", c -> {
            List<Map<String, Object>> merged = r.relay(strOf(c.data(), "relayId"));
            return map("startTime", Store.time((long) merged.get(0).get("timestamp")),
                    "endTime", Store.time((long) merged.get(merged.size() - 1).get("timestamp")));
        });
        s.auth("app/im/chat/message/pullMergeRelayMessagesRecord", c -> {
            List<Map<String, Object>> merged = r.relay(strOf(c.data(), "relayId"));
            String seqId = strOf(c.data(), "seqId");
            int from = 0;
            for (int i = 0; seqId != null && i < merged.size(); i++) {
                if (seqId.equals(merged.get(i).get("seqId"))) {
                    from = i + 1;
                }
            }
            int size = intOf(c.data(), "size") > 0 ? intOf(c.data(), "size") : 20;
            return new ArrayList<>(merged.subList(from, Math.min(merged.size(), from + size)));
        });

        // Disk files sent to chats (SendToChatParams): each file of the sender's disk, a file message in each chat named.
        s.auth("app/disk/doc/sendToChat", c -> {
            JsonObject d = c.data();
            List<FileRoutes.DiskDoc> files = new ArrayList<>();
            for (JsonElement id : d.get("diskDocId") != null && d.get("diskDocId").isJsonArray() ? d.getAsJsonArray("diskDocId") : new com.google.gson.JsonArray()) {
                FileRoutes.DiskDoc doc = s.fileRoutes.docs.get(BackendServer.parseInt(id.getAsString()));
                if (doc == null || doc.owner != c.account || doc.docPath == null) {
                    throw new Fail(BackendServer.FAIL, "no such file " + id.getAsString());
                }
                files.add(doc);
            }
            if (files.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "nothing to send");
            }
            for (Conversation v : r.targets(c, d)) {
                for (FileRoutes.DiskDoc doc : files) {
                    JsonObject ext = new JsonObject();
                    ext.addProperty("text", doc.docName);
                    ext.addProperty("docName", doc.docName);
                    ext.addProperty("docPath", doc.docPath);
                    ext.addProperty("docSize", doc.docSize);
                    ext.addProperty("rfsId", doc.rfsId);
                    ext.addProperty("fileId", String.valueOf(doc.id));
                    ext.addProperty("docType", 0);
                    ext.addProperty("createBy", c.account.crmId());
                    ext.addProperty("url", FileRoutes.objectUrl(c, doc.docPath));
                    r.post(v, c.account, FILE, doc.docName, ext);
                }
            }
            return true;
        });
        // Where a chat file's bytes are (DownLoadFileBean), by the rfsId of a file message in one of the caller's chats.
        s.auth("app/im/chat/file/downloadChatFile", c -> {
            String path = strOf(extOf(r.chatFile(c, strOf(c.data(), "rfsId"))), "docPath");
            return map("path", path, "url", FileRoutes.objectUrl(c, path));
        });
        // The preview of a chat file (FilePreViewBean; rfsId in the query) is the file itself at the file route, as
        // for project and disk files; one larger than FileRoutes.PREVIEW_LIMIT is not previewed (errorType 2).
        s.auth("app/im/chat/file/getWpsOnlinePreviewUrl", c -> {
            Map<String, Object> m = r.chatFile(c, c.query("rfsId"));
            JsonObject ext = extOf(m);
            Long size = Routes.longOf(ext, "docSize");
            Long version = Routes.longOf(ext, "version");
            return map("previewPath", FileRoutes.objectUrl(c, strOf(ext, "docPath")), "docName", strOf(ext, "docName"),
                    "docSize", size == null ? 0 : size, "docVersion", version == null ? 1 : version, "userName", m.get("fromName"),
                    "updateTime", Store.time((long) m.get("timestamp")), "errorType", size != null && size > FileRoutes.PREVIEW_LIMIT ? 2 : 0);
        });
        // A voice message heard by someone other than its sender (AudioReviewBean): reviewNum is how many have heard it.
        s.auth("app/im/chat/message/generalMessageReview", c -> {
            JsonObject d = c.data();
            Conversation v = r.conversations.get(strOf(d, "sessionId"));
            if (v == null || !v.members.contains(c.account.crmId())) {
                throw new Fail(GROUP_NOT_FOUND, "not in this chat");
            }
            Map<String, Object> m = r.visibleMessage(c, strOf(d, "seqId"));
            Set<String> heard = v.listeners.computeIfAbsent((String) m.get("seqId"), k -> new LinkedHashSet<>());
            heard.add(c.account.crmId());
            return map("from", m.get("from"), "seqId", m.get("seqId"), "sessionId", v.sessionId, "sessionType", v.type,
                    "reviewNum", heard.size());
        });
        // A project group's quick entrances (VerificationEntranceParams: orgId, projectId, type) are open to the project's members.
        s.auth("app/im/chat/quick/permVerification", c -> {
            JsonObject d = c.data();
            Store.Org o = r.store.orgs.get(intOf(d, "orgId"));
            Store.Member m = o == null ? null : o.members.get(c.account.id);
            Store.Project p = r.store.projects.get(intOf(d, "projectId"));
            if (m == null || p == null || p.org != o) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            if (!p.memberIds.contains(m.userId)) {
                throw new Fail(BackendServer.FAIL, "only the project's members use this entrance");
            }
            return true;
        });
        // The one-to-one chat with a project's creator (IsProjectUserParams), for who is not in the project.
        s.auth("app/im/chat/session/getChatSessionToProjectCreator", c -> {
            JsonObject d = c.data();
            Store.Project p = r.store.projects.get(intOf(d, "projectId"));
            if (p == null || p.org.id != intOf(d, "orgId")) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            return r.sessionBean(r.oneToOne(c.account.crmId(), p.creator.account.crmId()), c.account.crmId());
        });

        // ---- document discussions: the docs a chat discusses (saved as the discussion starts), checked against the project's docs
        s.auth("app/im/chat/discuss/saveDocDiscuss", c -> {
            JsonObject d = c.data();
            Store.Org o = r.store.orgs.get(intOf(d, "orgId"));
            if (o == null || !o.members.containsKey(c.account.id)) {
                throw new Fail(BackendServer.FAIL, "not a member of the org");
            }
            String id = String.valueOf(r.discussions.size() + 1);
            List<Object> docs = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("discussDocs")) {
                JsonObject doc = e.getAsJsonObject();
                docs.add(map("id", id + "-" + (docs.size() + 1), "discussId", id, "docId", Routes.longOf(doc, "docId"),
                        "businessId", intOf(doc, "businessId"), "docName", strOf(doc, "docName"), "docType", intOf(doc, "docType"),
                        "docSource", intOf(doc, "docSource"), "orgId", intOf(doc, "orgId"), "projectId", intOf(doc, "projectId"),
                        "parentId", intOf(doc, "parentId"), "rfsId", strOf(doc, "rfsId"), "docSize", Routes.longOf(doc, "docSize"),
                        "docVersionNumber", 1, "updateTime", Store.time(System.currentTimeMillis()), "updateUserName", c.account.name));
            }
            r.discussions.put(id, map("id", id, "orgId", intOf(d, "orgId"), "projectId", intOf(d, "projectId"),
                    "parentId", intOf(d, "parentId"), "docSource", intOf(d, "docSource"), "discussDocs", docs));
            return id;
        });
        s.auth("app/im/chat/discuss/getDocDiscuss", c -> {
            Map<String, Object> discussion = r.discussions.get(strOf(c.body, "data"));
            if (discussion == null) {
                throw new Fail(BackendServer.FAIL, "no such discussion");
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> docs = (List<Map<String, Object>>) discussion.get("discussDocs");
            for (Map<String, Object> doc : docs) {
                doc.put("delFlag", r.discussedDoc(s, (int) doc.get("businessId"), (int) doc.get("docSource") != 0) == null ? 1 : 0);
            }
            return discussion;
        });
        s.auth("doc/project/checkDiscussDocDel", c -> r.discussedDoc(s, intOf(c.data(), "docId"), false) == null);
        s.auth("doc/paper/checkDiscussDocDel", c -> r.discussedDoc(s, intOf(c.data(), "docId"), true) == null);
        // the doc's versions from the one discussed on, newest first (a doc without versions is its one version)
        s.auth("app/project/doc/checkNewDocVersion", c -> {
            FileRoutes.ProjectDoc doc = s.fileRoutes.projectDocs.get((int) (long) Routes.longOf(c.data(), "docId"));
            if (doc == null) {
                throw new Fail(BackendServer.FAIL, "the doc has been deleted");
            }
            long from = Routes.longOf(c.data(), "docVersionNumber") == null ? 0 : Routes.longOf(c.data(), "docVersionNumber");
            List<Object> out = new ArrayList<>();
            for (int i = doc.versions.size() - 1; i >= 0; i--) {
                FileRoutes.Version v = doc.versions.get(i);
                if (v.number >= from) {
                    out.add(map("docId", (long) doc.id, "docName", v.docName, "docVersionNumber", v.number, "docRfs", v.rfsId, "docPath", v.docPath));
                }
            }
            if (out.isEmpty()) {
                out.add(map("docId", (long) doc.id, "docName", doc.docName, "docVersionNumber", 1, "docRfs", doc.rfsId, "docPath", doc.docPath));
            }
            return out;
        });
        // saving a chat's file (or a discussion's docs) into a project folder: made there as the folder's own insert makes a file
        s.auth("app/project/doc/saveChatFile", c -> {
            JsonObject d = c.data();
            r.saveIntoFolder(s, c, d, strOf(d, "docName"), strOf(d, "docPath"), Routes.longOf(d, "size"));
            return true;
        });
        s.auth("app/project/doc/saveDisCussChatFile", c -> {
            JsonObject d = c.data();
            Map<String, Object> discussion = r.discussions.get(strOf(d, "discussId"));
            if (discussion == null) {
                throw new Fail(BackendServer.FAIL, "no such discussion");
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> docs = (List<Map<String, Object>>) discussion.get("discussDocs");
            for (Map<String, Object> doc : docs) {
                FileRoutes.ProjectDoc source = s.fileRoutes.projectDocs.get((int) doc.get("businessId"));
                r.saveIntoFolder(s, c, d, (String) doc.get("docName"), source == null ? null : source.docPath,
                        source == null ? (Long) doc.get("docSize") : Long.valueOf(source.docSize));
            }
            return true;
        });

        // ---- read receipts and recall
        s.auth("app/im/chat/message/readMessage", c -> {
            JsonObject d = c.data();
            Conversation v = r.member(c, strOf(d, "sessionId"));
            String me = c.account.crmId();
            List<Object> out = new ArrayList<>();
            for (JsonElement id : d.getAsJsonArray("msgSeqIdList")) {
                Map<String, Object> m = r.message(v, id.getAsString());
                if (!me.equals(m.get("from"))) {
                    Set<String> read = v.readers.computeIfAbsent(id.getAsString(), k -> new LinkedHashSet<>());
                    read.add(me);
                    out.add(map("seqId", id.getAsString(), "readNum", String.valueOf(read.size()),
                            "unreadNum", v.members.size() - 1 - read.size()));
                }
            }
            return out;
        });
        s.auth("app/im/chat/message/findMessageReadList", c -> {
            String seqId = strOf(c.data(), "seqId");
            for (Conversation v : r.conversations.values()) {
                if (!v.members.contains(c.account.crmId())) {
                    continue;
                }
                for (Map<String, Object> m : v.messages) {
                    if (m.get("seqId").equals(seqId)) {
                        Set<String> read = v.readers.getOrDefault(seqId, Set.of());
                        List<Object> readList = new ArrayList<>();
                        List<Object> unreadList = new ArrayList<>();
                        for (String member : v.members) {
                            if (!member.equals(m.get("from"))) {
                                (read.contains(member) ? readList : unreadList).add(r.userBean(r.account(member), v.group));
                            }
                        }
                        return map("seqId", seqId, "readNum", readList.size(), "unreadNum", unreadList.size(),
                                "readList", readList, "unreadList", unreadList);
                    }
                }
            }
            throw new Fail(BackendServer.FAIL, "no such message");
        });
        s.auth("app/im/chat/message/recallChatMessage", c -> {
            String seqId = strOf(c.data(), "seqId");
            for (Conversation v : r.conversations.values()) {
                for (Map<String, Object> m : v.messages) {
                    if (m.get("seqId").equals(seqId) && c.account.crmId().equals(m.get("from"))) {
                        if (System.currentTimeMillis() - (long) m.get("timestamp") >= 2 * 60 * 60 * 1000L) {
                            throw new Fail(BackendServer.FAIL, "too late to recall");
                        }
                        m.put("recall", true);
                        if (v.messages.get(v.messages.size() - 1) == m) {
                            // The list then shows the recall notice (a SYS_NOTICE, 4, of RECALL_MESSAGE, 6005; 6007: a file or video) in place of the words.
                            int type = (int) m.get("messageType");
                            v.lastMessageText = new com.google.gson.Gson().toJson(map("sessionId", v.sessionId, "sessionType", v.type,
                                    "from", m.get("from"), "fromName", m.get("fromName"), "messageType", 4, "langCode", 6005,
                                    "params", map("crmId", m.get("from"), "userName", m.get("fromName"),
                                            "recallAppendMsg", type == 2 || type == 6 ? "6007" : null)));
                        }
                        return true;
                    }
                }
            }
            throw new Fail(BackendServer.FAIL, "no such message of yours");
        });

        // ---- a group's members, as the @ picker and the member pages list them (keyword: part of a name)
        s.auth("app/im/search/selectGroupChatMembersWithAt", c -> {
            JsonObject d = c.data();
            Group g = r.groupOf(c, BackendServer.parseInt(strOf(d, "groupId")));
            String keyword = strOf(d, "keyword") == null ? "" : strOf(d, "keyword");
            List<Object> list = new ArrayList<>();
            for (String m : ownerFirst(g)) {
                Store.Account a = r.account(m);
                if (a != null && a.name.contains(keyword)) {
                    list.add(r.userBean(a, g));
                }
            }
            return map("list", list, "total", list.size());
        });

        // ---- the members of the departments picked for a new group (per org: orgId, deptIdList); an org's one department is its root
        s.auth("app/sys/dept/getMemberByOrgIdAndDeptIdList", c -> {
            List<Object> list = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            JsonElement picks = c.body.get("data");
            for (JsonElement pick : picks != null && picks.isJsonArray() ? picks.getAsJsonArray() : new com.google.gson.JsonArray()) {
                Store.Org o = r.store.orgs.get(intOf(pick.getAsJsonObject(), "orgId"));
                if (o == null || !o.members.containsKey(c.account.id)) {
                    throw new Fail(BackendServer.FAIL, "not a member of the org");
                }
                for (JsonElement dept : pick.getAsJsonObject().getAsJsonArray("deptIdList")) {
                    if (BackendServer.parseInt(dept.getAsString()) != OrgRoutes.ROOT_DEPT) {
                        throw new Fail(BackendServer.FAIL, "no such department");
                    }
                    for (Store.Member m : o.members.values()) {
                        if (seen.add(m.account.crmId())) {
                            list.add(r.userBean(m.account, null));
                        }
                    }
                }
            }
            return list;
        });

        // ---- group settings
        s.auth("app/im/groupChat/selectGroupChatDesc", c -> {
            Group g = r.groupOf(c, intOf(c.data(), "id"));
            return map("id", g.id, "name", g.name, "image", g.image, "ownerCrmId", g.owner, "count", g.conversation.members.size(),
                    "createBy", g.owner, "createTime", g.createTime, "type", BackendServer.parseInt(g.groupType), "isBreak", 0,
                    "orgId", g.orgId, "projectId", g.projectId);
        });
        s.auth("app/im/groupChat/selectGroupChatMembersOtherMethod", c -> {
            Group g = r.groupOf(c, intOf(c.data(), "groupId"));
            List<Object> list = new ArrayList<>();
            for (String m : ownerFirst(g)) {
                list.add(r.userBean(r.account(m), g));
            }
            return Routes.page(c, list);
        });
        s.auth("app/im/groupChat/updateGroupChatName", c -> {
            String name = strOf(c.data(), "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "group name is empty");
            }
            r.owned(c, intOf(c.data(), "groupId")).name = name;
            return true;
        });
        s.auth("app/im/groupChat/updateGroupChatImage", c -> {
            r.groupOf(c, intOf(c.data(), "groupId")).image = strOf(c.data(), "image");
            return true;
        });
        s.auth("app/im/groupChat/note/updateGroupNote", c -> {
            r.groupOf(c, intOf(c.data(), "groupId")).conversation.notes.put(c.account.crmId(), strOf(c.data(), "groupNameNote"));
            return true;
        });
        s.auth("app/im/chat/session/stickyChatSession", c -> {
            Conversation v = r.member(c, strOf(c.data(), "id"));
            if ("true".equals(strOf(c.data(), "top"))) {
                v.pinned.add(c.account.crmId());
            } else {
                v.pinned.remove(c.account.crmId());
            }
            return System.currentTimeMillis();
        });
        s.auth("app/im/chat/session/disturbChatSession", c -> {
            r.member(c, strOf(c.data(), "sessionId")).disturb.put(c.account.crmId(), intOf(c.data(), "disturb"));
            return true;
        });
        s.auth("app/im/groupChat/transferGroupChatOwner", c -> {
            Group g = r.owned(c, intOf(c.data(), "groupId"));
            String to = strOf(c.data(), "crmId");
            if (!g.conversation.members.contains(to)) {
                throw new Fail(BackendServer.FAIL, "not a member");
            }
            g.owner = to;
            return true;
        });
        s.auth("app/im/groupChat/addGroupChatMember", c -> {
            Group g = r.groupOf(c, BackendServer.parseInt(strOf(c.data(), "id")));
            for (JsonElement id : c.data().getAsJsonArray("crmIdList")) {
                if (r.account(id.getAsString()) == null) {
                    throw new Fail(BackendServer.FAIL, "no such user " + id.getAsString());
                }
                g.conversation.members.add(id.getAsString());
            }
            return true;
        });
        s.auth("app/im/groupChat/delGroupChatMemberList", c -> {
            Group g = r.owned(c, BackendServer.parseInt(strOf(c.data(), "id")));
            for (JsonElement id : c.data().getAsJsonArray("crmIdList")) {
                if (!id.getAsString().equals(g.owner)) {
                    g.conversation.members.remove(id.getAsString());
                }
            }
            return true;
        });
        s.auth("app/im/groupChat/quitGroupChat", c -> {
            Group g = r.groupOf(c, intOf(c.data(), "groupId"));
            if (c.account.crmId().equals(g.owner)) {
                throw new Fail(BackendServer.FAIL, "the owner dissolves the group or hands it over first");
            }
            g.conversation.members.remove(c.account.crmId());
            return true;
        });
        s.auth("im/groupChat/breakGroupChat", c -> {
            Group g = r.owned(c, intOf(c.data(), "groupId"));
            r.groups.remove(g.id);
            r.conversations.remove(g.conversation.sessionId);
            return true;
        });
        s.auth("app/reportComplaints/chatReport", c -> {
            JsonObject d = c.data();
            if (strOf(d, "reportReason") == null || strOf(d, "reportReason").isEmpty()) {
                throw new Fail(BackendServer.FAIL, "no reason given");
            }
            r.reports.add(map("crmId", c.account.crmId(), "reportType", intOf(d, "reportType"),
                    "respondentCrmId", strOf(d, "respondentCrmId"), "respondentGroupId", strOf(d, "respondentGroupId"),
                    "reportReason", strOf(d, "reportReason"), "supplementDesc", strOf(d, "supplementDesc")));
            return true;
        });

        // ---- the senders a chat shows
        s.auth("app/sys/user/getUserInfosByCrmIds", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            JsonElement ids = c.body.get("data");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    Store.Account a = r.account(id.getAsString());
                    if (a != null) {
                        out.put(a.crmId(), map("id", (int) a.id, "crmId", a.crmId(), "userName", a.name,
                                "userImg", a.userImg, "userPhone", a.phone));
                    }
                }
            }
            return out;
        });

        // ---- group notices
        s.auth("app/im/groupChatNotice/getChatNotice", c -> {
            Group g = r.groupOf(c, intOf(c.data(), "groupId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : g.notices) {
                if ((int) n.get("top") == 1) {
                    list.add(n);
                }
            }
            for (Map<String, Object> n : g.notices) {
                if ((int) n.get("top") != 1) {
                    list.add(n);
                }
            }
            return Routes.page(c, list);
        });
        s.auth("app/im/groupChatNotice/addChatNotice", c -> {
            JsonObject d = c.data();
            Group g = r.groupOf(c, intOf(d, "groupId"));
            String content = strOf(d, "content");
            if (content == null || content.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "notice is empty");
            }
            String now = Store.time(System.currentTimeMillis());
            Map<String, Object> n = map("id", r.nextNotice++, "groupId", g.id, "sessionId", g.conversation.sessionId,
                    "content", content, "contentText", content, "createBy", (int) c.account.id, "createTime", now,
                    "createTimeStr", now, "delFlag", 0, "top", 0);
            r.touch(n, c);
            g.notices.add(0, n);
            return n;
        });
        s.auth("app/im/groupChatNotice/updateChatNotice", c -> {
            JsonObject d = c.data();
            Map<String, Object> n = r.notice(r.groupOf(c, intOf(d, "groupId")), intOf(d, "id"));
            n.put("content", strOf(d, "content"));
            n.put("contentText", strOf(d, "content"));
            r.touch(n, c);
            return n;
        });
        s.auth("app/im/groupChatNotice/chatNoticeTop", c -> {
            JsonObject d = c.data();
            Group g = r.groupOf(c, r.conversationGroupId(strOf(d, "groupId")));
            r.notice(g, intOf(d, "id")).put("top", intOf(d, "top"));
            return true;
        });
        s.auth("app/im/groupChatNotice/delChatNotice", c -> {
            int id = intOf(c.data(), "id");
            for (Group g : r.groups.values()) {
                if (g.conversation.members.contains(c.account.crmId()) && g.notices.removeIf(n -> (int) n.get("id") == id)) {
                    return true;
                }
            }
            throw new Fail(BackendServer.FAIL, "no such notice");
        });

        UrgentRoutes.register(s, r);
    }

    private Conversation newConversation(int type) {
        Conversation v = new Conversation();
        v.sessionId = String.valueOf(nextSession++);
        v.type = type;
        v.updateTime = System.currentTimeMillis();
        conversations.put(v.sessionId, v);
        return v;
    }

    /** The conversation getChatSession names by {to, type}: a group the caller is in, or a one-to-one chat (made on first ask). */
    private Conversation sessionTo(Call c) {
        JsonObject d = c.data();
        String to = strOf(d, "to");
        String me = c.account.crmId();
        if (intOf(d, "type") == GROUP) {
            Group g = groups.get(BackendServer.parseInt(to));
            if (g == null || !g.conversation.members.contains(me)) {
                throw new Fail(GROUP_NOT_FOUND, "group not found");
            }
            return g.conversation;
        }
        return oneToOne(me, to);
    }

    private Object read(Call c, String sessionId) {
        if (InviteRoutes.readBox(store, c.account, sessionId)) {
            return true;
        }
        Conversation v = conversations.get(sessionId);
        if (v == null || !v.members.contains(c.account.crmId())) {
            throw new Fail(BackendServer.FAIL, "no such session");
        }
        v.unread.remove(c.account.crmId());
        return true;
    }

    /** ChatSessionsBean as the member me sees it. */
    Map<String, Object> sessionBean(Conversation v, String me) {
        String to;
        String name;
        String image;
        String groupType = null;
        if (v.type == GROUP) {
            groupType = v.group.groupType;
            to = String.valueOf(v.group.id);
            name = v.group.name;
            image = v.group.image;
        } else {
            to = null;
            for (String m : v.members) {
                if (!m.equals(me) || v.members.size() == 1) {
                    to = m;
                }
            }
            Store.Account other = account(to);
            name = other == null ? null : other.name;
            image = other == null ? null : other.userImg;
        }
        return map("id", v.sessionId, "sessionId", v.sessionId, "type", v.type, "name", name, "image", image,
                "groupType", groupType, "count", v.group == null ? null : v.members.size(), "from", me, "to", to, "top", v.pinned.contains(me), "disturb", v.disturb.getOrDefault(me, 0),
                "groupNameNote", v.notes.get(me), "delFlag", false, "show", true,
                "unreadNum", v.unread.getOrDefault(me, 0), "updateTime", v.updateTime,
                "lastModifyTime", v.updateTime, "lastMessageText", v.lastMessageText,
                "notice", v.group == null || v.group.notices.isEmpty() ? null : v.group.notices.get(0).get("content"));
    }

    Group groupOf(Call c, int groupId) {
        Group g = groups.get(groupId);
        if (g == null || !g.conversation.members.contains(c.account.crmId())) {
            throw new Fail(GROUP_NOT_FOUND, "group not found");
        }
        return g;
    }

    /** chatNoticeTop names the group by its session id (the callers pass the session's). */
    private int conversationGroupId(String sessionOrGroup) {
        Conversation v = conversations.get(sessionOrGroup);
        return v != null && v.group != null ? v.group.id : BackendServer.parseInt(sessionOrGroup);
    }

    private Map<String, Object> notice(Group g, int id) {
        for (Map<String, Object> n : g.notices) {
            if ((int) n.get("id") == id) {
                return n;
            }
        }
        throw new Fail(BackendServer.FAIL, "no such notice");
    }

    private void touch(Map<String, Object> n, Call c) {
        String now = Store.time(System.currentTimeMillis());
        n.put("updateBy", (int) c.account.id);
        n.put("updateName", c.account.name);
        n.put("updateImg", c.account.userImg);
        n.put("updateTime", now);
        n.put("updateTimeStr", now);
    }

    /** The message boxes (not chats) of the caller's session list, as getChatSessions answers them. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> boxes(BackendServer s, Call c) {
        Map<String, Object> sessions = (Map<String, Object>) s.routes.get("app/im/chat/session/v140/getChatSessions").handle(c);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) sessions.get("chatSessions")) {
            Map<String, Object> v = (Map<String, Object>) o;
            if (String.valueOf(v.get("to")).contains("_msg")) {
                out.add(v);
            }
        }
        return out;
    }

    private Map<String, Object> box(BackendServer s, Call c, String to) {
        for (Map<String, Object> box : to == null || !to.contains("_msg") ? List.<Map<String, Object>>of() : boxes(s, c)) {
            if (to.equals(box.get("to"))) {
                return box;
            }
        }
        return null;
    }

    private String keyword(Call c) {
        String key = strOf(c.data(), "keyword");
        return key == null ? "" : key.trim();
    }

    private List<Map<String, Object>> search(Call c, boolean pictures) {
        JsonObject d = c.data();
        Conversation v = member(c, strOf(d, "sessionId"));
        String key = keyword(c);
        Set<String> types = new LinkedHashSet<>();
        if (d.get("messageTypes") != null && d.get("messageTypes").isJsonArray()) {
            d.getAsJsonArray("messageTypes").forEach(t -> types.add(t.getAsString()));
        }
        Set<String> from = new LinkedHashSet<>();
        if (d.get("memberCrmIds") != null && d.get("memberCrmIds").isJsonArray()) {
            d.getAsJsonArray("memberCrmIds").forEach(t -> from.add(t.getAsString()));
        }
        Long start = Routes.longOf(d, "startTime");
        Long end = Routes.longOf(d, "endTime");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : v.messages) {
            String text = m.get("text") + " " + docName(m);
            long at = (long) m.get("timestamp");
            if (!Boolean.TRUE.equals(m.get("recall")) && (types.isEmpty() || types.contains(String.valueOf(m.get("messageType"))))
                    && text.contains(key) && (from.isEmpty() || from.contains(m.get("from")))
                    && (start == null || at >= start) && (end == null || at <= end)) {
                found.add(m);
            }
        }
        // the page after seqId: older ones (newest first), or for pictures with upDown false the newer ones
        String seqId = strOf(d, "seqId");
        boolean newer = pictures && !"true".equals(strOf(d, "upDown"));
        int size = intOf(d, "size") > 0 ? intOf(d, "size") : 20;
        List<Map<String, Object>> page = new ArrayList<>();
        long anchor = seqId == null || seqId.isEmpty() ? (newer ? 0 : Long.MAX_VALUE) : Long.parseLong(seqId);
        for (int i = found.size() - 1; i >= 0; i--) {
            Map<String, Object> m = newer ? found.get(found.size() - 1 - i) : found.get(i);
            long seq = Long.parseLong((String) m.get("seqId"));
            if ((newer ? seq > anchor : seq < anchor) && page.size() < size) {
                page.add(m);
            }
        }
        return asSeenBy(v, page, c.account.crmId());
    }

    /** A file message's name, from its ext (a ChatBean). */
    private static String docName(Map<String, Object> m) {
        try {
            JsonElement ext = com.google.gson.JsonParser.parseString(String.valueOf(m.get("ext")));
            return ext.isJsonObject() && strOf(ext.getAsJsonObject(), "docName") != null ? strOf(ext.getAsJsonObject(), "docName") : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Stores a message from the account in the conversation, as insertChatMessage does; ext is its ChatBean, readdressed. */
    Map<String, Object> post(Conversation v, Store.Account from, int messageType, String text, JsonObject ext) {
        ext.addProperty("sessionId", v.sessionId);
        ext.addProperty("sessionType", v.type);
        ext.addProperty("from", from.crmId());
        ext.addProperty("fromName", from.name);
        ext.addProperty("messageType", messageType);
        Map<String, Object> m = map("id", String.valueOf(nextSeq), "seqId", String.valueOf(nextSeq++),
                "sessionId", v.sessionId, "sessionType", v.type, "from", from.crmId(), "fromName", from.name,
                "to", v.group != null ? String.valueOf(v.group.id) : null, "messageType", messageType, "text", text,
                "ext", ext.toString(), "timestamp", System.currentTimeMillis(),
                "increment", (long) v.messages.size() + 1, "recall", false);
        v.messages.add(m);
        v.updateTime = (long) m.get("timestamp");
        v.lastMessageText = (String) m.get("ext");
        for (String member : v.members) {
            if (!member.equals(from.crmId())) {
                v.unread.merge(member, 1, Integer::sum);
            }
        }
        return m;
    }

    /** The conversations named by singleTo (people: one-to-one chats, made on first use) and groupTo (groups the caller is in). */
    private List<Conversation> targets(Call c, JsonObject d) {
        List<Conversation> out = new ArrayList<>();
        String me = c.account.crmId();
        if (d.get("singleTo") != null && d.get("singleTo").isJsonArray()) {
            for (JsonElement to : d.getAsJsonArray("singleTo")) {
                out.add(oneToOne(me, to.getAsString()));
            }
        }
        if (d.get("groupTo") != null && d.get("groupTo").isJsonArray()) {
            for (JsonElement to : d.getAsJsonArray("groupTo")) {
                out.add(groupOf(c, BackendServer.parseInt(to.getAsString())).conversation);
            }
        }
        return out;
    }

    private Conversation oneToOne(String me, String to) {
        if (to == null || account(to) == null) {
            throw new Fail(BackendServer.FAIL, "no such user " + to);
        }
        for (Conversation v : conversations.values()) {
            if (v.type == C2C && v.members.contains(me) && v.members.contains(to) && v.members.size() == (me.equals(to) ? 1 : 2)) {
                return v;
            }
        }
        Conversation v = newConversation(C2C);
        v.members.add(me);
        v.members.add(to);
        return v;
    }

    /** A message in a conversation the caller is in. */
    Map<String, Object> visibleMessage(Call c, String seqId) {
        for (Conversation v : conversations.values()) {
            if (v.members.contains(c.account.crmId())) {
                for (Map<String, Object> m : v.messages) {
                    if (m.get("seqId").equals(seqId)) {
                        return m;
                    }
                }
            }
        }
        throw new Fail(BackendServer.FAIL, "no such message");
    }

    private List<Map<String, Object>> relay(String relayId) {
        List<Map<String, Object>> merged = relays.get(relayId);
        if (merged == null) {
            throw new Fail(BackendServer.FAIL, "no such record");
        }
        return merged;
    }

    /** A project (or working-paper) doc that still exists. */
    private FileRoutes.ProjectDoc discussedDoc(BackendServer s, int id, boolean paper) {
        FileRoutes.ProjectDoc doc = s.fileRoutes.projectDocs.get(id);
        return doc != null && doc.paper == paper ? doc : null;
    }

    /** A file named docName made in the folder (targetOrgId, projectId, parentId) through the project docs' own insert, holding the chat file's bytes. */
    private void saveIntoFolder(BackendServer s, Call c, JsonObject d, String docName, String docPath, Long size) {
        JsonObject body = new JsonObject();
        body.addProperty("defOrgId", intOf(d, "targetOrgId"));
        JsonObject data = new JsonObject();
        data.addProperty("projectId", intOf(d, "projectId"));
        data.addProperty("parentId", intOf(d, "parentId"));
        data.addProperty("docType", "0");
        data.addProperty("docName", docName);
        body.add("data", data);
        Call insert = new Call("app/project/doc/insert", body, java.util.Map.of());
        insert.account = c.account;
        @SuppressWarnings("unchecked")
        Map<String, Object> made = (Map<String, Object>) s.routes.get("app/project/doc/insert").handle(insert);
        FileRoutes.ProjectDoc doc = s.fileRoutes.projectDocs.get((int) made.get("id"));
        doc.docPath = docPath;
        doc.docSize = size == null ? 0 : size;
        doc.rfsId = docPath == null ? null : java.util.UUID.randomUUID().toString();
    }

    /** The group, if the caller owns it. */
    private Group owned(Call c, int groupId) {
        Group g = groupOf(c, groupId);
        if (!c.account.crmId().equals(g.owner)) {
            throw new Fail(BackendServer.FAIL, "only the group owner can do this");
        }
        return g;
    }

    /** The conversation, if the caller is in it. */
    Conversation member(Call c, String sessionId) {
        Conversation v = conversations.get(sessionId);
        if (v == null || !v.members.contains(c.account.crmId())) {
            throw new Fail(GROUP_NOT_FOUND, "not in this chat");
        }
        return v;
    }

    /** A file message (its ext a ChatBean with docPath) in one of the caller's chats, found by its rfsId. */
    private Map<String, Object> chatFile(Call c, String rfsId) {
        for (Conversation v : conversations.values()) {
            for (Map<String, Object> m : v.members.contains(c.account.crmId()) ? v.messages : List.<Map<String, Object>>of()) {
                JsonObject ext = extOf(m);
                if (rfsId != null && ext != null && strOf(ext, "docPath") != null && rfsId.equals(strOf(ext, "rfsId"))) {
                    return m;
                }
            }
        }
        throw new Fail(BackendServer.FAIL, "no such chat file");
    }

    private static JsonObject extOf(Map<String, Object> m) {
        JsonElement ext = com.google.gson.JsonParser.parseString(String.valueOf(m.get("ext")));
        return ext.isJsonObject() ? ext.getAsJsonObject() : null;
    }

    private Map<String, Object> message(Conversation v, String seqId) {
        for (Map<String, Object> m : v.messages) {
            if (m.get("seqId").equals(seqId)) {
                return m;
            }
        }
        throw new Fail(BackendServer.FAIL, "no such message");
    }

    /** Copies of the messages with the reading as me sees it: how many have not read each, and whether me has. */
    List<Map<String, Object>> asSeenBy(Conversation v, List<Map<String, Object>> messages, String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            Set<String> read = v.readers.getOrDefault((String) m.get("seqId"), Set.of());
            Map<String, Object> copy = new LinkedHashMap<>(m);
            copy.put("unreadNum", v.members.size() - 1 - read.size());
            copy.put("currUserRead", me.equals(m.get("from")) || read.contains(me));
            out.add(copy);
        }
        return out;
    }

    /** A group's members, its owner first (the app marks the list's first member as the owner). */
    private static Set<String> ownerFirst(Group g) {
        Set<String> out = new LinkedHashSet<>(List.of(g.owner));
        out.addAll(g.conversation.members);
        return out;
    }

    /** ChatUserInfoBean of a member (isOwer: the group's owner). */
    Map<String, Object> userBean(Store.Account a, Group g) {
        return map("id", (int) a.id, "crmId", a.crmId(), "userName", a.name, "userImg", a.userImg,
                "userPhone", a.phone, "isOwer", g != null && a.crmId().equals(g.owner));
    }

    Store.Account account(String crmId) {
        for (Store.Account a : store.accounts.values()) {
            if (a.crmId().equals(crmId)) {
                return a;
            }
        }
        return null;
    }
}
