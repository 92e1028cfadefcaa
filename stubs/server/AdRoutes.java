// Stand-in for the company's backend server: the launch ads it holds (stubs/server/ads.json) and their pictures, a plain solid placeholder each.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import javax.imageio.ImageIO;

/**
 * app/ad/getAdOpenScreenByTime answers the ad whose from..to dates hold today (ADBean), or none; its
 * adPath is this server's ad/file/ID, a picture of the ad's colour.
 */
final class AdRoutes {
    /** The data file, relative to the project directory the server and the tests run from. */
    static final Path ADS = Paths.get("stubs", "server", "ads.json");

    private AdRoutes() {
    }

    static void register(BackendServer s) {
        s.auth("app/ad/getAdOpenScreenByTime", c -> {
            JsonObject ad = current();
            if (ad == null) {
                return null;
            }
            String host = c.header("Host");
            return Routes.map("id", ad.get("id").getAsInt(), "title", Routes.strOf(ad, "title"),
                    "adType", ad.get("adType").getAsInt(), "adDuration", ad.get("adDuration").getAsInt(),
                    "adTimeInterval", ad.get("adTimeInterval").getAsInt(), "adJumpPath", Routes.strOf(ad, "adJumpPath"),
                    "adPath", "http://" + host + "/ad/file/" + ad.get("id").getAsInt() + ".png");
        });
    }

    /** Serves the pictures: GET /ad/file/ID.png. */
    static void files(HttpServer http) {
        http.createContext("/ad/file/", AdRoutes::picture);
    }

    private static JsonObject current() {
        String today = LocalDate.now().toString();
        for (JsonElement e : ads()) {
            JsonObject ad = e.getAsJsonObject();
            if (Routes.strOf(ad, "from").compareTo(today) <= 0 && today.compareTo(Routes.strOf(ad, "to")) <= 0) {
                return ad;
            }
        }
        return null;
    }

    private static JsonArray ads() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(ADS), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("the ads file " + ADS.toAbsolutePath() + " can't be read", e);
        }
    }

    private static void picture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^/ad/file/", "").replaceFirst("\\.png$", "");
        JsonObject ad = null;
        for (JsonElement e : ads()) {
            if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(name)) {
                ad = e.getAsJsonObject();
            }
        }
        if (ad == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        BufferedImage image = new BufferedImage(108, 192, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(Routes.strOf(ad, "color")));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream os = ex.getResponseBody()) {
            out.writeTo(os);
        }
    }
}
