// Stand-in for the company's backend server: voucher batches synced to a project folder, the voucher camera's
// sync folder and the collection of voucher originals, computed from its store;
// the watermark's location: addresses and nearby places from the map data it ships (data/places.json).
package server;

import static server.Routes.intOf;
import static server.Routes.longOf;
import static server.Routes.map;
import static server.Routes.member;
import static server.Routes.strOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/** A voucher batch's PDF as uploaded into a project folder (insertVouchProject): its cloud record and its project doc. */
final class VoucherRoutes {
    static final class VouchGroup {
        int id;
        Store.Account owner;
        int orgId;
        String groupName;
        FileRoutes.ProjectDoc doc;
    }

    final Map<Integer, VouchGroup> groups = new LinkedHashMap<>();
    private int nextId = 1;

    /** A project folder an account keeps as a common upload place for its batches (dirId 0: the project's top). */
    static final class VouchPath {
        int id;
        Store.Account owner;
        Store.Project project;
        int dirId;
        String dirName;
        long created;
    }

    final Map<Integer, VouchPath> paths = new LinkedHashMap<>();
    private int nextPathId = 1;

    private VoucherRoutes() {
    }

    static VoucherRoutes register(BackendServer s) {
        VoucherRoutes r = new VoucherRoutes();
        Store st = s.store;
        // The batch's PDF (put into object storage at docPath) becomes a doc of the project folder, a new version of
        // docId when the batch was uploaded there before; the batch's record (vouchGroupId when it has one) follows it. For a
        // project or folder the caller can't reach (project 0: no storage path set yet) the PDF stays in the scanner's own
        // storage: the record is kept without a project doc and the answer says so (bean's resultStatus).
        s.auth("app/miniUtils/vouch/insertVouchProject", c -> {
            JsonObject d = c.data();
            FileRoutes.ProjectDoc doc = location(s, c.account, integer(d, "orgId"), integer(d, "projectId"), integer(d, "parentId"),
                    null) == null ? null : putDoc(s, c, d);
            String name = strOf(d, "docName");
            VouchGroup g = r.groups.get(intOf(d, "vouchGroupId"));
            if (g == null || g.owner != c.account) {
                g = new VouchGroup();
                g.id = r.nextId++;
                g.owner = c.account;
                r.groups.put(g.id, g);
            }
            g.orgId = intOf(d, "orgId");
            g.groupName = name.endsWith(".pdf") ? name.substring(0, name.length() - 4) : name;
            g.doc = doc;
            return r.bean(g);
        });
        // The caller's batches among those the app sends (by id), as the server has them now.
        s.auth("app/miniUtils/vouch/getVouchGroupList", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("data")) {
                VouchGroup g = r.groups.get(intOf(e.getAsJsonObject(), "id"));
                if (g != null && g.owner == c.account) {
                    out.add(r.bean(g));
                }
            }
            return out;
        });
        s.auth("app/miniUtils/vouch/updateVouchGroupName", c -> {
            JsonObject d = c.data();
            VouchGroup g = r.own(c, intOf(d, "id"));
            String name = strOf(d, "groupName");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "the name is empty");
            }
            g.groupName = name;
            return true;
        });
        s.auth("app/miniUtils/vouch/deleteVouchGroup", c -> {
            for (JsonElement e : c.body.getAsJsonArray("data")) {
                r.groups.remove(r.own(c, e.getAsInt()).id);
            }
            return true;
        });
        registerPaths(s, r);
        registerSyncFolder(s, r);
        registerGeography(s);
        return r;
    }

    /** The sync folder each account saved for its voucher camera (judgeAndSaveLocationForVouch), as SaveLocationBean. */
    final Map<Long, Map<String, Object>> locations = new LinkedHashMap<>();

    /**
     * Whether the account may put files into the folder (parentId 0: the project's top): a member of the org and of the
     * project, the folder still there. The location as SaveLocationBean reads it, or null when the account may not.
     */
    private static Map<String, Object> location(BackendServer s, Store.Account a, Integer orgId, Integer projectId, Integer parentId,
                                                String parentName) {
        Store.Org o = orgId == null ? null : s.store.orgs.get(orgId);
        Store.Member m = o == null ? null : o.members.get(a.id);
        Store.Project p = projectId == null ? null : s.store.projects.get(projectId);
        if (m == null || p == null || p.org != o || !p.memberIds.contains(m.userId) || parentId == null) {
            return null;
        }
        FileRoutes.ProjectDoc d = s.fileRoutes.projectDocs.get(parentId);
        if (parentId != 0 && (d == null || d.project != p || d.docType != FileRoutes.FOLDER)) {
            return null;
        }
        String folder = d != null ? d.docName : parentName != null && !parentName.isEmpty() ? parentName : p.name;
        return map("flag", true, "orgId", o.id, "projectId", p.id, "parentId", parentId, "userId", m.userId,
                "positionId", parentId, "orgName", o.orgName, "projectName", p.name, "parentName", folder,
                "locationName", o.orgName + "/" + p.name + "/" + folder);
    }

    private static Integer integer(JsonObject d, String key) {
        JsonElement e = d.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    /** The voucher camera's sync folder: the access check, the check-and-save, and the originals it collects. */
    private static void registerSyncFolder(BackendServer s, VoucherRoutes r) {
        s.auth("app/config/judgeUserLocation", c -> {
            JsonObject d = c.data();
            return location(s, c.account, integer(d, "orgId"), integer(d, "projectId"), integer(d, "parentId"), null) != null;
        });
        // The folder asked for, when the account may use it (kept as its sync folder when isSave); else the folder it
        // saved before, still usable, as the one to use instead (flag false), or nothing. Without a folder (only the
        // project, as the camera's recommendation sends it): the saved folder when it is in that project, else its top.
        s.auth("app/miniUtils/vouch/judgeAndSaveLocationForVouch", c -> {
            JsonObject d = c.data();
            Map<String, Object> saved = r.locations.get(c.account.id);
            Integer projectId = integer(d, "projectId");
            Integer parentId = integer(d, "parentId");
            if (parentId == null && projectId != null) {
                parentId = saved != null && projectId.equals(saved.get("projectId")) ? (Integer) saved.get("parentId") : 0;
            }
            Map<String, Object> asked = location(s, c.account, integer(d, "orgId"), projectId, parentId, strOf(d, "parentName"));
            if (asked != null) {
                if (d.has("isSave") && !d.get("isSave").isJsonNull() && d.get("isSave").getAsBoolean()) {
                    r.locations.put(c.account.id, asked);
                }
                return asked;
            }
            Map<String, Object> instead = saved == null ? null : location(s, c.account, (Integer) saved.get("orgId"),
                    (Integer) saved.get("projectId"), (Integer) saved.get("parentId"), (String) saved.get("parentName"));
            if (instead != null) {
                instead.put("flag", false);
            }
            return instead;
        });
        // The collection of voucher originals: whether it runs and how many pictures of a batch it takes (data/vouch-collect.json).
        s.auth("app/special/app190/selectVouchUploadConf", c -> CameraRoutes.data("vouch-collect.json"));
        // A collected original, put into object storage at docPath: a file of the project folder.
        s.auth("app/special/app161/insertDoc", c -> {
            FileRoutes.ProjectDoc doc = putDoc(s, c, c.data());
            return map("id", doc.id, "docName", doc.docName, "rfsId", doc.rfsId);
        });
    }

    /** The file docName (a new version of docId when it stands in the folder asked for) in the project folder, its bytes at docPath. */
    private static FileRoutes.ProjectDoc putDoc(BackendServer s, BackendServer.Call c, JsonObject d) {
        Store st = s.store;
        FileRoutes f = s.fileRoutes;
        Store.Project p = st.projects.get(intOf(d, "projectId"));
        if (p == null || member(st, c).org != p.org) {
            throw new Fail(BackendServer.FAIL, "no such project " + intOf(d, "projectId"));
        }
        int parentId = intOf(d, "parentId");
        if (parentId != 0 && (f.projectDocs.get(parentId) == null || f.projectDocs.get(parentId).project != p)) {
            throw new Fail(BackendServer.FAIL, "no such folder " + parentId);
        }
        String name = strOf(d, "docName");
        if (name == null || name.isEmpty()) {
            throw new Fail(BackendServer.FAIL, "docName is required");
        }
        Long size = longOf(d, "docSize");
        FileRoutes.ProjectDoc doc = f.projectDocs.get(intOf(d, "docId"));
        if (doc == null || doc.project != p || doc.parentId != parentId) {
            doc = new FileRoutes.ProjectDoc();
            doc.id = f.nextId++;
            doc.project = p;
            doc.creator = member(st, c);
            doc.parentId = parentId;
            doc.docName = f.freeProjectName(p, parentId, 0, name);
            doc.createTime = System.currentTimeMillis();
            f.projectDocs.put(doc.id, doc);
        }
        f.addVersion(doc, member(st, c), strOf(d, "docPath"), size == null ? 0 : size, strOf(d, "docDescript"));
        return doc;
    }

    /** The folder of a project a path names (null for the project's top), or a failure when it is gone. */
    private static FileRoutes.ProjectDoc dir(BackendServer s, Store.Project p, int dirId) {
        FileRoutes.ProjectDoc d = s.fileRoutes.projectDocs.get(dirId);
        if (dirId != 0 && (d == null || d.project != p || d.docType != FileRoutes.FOLDER)) {
            throw new Fail(BackendServer.FAIL, "no such folder " + dirId);
        }
        return dirId == 0 ? null : d;
    }

    /** Common upload places (vouch/path/*), and a folder's check and path from the project's top. */
    private static void registerPaths(BackendServer s, VoucherRoutes r) {
        Store st = s.store;
        s.auth("app/miniUtils/vouch/path/saveVouchPath", c -> {
            JsonObject d = c.data();
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            if (p == null || p.org.id != intOf(d, "orgId") || !p.org.members.containsKey(c.account.id)) {
                throw new Fail(BackendServer.FAIL, "no such project " + intOf(d, "projectId"));
            }
            int dirId = intOf(d, "dirId");
            dir(s, p, dirId);
            for (VouchPath v : r.paths.values()) {
                if (v.owner == c.account && v.project == p && v.dirId == dirId) {
                    return true;
                }
            }
            VouchPath v = new VouchPath();
            v.id = r.nextPathId++;
            v.owner = c.account;
            v.project = p;
            v.dirId = dirId;
            v.dirName = strOf(d, "dirName");
            v.created = System.currentTimeMillis();
            r.paths.put(v.id, v);
            return true;
        });
        // The account's places, newest first, a page of pageSize.
        s.auth("app/miniUtils/vouch/path/queryVouchPathList", c -> {
            List<VouchPath> mine = new ArrayList<>();
            for (VouchPath v : r.paths.values()) {
                if (v.owner == c.account) {
                    mine.add(0, v);
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int page = Math.max(1, intOf(c.body, "pageNo"));
            List<Object> list = new ArrayList<>();
            for (VouchPath v : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
                Store.Member m = v.project.org.members.get(v.owner.id);
                list.add(map("id", v.id, "orgId", v.project.org.id, "orgName", v.project.org.orgName, "projectId", v.project.id,
                        "projectName", v.project.name, "dirId", v.dirId, "dirName", v.dirName, "userId", m == null ? 0 : m.userId,
                        "crmId", v.owner.crmId(), "delFlag", 0, "createTime", Store.time(v.created), "updateTime", Store.time(v.created)));
            }
            return map("total", mine.size(), "list", list);
        });
        s.auth("app/miniUtils/vouch/path/deleteVouchPathById", c -> {
            VouchPath v = r.paths.get(intOf(c.data(), "id"));
            if (v == null || v.owner != c.account) {
                throw new Fail(BackendServer.FAIL, "no such path");
            }
            r.paths.remove(v.id);
            return true;
        });
        // Whether the folder (parentId 0: the project's top) still exists in a project of the caller's org.
        s.auth("app/project/doc/checkDirPath", c -> {
            JsonObject d = c.data();
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            if (p == null || p.org.id != intOf(d, "orgId") || !p.org.members.containsKey(c.account.id)) {
                return false;
            }
            FileRoutes.ProjectDoc f = s.fileRoutes.projectDocs.get(intOf(d, "parentId"));
            return intOf(d, "parentId") == 0 || f != null && f.project == p && f.docType == FileRoutes.FOLDER;
        });
        // The folders from docId, the current one, up to the project's top; the pickers add the project themselves.
        s.auth("app/project/doc/selectDirPath", c -> {
            JsonObject d = c.data();
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            if (p == null || !p.org.members.containsKey(c.account.id)) {
                throw new Fail(BackendServer.FAIL, "no such project " + intOf(d, "projectId"));
            }
            List<Object> out = new ArrayList<>();
            for (FileRoutes.ProjectDoc f = dir(s, p, intOf(d, "docId")); f != null; f = s.fileRoutes.projectDocs.get(f.parentId)) {
                out.add(map("id", f.id, "docName", f.docName, "parentId", f.parentId, "current", out.isEmpty()));
            }
            return out;
        });
    }

    /** The places the server's map data holds (data/places.json): the search tabs and places by type. */
    private static JsonObject places() {
        return Routes.data("places.json").getAsJsonObject();
    }

    /** Metres between two points (haversine). */
    private static long metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** The places of a type (0: any) within 2 km of the point whose title holds the key word, nearest first. */
    private static List<JsonObject> near(double lat, double lng, int type, String keyWord) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : places().getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            long m = metres(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (m <= 2000 && (type == 0 || p.get("type").getAsInt() == type)
                    && (keyWord == null || p.get("title").getAsString().toLowerCase().contains(keyWord.toLowerCase()))) {
                JsonObject q = p.deepCopy();
                q.addProperty("distance", m);
                out.add(q);
            }
        }
        out.sort(Comparator.comparingLong(p -> p.get("distance").getAsLong()));
        return out;
    }

    private static Map<String, Object> nearby(JsonObject p) {
        return map("title", strOf(p, "title"), "address", strOf(p, "street") + strOf(p, "city"),
                "distance", strOf(p, "distance"));
    }

    /** The watermark's location: the address of a point, the search tabs and the places near it. */
    private static void registerGeography(BackendServer s) {
        s.auth("app/geography/nearbySearchTable", c -> places().getAsJsonArray("tables"));
        s.auth("app/geography/geocoder", c -> {
            JsonObject d = c.data();
            List<JsonObject> around = near(d.get("lat").getAsDouble(), d.get("lng").getAsDouble(), 0, null);
            if (around.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "no address known near this point");
            }
            JsonObject here = around.get(0);
            List<Object> list = new ArrayList<>();
            for (JsonObject p : around) {
                list.add(nearby(p));
            }
            return map("address", strOf(here, "street") + strOf(here, "city") + ", " + strOf(here, "title"), "addressList", list,
                    "country", strOf(here, "country"), "province", strOf(here, "province"), "city", strOf(here, "city"),
                    "district", strOf(here, "district"), "product", "citymap");
        });
        s.auth("app/geography/nearbySearch", c -> {
            JsonObject d = c.data();
            List<JsonObject> all = near(d.get("lat").getAsDouble(), d.get("lng").getAsDouble(), intOf(d, "poiType"), strOf(d, "keyWord"));
            int page = Math.max(1, intOf(c.body, "pageNo"));
            List<Object> list = new ArrayList<>();
            for (JsonObject p : all.subList(Math.min(all.size(), (page - 1) * 20), Math.min(all.size(), page * 20))) {
                list.add(nearby(p));
            }
            return map("count", String.valueOf(all.size()), "list", list);
        });
    }

    private VouchGroup own(BackendServer.Call c, int id) {
        VouchGroup g = groups.get(id);
        if (g == null || g.owner != c.account) {
            throw new Fail(BackendServer.FAIL, "no such voucher batch " + id);
        }
        return g;
    }

    private Map<String, Object> bean(VouchGroup g) {
        return map("id", g.id, "docId", g.doc == null ? null : g.doc.id, "groupName", g.groupName, "rfsId",
                g.doc == null ? null : g.doc.rfsId, "resultStatus", g.doc == null ? "路径异常，已将文件保存至荣大扫描王中" : "");
    }
}
