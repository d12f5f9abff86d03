/*
 * Every request reaches handle() through the one context at "/", which picks a reply by method and
 * path suffix alone, so any prefix before get_app_data, download_count or the clip name is
 * accepted; anything else gets a 404, and any thrown exception a 500 carrying its text. The system
 * picks the port when the constructor starts the server, so callers read it from address()
 * afterwards.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on a loopback port.
 * GET .../get_app_data?package_name=P answers the config record that apps.json holds for P (404 for
 * an unknown P); POST .../download_count with the form field package_name counts a download
 * ({"status":"true"}, or "false" for an unknown package); GET of a path ending in /N.mp4, 1 <= N
 * <= 705, answers a placeholder clip.
 */
public final class Backend {

    public static final Pattern CLIP = Pattern.compile(".*/(\\d+)\\.mp4");

    public final HttpServer server;
    public final JSONObject apps;
    public final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    public Backend() throws Exception {
        try (InputStream in = Backend.class.getResourceAsStream("/stubs/apps.json")) {
            apps = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give the setting app.server. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Matcher clip = CLIP.matcher(path);
            if ("GET".equals(exchange.getRequestMethod()) && path.endsWith("/get_app_data")) {
                JSONObject record = apps.optJSONObject(param(exchange.getRequestURI().getRawQuery(), "package_name"));
                if (record == null) send(exchange, 404, "{\"status\":\"false\"}", "application/json");
                else send(exchange, 200, record.toString(), "application/json");
            } else if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/download_count")) {
                String form = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                String packageName = param(form, "package_name");
                boolean known = apps.has(packageName);
                if (known) downloads.merge(packageName, 1, Integer::sum);
                send(exchange, 200, "{\"status\":\"" + known + "\"}", "application/json");
            } else if ("GET".equals(exchange.getRequestMethod()) && clip.matches()
                    && Integer.parseInt(clip.group(1)) >= 1 && Integer.parseInt(clip.group(1)) <= 705) {
                exchange.getResponseHeaders().set("Content-Type", "video/mp4");
                exchange.sendResponseHeaders(200, 4096);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(new byte[4096]);
                }
            } else {
                send(exchange, 404, "not found", "text/plain");
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e), "text/plain");
        }
    }

    private static String param(String query, String name) {
        if (query == null) return "";
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
