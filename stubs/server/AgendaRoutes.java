// Stand-in for the company's backend server: schedules, meetings, votes and approvals (the to-do tabs), answered from its store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.member;
import static server.Routes.page;
import static server.Routes.strOf;

/** JSON keys are the field names of ScheduleDescBean, SchedulListBean, … */
final class AgendaRoutes {
    static final int SCHEDULE_GONE = -3601;
    static final int MEETING_GONE = -3602;

    /** What these routes keep; the store holds one (the to-do lists in Routes read it too). */
    static final class Agenda {
        final Map<Integer, Schedule> schedules = new LinkedHashMap<>();
        int nextScheduleId = 1;
        final Map<Integer, Meeting> meetings = new LinkedHashMap<>();
        int nextMeetingId = 1;
        final Map<Integer, Vote> votes = new LinkedHashMap<>();
        int nextVoteId = 1;
    }

    /** The vote types every org starts with: id, name, rule, options; none limits voters by role ("limitation" []). */
    private static final String[][] VOTE_TYPES = {
            {"1", "Simple majority", "More than half of the voters agree", "1,2,3"},
            {"2", "Two-thirds majority", "Two thirds of the voters agree", "1,2,3"},
            {"3", "Unanimous", "Every voter agrees", "1,2"}};

    static final class Vote {
        int id;
        Store.Member creator;
        Store.Project project;
        String name;
        String[] type;
        String startTime;
        String endTime;
        String remindType;
        String remindWay;
        String createTime;
        final List<Integer> voters = new ArrayList<>();
        final List<Integer> copyers = new ArrayList<>();
        /** The project docs attached: docId → attachSource (0 uploaded, localAttach; 1 a project file, projectRelev). */
        final Map<Integer, Integer> attachs = new LinkedHashMap<>();
        /** userId → the choice cast (1 agree, 2 disagree, 3 suspend, 4 pass with conditions), its opinion and time. */
        final Map<Integer, Integer> results = new LinkedHashMap<>();
        final Map<Integer, String> suggestions = new LinkedHashMap<>();
        final Map<Integer, String> voteTimes = new LinkedHashMap<>();

        boolean concerns(Store.Member m) {
            return creator == m || voters.contains(m.userId) || copyers.contains(m.userId);
        }

        /** 0 not started, 1 in progress, 2 completed (every voter voted or the end time passed). */
        int status() {
            String now = Store.time(System.currentTimeMillis());
            if (now.compareTo(startTime) < 0) {
                return 0;
            }
            return results.size() == voters.size() || now.compareTo(endTime) > 0 ? 2 : 1;
        }
    }

    /** The meeting types every org starts with: id, name. */
    private static final String[][] MEETING_TYPES = {
            {"1", "Project meeting"}, {"2", "Investment committee"}, {"3", "Due diligence interview"}, {"4", "Other"}};

    static final class Meeting {
        int id;
        Store.Member creator;
        Store.Project project;
        String name;
        int typeId;
        String typeName;
        String site;
        String remindType;
        String remindVay;
        String stageId;
        String projectStage;
        String startTime;
        String endTime;
        String content;
        String createTime;
        final List<Integer> users = new ArrayList<>();
        final List<Integer> rankUsers = new ArrayList<>();
        final List<Integer> copyers = new ArrayList<>();
        /** The project docs attached (docIds uploaded, projectDocIds project files). */
        final List<Integer> docs = new ArrayList<>();

        boolean concerns(Store.Member m) {
            return creator == m || users.contains(m.userId) || rankUsers.contains(m.userId) || copyers.contains(m.userId);
        }
    }

    static final class Schedule {
        int id;
        Store.Member creator;
        String name;
        int projectId;
        String projectName;
        final List<Integer> members = new ArrayList<>();
        /** userId → defaultUser (1: put there by the org, can't be taken off). */
        final Map<Integer, Integer> copies = new LinkedHashMap<>();
        String startDate;
        String endDate;
        int isDay;
        String remindType;
        String sendType;
        String repeatType;
        String content;
        String createDate;

        boolean concerns(Store.Member m) {
            return creator == m || members.contains(m.userId) || copies.containsKey(m.userId);
        }
    }

    private AgendaRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        Agenda ag = st.agenda;

