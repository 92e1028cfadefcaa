// Stand-in for the company's backend server: section H routes (voucher and watermark cameras), computed from its store.
package server;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

/** The voucher naming template each account saved (VoucherRenameTempDialog), as sent. */
final class CameraRoutes {
    final Map<Long, JsonElement> vouchTemplates = new LinkedHashMap<>();

    private CameraRoutes() {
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
    }
}
