// Stand-in for the company's backend server: the My Disk routes (list, folders, rename, delete, attributes, upload record), the COS upload grants and the project documents (folders, list, rename, delete, lock), answered from the docs it keeps.
package server;

import static server.Routes.intOf;
import static server.Routes.longOf;
import static server.Routes.map;
import static server.Routes.member;
import static server.Routes.strOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/** Each account's own disk. JSON keys are FileBean.ContentBean's field names. */
final class FileRoutes {
    static final int FOLDER = 1;

    static final class DiskDoc {
        int id;
        Store.Account owner;
        int parentId;
        int docType;
        String docName;
        String type;
        long docSize;
        String docPath;
        String rfsId;
        long createTime;
        long updateTime;
    }

    final Map<Integer, DiskDoc> docs = new LinkedHashMap<>();
    private int nextId = 1;

    /** A project's file or folder; parentId 0 is the project's top level. */
    static final class ProjectDoc {
        int id;
        Store.Project project;
        Store.Member creator;
        int parentId;
        int docType;
        String docName;
        String lockState = "-1";
        long createTime;
    }

    final Map<Integer, ProjectDoc> projectDocs = new LinkedHashMap<>();

    private FileRoutes() {
    }

    static FileRoutes register(BackendServer s) {
        FileRoutes f = new FileRoutes();
        Store st = s.store;

        // A page of the folder (or, with a docName, the search over the whole disk); pageNo counts from 0.
        s.auth("app/disk/doc/queryDiskFileByCondition", c -> {
            JsonObject d = c.data();
            String name = strOf(d, "docName");
            Integer parentId = d.has("parentId") && !d.get("parentId").isJsonNull() ? intOf(d, "parentId") : null;
            List<Object> all = new ArrayList<>();
            for (DiskDoc doc : f.docs.values()) {
                if (doc.owner != c.account) {
                    continue;
                }
                if (name != null ? doc.docName.contains(name) : parentId == null || doc.parentId == parentId) {
                    all.add(f.bean(doc));
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(0, intOf(c.body, "pageNo"));
            List<Object> content = new ArrayList<>(all.subList(Math.min(all.size(), no * size),
                    Math.min(all.size(), (no + 1) * size)));
            return map("totalPages", (all.size() + size - 1) / size, "totalElements", all.size(), "number", no,
                    "numberOfElements", content.size(), "content", content);
        });
        s.auth("app/disk/doc/create", c -> {
            JsonObject d = c.data();
            DiskDoc dir = f.add(c.account, intOf(d, "parentId"), FOLDER, f.freeName(c.account, intOf(d, "parentId"),
                    0, required(d, "docName")), "folder", 0, null);
            return map("id", dir.id);
        });
        s.auth("app/disk/doc/deleteDiskDocs", c -> {
            for (JsonElement id : c.data().getAsJsonArray("docIds")) {
                f.delete(f.own(c, id.getAsInt()));
            }
            return true;
        });
        // The name to rename to, refused when another doc of the folder already has it.
        s.auth("app/disk/doc/verifyRepetitionForDocName", c -> {
            JsonObject d = c.data();
            DiskDoc doc = f.own(c, intOf(d, "id"));
            String name = required(d, "docName");
            if (!f.freeName(c.account, doc.parentId, doc.id, name).equals(name)) {
                throw new Fail(BackendServer.FAIL, "a file or folder named " + name + " already exists here");
            }
            return name;
        });
        s.auth("app/disk/doc/reName", c -> {
            JsonObject d = c.data();
            DiskDoc doc = f.own(c, intOf(d, "id"));
            doc.docName = f.freeName(c.account, doc.parentId, doc.id, required(d, "docName"));
            doc.updateTime = System.currentTimeMillis();
            return f.bean(doc);
        });
        s.auth("app/disk/doc/getDiskDocAttributeInfo", c -> {
            DiskDoc doc = f.own(c, intOf(c.data(), "id"));
            long[] sizeAndCount = f.sizeAndCount(doc);
            return map("docName", doc.docName, "creator", doc.owner.name, "docSize", sizeAndCount[0],
                    "docVersionInfo", "V1", "docCreateInfo", doc.owner.name + " " + doc.createTime,
                    "docCount", (int) sizeAndCount[1]);
        });
        // The record of a file already put into object storage at docPath.
        s.auth("app/disk/doc/uploadDiskDocInfo", c -> {
            JsonObject d = c.data();
            String path = required(d, "docPath");
            Long size = longOf(d, "docSize");
            long bytes = size == null ? 0 : size;
            if (c.account.diskUsed + bytes > Store.DISK_SPACE) {
                throw new Fail(BackendServer.FAIL, "not enough space on the disk");
            }
            DiskDoc doc = f.add(c.account, intOf(d, "parentId"), 0, f.freeName(c.account, intOf(d, "parentId"), 0,
                    required(d, "docName")), strOf(d, "docSuffix"), bytes, path);
            c.account.diskUsed += bytes;
            return map("docId", doc.id, "rfsId", doc.rfsId);
        });

        // ---- COS uploads: a short-lived grant and an object key per file.
        s.auth("rfs/cos/uploadOuterNetSts", c -> {
            long expires = System.currentTimeMillis() + 3_600_000L;
            return map("requestId", UUID.randomUUID().toString(), "accessKeyId", "tmp-" + c.account.crmId(),
                    "accessKeySecret", UUID.randomUUID().toString(), "securityToken", UUID.randomUUID().toString(),
                    "expiration", String.valueOf(expires), "expirationTimeStamp", expires, "bucketName", "disk-bucket");
        });
        s.auth("rfs/cos/getStsUploadPath", c -> {
            String suffix = strOf(c.data(), "fileSuffix");
            String path = "upload/" + c.account.crmId() + "/" + UUID.randomUUID() + (suffix == null ? "" : "." + suffix);
            return map("path", path, "url", path);
        });
        registerProjectDocs(s, f);
        return f;
    }

    private static void registerProjectDocs(BackendServer s, FileRoutes f) {
        Store st = s.store;
        // A page of one folder's entries, folders first.
        s.auth("app/project/doc/query", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            String parent = strOf(d, "parentId");
            int parentId = parent == null || parent.isEmpty() ? 0 : Integer.parseInt(parent);
            List<Object> all = new ArrayList<>();
            for (int type : new int[]{FOLDER, 0}) {
                for (ProjectDoc doc : f.projectDocs.values()) {
                    if (doc.project == p && doc.parentId == parentId && doc.docType == type) {
                        all.add(bean(doc));
                    }
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(0, intOf(c.body, "pageNo"));
            List<Object> content = new ArrayList<>(all.subList(Math.min(all.size(), no * size),
                    Math.min(all.size(), (no + 1) * size)));
            return map("totalPages", (all.size() + size - 1) / size, "totalElements", all.size(), "number", no,
                    "numberOfElements", content.size(), "content", content);
        });
        // Global search: the files (not folders) of the org's projects whose name holds allHeadline (docSource 0;
        // 1 asks for working papers, which are not kept here).
        s.auth("app/doc/globalsearch/v280/globalSearchFile", c -> {
            Store.Member m = Routes.member(st, c);
            String word = strOf(c.data(), "allHeadline");
            List<Object> all = new ArrayList<>();
            for (ProjectDoc doc : f.projectDocs.values()) {
                if (intOf(c.data(), "docSource") == 0 && doc.project.org == m.org && doc.docType != FOLDER && (word == null || doc.docName.contains(word))) {
                    all.add(bean(doc));
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(0, intOf(c.body, "pageNo"));
            List<Object> content = new ArrayList<>(all.subList(Math.min(all.size(), no * size),
                    Math.min(all.size(), (no + 1) * size)));
            return map("totalPages", (all.size() + size - 1) / size, "totalElements", all.size(), "number", no,
                    "numberOfElements", content.size(), "content", content);
        });
        // Each listed doc's state, keyed by its id as a string.
        s.auth("app/project/doc/docStatusAll", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (JsonElement id : c.data().getAsJsonArray("idSet")) {
                ProjectDoc doc = f.projectDocs.get(id.getAsInt());
                if (doc != null) {
                    out.put(String.valueOf(doc.id), map("docName", doc.docName, "lockState", !"-1".equals(doc.lockState),
                            "linkStatus", false));
                }
            }
            return out;
        });
        s.auth("app/project/doc/insert", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            int parentId = intOf(d, "parentId");
            if (parentId != 0 && (f.projectDocs.get(parentId) == null || f.projectDocs.get(parentId).project != p)) {
                throw new Fail(BackendServer.FAIL, "no such folder " + parentId);
            }
            ProjectDoc doc = new ProjectDoc();
            doc.id = f.nextId++;
            doc.project = p;
            doc.creator = member(st, c);
            doc.parentId = parentId;
            doc.docType = "1".equals(strOf(d, "docType")) ? FOLDER : 0;
            doc.docName = f.freeProjectName(p, parentId, 0, required(d, "docName"));
            doc.createTime = System.currentTimeMillis();
            f.projectDocs.put(doc.id, doc);
            return bean(doc);
        });
        // The name the doc may take: the one asked for, or "name(n)" when the folder already has it.
        s.auth("app/project/doc/validate/docNameByDocSource", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "id"));
            return f.freeProjectName(doc.project, doc.parentId, doc.id, required(d, "docName"));
        });
        s.auth("app/project/doc/reName", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "id"));
            doc.docName = f.freeProjectName(doc.project, doc.parentId, doc.id, required(d, "docName"));
            return bean(doc);
        });
        s.auth("app/project/doc/deleteProjectDoc", c -> {
            for (String id : required(c.data(), "docIds").split(",")) {
                f.deleteProjectDoc(f.projectDoc(st, c, Integer.parseInt(id.trim())));
            }
            return "";
        });
        s.auth("app/project/doc/setDocLock", c -> {
            f.projectDoc(st, c, Integer.parseInt(required(c.data(), "docId"))).lockState = "1";
            return "";
        });
        s.auth("app/project/doc/setDocUnLock", c -> {
            f.projectDoc(st, c, Integer.parseInt(required(c.data(), "docId"))).lockState = "-1";
            return "";
        });
    }

    /** The project, when the caller is a member of its org. */
    private static Store.Project project(Store st, Call c, int id) {
        Store.Project p = st.projects.get(id);
        if (p == null || member(st, c).org != p.org) {
            throw new Fail(BackendServer.FAIL, "no such project " + id);
        }
        return p;
    }

    private ProjectDoc projectDoc(Store st, Call c, int id) {
        ProjectDoc doc = projectDocs.get(id);
        if (doc == null) {
            throw new Fail(BackendServer.FAIL, "no such file or folder " + id);
        }
        project(st, c, doc.project.id);
        return doc;
    }

    private String freeProjectName(Store.Project p, int parentId, int self, String name) {
        String candidate = name;
        for (int n = 1; ; n++) {
            boolean taken = false;
            for (ProjectDoc d : projectDocs.values()) {
                taken |= d.project == p && d.parentId == parentId && d.id != self && d.docName.equals(candidate);
            }
            if (!taken) {
                return candidate;
            }
            int dot = name.lastIndexOf('.');
            candidate = dot > 0 ? name.substring(0, dot) + "(" + n + ")" + name.substring(dot) : name + "(" + n + ")";
        }
    }

    private void deleteProjectDoc(ProjectDoc doc) {
        for (ProjectDoc child : new ArrayList<>(projectDocs.values())) {
            if (child.parentId == doc.id) {
                deleteProjectDoc(child);
            }
        }
        projectDocs.remove(doc.id);
    }

    private static Map<String, Object> bean(ProjectDoc d) {
        return map("id", d.id, "docId", String.valueOf(d.id), "docName", d.docName, "docType", d.docType,
                "type", d.docType == FOLDER ? "folder" : null, "parentId", d.parentId, "projectId", d.project.id,
                "docSource", 1, "createBy", d.creator.userId, "createUserName", d.creator.account.name,
                "createTime", String.valueOf(d.createTime), "lockState", d.lockState, "docSize", 0);
    }

    private static String required(JsonObject d, String key) {
        String v = strOf(d, key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(BackendServer.FAIL, key + " is empty");
        }
        return v.trim();
    }

    private DiskDoc own(Call c, int id) {
        DiskDoc doc = docs.get(id);
        if (doc == null || doc.owner != c.account) {
            throw new Fail(BackendServer.FAIL, "no such file or folder " + id);
        }
        return doc;
    }

    private DiskDoc add(Store.Account owner, int parentId, int docType, String name, String type, long size, String path) {
        if (parentId != 0 && (docs.get(parentId) == null || docs.get(parentId).docType != FOLDER)) {
            throw new Fail(BackendServer.FAIL, "no such folder " + parentId);
        }
        DiskDoc doc = new DiskDoc();
        doc.id = nextId++;
        doc.owner = owner;
        doc.parentId = parentId;
        doc.docType = docType;
        doc.docName = name;
        doc.type = type;
        doc.docSize = size;
        doc.docPath = path;
        doc.rfsId = path == null ? null : UUID.randomUUID().toString();
        doc.createTime = doc.updateTime = System.currentTimeMillis();
        docs.put(doc.id, doc);
        return doc;
    }

    /** name, or "name(n)" for the first n that no other doc (but self) in the folder has. */
    private String freeName(Store.Account owner, int parentId, int self, String name) {
        String candidate = name;
        for (int n = 1; taken(owner, parentId, self, candidate); n++) {
            int dot = name.lastIndexOf('.');
            candidate = dot > 0 ? name.substring(0, dot) + "(" + n + ")" + name.substring(dot) : name + "(" + n + ")";
        }
        return candidate;
    }

    private boolean taken(Store.Account owner, int parentId, int self, String name) {
        for (DiskDoc d : docs.values()) {
            if (d.owner == owner && d.parentId == parentId && d.id != self && d.docName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void delete(DiskDoc doc) {
        for (DiskDoc child : new ArrayList<>(docs.values())) {
            if (child.parentId == doc.id && child.owner == doc.owner) {
                delete(child);
            }
        }
        docs.remove(doc.id);
        doc.owner.diskUsed -= doc.docSize;
    }

    /** Bytes and files under the doc (the doc itself when it is a file). */
    private long[] sizeAndCount(DiskDoc doc) {
        if (doc.docType != FOLDER) {
            return new long[]{doc.docSize, 1};
        }
        long[] total = {0, 0};
        for (DiskDoc child : docs.values()) {
            if (child.parentId == doc.id && child.owner == doc.owner) {
                long[] sc = sizeAndCount(child);
                total[0] += sc[0];
                total[1] += sc[1];
            }
        }
        return total;
    }

    private Map<String, Object> bean(DiskDoc d) {
        return map("id", d.id, "docId", String.valueOf(d.id), "docName", d.docName, "docType", d.docType,
                "type", d.type, "parentId", d.parentId, "docSize", d.docSize, "docPath", d.docPath, "rfsId", d.rfsId,
                "docSource", 8, "createBy", (int) d.owner.id, "createUserName", d.owner.name,
                "createTime", String.valueOf(d.createTime), "updateTime", String.valueOf(d.updateTime),
                "lockState", "-1", "docVersionNumber", 1);
    }
}