        // ---- schedules
        s.auth("app/sys/schedule/add_schedule", c -> {
            Store.Member m = member(st, c);
            Schedule sc = new Schedule();
            sc.creator = m;
            fillSchedule(st, m, sc, c.data());
            sc.id = ag.nextScheduleId++;
            sc.createDate = Store.time(System.currentTimeMillis());
            ag.schedules.put(sc.id, sc);
            return String.valueOf(sc.id);
        });
        s.auth("app/sys/schedule/select_schedule", c -> scheduleDesc(st, schedule(st, c)));
        s.auth("app/sys/schedule/edit_schedule", c -> {
            Schedule sc = schedule(st, c);
            fillSchedule(st, member(st, c), sc, c.data());
            return String.valueOf(sc.id);
        });
        s.auth("app/sys/schedule/del_schedule", c -> {
            Schedule sc = schedule(st, c);
            if (sc.creator != member(st, c)) {
                throw new Fail(BackendServer.FAIL, "only the creator can delete the schedule");
            }
            ag.schedules.remove(sc.id);
            return null;
        });
        // No org sets default cc users for schedules here.
        s.auth("app/sys/schedule/queryScheduleUser", c -> new ArrayList<>());

        // ---- meetings
        s.auth("app/project/meeting/getMeetingConfigs", c -> {
            member(st, c);
            List<Object> list = new ArrayList<>();
            for (String[] t : MEETING_TYPES) {
                list.add(map("id", Integer.parseInt(t[0]), "name", t[1]));
            }
            return list;
        });
        s.auth("app/project/meeting/addMeeting", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            Meeting mt = new Meeting();
            mt.creator = m;
            mt.project = st.projects.get(intOf(d, "projectId"));
            if (mt.project == null || mt.project.org != m.org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            mt.name = strOf(d, "name");
            if (mt.name == null || mt.name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "meeting theme is empty");
            }
            mt.typeId = intOf(d, "typeId");
            for (String[] t : MEETING_TYPES) {
                if (Integer.parseInt(t[0]) == mt.typeId) {
                    mt.typeName = t[1];
                }
            }
            if (mt.typeName == null) {
                throw new Fail(BackendServer.FAIL, "no such meeting type");
            }
            members(st, m, d, "userIds", mt.users);
            if (mt.users.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "a meeting needs attendees");
            }
            members(st, m, d, "rankUserIds", mt.rankUsers);
            members(st, m, d, "copyerUserIds", mt.copyers);
            docs(d, mt.docs, "docIds", "projectDocIds");
            mt.site = strOf(d, "site");
            mt.remindType = strOf(d, "remindType");
            mt.remindVay = strOf(d, "remindVay");
            mt.stageId = strOf(d, "stageId");
            mt.projectStage = strOf(d, "projectStage");
            mt.startTime = strOf(d, "startTime");
            mt.endTime = strOf(d, "endTime");
            if (mt.startTime == null || mt.endTime == null || mt.endTime.compareTo(mt.startTime) < 0) {
                throw new Fail(BackendServer.FAIL, "the end time is before the start time");
            }
            mt.content = strOf(d, "content");
            mt.createTime = Store.time(System.currentTimeMillis());
            mt.id = st.agenda.nextMeetingId++;
            st.agenda.meetings.put(mt.id, mt);
            return String.valueOf(mt.id);
        });
        // ---- votes
        s.auth("app/project/vote/findVoteTypeAll", c -> {
            member(st, c);
            List<Object> list = new ArrayList<>();
            for (String[] t : VOTE_TYPES) {
                list.add(map("id", Integer.parseInt(t[0]), "typeName", t[1], "voteRule", t[2], "voteOption", t[3],
                        "limitation", "[]", "delFlag", 0));
            }
            return list;
        });
        s.auth("app/project/vote/addProjectVote", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            Vote v = new Vote();
            v.creator = m;
            v.project = st.projects.get(intOf(d, "projId"));
            if (v.project == null || v.project.org != m.org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            v.name = strOf(d, "name");
            if (v.name == null || v.name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "vote name is empty");
            }
            for (String[] t : VOTE_TYPES) {
                if (Integer.parseInt(t[0]) == intOf(d, "typeId")) {
                    v.type = t;
                }
            }
            if (v.type == null) {
                throw new Fail(BackendServer.FAIL, "no such vote type");
            }
            v.voters.addAll(idList(st, m, strOf(d, "voteUser")));
            if (v.voters.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "a vote needs voters");
            }
            v.copyers.addAll(idList(st, m, strOf(d, "carbonUser")));
            v.startTime = strOf(d, "startTime");
            v.endTime = strOf(d, "endTime");
            if (v.startTime == null || v.endTime == null || v.endTime.compareTo(v.startTime) < 0) {
                throw new Fail(BackendServer.FAIL, "the end time is before the start time");
            }
            v.remindType = strOf(d, "remindType");
            v.remindWay = strOf(d, "remindWay");
            attach(v, d, false);
            v.createTime = Store.time(System.currentTimeMillis());
            v.id = st.agenda.nextVoteId++;
            st.agenda.votes.put(v.id, v);
            return String.valueOf(v.id);
        });
        // The rule of a vote type (data.id is the type's id).
        s.auth("app/project/vote/findVoteRuleOne", c -> {
            member(st, c);
            for (String[] t : VOTE_TYPES) {
                if (Integer.parseInt(t[0]) == intOf(c.data(), "id")) {
                    return map("id", Integer.parseInt(t[0]), "voteTypeId", Integer.parseInt(t[0]), "typeName", t[1],
                            "voteRule", t[2], "voteOption", t[3], "limitation", "[]", "delFlag", 0);
                }
            }
            throw new Fail(BackendServer.FAIL, "no such vote type");
        });
        s.auth("app/project/vote/findProjectVoteResult", c -> voteDesc(st, s.fileRoutes, vote(st, c, intOf(c.data(), "id"))));
        s.auth("app/project/vote/compltVote", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            Vote v = vote(st, c, intOf(d, "voteId"));
            if (!v.voters.contains(m.userId)) {
                throw new Fail(BackendServer.FAIL, "you are not a voter of this vote");
            }
            if (v.status() != 1) {
                throw new Fail(BackendServer.FAIL, "the vote is not in progress");
            }
            if (v.results.containsKey(m.userId)) {
                throw new Fail(BackendServer.FAIL, "you have already voted");
            }
            int result = intOf(d, "result");
            if (!("," + v.type[3] + ",").contains("," + result + ",")) {
                throw new Fail(BackendServer.FAIL, "this vote type has no such option");
            }
            v.results.put(m.userId, result);
            v.suggestions.put(m.userId, strOf(d, "suggestion"));
            v.voteTimes.put(m.userId, Store.time(System.currentTimeMillis()));
            // The files the voter attached join the vote's.
            attach(v, d, true);
            return null;
        });
        // The votes I created (flag 0), vote in (1) or am copied on (2), of one project when projId is set.
        s.auth("app/project/vote/findMyProjectVote", c -> {
            Store.Member m = member(st, c);
            String flag = strOf(c.data(), "flag");
            int projId = intOf(c.data(), "projId");
            List<Vote> mine = new ArrayList<>();
            for (Vote v : st.agenda.votes.values()) {
                boolean in = "1".equals(flag) ? v.voters.contains(m.userId)
                        : "2".equals(flag) ? v.copyers.contains(m.userId) : v.creator == m;
                if (v.project.org == m.org && in && (projId == 0 || v.project.id == projId)) {
                    mine.add(v);
                }
            }
            return votePage(st, c, mine);
        });
        // UpdataProjectVoteParmas: the whole vote as the detail page holds it; voteUser/carbonUser, when sent, replace the lists.
        s.auth("app/project/vote/updaProjectVote", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            Vote v = vote(st, c, intOf(d, "id"));
            if (v.creator != m) {
                throw new Fail(BackendServer.FAIL, "only the creator can change the vote");
            }
            String name = strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "vote name is empty");
            }
            String start = strOf(d, "startTime");
            String end = strOf(d, "endTime");
            if (start == null || end == null || end.compareTo(start) < 0) {
                throw new Fail(BackendServer.FAIL, "the end time is before the start time");
            }
            List<Integer> voters = idList(st, m, strOf(d, "voteUser"));
            if (!voters.isEmpty()) {
                v.voters.clear();
                v.voters.addAll(voters);
            }
            List<Integer> copies = idList(st, m, strOf(d, "carbonUser"));
            if (!copies.isEmpty()) {
                v.copyers.clear();
                v.copyers.addAll(copies);
            }
            v.name = name.trim();
            v.startTime = start;
            v.endTime = end;
            v.remindType = strOf(d, "remindType");
            v.remindWay = strOf(d, "remindWay");
            // The files the page holds replace the vote's.
            attach(v, d, false);
            return String.valueOf(v.id);
        });
        // The creator deletes a vote that is not in progress.
        s.auth("app/project/vote/delProjectVoteOne", c -> {
            Vote v = vote(st, c, intOf(c.data(), "id"));
            if (v.creator != member(st, c)) {
                throw new Fail(BackendServer.FAIL, "only the creator can delete the vote");
            }
            if (v.status() == 1) {
                throw new Fail(BackendServer.FAIL, "a vote in progress can't be deleted");
            }
            st.agenda.votes.remove(v.id);
            return null;
        });
        // GlobalSearchVoteParams: name part, projects, status, start-time range, voters; the votes I am in.
        s.auth("app/project/vote/findAllProjectVote", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            String name = strOf(d, "name");
            String status = strOf(d, "voteStatus");
            List<String> projects = strings(d, "projIds");
            List<String> users = strings(d, "userIds");
            String from = strOf(d, "voteTimeStart");
            String to = strOf(d, "voteTimeEnd");
            List<Vote> found = new ArrayList<>();
            for (Vote v : st.agenda.votes.values()) {
                boolean userMatch = users.isEmpty();
                for (String u : users) {
                    userMatch |= v.voters.contains(BackendServer.parseInt(u));
                }
                if (v.project.org == m.org && v.concerns(m) && (name == null || v.name.contains(name))
                        && (status == null || status.isEmpty() || status.equals(String.valueOf(v.status())))
                        && (projects.isEmpty() || projects.contains(String.valueOf(v.project.id)))
                        && (from == null || from.isEmpty() || v.startTime.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || v.startTime.compareTo(to) <= 0) && userMatch) {
                    found.add(v);
                }
            }
            return votePage(st, c, Routes.found(found, name));
        });

        s.auth("app/project/meeting/getMeeting", c -> meetingDesc(st, s.fileRoutes, meeting(st, c)));
        s.auth("app/project/meeting/delMeeting", c -> {
            Meeting mt = meeting(st, c);
            if (mt.creator != member(st, c)) {
                throw new Fail(BackendServer.FAIL, "only the creator can delete the meeting");
            }
            st.agenda.meetings.remove(mt.id);
            return null;
        });
        // UpdateMeetingParams: the whole meeting as the detail page holds it; userIds/rankUserIds are the people added.
        s.auth("app/project/meeting/updateMeeting", c -> {
            Store.Member m = member(st, c);
            Meeting mt = meeting(st, c);
            JsonObject d = c.data();
            String name = strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "meeting theme is empty");
            }
            String start = strOf(d, "startTime");
            String end = strOf(d, "endTime");
            if (start == null || end == null || end.compareTo(start) < 0) {
                throw new Fail(BackendServer.FAIL, "the end time is before the start time");
            }
            mt.name = name.trim();
            mt.site = strOf(d, "site");
            mt.remindType = strOf(d, "remindType");
            mt.remindVay = strOf(d, "remindVay");
            mt.startTime = start;
            mt.endTime = end;
            mt.content = strOf(d, "content");
            members(st, m, d, "userIds", mt.users);
            members(st, m, d, "rankUserIds", mt.rankUsers);
            members(st, m, d, "mCopyList", mt.copyers);
            // docIds: every doc the meeting keeps; newDocIds: those uploaded since the page loaded.
            mt.docs.clear();
            docs(d, mt.docs, "docIds", "newDocIds");
            return String.valueOf(mt.id);
        });
        // A project's meetings (its meeting tab), the latest first.
        s.auth("app/project/meeting/getMeetingAll", c -> {
            Store.Member m = member(st, c);
            int projectId = intOf(c.data(), "projectId");
            List<Meeting> list = new ArrayList<>();
            for (Meeting mt : st.agenda.meetings.values()) {
                if (mt.project.org == m.org && mt.project.id == projectId) {
                    list.add(mt);
                }
            }
            return meetingPage(st, c, list);
        });
        // GlobalSearchMeetingParams: name part, projects, type, start-time range, attendees; my meetings only.
        s.auth("app/project/meeting/searchMeetingAll", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            String name = strOf(d, "name");
            List<String> projects = strings(d, "projectIds");
            List<String> users = strings(d, "userIds");
            String type = strOf(d, "oldTypeId");
            String from = strOf(d, "startTime");
            String to = strOf(d, "endTime");
            List<Meeting> list = new ArrayList<>();
            for (Meeting mt : st.agenda.meetings.values()) {
                boolean userMatch = users.isEmpty();
                for (String u : users) {
                    userMatch |= mt.users.contains(BackendServer.parseInt(u));
                }
                if (mt.project.org == m.org && mt.concerns(m) && (name == null || mt.name.contains(name))
                        && (projects.isEmpty() || projects.contains(String.valueOf(mt.project.id)))
                        && (type == null || type.isEmpty() || type.equals(String.valueOf(mt.typeId)))
                        && (from == null || from.isEmpty() || mt.startTime.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || mt.startTime.compareTo(to) <= 0) && userMatch) {
                    list.add(mt);
                }
            }
            return meetingPage(st, c, Routes.found(list, name));
        });
    }

    /**
     * The vote's files are those sent (localAttach, projectRelev: comma-separated doc ids), each with its source
     * (0 uploaded, 1 a project file), or with add those sent and the vote's own; a file the vote already had keeps
     * its source.
     */
    private static void attach(Vote v, JsonObject d, boolean add) {
        Map<Integer, Integer> had = new LinkedHashMap<>(v.attachs);
        if (!add) {
            v.attachs.clear();
        }
        String[] attachs = {strOf(d, "localAttach"), strOf(d, "projectRelev")};
        for (int source = 0; source < attachs.length; source++) {
            for (String id : attachs[source] == null ? new String[0] : attachs[source].split(",")) {
                if (BackendServer.parseInt(id) > 0) {
                    v.attachs.put(BackendServer.parseInt(id), had.getOrDefault(BackendServer.parseInt(id), source));
                }
            }
        }
    }

    /** A page of VoteListBean.ListBean, the latest start first. */
    private static Map<String, Object> votePage(Store st, Call c, List<Vote> votes) {
        votes.sort(Comparator.comparing((Vote v) -> v.startTime).reversed());
        Map<String, Object> page = page(c, votes);
        List<Object> list = new ArrayList<>();
        for (Object o : (List<?>) page.get("list")) {
            Map<String, Object> item = voteItem((Vote) o);
            item.put("voteUserList", voters(st, (Vote) o));
            list.add(item);
        }
        page.put("list", list);
        return page;
    }

    /** A page of MeetingBean.ListBean, the latest start first; its people as names and ids in strings. */
    private static Map<String, Object> meetingPage(Store st, Call c, List<Meeting> list) {
        list.sort(Comparator.comparing((Meeting mt) -> mt.startTime).reversed());
        String now = Store.time(System.currentTimeMillis());
        Map<String, Object> page = page(c, list);
        List<Object> items = new ArrayList<>();
        for (Object o : (List<?>) page.get("list")) {
            Meeting mt = (Meeting) o;
            Map<String, Object> item = meetingItem(st, mt, mt.endTime.compareTo(now) < 0);
            item.remove("meetingUserList");
            List<String> names = new ArrayList<>();
            for (int id : mt.users) {
                names.add(st.members.get(id).account.name);
            }
            item.put("usName", String.join(",", names));
            items.add(item);
        }
        page.put("list", items);
        return page;
    }

    /** The strings of a list field; empty when absent. */
    static List<String> strings(JsonObject d, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = d.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsString());
            }
        }
        return out;
    }

    private static final String[] VOTE_STATUS = {"Not started", "In progress", "Completed"};

    /** The vote of that id, if the caller is in it. */
    private static Vote vote(Store st, Call c, int id) {
        Store.Member m = member(st, c);
        Vote v = st.agenda.votes.get(id);
        if (v == null || v.project.org != m.org || !v.concerns(m)) {
            throw new Fail(BackendServer.FAIL, "the vote does not exist");
        }
        return v;
    }

    private static Map<String, Object> voteItem(Vote v) {
        return map("id", v.id, "projId", v.project.id, "projName", v.project.name, "name", v.name,
                "typeId", Integer.parseInt(v.type[0]), "typeName", v.type[1], "startTime", v.startTime,
                "endTime", v.endTime, "startTimeMin", minutes(v.startTime), "endTimeMin", minutes(v.endTime),
                "remindType", BackendServer.parseInt(v.remindType), "remindWay", v.remindWay,
                "createTime", v.createTime, "createBy", v.creator.userId, "voteStatus", v.status(),
                "voteStatusName", VOTE_STATUS[v.status()], "delFlag", 0);
    }

    private static List<Object> voters(Store st, Vote v) {
        List<Object> users = new ArrayList<>();
        for (int id : v.voters) {
            Store.Member u = st.members.get(id);
            Integer result = v.results.get(id);
            users.add(map("voteId", v.id, "userId", id, "name", u.account.name, "userName", u.account.name,
                    "userImg", u.account.userImg, "result", result == null ? 0 : result,
                    "suggestion", v.suggestions.get(id), "voteTime", v.voteTimes.get(id),
                    "voteTimeMin", minutes(v.voteTimes.get(id))));
        }
        return users;
    }

    /** VoteDescBean: the vote, its voters with their choices, the count per choice and its project. */
    private static Map<String, Object> voteDesc(Store st, FileRoutes f, Vote v) {
        Map<String, Object> out = voteItem(v);
        out.put("voteUserList", voters(st, v));
        List<Object> copies = new ArrayList<>();
        for (int id : v.copyers) {
            Store.Member u = st.members.get(id);
            copies.add(map("voteId", v.id, "userId", id, "name", u.account.name, "userImg", u.account.userImg));
        }
        out.put("voteCarbonList", copies);
        List<Object> attachs = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : v.attachs.entrySet()) {
            FileRoutes.ProjectDoc doc = f.projectDocs.get(e.getKey());
            if (doc != null) {
                attachs.add(map("id", doc.id, "voteId", v.id, "userId", v.creator.userId, "docId", doc.id,
                        "docName", doc.docName, "attachSource", e.getValue(), "delFlag", 0, "docVersionRfs", doc.rfsId,
                        "docType", FileRoutes.suffix(doc.docName), "rfsId", doc.rfsId));
            }
        }
        out.put("voteActtachList", attachs);
        out.put("projectMeetingList", new ArrayList<>());
        int[] counts = new int[5];
        for (int r : v.results.values()) {
            counts[r]++;
        }
        out.put("voteResultMap", map("agreeNum", counts[1], "unagreeNum", counts[2], "deftevotrNum", counts[3],
                "confpassNum", counts[4]));
        Store.Project p = v.project;
        out.put("project", map("id", p.id, "name", p.name, "abbreviation", p.abbreviation,
                "financingName", p.financingName, "deptId", p.deptId,
                "deptName", OrgRoutes.deptName(p), "startTime", p.startTime,
                "endTime", p.endTime, "description", p.description));
        return out;
    }

    /** The meeting of the body's data.id, if the caller is in it. */
    private static Meeting meeting(Store st, Call c) {
        Store.Member m = member(st, c);
        Meeting mt = st.agenda.meetings.get(intOf(c.data(), "id"));
        if (mt == null || mt.project.org != m.org || !mt.concerns(m)) {
            throw new Fail(MEETING_GONE, "the meeting does not exist");
        }
        return mt;
    }

    private static Map<String, Object> meetingDesc(Store st, FileRoutes f, Meeting mt) {
        String now = Store.time(System.currentTimeMillis());
        Map<String, Object> out = meetingItem(st, mt, mt.endTime.compareTo(now) < 0);
        out.put("remindType", BackendServer.parseInt(mt.remindType));
        out.put("createBy", mt.creator.userId);
        out.put("stageId", BackendServer.parseInt(mt.stageId));
        out.put("rankUserList", meetingUsers(st, mt, mt.rankUsers));
        out.put("copyerUserList", meetingUsers(st, mt, mt.copyers));
        List<Object> files = new ArrayList<>();
        for (int id : mt.docs) {
            FileRoutes.ProjectDoc doc = f.projectDocs.get(id);
            if (doc != null) {
                files.add(map("id", doc.id, "meetingId", mt.id, "fileName", doc.docName, "rfsId", doc.rfsId,
                        "docType", FileRoutes.suffix(doc.docName), "createTime", Store.time(doc.createTime),
                        "createBy", doc.creator.userId, "delFlag", 0, "docId", doc.id));
            }
        }
        out.put("meetingFileList", files);
        return out;
    }

    /** app/backlog/getMyVoteList: my votes still open (voteStatus 1) or closed (2), a group per day. */
    static Object myVoteList(Store st, Call c) {
        Store.Member m = member(st, c);
        boolean closed = "2".equals(strOf(c.data(), "voteStatus"));
        String now = Store.time(System.currentTimeMillis());
        List<Vote> mine = new ArrayList<>();
        for (Vote v : st.agenda.votes.values()) {
            if (v.project.org == m.org && v.concerns(m) && (v.endTime.compareTo(now) < 0) == closed) {
                mine.add(v);
            }
        }
        Comparator<Vote> order = Comparator.comparing((Vote v) -> v.startTime);
        mine.sort(closed ? order.reversed() : order);
        Map<String, Object> page = page(c, mine);
        List<Object> days = new ArrayList<>();
        List<Object> day = null;
        String date = null;
        for (Object o : (List<?>) page.get("list")) {
            Vote v = (Vote) o;
            if (!v.startTime.substring(0, 10).equals(date)) {
                date = v.startTime.substring(0, 10);
                day = new ArrayList<>();
                days.add(map("voteList", day));
            }
            List<Object> users = new ArrayList<>();
            for (int id : v.voters) {
                users.add(map("userName", st.members.get(id).account.name));
            }
            day.add(map("id", v.id, "name", v.name, "projName", v.project.name, "startTimeMin", minutes(v.startTime),
                    "endTimeMin", minutes(v.endTime), "voteStatusName", closed ? "closed" : "open",
                    "voteUserList", users));
        }
        page.put("list", days);
        return page;
    }

    private static List<Integer> idList(Store st, Store.Member m, String csv) {
        List<Integer> out = new ArrayList<>();
        for (String id : csv == null ? new String[0] : csv.split(",")) {
            Store.Member u = st.members.get(BackendServer.parseInt(id));
            if (u != null && u.org == m.org && !out.contains(u.userId)) {
                out.add(u.userId);
            }
        }
        return out;
    }

    /** app/backlog/getMyMeetingList: my meetings not yet over (meetingStatus 0) or over (1), a group per day. */
    static Object myMeetingList(Store st, Call c) {
        Store.Member m = member(st, c);
        boolean over = "1".equals(strOf(c.data(), "meetingStatus"));
        String now = Store.time(System.currentTimeMillis());
        List<Meeting> mine = new ArrayList<>();
        for (Meeting mt : st.agenda.meetings.values()) {
            if (mt.project.org == m.org && mt.concerns(m) && (mt.endTime.compareTo(now) < 0) == over) {
                mine.add(mt);
            }
        }
        Comparator<Meeting> order = Comparator.comparing((Meeting mt) -> mt.startTime);
        mine.sort(over ? order.reversed() : order);
        Map<String, Object> page = page(c, mine);
        List<Object> days = new ArrayList<>();
        List<Object> day = null;
        String date = null;
        for (Object o : (List<?>) page.get("list")) {
            Meeting mt = (Meeting) o;
            if (!mt.startTime.substring(0, 10).equals(date)) {
                date = mt.startTime.substring(0, 10);
                day = new ArrayList<>();
                days.add(map("voteList", day));
            }
            day.add(meetingItem(st, mt, over));
        }
        page.put("list", days);
        return page;
    }

    private static void members(Store st, Store.Member m, JsonObject d, String key, List<Integer> out) {
        JsonElement ids = d.get(key);
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                Store.Member u = st.members.get(BackendServer.parseInt(e.getAsString()));
                if (u != null && u.org == m.org && !out.contains(u.userId)) {
                    out.add(u.userId);
                }
            }
        }
    }

    /** The doc ids of the data's lists (keys), each once. */
    private static void docs(JsonObject d, List<Integer> out, String... keys) {
        for (String key : keys) {
            for (String id : strings(d, key)) {
                if (!out.contains(BackendServer.parseInt(id))) {
                    out.add(BackendServer.parseInt(id));
                }
            }
        }
    }

    private static List<Object> meetingUsers(Store st, Meeting mt, List<Integer> ids) {
        List<Object> users = new ArrayList<>();
        for (int id : ids) {
            Store.Member u = st.members.get(id);
            users.add(map("meetingId", mt.id, "userId", id, "usName", u.account.name, "userImg", u.account.userImg));
        }
        return users;
    }

    private static String ids(List<Integer> ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(String.valueOf(id));
        }
        return String.join(",", out);
    }

    private static Map<String, Object> meetingItem(Store st, Meeting mt, boolean over) {
        List<Object> users = meetingUsers(st, mt, mt.users);
        return map("id", mt.id, "projectId", mt.project.id, "projectName", mt.project.name, "name", mt.name,
                "content", mt.content, "typeId", mt.typeId, "typeName", mt.typeName, "site", mt.site,
                "stageId", mt.stageId, "projectStage", mt.projectStage, "startTime", mt.startTime,
                "endTime", mt.endTime, "startTimeMin", minutes(mt.startTime), "endTimeMin", minutes(mt.endTime),
                "date", mt.startTime.substring(0, 10), "remindType", mt.remindType, "remindVay", mt.remindVay,
                "createTime", mt.createTime, "createBy", String.valueOf(mt.creator.userId), "delFlag", "0",
                "userIds", ids(mt.users), "rankUserIds", ids(mt.rankUsers), "copyerUserIds", ids(mt.copyers),
                "meetingStatus", over ? "1" : "0", "meetingUserList", users);
    }

    /** app/backlog/scheduleList: my schedules to come (dateType 0) or past (1), a group per day. */
    static Object scheduleList(Store st, Call c) {
        Store.Member m = member(st, c);
        boolean past = "1".equals(strOf(c.data(), "dateType"));
        String now = Store.time(System.currentTimeMillis());
        List<Schedule> mine = new ArrayList<>();
        for (Schedule sc : st.agenda.schedules.values()) {
            if (sc.creator.org == m.org && sc.concerns(m) && (sc.endDate.compareTo(now) < 0) == past) {
                mine.add(sc);
            }
        }
        Comparator<Schedule> order = Comparator.comparing((Schedule sc) -> sc.startDate);
        mine.sort(past ? order.reversed() : order);
        Map<String, Object> page = page(c, mine);
        List<Object> days = new ArrayList<>();
        List<Object> day = null;
        String date = null;
        for (Object o : (List<?>) page.get("list")) {
            Schedule sc = (Schedule) o;
            if (!sc.startDate.substring(0, 10).equals(date)) {
                date = sc.startDate.substring(0, 10);
                day = new ArrayList<>();
                days.add(map("schedulList", day));
            }
            day.add(scheduleItem(st, sc, past));
        }
        page.put("list", days);
        return page;
    }

    private static void fillSchedule(Store st, Store.Member m, Schedule sc, JsonObject d) {
        String name = strOf(d, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(BackendServer.FAIL, "schedule name is empty");
        }
        Store.Project p = st.projects.get(intOf(d, "projectId"));
        if (p == null || p.org != m.org) {
            throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
        }
        sc.name = name.trim();
        sc.projectId = p.id;
        sc.projectName = p.name;
        sc.members.clear();
        String personnel = strOf(d, "personnel");
        for (String id : personnel == null ? new String[0] : personnel.split(",")) {
            Store.Member u = st.members.get(BackendServer.parseInt(id));
            if (u != null && u.org == m.org && !sc.members.contains(u.userId)) {
                sc.members.add(u.userId);
            }
        }
        if (sc.members.isEmpty()) {
            throw new Fail(BackendServer.FAIL, "a schedule needs participants");
        }
        sc.copies.clear();
        JsonElement copies = d.get("scheduleUserlist");
        if (copies != null && copies.isJsonArray()) {
            for (JsonElement e : copies.getAsJsonArray()) {
                Store.Member u = st.members.get(intOf(e.getAsJsonObject(), "userId"));
                if (u != null && u.org == m.org) {
                    sc.copies.put(u.userId, intOf(e.getAsJsonObject(), "defaultUser"));
                }
            }
        }
        sc.startDate = strOf(d, "startDate");
        sc.endDate = strOf(d, "endDate");
        if (sc.startDate == null || sc.endDate == null || sc.endDate.compareTo(sc.startDate) < 0) {
            throw new Fail(BackendServer.FAIL, "the end time is before the start time");
        }
        sc.isDay = intOf(d, "isDay");
        sc.remindType = strOf(d, "remindType");
        sc.sendType = strOf(d, "sendType");
        sc.repeatType = strOf(d, "repeatType");
        sc.content = strOf(d, "content");
    }

    /** The schedule of the body's data.id, if the caller is in it. */
    private static Schedule schedule(Store st, Call c) {
        Store.Member m = member(st, c);
        Schedule sc = st.agenda.schedules.get(intOf(c.data(), "id"));
        if (sc == null || sc.creator.org != m.org || !sc.concerns(m)) {
            throw new Fail(SCHEDULE_GONE, "the schedule does not exist");
        }
        return sc;
    }

    private static Map<String, Object> scheduleDesc(Store st, Schedule sc) {
        List<Object> users = new ArrayList<>();
        for (int id : sc.members) {
            users.add(person(st, id, 0));
        }
        List<Object> copies = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : sc.copies.entrySet()) {
            copies.add(person(st, e.getKey(), e.getValue()));
        }
        return map("id", sc.id, "name", sc.name, "projectId", sc.projectId, "projectName", sc.projectName,
                "content", sc.content, "startDate", sc.startDate, "endDate", sc.endDate,
                "startDateStr", minutes(sc.startDate), "endDateStr", minutes(sc.endDate), "isDay", sc.isDay,
                "remindType", sc.remindType, "repeatType", sc.repeatType, "sendType", sc.sendType,
                "userId", sc.creator.userId, "scheduuserList", users, "scheduleUserlist", copies);
    }

    private static Map<String, Object> scheduleItem(Store st, Schedule sc, boolean past) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int id : sc.members) {
            ids.add(String.valueOf(id));
            names.add(st.members.get(id).account.name);
        }
        return map("id", sc.id, "projectId", sc.projectId, "projectName", sc.projectName, "name", sc.name,
                "content", sc.content, "isDay", String.valueOf(sc.isDay), "startDate", sc.startDate,
                "endDate", sc.endDate, "userId", String.valueOf(sc.creator.userId), "createDate", sc.createDate,
                "dateType", past ? "1" : "0", "delFlag", "0", "sendType", sc.sendType, "remindType", sc.remindType,
                "startDateStr", minutes(sc.startDate), "endDateStr", minutes(sc.endDate), "isChange", "0",
                "personnel", String.join(",", ids), "personnelName", String.join(",", names),
                "repeatType", sc.repeatType);
    }

    private static Map<String, Object> person(Store st, int userId, int defaultUser) {
        Store.Member u = st.members.get(userId);
        return map("userId", (long) userId, "name", u.account.name, "userImg", u.account.userImg,
                "defaultUser", defaultUser);
    }

    /** "yyyy-MM-dd HH:mm:ss" → "yyyy-MM-dd HH:mm". */
    private static String minutes(String time) {
        return time != null && time.length() >= 16 ? time.substring(0, 16) : time;
    }
}
