// Stand-in for the company's backend server: section H routes (voucher and watermark cameras), computed from its store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.LinkedHashMap;
import java.util.Map;

/** The voucher naming template each account saved (VoucherRenameTempDialog), as sent; the help document's address. */
final class CameraRoutes {
    final Map<Long, JsonElement> vouchTemplates = new LinkedHashMap<>();

    private CameraRoutes() {
    }

    private static JsonObject helpLinks() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "server", "data", "help-links.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
        // Whether the account has saved a voucher naming template (the camera's AI naming hint needs one).
        s.auth("app/miniUtils/vouch/judgeSetTemplate", c -> r.vouchTemplates.containsKey(c.account.id));
        // The voucher camera's help document: an address the server is configured with (data/help-links.json), on this host.
        s.auth("app/miniUtils/vouch/getHelpDocumentLink", c -> {
            String host = c.header("Host");
            return Routes.map("helpDocumentLink", "http://" + (host == null ? "127.0.0.1" : host) + "/"
                    + helpLinks().get("vouch").getAsString());
        });
    }
}
