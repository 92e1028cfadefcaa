// Stand-in for the company's backend server: routes (app version and update file), computed from the release it was started with.
package server;

import static server.Routes.intOf;
import static server.Routes.map;

import java.nio.charset.StandardCharsets;

import server.BackendServer.Fail;

/**
 * The newest release of the app, when the server was started with one (--release VERSION:NOTES, or
 * {@link BackendServer#release}): it is a required update, so every logged-in call answers -20005
 * until the release file has been fetched; the version check describes it and names the file.
 */
final class AboutRoutes {
    static final int UPDATE_REQUIRED = -20005;

    int version;
    String descr;
    int downloads;

    private AboutRoutes() {
    }

    static AboutRoutes register(BackendServer s) {
        AboutRoutes r = new AboutRoutes();
        // UpdataParams: system, version (the app's). A newer release is type 1, a forced update.
        s.open("app/sys/getAppVersionFor112", c -> {
            int asked = intOf(c.data(), "version");
            if (r.version <= asked) {
                return map("version", asked, "type", 0, "descr", "");
            }
            return map("version", r.version, "type", 1, "descr", r.descr, "url", s.baseUrl() + r.fileRoute());
        });
        return r;
    }

    String fileRoute() {
        return "files/app-" + version + ".apk";
    }

    /** Refuses a logged-in call while a required release has not been fetched. */
    void check(String route) {
        if (version > 0 && downloads == 0) {
            throw new Fail(UPDATE_REQUIRED, "a newer version of the app is required");
        }
    }

    /** The bytes of a file route, or null. */
    byte[] file(String route) {
        if (version == 0 || !route.equals(fileRoute())) {
            return null;
        }
        downloads++;
        return ("release " + version + "\n" + descr + "\n").getBytes(StandardCharsets.UTF_8);
    }
}
