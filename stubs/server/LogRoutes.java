// Stand-in for the company's backend server: the project log routes (publish, lists, detail, the id list a detail page steps through), answered from the logs it keeps.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.strOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/** Logs of the projects in the store. JSON keys are ProjectLogBean.ListBean's, LogDescBean's and LogIdListBean's field names. */
final class LogRoutes {
    static final class Log {
        int id;
        Store.Project project;
        Store.Member creator;
        String title;
        String content;
        long created;
        final List<Integer> copiers = new ArrayList<>();
        final List<Integer> readers = new ArrayList<>();
    }

    /** Newest last. */
    final List<Log> logs = new ArrayList<>();
    private int nextId = 1;

    private LogRoutes() {
    }

    static LogRoutes register(BackendServer s) {
        LogRoutes t = new LogRoutes();
        Store st = s.store;

        s.auth("app/project/projectLog/v180/publishProjectLog", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            Store.Project p = st.projects.get(intOf(d, "projectId"));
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
            t.logs.add(l);
            return null;
        });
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
                    "createBy", l.creator.userId, "createName", l.creator.account.name,
                    "createTime", Store.time(l.created), "createTimeForTimestamp", l.created,
                    "logTitle", l.title, "content", l.content, "contentText", l.content,
                    "copyerCount", l.copiers.size(), "isReadCount", l.readers.size(),
                    "isRead", l.readers.contains(m.userId), "commentCount", 0);
            out.add(b);
        }
        return out;
    }
}
