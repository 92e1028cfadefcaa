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

        boolean concerns(Store.Member m) {
            return creator == m || voters.contains(m.userId) || copyers.contains(m.userId);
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
            v.createTime = Store.time(System.currentTimeMillis());
            v.id = st.agenda.nextVoteId++;
            st.agenda.votes.put(v.id, v);
            return String.valueOf(v.id);
        });

        s.auth("app/project/meeting/getMeeting", c -> meetingDesc(st, meeting(st, c)));
        s.auth("app/project/meeting/delMeeting", c -> {
            Meeting mt = meeting(st, c);
            if (mt.creator != member(st, c)) {
                throw new Fail(BackendServer.FAIL, "only the creator can delete the meeting");
            }
            st.agenda.meetings.remove(mt.id);
            return null;
        });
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

    private static Map<String, Object> meetingDesc(Store st, Meeting mt) {
        String now = Store.time(System.currentTimeMillis());
        Map<String, Object> out = meetingItem(st, mt, mt.endTime.compareTo(now) < 0);
        out.put("remindType", BackendServer.parseInt(mt.remindType));
        out.put("createBy", mt.creator.userId);
        out.put("stageId", BackendServer.parseInt(mt.stageId));
        out.put("rankUserList", meetingUsers(st, mt, mt.rankUsers));
        out.put("copyerUserList", meetingUsers(st, mt, mt.copyers));
        out.put("meetingFileList", new ArrayList<>());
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
