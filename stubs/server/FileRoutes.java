// Stand-in for the company's backend server: the My Disk routes (list, folders, rename, delete, attributes, upload record), the COS upload grants, the project documents (folders, list, rename, delete, lock) and the Documents tab's recent and fast-access lists, answered from the docs and uses it keeps.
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
import server.BackendServer.Handler;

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
        /** Oldest first; the last is the file as it is now. */
        final List<Version> versions = new ArrayList<>();
    }

    /** One version of a file: its bytes at docPath in object storage. */
    static final class Version {
        int id;
        int number;
        String docName;
        String docPath;
        String rfsId;
        long docSize;
        long time;
        String descript;
        /** Who uploaded it (a project file's version). */
        Store.Member by;
    }

    /** Downloads recorded (app/doc/log/addDownLog) and complaints about files (app/report/insertReport). */
    final List<Object> downloads = new ArrayList<>();
    final List<Object> reports = new ArrayList<>();

    private int nextVersionId = 1;

    final Map<Integer, DiskDoc> docs = new LinkedHashMap<>();
    int nextId = 1;

    /** A project's file or folder (a working paper's when paper); parentId 0 is the project's top level. */
    static final class ProjectDoc {
        int id;
        boolean paper;
        final List<Object> remarks = new ArrayList<>();
        /** None for a file attached on a page with no project (app/doc/info/insert, projId 0). */
        Store.Project project;
        Store.Member creator;
        int parentId;
        int docType;
        String docName;
        String lockState = "-1";
        /** Who locked it (while lockState is "1"). */
        Store.Member locker;
        long createTime;
        long docSize;
        String docPath;
        String rfsId;
        /** 5: needs no approval. */
        int auditStatus = 5;
        /** Oldest first; the last is the file as it is now. */
        final List<Version> versions = new ArrayList<>();
    }

    final Map<Integer, ProjectDoc> projectDocs = new LinkedHashMap<>();

    /** A file the account opened or changed (recent), or a project/file it pinned to fast access (commonlyUsed 1). */
    static final class QuickAccess {
        int id;
        Store.Account account;
        int orgId;
        int commonlyUsed;
        int docType;
        int docId;
        int projectId;
        int docSource;
        int operation;
        int recentOperationFileStatus;
        String name;
        String docPath;
        String rfsId;
        String ext;
        long updateTime;
    }

    final List<QuickAccess> quickAccess = new ArrayList<>();

    /** An outside link to docs of a project (docSource 0 files, 1 papers) or of a disk (8), opened by its sign. */
    static final class Link {
        String sign;
        Store.Account creator;
        int orgId;
        int projectId;
        int docSource;
        List<Integer> docIds = new ArrayList<>();
        String password;
        int expiratTimeType;
        String customExpirationTime;
        int downloadPermissionType;
        long createTime;
    }

    final Map<String, Link> links = new LinkedHashMap<>();
    private int nextQuickId = 1;

    private FileRoutes() {
    }

    static FileRoutes register(BackendServer s) {
        FileRoutes f = new FileRoutes();
        Store st = s.store;

        // A page of the folder (or, with a docName, the search over the whole disk); pageNo counts from 0. The filter
        // keeps the files of the types suffixList names (numbers into DISK_TYPES) changed in the days timeSearch names.
        s.auth("app/disk/doc/queryDiskFileByCondition", c -> {
            JsonObject d = c.data();
            String name = strOf(d, "docName");
            Integer parentId = intOrNull(d, "parentId");
            List<String> types = diskTypes(AgendaRoutes.strings(d, "suffixList"));
            Integer days = intOrNull(d, "timeSearch");
            List<Object> all = new ArrayList<>();
            for (DiskDoc doc : f.docs.values()) {
                if (doc.owner != c.account || !inDays(days, doc.updateTime) || !types.isEmpty()
                        && (doc.docType == FOLDER || !ofType(doc.docName, types))) {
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
                    "docVersionInfo", "V" + doc.versions.size(), "docCreateInfo", Store.time(doc.createTime),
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
            return map("docId", doc.id, "rfsId", doc.rfsId);
        });

        // The WeChat backup settings (what getSyncConfig answers).
        s.auth("app/disk/sync/updateSyncConfig", c -> {
            JsonObject d = c.data().size() > 0 ? c.data() : c.body;
            c.account.fileFlag = Boolean.parseBoolean(strOf(d, "fileFlag"));
            c.account.imgFlag = Boolean.parseBoolean(strOf(d, "imgFlag"));
            c.account.netFlag = Boolean.parseBoolean(strOf(d, "netFlag"));
            return "";
        });
        // A file the WeChat backup put into object storage: recorded in the disk's top level.
        s.auth("app/disk/doc/syncDiskDocsInfo", c -> {
            JsonObject d = c.data();
            Long size = longOf(d, "docSize");
            long bytes = size == null ? 0 : size;
            if (c.account.diskUsed + bytes > Store.DISK_SPACE) {
                throw new Fail(BackendServer.FAIL, "not enough space on the disk");
            }
            DiskDoc doc = f.add(c.account, 0, 0, f.freeName(c.account, 0, 0, required(d, "docName")),
                    strOf(d, "docSuffix"), bytes, required(d, "docPath"));
            return map("docId", doc.id, "rfsId", doc.rfsId);
        });
        // A new version of a disk file, put into object storage at docPath.
        s.auth("app/disk/doc/addVersion", c -> {
            JsonObject d = c.data();
            DiskDoc doc = f.own(c, intOf(d, "id"));
            Long size = longOf(d, "docSize");
            long bytes = size == null ? 0 : size;
            if (c.account.diskUsed + bytes - doc.docSize > Store.DISK_SPACE) {
                throw new Fail(BackendServer.FAIL, "not enough space on the disk");
            }
            f.addVersion(doc, doc.docName, required(d, "docPath"), bytes);
            return map("docId", doc.id, "rfsId", doc.rfsId);
        });
        // The versions, newest first, a page at a time (pageNo from 1).
        s.auth("app/disk/doc/allVersions", c -> {
            DiskDoc doc = f.own(c, intOf(c.data(), "id"));
            List<Object> all = new ArrayList<>();
            for (int i = doc.versions.size() - 1; i >= 0; i--) {
                Version v = doc.versions.get(i);
                all.add(map("id", v.id, "docId", String.valueOf(doc.id), "docName", v.docName, "rfsId", v.rfsId,
                        "docRfs", v.rfsId, "docVersionNumber", v.number, "docSize", v.docSize,
                        "updateTime", Store.time(v.time), "userName", doc.owner.name, "updateBy", (int) doc.owner.id));
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(1, intOf(c.body, "pageNo"));
            return new ArrayList<>(all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
        });
        // Restoring a version makes its bytes the newest version.
        s.auth("app/disk/doc/restoreVersion", c -> {
            JsonObject d = c.data();
            DiskDoc doc = f.own(c, intOf(d, "id"));
            for (Version v : new ArrayList<>(doc.versions)) {
                if (v.id == intOf(d, "versionId")) {
                    Version now = f.addVersion(doc, v.docName, v.docPath, v.docSize);
                    return map("id", doc.id, "docId", doc.id, "docName", doc.docName, "rfsId", now.rfsId,
                            "docVersionNumber", now.number);
                }
            }
            throw new Fail(BackendServer.FAIL, "no such version");
        });
        // Where a disk file's bytes are: its object key (path) and address (url).
        s.auth("rfs/diskDownloadOuterNetByDocId", c -> {
            DiskDoc doc = f.own(c, BackendServer.parseInt(c.query("docId")));
            if (doc.docPath == null) {
                throw new Fail(BackendServer.FAIL, "a folder can't be downloaded");
            }
            return map("path", doc.docPath, "url", objectUrl(c, doc.docPath));
        });

        // ---- COS uploads: a short-lived grant (for the company's bucket, the one the app has built in) and an object key per file.
        s.auth("rfs/cos/uploadOuterNetSts", c -> {
            long expires = System.currentTimeMillis() + 3_600_000L;
            return map("requestId", UUID.randomUUID().toString(), "accessKeyId", "tmp-" + c.account.crmId(),
                    "accessKeySecret", UUID.randomUUID().toString(), "securityToken", UUID.randomUUID().toString(),
                    "expiration", String.valueOf(expires), "expirationTimeStamp", expires, "bucketName", "example-bucket");
        });
        s.auth("rfs/cos/getStsUploadPath", c -> {
            String suffix = strOf(c.data(), "fileSuffix");
            String path = "upload/" + c.account.crmId() + "/" + UUID.randomUUID() + (suffix == null ? "" : "." + suffix);
            return map("path", path, "url", path);
        });
        // The same for a voice message, a report's log file and a voucher picture to recognise: the suffix is the query's fileType.
        for (String route : new String[]{"rfs/getChatVoiceStsUploadPath", "rfs/getReportStsUploadPath", "rfs/getVouchRecognizeUploadPath"}) {
            s.auth(route, c -> {
                String suffix = c.query("fileType");
                String path = "upload/" + c.account.crmId() + "/" + UUID.randomUUID() + (suffix == null || suffix.isEmpty() ? "" : "." + suffix);
                return map("path", path, "url", path);
            });
        }
        registerProjectDocs(s, f);
        registerQuickAccess(s, f);
        registerUploads(s, f);
        registerLinks(s, f);
        registerViewer(s, f);
        registerReceivedLinks(s, f);
        return f;
    }

    /** The project documents (app/project/doc/) and the working papers (app/project/paper/): the same routes, each on its own docs. */
    private static void registerProjectDocs(BackendServer s, FileRoutes f) {
        for (boolean paper : new boolean[]{false, true}) {
            registerProjectDocs(s, f, paper, paper ? "app/project/paper/" : "app/project/doc/");
        }
        registerDocPickers(s, f);
    }

    /** The folder and paper pickers, a folder's attributes, a file's state before an operation and linking files into papers. */
    private static void registerDocPickers(BackendServer s, FileRoutes f) {
        Store st = s.store;
        // The working papers a task (or a meeting, vote…) links: one folder's entries, as the papers tab lists them.
        s.auth("app/project/paper/relevanceQuery", c -> s.routes.get("app/project/paper/query").handle(c));
        // Project files made working papers: data.docLink maps "id,id,…" to the paper folder each goes into; the paper
        // is the file's own bytes under the file's name.
        s.auth("app/project/doc/docLink", c -> {
            JsonObject links = c.data().getAsJsonObject("docLink");
            for (Map.Entry<String, JsonElement> e : links == null ? new JsonObject().entrySet() : links.entrySet()) {
                int dirId = e.getValue().getAsInt();
                ProjectDoc dir = dirId == 0 ? null : f.projectDoc(st, c, dirId);
                for (String id : e.getKey().split(",")) {
                    ProjectDoc file = f.projectDoc(st, c, Integer.parseInt(id.trim()));
                    if (file.paper || dir != null && (!dir.paper || dir.project != file.project || dir.docType != FOLDER)) {
                        throw new Fail(BackendServer.FAIL, "a project file goes into a paper folder of its project");
                    }
                    ProjectDoc paper = new ProjectDoc();
                    paper.id = f.nextId++;
                    paper.paper = true;
                    paper.project = file.project;
                    paper.creator = member(st, c);
                    paper.parentId = dirId;
                    paper.docName = f.freeProjectName(file.project, dirId, 0, file.docName);
                    paper.createTime = System.currentTimeMillis();
                    paper.docSize = file.docSize;
                    paper.docPath = file.docPath;
                    paper.rfsId = file.rfsId;
                    paper.versions.addAll(file.versions);
                    f.projectDocs.put(paper.id, paper);
                }
            }
            return "";
        });
        // Whether the file may take the operation now: refused while locked; whether it is linked out.
        s.auth("app/project/doc/docStatus", c -> {
            List<String> linked = new ArrayList<>();
            for (JsonElement id : c.data().getAsJsonArray("ids")) {
                ProjectDoc doc = f.projectDoc(st, c, id.getAsInt());
                if (!"-1".equals(doc.lockState)) {
                    throw new Fail(BackendServer.FAIL, doc.docName + " is locked");
                }
                if (f.linked(doc)) {
                    linked.add(String.valueOf(doc.id));
                }
            }
            return map("isLinked", !linked.isEmpty(), "ids", linked);
        });
        // The project's folders: those directly under parentId, or (with a docName) all whose name holds it.
        s.auth("app/project/doc/queryFolder", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            String word = strOf(d, "docName");
            List<Object> out = new ArrayList<>();
            for (ProjectDoc doc : f.projectDocs.values()) {
                if (doc.project == p && !doc.paper && doc.docType == FOLDER
                        && (word != null ? doc.docName.contains(word) : doc.parentId == intOf(d, "parentId"))) {
                    out.add(f.bean(doc));
                }
            }
            return out;
        });
        // A folder's attributes: its files (fileSum) and folders (docSum) at any depth and their size.
        for (String route : new String[]{"app/project/doc/getFileInfo", "app/project/paper/getFileInfo"}) {
            s.auth(route, c -> {
                ProjectDoc dir = f.projectDoc(st, c, intOf(c.data(), "fileId"));
                long files = 0;
                long folders = 0;
                long size = dir.docSize;
                List<ProjectDoc> open = new ArrayList<>(List.of(dir));
                while (!open.isEmpty()) {
                    ProjectDoc at = open.remove(0);
                    for (ProjectDoc child : f.projectDocs.values()) {
                        if (child.parentId == at.id && child.project == at.project && child.paper == at.paper) {
                            files += child.docType == FOLDER ? 0 : 1;
                            folders += child.docType == FOLDER ? 1 : 0;
                            size += child.docSize;
                            open.add(child);
                        }
                    }
                }
                return map("createBy", dir.creator.userId, "createTime", Store.time(dir.createTime),
                        "createUserName", dir.creator.account.name, "docName", dir.docName, "docSize", size,
                        "docSum", folders, "fileSum", files);
            });
        }
    }

    private static void registerProjectDocs(BackendServer s, FileRoutes f, boolean paper, String prefix) {
        Store st = s.store;
        // A page of one folder's entries, folders first.
        s.auth(prefix + "query", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            String parent = strOf(d, "parentId");
            int parentId = parent == null || parent.isEmpty() ? 0 : Integer.parseInt(parent);
            // A search (isSearch with a docName, or a papers search's docPaperContent) lists the project's files whose name
            // holds it, in any folder.
            String word = strOf(d, "docPaperContent") != null ? strOf(d, "docPaperContent")
                    : d.has("isSearch") && d.get("isSearch").getAsBoolean() ? strOf(d, "docName") : null;
            // The "see more" filter keeps the files of the type suffix names (a number into DISK_TYPES) changed between
            // beginTime and endTime (-1 when no days are picked).
            String suffix = strOf(d, "suffix");
            List<String> types = diskTypes(suffix == null || suffix.isEmpty() ? List.of() : List.of(suffix));
            List<Object> all = new ArrayList<>();
            for (int type : new int[]{FOLDER, 0}) {
                for (ProjectDoc doc : f.projectDocs.values()) {
                    if (doc.project == p && doc.paper == paper && doc.docType == type && (word == null || word.isEmpty()
                            ? doc.parentId == parentId : type != FOLDER && doc.docName.contains(word))
                            && (types.isEmpty() || type != FOLDER && ofType(doc.docName, types))
                            && changedIn(doc, longOf(d, "beginTime"), longOf(d, "endTime"))) {
                        all.add(f.bean(doc));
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
        // Global search: the files (not folders) of the org's projects whose name holds allHeadline, the project
        // files for docSource 0, the working papers for 1; the filter keeps the types fileStatus names (numbers into
        // DISK_TYPES) changed between minUpdateTime and maxUpdateTime (absent when no days are picked).
        s.auth("app/doc/globalsearch/v280/globalSearchFile", c -> {
            Store.Member m = Routes.member(st, c);
            String word = strOf(c.data(), "allHeadline");
            boolean papers = intOf(c.data(), "docSource") == 1;
            List<String> types = diskTypes(AgendaRoutes.strings(c.data(), "fileStatus"));
            List<Object> all = new ArrayList<>();
            for (ProjectDoc doc : f.projectDocs.values()) {
                if (doc.paper == papers && doc.project != null && doc.project.org == m.org && doc.docType != FOLDER && (word == null || doc.docName.contains(word))
                        && (types.isEmpty() || ofType(doc.docName, types))
                        && changedIn(doc, longOf(c.data(), "minUpdateTime"), longOf(c.data(), "maxUpdateTime"))) {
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
        // Each listed doc's state, keyed by its id as a string.
        s.auth(prefix + "docStatusAll", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (JsonElement id : c.data().getAsJsonArray("idSet")) {
                ProjectDoc doc = f.projectDocs.get(id.getAsInt());
                if (doc != null) {
                    out.put(String.valueOf(doc.id), map("docName", doc.docName, "lockState", !"-1".equals(doc.lockState),
                            "linkStatus", f.linked(doc), "auditStatus", doc.auditStatus,
                            // An unlocked doc's lockType comes as an empty string; 1 is the file menu's lock.
                            "lockType", "-1".equals(doc.lockState) ? "" : 1,
                            "commonlyStatus", f.pinnedId(c.account, doc),
                            "lockUserId", "-1".equals(doc.lockState) ? null : doc.locker.userId));
                }
            }
            return out;
        });
        s.auth(prefix + "insert", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            int parentId = intOf(d, "parentId");
            if (parentId != 0 && (f.projectDocs.get(parentId) == null || f.projectDocs.get(parentId).project != p)) {
                throw new Fail(BackendServer.FAIL, "no such folder " + parentId);
            }
            ProjectDoc doc = f.newDoc(p, member(st, c), parentId, f.freeProjectName(p, parentId, 0, required(d, "docName")));
            doc.paper = paper;
            doc.docType = "1".equals(strOf(d, "docType")) ? FOLDER : 0;
            return f.bean(doc);
        });
        // The name the doc may take: the one asked for, or "name(n)" when the folder already has it.
        s.auth(prefix + "validate/docNameByDocSource", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "id"));
            return f.freeProjectName(doc.project, doc.parentId, doc.id, required(d, "docName"));
        });
        s.auth(prefix + "reName", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "id"));
            doc.docName = f.freeProjectName(doc.project, doc.parentId, doc.id, required(d, "docName"));
            return f.bean(doc);
        });
        s.auth(prefix + (paper ? "deletePaperDoc" : "deleteProjectDoc"), c -> {
            for (String id : required(c.data(), "docIds").split(",")) {
                f.deleteProjectDoc(f.projectDoc(st, c, Integer.parseInt(id.trim())));
            }
            return "";
        });
        s.auth(prefix + "setDocLock", c -> {
            ProjectDoc doc = f.projectDoc(st, c, Integer.parseInt(required(c.data(), "docId")));
            doc.lockState = "1";
            doc.locker = member(st, c);
            return "";
        });
        s.auth(prefix + "setDocUnLock", c -> {
            f.projectDoc(st, c, Integer.parseInt(required(c.data(), "docId"))).lockState = "-1";
            return "";
        });
        if (paper) {
            // A paper's remarks (its notes history), newest first.
            s.auth(prefix + "insertDocRemarkInfo", c -> {
                JsonObject d = c.data();
                ProjectDoc doc = f.projectDoc(st, c, intOf(d, "docId"));
                doc.remarks.add(0, map("userName", c.account.name, "userImg", c.account.userImg,
                        "remark", required(d, "remark"), "createTime", Store.time(System.currentTimeMillis())));
                return "";
            });
            s.auth(prefix + "getDocRemarkListByDocId", c -> {
                ProjectDoc doc = f.projectDoc(st, c, intOf(c.data(), "docId"));
                return Routes.page(c, doc.remarks);
            });
        }
        if (!paper) {
            // A folder the Files tab opens, by name: a stage's folder of an audit project answers that audit project's
            // id; this server keeps no audit projects, so a folder of a project of the caller's org is a plain folder ("").
            s.auth(prefix + "queryByStageName", c -> {
                project(st, c, intOf(c.data(), "projectId"));
                return "";
            });
        }
        // The folders of one level, for the folder pickers.
        s.auth(prefix + "queryDir", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            List<Object> out = new ArrayList<>();
            for (ProjectDoc doc : f.projectDocs.values()) {
                if (doc.project == p && doc.paper == paper && doc.parentId == intOf(d, "parentId") && doc.docType == FOLDER) {
                    int sum = 0;
                    for (ProjectDoc child : f.projectDocs.values()) {
                        sum += child.parentId == doc.id ? 1 : 0;
                    }
                    out.add(map("id", doc.id, "docName", doc.docName, "docType", doc.docType, "parentId", doc.parentId,
                            "projectId", p.id, "fileSum", sum, "delAllow", 1));
                }
            }
            return out;
        });
        // Versions, newest first, and rolling back to one (its bytes become the newest version).
        s.auth(prefix + "getDocVersionList", c -> {
            ProjectDoc doc = f.projectDoc(st, c, intOf(c.data(), "docId"));
            List<Object> all = new ArrayList<>();
            for (int i = doc.versions.size() - 1; i >= 0; i--) {
                all.add(f.versionBean(doc, doc.versions.get(i)));
            }
            return all;
        });
        s.auth(prefix + "reBackDocVersion", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "docId"));
            for (Version v : new ArrayList<>(doc.versions)) {
                if (v.id == intOf(d, "id")) {
                    return f.versionBean(doc, f.addVersion(doc, member(st, c), v.docPath, v.docSize, "restore V" + v.number));
                }
            }
            throw new Fail(BackendServer.FAIL, "no such version");
        });
    }

    private static void registerViewer(BackendServer s, FileRoutes f) {
        Store st = s.store;
        // A new version of a project file, put into object storage at docPath.
        s.auth("app/project/doc/addDocVersion", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "docId"));
            Long size = longOf(d, "docSize");
            f.addVersion(doc, member(st, c), required(d, "docPath"), size == null ? 0 : size, "upload new version");
            return f.bean(doc);
        });
        s.auth("app/doc/info/getDocInfo", c -> f.bean(f.projectDoc(st, c, intOf(c.data(), "docId"))));
        // The preview is the file itself, at the file route (there is no office preview service here); a file
        // larger than PREVIEW_LIMIT is not previewed (errorType 2), as the app says "too large to preview".
        s.auth("app/doc/preview/getWpsOnlinePreviewUrl", c -> {
            ProjectDoc doc = f.projectDoc(st, c, BackendServer.parseInt(c.query("docId")));
            return preview(c, doc.docName, doc.versions, doc.creator.account.name);
        });
        // The same for a file of the account's own disk.
        s.auth("disk/preview/getWpsOnlinePreviewUrl", c -> {
            DiskDoc doc = f.own(c, BackendServer.parseInt(c.query("docId")));
            return preview(c, doc.docName, doc.versions, doc.owner.name);
        });
        // Where a version's bytes are (the current one without an rfsId): object key and address. A disk file of
        // the account's own is named by a version's rfsId; any other docId is a project file's.
        Handler where = c -> {
            int id = BackendServer.parseInt(c.query("docId"));
            DiskDoc disk = f.docs.get(id);
            List<Version> versions = disk != null && disk.owner == c.account
                    && disk.versions.stream().anyMatch(v -> v.rfsId.equals(c.query("rfsId")))
                    ? disk.versions : f.projectDoc(st, c, id).versions;
            Version v = version(versions, c.query("rfsId"));
            return map("path", v.docPath, "url", objectUrl(c, v.docPath));
        };
        s.auth("rfs/downloadOuterNet", where);
        s.auth("rfs/app/preview/downloadOuterNet", where);
        s.auth("rfs/downloadOuterNetByDocId", where);
        s.auth("app/doc/log/addDownLog", c -> {
            JsonElement list = c.data().get("downLogList");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray()) {
                ProjectDoc doc = f.projectDoc(st, c, intOf(e.getAsJsonObject(), "id"));
                f.downloads.add(map("docId", doc.id, "account", c.account.crmId(),
                        "version", intOf(e.getAsJsonObject(), "version"), "time", System.currentTimeMillis()));
            }
            return "";
        });
        s.auth("app/project/doc/getDocAttributeInfo", c -> {
            ProjectDoc doc = f.projectDoc(st, c, intOf(c.data(), "docId"));
            return map("docId", doc.id, "docName", doc.docName, "docSize", doc.docSize,
                    "docVersion", "V" + doc.versions.size(), "docLockStatus", "-1".equals(doc.lockState) ? "unlocked" : "locked",
                    "docCreateInto", doc.creator.account.name + "创建于" + Store.time(doc.createTime));
        });
        // Nobody edits online here: a file is locked only by the lock of the file menu.
        s.auth("app/doc/online/edit/getLockInfo", c -> {
            ProjectDoc doc = f.projectDoc(st, c, intOf(c.data(), "docId"));
            return "-1".equals(doc.lockState) ? map("lockType", -1)
                    : map("lockType", 1, "userId", doc.locker.userId, "userName", doc.locker.account.name);
        });
        // The formats WPS edits online, by the type letter the app's GetEditUrlParams gives them; others are refused.
        s.auth("app/doc/online/edit/getWpsOnlineFormat", c -> {
            String ext = strOf(c.data(), "docType");
            String type = ext == null ? null : WPS_TYPES.get(ext.toLowerCase());
            if (type == null) {
                throw new Fail(BackendServer.FAIL, "this format cannot be edited online");
            }
            return type;
        });
        // There is no office editor here: the edit address is the file's own, which the viewer opens.
        s.auth("app/doc/online/edit/getOnlineEditUrl", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "docId"));
            return map("onlineEditUrl", objectUrl(c, doc.docPath), "type", strOf(d, "type"), "docName", doc.docName,
                    "projectId", doc.project.id, "docId", String.valueOf(doc.id));
        });
        // What the online editor logged as going wrong with a file being edited: nothing, as there is no editor here (the file must exist).
        s.auth("app/doc/online/edit/getWpsOnlineErrLog", c -> {
            f.projectDoc(st, c, intOf(c.data(), "docId"));
            return null;
        });
        s.auth("app/query/checkXbType", c -> 0);
        // A complaint about a file, kept for the company to read.
        s.auth("app/report/insertReport", c -> {
            JsonObject d = c.data();
            if ((strOf(d, "type") == null || strOf(d, "type").isEmpty()) && (strOf(d, "content") == null
                    || strOf(d, "content").trim().isEmpty())) {
                throw new Fail(BackendServer.FAIL, "give a reason for the report");
            }
            JsonObject doc = d.getAsJsonArray("details").get(0).getAsJsonObject();
            f.reports.add(map("account", c.account.crmId(), "docId", strOf(doc, "docId"), "docType", strOf(doc, "docType"),
                    "id", strOf(doc, "id"), "type", strOf(d, "type"),
                    "content", strOf(d, "content"), "time", System.currentTimeMillis()));
            return true;
        });
    }

    static final long PREVIEW_LIMIT = 50L * 1024 * 1024;

    private static final Map<String, String> WPS_TYPES = new LinkedHashMap<>();

    static {
        for (String e : new String[]{"doc", "docx", "docm", "dot", "dotm", "dotx", "wps", "wpt", "rtf"}) {
            WPS_TYPES.put(e, "w");
        }
        for (String e : new String[]{"et", "xls", "xlt", "csv", "xlsx", "xlsm", "xltm", "xltx"}) {
            WPS_TYPES.put(e, "s");
        }
        for (String e : new String[]{"ppt", "pps", "pptx", "pptm", "potm", "potx", "dps", "dpt", "ppsm", "ppsx"}) {
            WPS_TYPES.put(e, "p");
        }
    }

    /** A file's preview answer: its version named by the call's rfsId (the current one without), at the file route. */
    private static Map<String, Object> preview(Call c, String docName, List<Version> versions, String userName) {
        Version v = version(versions, c.query("rfsId"));
        return map("previewPath", objectUrl(c, v.docPath), "docName", docName, "docSize", v.docSize,
                "docVersion", v.number, "userName", userName, "updateTime", Store.time(v.time),
                "errorType", v.docSize > PREVIEW_LIMIT ? 2 : 0);
    }

    private static Version version(List<Version> versions, String rfsId) {
        if (versions.isEmpty()) {
            throw new Fail(BackendServer.FAIL, "file source information exception");
        }
        for (Version v : versions) {
            if (v.rfsId.equals(rfsId)) {
                return v;
            }
        }
        return versions.get(versions.size() - 1);
    }

    /** A new doc (a file until its caller says otherwise) of the project, in the folder parentId, filed now. */
    ProjectDoc newDoc(Store.Project p, Store.Member creator, int parentId, String name) {
        ProjectDoc doc = new ProjectDoc();
        doc.id = nextId++;
        doc.project = p;
        doc.creator = creator;
        doc.parentId = parentId;
        doc.docName = name;
        doc.createTime = System.currentTimeMillis();
        projectDocs.put(doc.id, doc);
        return doc;
    }

    Version addVersion(ProjectDoc doc, Store.Member by, String path, long size, String descript) {
        Version v = new Version();
        v.id = nextVersionId++;
        v.number = doc.versions.size() + 1;
        v.docName = doc.docName;
        v.docPath = path;
        v.docSize = size;
        v.descript = descript;
        v.by = by;
        v.rfsId = UUID.randomUUID().toString().replace("-", "");
        v.time = System.currentTimeMillis();
        doc.versions.add(v);
        (doc.project == null ? doc.creator.org : doc.project.org).nowSpace += size;
        doc.docPath = path;
        doc.rfsId = v.rfsId;
        doc.docSize = size;
        return v;
    }

    private Map<String, Object> versionBean(ProjectDoc doc, Version v) {
        return map("id", v.id, "docId", String.valueOf(doc.id), "docName", v.docName, "rfsId", v.rfsId, "docRfs", v.rfsId,
                "docVersionNumber", v.number, "docSize", v.docSize, "docDescript", v.descript,
                "updateTime", Store.time(v.time), "userName", v.by.account.name, "updateBy", v.by.userId,
                "projId", doc.project.id);
    }

    private static void registerLinks(BackendServer s, FileRoutes f) {
        Store st = s.store;
        // One link per account and doc set: a new call sets its options (validity, password, download).
        s.auth("app/doc/link/v290/generateOutsideLink", c -> {
            JsonObject d = c.data();
            // docSource 2: a client's documents (ClientRoutes), which belong to no project.
            Store.Project p = intOf(d, "docSource") == 2 ? null : project(st, c, intOf(d, "projectId"));
            Link l = f.link(c, p == null ? member(st, c).org.id : p.org.id, p == null ? 0 : p.id, intOf(d, "docSource"),
                    ids(d, "docSourceIdSet"), false);
            f.options(st, l, d);
            return f.linkBean(c, l);
        });
        s.auth("app/disk/link/v290/generateOutsideLink", c -> {
            JsonObject d = c.data();
            List<Integer> ids = ids(d, "docSourceIdSet");
            if (ids.isEmpty()) {
                ids.add(intOf(d, "docId"));
            }
            for (int id : ids) {
                f.own(c, id);
            }
            Link l = f.link(c, 0, 0, 8, ids, false);
            f.options(st, l, d);
            return f.linkBean(c, l);
        });
        // The older forms: the link's address only, a new sign when asked to reset.
        s.auth("app/doc/link/generateOutsideLink", c -> {
            JsonObject d = c.data();
            Store.Project p = intOf(d, "docSource") == 2 ? null : project(st, c, intOf(d, "projectId"));
            return url(c, f.link(c, p == null ? member(st, c).org.id : p.org.id, p == null ? 0 : p.id, intOf(d, "docSource"), ids(d, "docSourceIdSet"),
                    Boolean.TRUE.toString().equals(strOf(d, "resetExternalLink"))));
        });
        s.auth("app/disk/link/generateOutsideLink", c -> {
            JsonObject d = c.data();
            List<Integer> ids = new ArrayList<>();
            ids.add(f.own(c, intOf(d, "docId")).id);
            return map("linkAddress", url(c, f.link(c, 0, 0, 8, ids, Boolean.TRUE.toString().equals(strOf(d, "resetLink")))));
        });
        // A link to one doc of the current project.
        s.auth("app/doc/link/addLink", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.projectDoc(st, c, intOf(d, "docSourceId"));
            List<Integer> ids = new ArrayList<>();
            ids.add(doc.id);
            Link l = f.link(c, doc.project.org.id, doc.project.id, intOf(d, "docSource"), ids, false);
            return map("id", doc.id, "linkAddress", url(c, l), "docName", doc.docName, "founder", c.account.name,
                    "createTime", Store.time(l.createTime), "linkFlag", 1, "orgId", l.orgId, "projectId", l.projectId,
                    "createBy", member(st, c).userId, "docSourceId", doc.id, "docType", doc.docType,
                    "docSource", l.docSource);
        });
    }

    /** The link a received sign names ("SIGN/docSource/orgId", the path of the link's address after /link/). */
    private Link received(String sign) {
        Link l = sign == null ? null : links.get(sign.split("/")[0]);
        if (l == null) {
            throw new Fail(BackendServer.FAIL, "the link does not exist or has expired");
        }
        return l;
    }

    private static void registerReceivedLinks(BackendServer s, FileRoutes f) {
        Store st = s.store;
        // What a received link opens: its first page of shared files (outside page), with where they come from.
        s.auth("app/org/showDocSelect", c -> {
            String sign = strOf(c.data(), "sign");
            Link l = f.received(sign);
            Store.Project p = st.projects.get(l.projectId);
            Map<String, Object> root = map("isOutsidePage", true, "isOld", false, "isIcloud", l.docSource == 8,
                    "docSource", l.docSource, "docSourceId", l.docIds.get(0),
                    "docInfo", map("orgId", l.orgId, "projectId", l.projectId, "projectName", p == null ? null : p.name,
                            "parentId", 0));
            return map("id", l.sign, "sign", sign, "selected", new com.google.gson.Gson().toJson(root));
        });
        // A page of the link's files, with the sharer and the project they come from.
        s.auth("app/doc/link/accessExternalLink", c -> {
            JsonElement data = c.body.get("data");
            Link l = f.received(data != null && data.isJsonPrimitive() ? data.getAsString() : null);
            Store.Project p = st.projects.get(l.projectId);
            List<Object> all = new ArrayList<>();
            for (int id : l.docIds) {
                ProjectDoc doc = f.projectDocs.get(id);
                if (doc != null) {
                    all.add(map("id", doc.id, "docId", String.valueOf(doc.id), "docName", doc.docName, "docType", doc.docType,
                            "type", doc.docType == FOLDER ? null : suffix(doc.docName), "docSize", String.valueOf(doc.docSize),
                            "rfsId", doc.rfsId, "parentId", doc.parentId, "createBy", doc.creator.userId,
                            "createTime", Store.time(doc.createTime), "docVersion", String.valueOf(doc.versions.size())));
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(1, intOf(c.body, "pageNo"));
            List<Object> page = new ArrayList<>(all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
            Store.Org o = st.orgs.get(l.orgId);
            return map("docSource", l.docSource, "sharerCrmId", (int) l.creator.id, "username", l.creator.name,
                    "orgId", l.orgId, "orgName", o == null ? null : o.orgName, "projectId", l.projectId,
                    "projectName", p == null ? null : p.name, "linkData", l.sign, "totalPages", (all.size() + size - 1) / size,
                    "totalElements", all.size(), "number", no, "numberOfElements", page.size(), "externalLinkFileList", page);
        });
        // A folder of the link, opened: its entries, when the folder is one of the link's docs or inside one.
        s.auth("app/doc/link/selectDir", c -> {
            JsonObject d = c.data();
            Link l = f.received(strOf(d, "linkData"));
            ProjectDoc dir = f.projectDocs.get(intOf(d, "docSourceId"));
            boolean inLink = false;
            for (ProjectDoc up = dir; up != null && !inLink; up = f.projectDocs.get(up.parentId)) {
                inLink = l.docIds.contains(up.id);
            }
            if (dir == null || !inLink) {
                throw new Fail(BackendServer.FAIL, "the folder is not part of the link");
            }
            List<Object> all = new ArrayList<>();
            for (ProjectDoc doc : f.projectDocs.values()) {
                if (doc.parentId == dir.id && doc.project == dir.project && doc.paper == dir.paper) {
                    all.add(map("id", doc.id, "docId", doc.id, "docName", doc.docName, "docType", doc.docType,
                            "docPath", doc.docPath, "docSize", (int) doc.docSize, "parentId", doc.parentId,
                            "projectId", doc.project.id, "createBy", String.valueOf(doc.creator.userId),
                            "createTime", Store.time(doc.createTime), "delFlag", "0"));
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(1, intOf(c.body, "pageNo"));
            List<Object> page = new ArrayList<>(all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
            return map("totalElements", all.size(), "totalPages", (all.size() + size - 1) / size, "number", no,
                    "numberOfElements", page.size(), "content", page, "parentName", dir.docName);
        });
        // The chosen files of the link become docs of the target folder, pointing at the same bytes.
        s.auth("app/doc/link/saveAsLinkDoc", c -> {
            JsonObject d = c.data();
            Store.Project target = project(st, c, intOf(d, "targetProjectId"));
            int parentId = intOf(d, "targetParentId");
            if (parentId != 0 && (f.projectDocs.get(parentId) == null || f.projectDocs.get(parentId).project != target)) {
                throw new Fail(BackendServer.FAIL, "no such folder " + parentId);
            }
            for (JsonElement e : d.getAsJsonArray("documentIds")) {
                ProjectDoc from = f.projectDocs.get(e.getAsInt());
                if (from == null || from.docType == FOLDER) {
                    continue;
                }
                ProjectDoc doc = f.newDoc(target, member(st, c), parentId, f.freeProjectName(target, parentId, 0, from.docName));
                Version v = from.versions.isEmpty() ? null : from.versions.get(from.versions.size() - 1);
                if (v != null) {
                    f.addVersion(doc, doc.creator, v.docPath, v.docSize, "saved from a link");
                }
            }
            return "";
        });
    }

    private static List<Integer> ids(JsonObject d, String key) {
        List<Integer> ids = new ArrayList<>();
        if (d.has(key) && d.get(key).isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray(key)) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    private Link link(Call c, int orgId, int projectId, int docSource, List<Integer> docIds, boolean reset) {
        if (docIds.isEmpty()) {
            throw new Fail(BackendServer.FAIL, "no file to link");
        }
        for (Link l : new ArrayList<>(links.values())) {
            if (l.creator == c.account && l.docSource == docSource && l.projectId == projectId && l.docIds.equals(docIds)) {
                if (!reset) {
                    return l;
                }
                links.remove(l.sign);
            }
        }
        Link l = new Link();
        l.sign = UUID.randomUUID().toString().replace("-", "");
        l.creator = c.account;
        l.orgId = orgId;
        l.projectId = projectId;
        l.docSource = docSource;
        l.docIds.addAll(docIds);
        l.createTime = System.currentTimeMillis();
        links.put(l.sign, l);
        return l;
    }

    /** accessPasswordType 1: a 4-digit password; expiratTimeType and the download permission as sent. */
    private void options(Store st, Link l, JsonObject d) {
        boolean password = !d.has("accessPasswordType") || intOf(d, "accessPasswordType") == 1;
        if (!password) {
            l.password = null;
        } else if (l.password == null) {
            l.password = String.format("%04d", st.random.nextInt(10000));
        }
        l.expiratTimeType = intOf(d, "expiratTimeType");
        l.customExpirationTime = strOf(d, "customExpirationTime");
        l.downloadPermissionType = intOf(d, "downloadPermissionType");
    }

    private Map<String, Object> linkBean(Call c, Link l) {
        return map("outsideLink", url(c, l), "linkAddress", url(c, l), "outsideLinkPassword", l.password,
                "accessPassword", l.password);
    }

    /** The address the link opens: this server, /link/ and the link's sign, docSource and org. */
    static String url(Call c, Link l) {
        String host = c.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/link/" + l.sign + "/" + l.docSource + "/" + l.orgId;
    }

    private boolean linked(ProjectDoc doc) {
        for (Link l : links.values()) {
            if (l.projectId == doc.project.id && l.docSource != 8 && l.docIds.contains(doc.id)) {
                return true;
            }
        }
        return false;
    }

    private static void registerUploads(BackendServer s, FileRoutes f) {
        Store st = s.store;
        // "true" while the org's space holds more than it has used.
        s.auth("app/org/validOrg", c -> {
            Store.Org o = member(st, c).org;
            return String.valueOf(o.nowSpace < Store.TRIAL_SPACE);
        });
        // Whether the org may mark Word files as contracts (contract recognition): not on the trial plan every
        // org here is on, so Word files upload as common files.
        s.auth("app/org/XBPermissionVerification", c -> {
            Store.Org o = st.orgs.get(intOf(c.data(), "orgId"));
            if (o == null || !o.members.containsKey(c.account.id)) {
                o = member(st, c).org;
            }
            return o.xbPermission;
        });
        // Whether a saved place (org, project, folder; folder 0 the project's top) still exists for the caller.
        s.auth("app/query/checkOrgProjectAndDir", c -> {
            JsonObject d = c.data();
            Store.Org o = st.orgs.get(intOf(d, "orgId"));
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            ProjectDoc dir = f.projectDocs.get(intOf(d, "id"));
            return o != null && o.members.containsKey(c.account.id) && p != null && p.org == o
                    && (intOf(d, "id") == 0 || dir != null && dir.project == p && dir.docType == FOLDER);
        });
        // A file put into object storage at docPath becomes a doc of the project folder.
        s.auth("app/insert/insertDocProjectOperation", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            int parentId = intOf(d, "parentId");
            if (parentId != 0 && (f.projectDocs.get(parentId) == null || f.projectDocs.get(parentId).project != p)) {
                throw new Fail(BackendServer.FAIL, "no such folder " + parentId);
            }
            Long size = longOf(d, "docSize");
            if (p.org.nowSpace + (size == null ? 0 : size) > Store.TRIAL_SPACE) {
                throw new Fail(BackendServer.FAIL, "not enough space in the organization");
            }
            // docOperation 2, a new version of docId: no doc is filed; addDocVersion then adds the version at docPath.
            // A folder's docId (sent by the share-into-app upload) names no file to version: a new doc is filed there.
            ProjectDoc known = f.projectDocs.get(intOf(d, "docId"));
            if (intOf(d, "docOperation") == 2 && known != null && known.docType != FOLDER) {
                ProjectDoc doc = f.projectDoc(st, c, known.id);
                return inserted(doc, p, d, doc.versions.size() + 1, size);
            }
            ProjectDoc doc = f.newDoc(p, member(st, c), parentId, f.freeProjectName(p, parentId, 0, required(d, "docName")));
            f.addVersion(doc, doc.creator, required(d, "docPath"), size == null ? 0 : size, strOf(d, "docDescript"));
            return inserted(doc, p, d, 1, doc.docSize);
        });
        // A file put into object storage at docPath from a page that attaches it (meeting, vote, log, approval result,
        // task): a doc of the project sent, or of none for 0, which the item saved with its docId keeps and opens.
        s.auth("app/doc/info/insert", c -> {
            JsonObject d = c.data();
            ProjectDoc doc = f.newDoc(intOf(d, "projId") == 0 ? null : project(st, c, intOf(d, "projId")), member(st, c),
                    intOf(d, "parentId"), required(d, "docName"));
            doc.paper = intOf(d, "docSource") == 1;
            Long size = longOf(d, "docSize");
            f.addVersion(doc, doc.creator, required(d, "docPath"), size == null ? 0 : size, strOf(d, "docDescript"));
            return inserted(doc, doc.project, d, 1, doc.docSize);
        });
    }

    /** insertDocProjectOperation's and app/doc/info/insert's answer: the doc as the app files it, at the version number and path (docPath) sent. */
    private static Map<String, Object> inserted(ProjectDoc doc, Store.Project p, JsonObject d, int versionNumber, Object size) {
        return map("id", String.valueOf(doc.id), "docId", doc.id, "projId", String.valueOf(p == null ? 0 : p.id),
                "parentId", String.valueOf(doc.parentId), "docName", doc.docName, "docVersionNumber", versionNumber,
                "docRfs", doc.rfsId, "docVersionRfs", doc.rfsId, "rfsId", doc.rfsId, "docPath", required(d, "docPath"),
                "docSize", size, "docSource", strOf(d, "docSource"), "createBy", doc.creator.userId,
                "createTime", Store.time(doc.createTime));
    }

    private static void registerQuickAccess(BackendServer s, FileRoutes f) {
        Store st = s.store;
        // The newest first: the pinned entries (commonlyUsed "1") or the files the account used, in the org. With
        // searchFlag, only those of the suffixes (doSuffixSet), operations (operationSet; pinning is 11), docType and
        // days (timeSearch) it names.
        s.auth("app/quick/access/listQuickAccessData", c -> {
            JsonObject d = c.data();
            int pinned = "1".equals(strOf(d, "commonlyUsed")) ? 1 : 0;
            int orgId = intOf(d, "orgId");
            boolean filter = "true".equals(strOf(d, "searchFlag"));
            List<String> suffixes = AgendaRoutes.strings(d, "doSuffixSet");
            List<String> operations = AgendaRoutes.strings(d, "operationSet");
            Integer days = intOrNull(d, "timeSearch");
            Integer docType = intOrNull(d, "docType");
            List<Object> all = new ArrayList<>();
            for (int i = f.quickAccess.size() - 1; i >= 0; i--) {
                QuickAccess q = f.quickAccess.get(i);
                if (filter && (!suffixes.isEmpty() && !ofType(q.name, suffixes)
                        || !operations.isEmpty() && !operations.contains(String.valueOf(q.commonlyUsed == 1 ? 11 : q.operation))
                        || docType != null && q.docType != docType || !inDays(days, q.updateTime))) {
                    continue;
                }
                if (q.account == c.account && q.orgId == orgId && q.commonlyUsed == pinned) {
                    all.add(f.bean(st, q));
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(1, intOf(c.body, "pageNo"));
            return new ArrayList<>(all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
        });
        // A file opened (operation 1) or downloaded (2): it moves to the top of the recent list.
        s.auth("app/quick/access/saveLatelyOperationsFile", c -> {
            JsonObject d = c.data();
            QuickAccess q = f.quick(c.account, intOf(d, "orgId"), 0, intOf(d, "docId"), intOf(d, "docSource"));
            q.docType = intOf(d, "docType");
            q.projectId = intOf(d, "projectId");
            q.operation = intOf(d, "operation");
            q.recentOperationFileStatus = intOf(d, "recentOperationFileStatus");
            q.name = required(d, "name");
            q.docPath = strOf(d, "docPath");
            q.rfsId = strOf(d, "rfsId");
            // The type, as the server knows a document's: from its name.
            q.ext = suffix(q.name);
            return "";
        });
        // Pins (commonlyUsed 1) a project to fast access, answering the entry's id, or unpins it (answering "").
        s.auth("app/quick/access/setProjectCommonUsedOrNot", c -> {
            JsonObject d = c.data();
            Store.Project p = project(st, c, intOf(d, "projectId"));
            String id = f.pin(c.account, p.org.id, -1, 0, p.id, intOf(d, "docSource"), p.name, null, intOf(d, "commonlyUsed"));
            int userId = Routes.member(st, c).userId;
            if (id.isEmpty()) {
                p.commonBy.remove(userId);
            } else {
                p.commonBy.put(userId, id);
            }
            return id;
        });
        s.auth("app/quick/access/setDocCommonUsedOrNot", c -> {
            JsonObject d = c.data();
            int orgId = c.orgId();
            return f.pin(c.account, orgId, intOf(d, "docType"), intOf(d, "docId"), intOf(d, "projectId"),
                    intOf(d, "docSource"), required(d, "name"), strOf(d, "ext"), intOf(d, "commonlyUsed"));
        });
        // The doc a recent or pinned entry names: a project file (docSource 0/1) or a disk file (8).
        s.auth("app/doc/info/v117/getDocInfo", c -> {
            JsonObject d = c.data();
            int docId = intOf(d, "docId");
            if (intOf(d, "docSource") == 8) {
                return f.bean(f.own(c, docId));
            }
            return f.bean(f.projectDoc(st, c, docId));
        });
    }

    private QuickAccess quick(Store.Account a, int orgId, int commonlyUsed, int docId, int docSource) {
        QuickAccess q = null;
        for (QuickAccess e : quickAccess) {
            if (e.account == a && e.orgId == orgId && e.commonlyUsed == commonlyUsed && e.docId == docId
                    && e.docSource == docSource) {
                q = e;
            }
        }
        if (q == null) {
            q = new QuickAccess();
            q.id = nextQuickId++;
            q.account = a;
            q.orgId = orgId;
            q.commonlyUsed = commonlyUsed;
            q.docId = docId;
            q.docSource = docSource;
        }
        quickAccess.remove(q);
        quickAccess.add(q);
        q.updateTime = System.currentTimeMillis();
        return q;
    }

    /** The fast-access entry that pins this file for the account, or null. */
    private String pinnedId(Store.Account a, ProjectDoc doc) {
        for (QuickAccess q : quickAccess) {
            if (q.account == a && q.commonlyUsed == 1 && q.docType == doc.docType && q.docId == doc.id
                    && q.projectId == doc.project.id) {
                return String.valueOf(q.id);
            }
        }
        return null;
    }

    private String pin(Store.Account a, int orgId, int docType, int docId, int projectId, int docSource, String name,
                       String ext, int commonlyUsed) {
        for (QuickAccess e : new ArrayList<>(quickAccess)) {
            if (e.account == a && e.orgId == orgId && e.commonlyUsed == 1 && e.docType == docType && e.docId == docId
                    && e.projectId == projectId && e.docSource == docSource) {
                quickAccess.remove(e);
            }
        }
        if (commonlyUsed != 1) {
            return "";
        }
        QuickAccess q = quick(a, orgId, 1, docId, docSource);
        q.docType = docType;
        q.projectId = projectId;
        q.name = name;
        q.ext = ext;
        return String.valueOf(q.id);
    }

    private Map<String, Object> bean(Store st, QuickAccess q) {
        Store.Project p = st.projects.get(q.projectId);
        return map("id", String.valueOf(q.id), "crmId", q.account.crmId(), "name", q.name, "docId", q.docId,
                "docSource", q.docSource, "docType", q.docType, "docPath", q.docPath, "rfsId", q.rfsId,
                "doSuffix", q.ext, "commonlyUsed", q.commonlyUsed, "operation", q.operation,
                "recentOperationFileStatus", q.recentOperationFileStatus, "orgId", q.orgId, "projectId", q.projectId,
                "projectName", p == null ? null : p.name, "projectEndFlag", p == null ? 0 : p.endFlag,
                "whetherProject", q.docType == -1 ? 1 : 0, "createTime", q.updateTime, "updateTime", q.updateTime);
    }

    /** The address of an object's bytes: this server's file route. */
    static String objectUrl(Call c, String key) {
        String host = c.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/rfs/object/" + key;
    }

    /** GET /rfs/object/KEY: the bytes of the object at KEY in the object storage, or 404. */
    static void serveObject(BackendServer s, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        serveKey(s, ex, ex.getRequestURI().getPath().substring("/rfs/object/".length()));
    }

    /** GET /app/rfs/download/DOCID (the file hosts' address): the bytes of that project or disk file as it is now, or 404. */
    static void serveDoc(BackendServer s, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String key = "";
        synchronized (s) {
            int id = BackendServer.parseInt(ex.getRequestURI().getPath().substring("/app/rfs/download/".length()));
            ProjectDoc p = s.fileRoutes.projectDocs.get(id);
            DiskDoc d = s.fileRoutes.docs.get(id);
            String path = p != null ? p.docPath : d != null ? d.docPath : null;
            key = path == null ? "" : path;
        }
        serveKey(s, ex, key);
    }

    private static void serveKey(BackendServer s, com.sun.net.httpserver.HttpExchange ex, String key) throws java.io.IOException {
        java.io.File found = null;
        synchronized (s) {
            java.io.File[] regions = s.store.objects == null ? null : s.store.objects.listFiles();
            for (java.io.File region : regions == null ? new java.io.File[0] : regions) {
                java.io.File[] buckets = region.listFiles();
                for (java.io.File bucket : buckets == null ? new java.io.File[0] : buckets) {
                    java.io.File f = new java.io.File(bucket, key);
                    if (found == null && !key.contains("..") && f.isFile()) {
                        found = f;
                    }
                }
            }
        }
        try (java.io.OutputStream out = ex.getResponseBody()) {
            if (found == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, found.length());
            java.nio.file.Files.copy(found.toPath(), out);
        }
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
        if (doc == null || doc.project == null && doc.creator.org != member(st, c).org) {
            throw new Fail(BackendServer.FAIL, "no such file or folder " + id);
        }
        if (doc.project != null) {
            project(st, c, doc.project.id);
        }
        return doc;
    }

    String freeProjectName(Store.Project p, int parentId, int self, String name) {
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

    private Map<String, Object> bean(ProjectDoc d) {
        Version last = d.versions.isEmpty() ? null : d.versions.get(d.versions.size() - 1);
        return map("id", d.id, "docId", String.valueOf(d.id), "docName", d.docName, "docType", d.docType,
                "type", d.docType == FOLDER ? "folder" : suffix(d.docName), "parentId", d.parentId, "projectId", d.project.id,
                "docSource", d.paper ? 1 : 0, "createBy", d.creator.userId, "createUserName", d.creator.account.name,
                "createTime", String.valueOf(d.createTime), "lockState", d.lockState, "docSize", d.docSize,
                "docPath", d.docPath, "rfsId", d.rfsId, "auditStatus", d.auditStatus,
                "docVersionNumber", Math.max(1, d.versions.size()),
                "updateUserName", (last == null ? d.creator : last.by).account.name,
                "updateTime", Store.time(last == null ? d.createTime : last.time),
                "suffix", suffix(d.docName), "linkStatus", linked(d));
    }

    /** My Disk's file types, in the filter's numbering (suffixList; a project search's suffix numbers its five alike), each the suffixes it stands for. */
    private static final String[] DISK_TYPES = {"doc/docx", "pdf", "xls/xlsx", "txt", "png", "jpg/jpeg"};

    /** The suffixes of the filter's type numbers (each into DISK_TYPES). */
    private static List<String> diskTypes(List<String> numbers) {
        List<String> types = new ArrayList<>();
        for (String t : numbers) {
            types.add(DISK_TYPES[Integer.parseInt(t)]);
        }
        return types;
    }

    /** Whether the name ends in one of the suffixes (each entry one, or several as "doc/docx"). */
    private static boolean ofType(String name, List<String> suffixes) {
        String ext = name == null ? null : suffix(name);
        for (String t : suffixes) {
            for (String one : t.split("/")) {
                if (one.equalsIgnoreCase(ext)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The field's number; null when absent or null (so timeSearch's null is any time). */
    private static Integer intOrNull(JsonObject d, String key) {
        return d.has(key) && !d.get(key).isJsonNull() ? intOf(d, key) : null;
    }

    /** Whether the time falls in the filter's days (timeSearch): 0 today, -1 yesterday alone, -7, -15, -30 the days up to today; null any time. */
    private static boolean inDays(Integer days, long time) {
        if (days == null) {
            return true;
        }
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        day.add(java.util.Calendar.DAY_OF_MONTH, days);
        return time >= day.getTimeInMillis() && (days != -1 || time < today);
    }

    /** Whether the doc last changed between from and to (milliseconds; null or negative: no bound). */
    private static boolean changedIn(ProjectDoc doc, Long from, Long to) {
        long time = doc.versions.isEmpty() ? doc.createTime : doc.versions.get(doc.versions.size() - 1).time;
        return (from == null || from < 0 || time >= from) && (to == null || to < 0 || time <= to);
    }

    /** "pdf" of "a.pdf"; null for a folder or a name without one. */
    static String suffix(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : null;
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
        doc.docPath = path;
        doc.rfsId = path == null ? null : UUID.randomUUID().toString();
        doc.createTime = doc.updateTime = System.currentTimeMillis();
        docs.put(doc.id, doc);
        if (path != null) {
            addVersion(doc, name, path, size);
        }
        return doc;
    }

    /** A new current version: the doc now holds these bytes. */
    private Version addVersion(DiskDoc doc, String name, String path, long size) {
        Version v = new Version();
        v.id = nextVersionId++;
        v.number = doc.versions.size() + 1;
        v.docName = name;
        v.docPath = path;
        v.docSize = size;
        v.rfsId = UUID.randomUUID().toString().replace("-", "");
        v.time = System.currentTimeMillis();
        doc.versions.add(v);
        doc.docPath = path;
        doc.rfsId = v.rfsId;
        doc.owner.diskUsed += size - doc.docSize;
        doc.docSize = size;
        doc.updateTime = v.time;
        return v;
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
                "createTime", String.valueOf(d.createTime), "updateTime", Store.time(d.updateTime),
                "lockState", "-1", "docVersionNumber", Math.max(1, d.versions.size()));
    }
}
