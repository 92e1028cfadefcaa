// Stand-in for the company's backend server: routes (voucher and watermark cameras), computed from its store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The voucher naming template each account saved (VoucherRenameTempDialog), as sent; the help document's address. */
final class CameraRoutes {
    final Map<Long, JsonElement> vouchTemplates = new LinkedHashMap<>();
    /** The interview (watermark camera) naming template and sync location each account saved. */
    final Map<Long, JsonElement> interviewTemplates = new LinkedHashMap<>();
    final Map<Long, JsonObject> interviewLocations = new LinkedHashMap<>();

    private CameraRoutes() {
    }

    private static JsonObject helpLinks() {
        return data("help-links.json");
    }

    /** Serves the example pictures getVouchRecognitionDescribe names: GET /help/NAME from data/help/. */
    static void help(com.sun.net.httpserver.HttpServer http) {
        Routes.files(http, "help");
    }

    static JsonObject data(String file) {
        return Routes.data(file).getAsJsonObject();
    }

    static void register(BackendServer s) {
        CameraRoutes r = new CameraRoutes();
        s.auth("app/miniUtils/vouch/saveTemplate", c -> {
            JsonElement d = c.body.get("data");
            if (d == null || !d.isJsonArray() || d.getAsJsonArray().size() == 0) {
                throw new BackendServer.Fail(BackendServer.FAIL, "the template is empty");
            }
            r.vouchTemplates.put(c.account.id, d.deepCopy());
            return true;
        });
        // The voucher naming labels the server offers (data/vouch-labels.json), with the account's saved template.
        s.auth("app/miniUtils/vouch/getAllLabel", c -> Routes.map("labelList", data("vouch-labels.json").get("labelList"),
                "atPresentTemplate", r.vouchTemplates.get(c.account.id)));
        // How the labels are extracted: example pictures on this host.
        s.auth("app/miniUtils/vouch/getVouchRecognitionDescribe", c -> {
            String host = c.header("Host");
            List<String> pictures = new ArrayList<>();
            for (JsonElement e : data("vouch-labels.json").getAsJsonArray("recognitionDescribe")) {
                pictures.add("http://" + (host == null ? "127.0.0.1" : host) + "/" + e.getAsString());
            }
            return pictures;
        });
        // Whether the account has saved a voucher naming template (the camera's AI naming hint needs one).
        s.auth("app/miniUtils/vouch/judgeSetTemplate", c -> r.vouchTemplates.containsKey(c.account.id));
        // The voucher camera's help document: an address the server is configured with (data/help-links.json), on this host.
        s.auth("app/miniUtils/vouch/getHelpDocumentLink", c -> {
            String host = c.header("Host");
            return Routes.map("helpDocumentLink", "http://" + (host == null ? "127.0.0.1" : host) + "/"
                    + helpLinks().get("vouch").getAsString());
        });
    
        // The watermark camera: the server's clock, the labels it offers (data/interview-labels.json) with the
        // account's saved template, and the project folder the account's shots sync to.
        s.auth("app/miniUtils/interView/getSeverTime", c -> System.currentTimeMillis());
        s.auth("app/miniUtils/interView/getAllLabel", c -> {
            JsonElement template = r.interviewTemplates.get(c.account.id);
            return Routes.map("labelList", data("interview-labels.json").get("labelList"),
                    "atPresentTemplate", template);
        });
        // The explanation of the labels: pictures on this host.
        s.auth("app/miniUtils/interView/getRecognitionDescribe", c -> {
            String host = c.header("Host");
            List<String> pictures = new ArrayList<>();
            for (JsonElement e : data("interview-labels.json").getAsJsonArray("recognitionDescribe")) {
                pictures.add("http://" + (host == null ? "127.0.0.1" : host) + "/" + e.getAsString());
            }
            return pictures;
        });
        s.auth("app/miniUtils/interView/saveTemplate", c -> {
            JsonElement d = c.body.get("data");
            if (d == null || !d.isJsonArray() || d.getAsJsonArray().size() == 0) {
                throw new BackendServer.Fail(BackendServer.FAIL, "the template is empty");
            }
            r.interviewTemplates.put(c.account.id, d.deepCopy());
            return true;
        });
        s.auth("app/project/func/judgeAndSaveLocationForInterview", c -> {
            JsonObject d = c.body.getAsJsonObject("data");
            if (d == null || d.get("projectId") == null || d.get("projectId").isJsonNull()) {
                return r.interviewLocations.get(c.account.id);
            }
            JsonObject loc = d.deepCopy();
            loc.addProperty("flag", true);
            loc.addProperty("locationName", Routes.strOf(d, "orgName") + "/" + Routes.strOf(d, "projectName") + "/"
                    + Routes.strOf(d, "parentName"));
            if (d.has("isSave") && d.get("isSave").getAsBoolean()) {
                r.interviewLocations.put(c.account.id, loc);
            }
            return loc;
        });
    
        // A watermark camera shot put into object storage at docPath: a file in the project folder the account picked.
        s.auth("app/project/doc/insertInterviewFile", c -> {
            JsonObject d = c.data();
            JsonObject doc = new JsonObject();
            doc.add("projectId", d.get("projectId"));
            doc.add("parentId", d.get("parentId"));
            doc.addProperty("docType", "0");
            doc.add("docName", d.get("docName"));
            Map<String, Object> made = r.call(s, c, "app/project/doc/insert", doc);
            JsonObject version = new JsonObject();
            version.addProperty("docId", String.valueOf(made.get("id")));
            version.add("docPath", d.get("docPath"));
            version.add("docSize", d.get("docSize"));
            made = r.call(s, c, "app/project/doc/addDocVersion", version);
            return Routes.map("docId", made.get("id"), "rfsId", made.get("rfsId"), "fileId", String.valueOf(made.get("id")),
                    "docName", made.get("docName"));
        });
        // A shot renamed in the album after it was uploaded: its project file takes the new name.
        s.auth("app/miniUtils/interView/reNameInterViewFile", c -> {
            JsonObject d = c.data();
            JsonObject doc = new JsonObject();
            doc.add("id", d.get("docId"));
            doc.add("docName", d.get("docName"));
            return r.call(s, c, "app/project/doc/reName", doc);
        });
    }

    /** Another route of this server, as the same account (in the org the request names, else the org the data names). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> call(BackendServer s, BackendServer.Call c, String route, JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("defOrgId", c.orgId() > 0 ? c.orgId() : Routes.intOf(c.data(), "orgId"));
        BackendServer.Call inner = new BackendServer.Call(route, body, c.headers);
        inner.account = c.account;
        return (Map<String, Object>) s.routes.get(route).handle(inner);
    }
}
