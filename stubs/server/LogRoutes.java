// Stand-in for the company's backend server: the project log routes (publish, lists, detail, the id list a detail page steps through, the editor's templates from data/log-templates.json, server drafts and cc checks, reuse, export to the project's files, the people filter), answered from the logs it keeps.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.strOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/** Logs of the projects in the store. JSON keys are ProjectLogBean.ListBean's, LogDescBean's and LogIdListBean's field names. */
final class LogRoutes {
    static final class Log {
        int id;
        /** A personal log's: id 0, no name, the creator's org. */
        Store.Project project;
        Store.Member creator;
        String title;
        String content;
        long created;
        final List<Integer> copiers = new ArrayList<>();
        final List<Integer> readers = new ArrayList<>();
        int templateId;
        /** The project docs attached: docIds uploaded (local files), projectDocIds project files. */
        final List<String> docIds = new ArrayList<>();
        final List<String> projectDocIds = new ArrayList<>();
    }

    /** A member's server draft of a log, one per project (0: a personal log). */
    static final class Draft {
        int id;
        Store.Member creator;
        int projectId;
        int templateId;
        String title;
        JsonElement contents;
    }

    final Map<String, Draft> drafts = new LinkedHashMap<>();
    private int nextDraftId = 1;

    /** Newest last. */
    final List<Log> logs = new ArrayList<>();
    private int nextId = 1;
    private BackendServer server;

    private LogRoutes() {
    }

