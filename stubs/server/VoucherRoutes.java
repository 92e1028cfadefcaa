// Stand-in for the company's backend server: voucher batches synced to a project folder (section H, J59/J60), computed from its store.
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

    private VoucherRoutes() {
    }

    static VoucherRoutes register(BackendServer s) {
        VoucherRoutes r = new VoucherRoutes();
        Store st = s.store;
        // The batch's PDF (put into object storage at docPath) becomes a doc of the project folder, a new version of
        // docId when the batch was uploaded before; the batch's record (vouchGroupId when it has one) follows it.
        s.auth("app/miniUtils/vouch/insertVouchProject", c -> {
            JsonObject d = c.data();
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
            if (doc == null || doc.project != p) {
                doc = new FileRoutes.ProjectDoc();
                doc.id = f.nextId++;
                doc.project = p;
                doc.creator = member(st, c);
                doc.parentId = parentId;
                doc.docName = f.freeProjectName(p, parentId, 0, name);
                doc.createTime = System.currentTimeMillis();
                f.projectDocs.put(doc.id, doc);
            }
            f.addVersion(doc, strOf(d, "docPath"), size == null ? 0 : size, strOf(d, "docDescript"));
            VouchGroup g = r.groups.get(intOf(d, "vouchGroupId"));
            if (g == null || g.owner != c.account) {
                g = new VouchGroup();
                g.id = r.nextId++;
                g.owner = c.account;
                r.groups.put(g.id, g);
            }
            g.orgId = p.org.id;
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
        return r;
    }

    private VouchGroup own(BackendServer.Call c, int id) {
        VouchGroup g = groups.get(id);
        if (g == null || g.owner != c.account) {
            throw new Fail(BackendServer.FAIL, "no such voucher batch " + id);
        }
        return g;
    }

    private Map<String, Object> bean(VouchGroup g) {
        return map("id", g.id, "docId", g.doc.id, "groupName", g.groupName, "rfsId", g.doc.rfsId, "resultStatus", "");
    }
}
