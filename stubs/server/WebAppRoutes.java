// Stand-in for the company's open platform (reached through the base-URL setting): routes (embedded web tools), computed from its store.
package server;

import static server.Routes.map;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import server.BackendServer.Fail;

/**
 * Electronic signature: an org's first status query starts its try-out, which lasts
 * {@link #TRY_OUT_DAYS} days; the answer says whether it is open and the number to call to open it
 * for good. Face check: the platform gives an account a sequence of two actions (1 open the mouth,
 * 2 blink) with a key; a recording sent back with that sequence and key passes.
 */
final class WebAppRoutes {
    static final int TRY_OUT_DAYS = 30;
    /** The open platform's sales line, shown on the e-signature page. */
    static final String SALES_PHONE = "4006001234";

    /** The day each org's try-out started. */
    final Map<Integer, LocalDate> tryOuts = new LinkedHashMap<>();
    /** The action sequence and key last given to each account (by account id). */
    final Map<Long, String[]> faceChecks = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();

    private WebAppRoutes() {
    }

    static void register(BackendServer s) {
        WebAppRoutes r = new WebAppRoutes();
        // ElectronicSignatureParams: data is the org id.
        s.auth("eSign/getOpenStatusAndTryOut", c -> {
            JsonElement d = c.body.get("data");
            int orgId = d != null && d.isJsonPrimitive() ? d.getAsInt() : 0;
            Store.Org org = s.store.orgs.get(orgId);
            if (org == null || !org.members.values().stream().anyMatch(m -> m.account == c.account)) {
                throw new Fail(BackendServer.FAIL, "not a member of org " + orgId);
            }
            LocalDate start = r.tryOuts.computeIfAbsent(orgId, k -> LocalDate.now());
            boolean open = !LocalDate.now().isAfter(start.plusDays(TRY_OUT_DAYS));
            return map("status", open, "phone", SALES_PHONE);
        });
        // ElectronicSignatureParams: data is the id type.
        s.auth("openplat/face/getActionSequence", c -> {
            String sequence = r.random.nextBoolean() ? "1,2" : "2,1";
            String key = Long.toHexString(r.random.nextLong());
            r.faceChecks.put(c.account.id, new String[]{sequence, key});
            return map("sequence", sequence, "publicKey", key);
        });
        // RecognitionParams: videoStream (base64), validateDate (the sequence given), sign, publicKey.
        s.auth("openplat/face/livenessRecognition", c -> {
            String[] given = r.faceChecks.get(c.account.id);
            String video = Routes.strOf(c.data(), "videoStream");
            if (given == null || !given[0].equals(Routes.strOf(c.data(), "validateDate"))
                    || !given[1].equals(Routes.strOf(c.data(), "publicKey"))) {
                throw new Fail(BackendServer.FAIL, "the action sequence has expired, please try again");
            }
            if (video == null || video.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "no recording was received");
            }
            r.faceChecks.remove(c.account.id);
            return map("result", true, "sim", 0.9);
        });
    }
}