    static LogRoutes register(BackendServer s) {
        LogRoutes t = new LogRoutes();
        t.server = s;
        Store st = s.store;

        s.auth("app/project/projectLog/v180/publishProjectLog", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            int projectId = intOf(d, "projectId");
            Store.Project p = projectId == 0 ? new Store.Project() : st.projects.get(projectId);
            if (projectId == 0) {
                // Id 0 is a personal log: no project (no name), in the member's org.
                p.org = m.org;
            }
            if (p == null || p.org != m.org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            String content = strOf(d, "content");
            if (content == null || content.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "log content is empty");
            }
            Log l = new Log();
            l.id = t.nextId++;
            l.project = p;
            l.creator = m;
            l.title = strOf(d, "logTitle");
            l.content = content;
            l.created = System.currentTimeMillis() + l.id;
            if (d.has("userIdList") && d.get("userIdList").isJsonArray()) {
                for (JsonElement e : d.getAsJsonArray("userIdList")) {
                    l.copiers.add(e.getAsInt());
                }
            }
            l.templateId = intOf(d, "templateId");
            l.docIds.addAll(AgendaRoutes.strings(d, "docIds"));
            l.projectDocIds.addAll(AgendaRoutes.strings(d, "projectDocIds"));
            t.logs.add(l);
            // Publishing takes the place of the member's draft for the project.
            t.drafts.remove(m.userId + ":" + p.id);
            return null;
        });
        registerEditor(s, t);
        registerBrowse(s, t);
        // One project's logs, by the tab's sourceType: 1 all, 2 related to me, 3 sent by me, 4 cc to me.
        s.auth("app/project/projectLog/v220/getProjectLogList", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            int projectId = intOf(d, "projectId");
            return Routes.page(c, t.beans(m, t.of(m, projectId, strOf(d, "sourceType"))));
        });
        // Global search: the org's logs (one project's, when named) whose title or text holds contentText.
        s.auth("app/project/log/projectLogQuery", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            String word = strOf(d, "contentText");
            List<Log> found = new ArrayList<>();
            for (Log l : t.of(m, BackendServer.parseInt(strOf(d, "projectId")), null)) {
                if (word == null || l.content.contains(word) || (l.title != null && l.title.contains(word))) {
                    found.add(l);
                }
            }
            return Routes.page(c, t.beans(m, found));
        });
        s.auth("app/project/projectLog/v220/getMyProjectLogAll", c -> {
            Store.Member m = Routes.member(st, c);
            return Routes.page(c, t.beans(m, t.of(m, 0, strOf(c.data(), "sourceType"))));
        });
        // The ids a detail page steps through: the same list as the tab, newest first.
        s.auth("app/project/projectLog/v220/getProjectLogIdList", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            List<Object> out = new ArrayList<>();
            for (Log l : t.of(m, intOf(d, "mydiaryType") == 1 ? 0 : intOf(d, "projectId"), strOf(d, "sourceType"))) {
                out.add(map("id", l.id, "logTitle", l.title, "projectId", l.project.id));
            }
            return out;
        });
        s.auth("app/project/projectLog/v180/getProjectLogDetails", c -> {
            Store.Member m = Routes.member(st, c);
            Log l = t.log(intOf(c.data(), "id"));
            if (l.project.org != m.org) {
                throw new Fail(BackendServer.FAIL, "the log does not exist");
            }
            if (!l.readers.contains(m.userId)) {
                l.readers.add(m.userId);
            }
            return map("id", l.id, "projectId", l.project.id, "projectName", l.project.name, "logTitle", l.title,
                    "content", l.content, "createBy", l.creator.userId, "createName", l.creator.account.name,
                    "createTime", Store.time(l.created), "useTemplate", 0);
        });
        return t;
    }

    /** The log templates the server ships (data/log-templates.json). */
    private static JsonArray templates() {
        return Routes.data("log-templates.json").getAsJsonArray();
    }

    /** The log editor: templates (all, and those the member has used), the server draft, cc checks. */
    private static void registerEditor(BackendServer s, LogRoutes t) {
        Store st = s.store;
        s.auth("app/project/projectLog/v180/listProjectLogTemplate", c -> {
            String title = strOf(c.data(), "title");
            List<Object> list = new ArrayList<>();
            for (JsonElement e : templates()) {
                if (title == null || strOf(e.getAsJsonObject(), "title").contains(title)) {
                    list.add(e);
                }
            }
            return Routes.page(c, list);
        });
        // The templates of the member's published logs, latest use first.
        s.auth("app/project/projectLog/v180/listProjectLogTemplateForUse", c -> {
            Store.Member m = Routes.member(st, c);
            List<Object> list = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (int i = t.logs.size() - 1; i >= 0; i--) {
                Log l = t.logs.get(i);
                if (l.creator == m && l.templateId > 0 && !seen.contains(l.templateId)) {
                    seen.add(l.templateId);
                    for (JsonElement e : templates()) {
                        if (intOf(e.getAsJsonObject(), "id") == l.templateId) {
                            list.add(e);
                        }
                    }
                }
            }
            return list;
        });
        s.auth("app/project/projectLog/v180/getLogTemplateById", c -> {
            for (JsonElement e : templates()) {
                if (intOf(e.getAsJsonObject(), "id") == intOf(c.data(), "id")) {
                    return e;
                }
            }
            throw new Fail(BackendServer.FAIL, "the log template does not exist");
        });
        s.auth("app/project/projectLog/queryProjectLogDraftContent", c -> {
            Store.Member m = Routes.member(st, c);
            Draft dr = t.drafts.get(m.userId + ":" + intOf(c.data(), "projectId"));
            return dr == null ? map() : draft(dr);
        });
        s.auth("app/project/projectLog/insertProjectLogContent", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            Draft dr = new Draft();
            dr.id = t.nextDraftId++;
            dr.creator = m;
            dr.projectId = intOf(d, "projectId");
            dr.templateId = intOf(d, "templateId");
            dr.title = strOf(d, "logTitle");
            dr.contents = d.get("projectLogContents");
            t.drafts.put(m.userId + ":" + dr.projectId, dr);
            return draft(dr);
        });
        s.auth("app/project/projectLog/updateProjectLogDraft", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            for (Draft dr : t.drafts.values()) {
                if (dr.id == intOf(d, "logId") && dr.creator == m) {
                    dr.title = strOf(d, "logTitle");
                    dr.contents = d.get("projectLogContents");
                    return null;
                }
            }
            throw new Fail(BackendServer.FAIL, "the draft does not exist");
        });
        // Whether the member's last log in the project had cc recipients to offer again.
        s.auth("app/project/projectLog/isHaveCopyDefaultProject", c -> {
            Store.Member m = Routes.member(st, c);
            for (int i = t.logs.size() - 1; i >= 0; i--) {
                if (t.logs.get(i).creator == m) {
                    return !t.logs.get(i).copiers.isEmpty();
                }
            }
            return false;
        });
        // The cc users who are no longer in the org.
        s.auth("app/project/projectLog/judgeCopyUserList", c -> {
            Store.Org org = Routes.member(st, c).org;
            List<Object> gone = new ArrayList<>();
            JsonElement ids = c.data().get("userIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    Store.Member x = st.members.get(e.getAsInt());
                    if (x == null || x.org != org) {
                        gone.add(map("id", e.getAsInt(), "name", x == null ? "" : x.account.name));
                    }
                }
            }
            return gone;
        });
    }

    /** Reuse, export and the people filter of the log lists. */
    private static void registerBrowse(BackendServer s, LogRoutes t) {
        Store st = s.store;
        // The member's own logs to start a new one from, newest first.
        s.auth("app/project/projectLog/getProjectLogForReuse", c -> {
            Store.Member m = Routes.member(st, c);
            return t.beans(m, t.of(m, 0, "3"));
        });
        // The log written out as a file in its project's top folder (through the project-file route).
        for (String route : new String[]{"exportLogToProject", "exportLogToProjectForWork"}) {
            s.auth("app/project/projectLog/" + route, c -> {
                Store.Member m = Routes.member(st, c);
                Log l = t.log(intOf(c.data(), "id"));
                if (l.project.org != m.org) {
                    throw new Fail(BackendServer.FAIL, "the log does not exist");
                }
                JsonObject doc = new JsonObject();
                doc.addProperty("projectId", l.project.id);
                doc.addProperty("parentId", 0);
                doc.addProperty("docType", "0");
                doc.addProperty("docName", "Project log " + (l.title == null ? l.id : l.title) + " "
                        + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".xls");
                JsonObject body = new JsonObject();
                body.add("data", doc);
                BackendServer.Call insert = new BackendServer.Call("app/project/doc/insert", body, c.headers);
                insert.account = c.account;
                s.routes.get(insert.route).handle(insert);
                return "";
            });
        }
        // A log's card (and the note left with it) posted into the chats picked.
        s.auth("app/project/projectLog/shareLog", c -> {
            JsonObject d = c.data();
            Log l = t.log(intOf(d, "logId"));
            Store.Org o = st.orgs.get(intOf(d, "logOrgId"));
            if (o == null || l.project.org != o || !o.members.containsKey(c.account.id)) {
                throw new Fail(BackendServer.FAIL, "the log does not exist");
            }
            TaskRoutes.shareCard(s, c, d, 27, l.title, map("logId", l.id, "logTitle", l.title, "text", l.content,
                    "orgId", o.id, "orgName", o.orgName, "projectId", l.project.id, "projectName", l.project.name,
                    "crmId", l.creator.account.crmId(), "from", c.account.crmId(), "fromName", c.account.name,
                    "messageType", 27, "delStatus", 0));
            return null;
        });
        // A log's template, opened to reuse it: none (0) or one the server holds.
        s.auth("app/project/projectLog/v180/confirmLogTemplateUsable", c -> {
            int id = intOf(c.data(), "id");
            for (JsonElement e : templates()) {
                if (intOf(e.getAsJsonObject(), "id") == id) {
                    return null;
                }
            }
            if (id != 0) {
                throw new Fail(BackendServer.FAIL, "the log template can no longer be used");
            }
            return null;
        });
        // Global search, logs tab: the member's projects (by end flag, financing type, stage) with the logs whose title or text holds content.
        s.auth("app/project/projectLog/getProjectListLog", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            String word = strOf(d, "content");
            List<Object> list = new ArrayList<>();
            for (Store.Project p : st.projectsOf(m)) {
                int n = 0;
                for (Log l : t.of(m, p.id, "1")) {
                    n += contains(word, l.content) || contains(word, l.title) ? 1 : 0;
                }
                if (n > 0 && same(strOf(d, "completeFlag"), p.endFlag) && same(strOf(d, "financingId"), p.financingId)
                        && same(strOf(d, "currentStageId"), p.currentStageId)) {
                    list.add(map("projectId", p.id, "name", p.name, "financingName", p.financingName, "projectLogNum", n));
                }
            }
            return map("list", Routes.page(c, list).get("list"));
        });
        // The org's logs the filter picks: by sender, cc recipient, project name, title, content, read state (1 read, 0 unread, 2 all).
        s.auth("app/project/projectLog/v180/listProjectLog", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            Long state = Routes.longOf(d, "logState");
            List<Log> picked = new ArrayList<>();
            for (Log l : t.of(m, 0, "1")) {
                if (matches(d, "sendUserIdList", l.creator.userId) && anyIn(d, "copyUserIdList", l.copiers)
                        && contains(strOf(d, "projectName"), l.project.name) && contains(strOf(d, "logTitle"), l.title)
                        && contains(strOf(d, "contentText"), l.content)
                        && (state == null || state == 2 || l.readers.contains(m.userId) == (state == 1))) {
                    picked.add(l);
                }
            }
            return map("list", t.beans(m, picked), "down", false, "currTimeCount", picked.size());
        });
    }

    private static boolean matches(JsonObject d, String key, int id) {
        return anyIn(d, key, java.util.Collections.singletonList(id));
    }

    /** No list given, or one of ids is in it. */
    private static boolean anyIn(JsonObject d, String key, List<Integer> ids) {
        if (!d.has(key) || !d.get(key).isJsonArray()) {
            return true;
        }
        for (JsonElement e : d.getAsJsonArray(key)) {
            if (ids.contains(e.getAsInt())) {
                return true;
            }
        }
        return false;
    }

    /** No value asked for, or the one asked for. */
    private static boolean same(String wanted, int value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(String.valueOf(value));
    }

    private static boolean contains(String wanted, String text) {
        return wanted == null || wanted.isEmpty() || (text != null && text.contains(wanted));
    }

    private static Map<String, Object> draft(Draft dr) {
        return map("id", dr.id, "logId", dr.id, "templateId", dr.templateId, "logTitle", dr.title,
                "projectId", dr.projectId, "createBy", dr.creator.userId, "projectLogContents", dr.contents);
    }

    /**
     * POST app/project/projectLog/exportProjectLog (a form: token, userId, projectId, data): the project's logs the
     * token's member sees, as a tab-separated sheet (.xls). The app's data fields carry no log text, so the sheet is
     * made from the logs kept.
     */
    static void export(BackendServer s, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        Map<String, String> form = new java.util.HashMap<>();
        for (String kv : new String(ex.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).split("&")) {
            String[] p = kv.split("=", 2);
            form.putIfAbsent(java.net.URLDecoder.decode(p[0], java.nio.charset.StandardCharsets.UTF_8),
                    p.length > 1 ? java.net.URLDecoder.decode(p[1], java.nio.charset.StandardCharsets.UTF_8) : "");
        }
        byte[] out;
        int status = 200;
        synchronized (s) {
            Store.Account a = s.store.tokens.get(form.get("token"));
            Store.Project p = s.store.projects.get(BackendServer.parseInt(form.get("projectId")));
            Store.Member m = a == null || p == null ? null : p.org.members.get(a.id);
            StringBuilder sheet = new StringBuilder("Project\tTitle\tSender\tTime\tCc\tContent\n");
            if (m == null) {
                status = 403;
            } else {
                for (Log l : s.logRoutes.of(m, p.id, "1")) {
                    sheet.append(String.join("\t", p.name, String.valueOf(l.title), l.creator.account.name,
                            Store.time(l.created), String.valueOf(l.copiers.size()), l.content.replaceAll("[\t\n]", " "))).append('\n');
                }
            }
            out = sheet.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.ms-excel");
        ex.sendResponseHeaders(status, status == 200 ? out.length : -1);
        if (status == 200) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    Log log(int id) {
        for (Log l : logs) {
            if (l.id == id) {
                return l;
            }
        }
        throw new Fail(BackendServer.FAIL, "the log does not exist");
    }

    /** The member's org's logs, of one project (or all with 0), that the tab type picks, newest first. */
    List<Log> of(Store.Member m, int projectId, String type) {
        List<Log> out = new ArrayList<>();
        for (Log l : logs) {
            boolean mine = l.creator == m;
            boolean cc = l.copiers.contains(m.userId);
            boolean picked = "3".equals(type) ? mine : "4".equals(type) ? cc : "2".equals(type) ? mine || cc : true;
            if (l.project.org == m.org && (projectId == 0 || l.project.id == projectId) && picked) {
                out.add(0, l);
            }
        }
        return out;
    }

    List<Object> beans(Store.Member m, List<Log> list) {
        List<Object> out = new ArrayList<>();
        for (Log l : list) {
            Map<String, Object> b = map("id", l.id, "projectId", l.project.id, "projectName", l.project.name,
                    "createBy", l.creator.userId, "createName", l.creator.account.name, "userImg", l.creator.account.userImg,
                    "createTime", Store.time(l.created), "createTimeForTimestamp", l.created,
                    "logTitle", l.title, "content", l.content, "contentText", l.content,
                    "copyerCount", l.copiers.size(), "isReadCount", l.readers.size(),
                    "isRead", l.readers.contains(m.userId), "commentCount", 0,
                    "docIds", String.join(",", l.docIds), "projectDocIds", String.join(",", l.projectDocIds));
            List<Object> files = new ArrayList<>();
            List<String> ids = new ArrayList<>(l.docIds);
            ids.addAll(l.projectDocIds);
            for (String id : ids) {
                FileRoutes.ProjectDoc doc = server.fileRoutes.projectDocs.get(BackendServer.parseInt(id));
                if (doc != null) {
                    files.add(map("id", doc.id, "logId", l.id, "docId", doc.id, "fileName", doc.docName, "rfsId", doc.rfsId,
                            "createBy", doc.creator.userId, "delFlag", 0, "createTime", Store.time(doc.createTime),
                            "docType", FileRoutes.suffix(doc.docName)));
                }
            }
            b.put("logFileList", files);
            out.add(b);
        }
        return out;
    }
}
