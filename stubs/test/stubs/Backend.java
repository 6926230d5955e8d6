/*
 * Stand-in for the app's PHP backends on app-server.example, campus-portal.example and
 * jobs-server.example, which can't be had: it answers the calls of shared/BACKEND.md on
 * 127.0.0.1:80 from stubs/backend.json, by the request's parameters, and serves stubs/image.png
 * for every photo. stubs/hosts points the three host names here.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Backend {

    /** The id_user of each account that updateAkun.php updated. */
    public static final List<String> updated = new CopyOnWriteArrayList<>();

    private static HttpServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        JSONObject data = new JSONObject(Files.readString(Path.of("stubs/backend.json")));
        byte[] image = Files.readAllBytes(Path.of("stubs/image.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            JSONObject call = data.optJSONObject(name);
            byte[] answer;
            try {
                if (name.endsWith(".png")) {
                    answer = image;
                } else if (call == null) {
                    answer = null;
                } else if (name.equals("updateAkun.php")) {
                    boolean known = rows(call, params).length() > 0;
                    if (known) {
                        updated.add(params.get("id_user"));
                    }
                    answer = new JSONObject().put("status", known ? 1 : 0).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    Object rows = call.has("node") ? new JSONObject().put(call.getString("node"), rows(call, params)) : rows(call, params);
                    answer = rows.toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
            if (answer != null) {
                exchange.getResponseBody().write(answer);
            }
            exchange.close();
        });
        server.start();
    }

    /** Stops answering, as an unreachable server would, until start is called again. */
    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    /** The call's rows whose fields named in its "by" equal the request's parameters. */
    private static JSONArray rows(JSONObject call, Map<String, String> params) throws Exception {
        JSONArray rows = call.getJSONArray("rows"), matching = new JSONArray();
        JSONArray by = call.optJSONArray("by");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            boolean match = true;
            for (int k = 0; by != null && k < by.length(); k++) {
                match &= row.getString(by.getString(k)).equals(params.get(by.getString(k)));
            }
            if (match) {
                matching.put(row);
            }
        }
        return matching;
    }

    private static Map<String, String> params(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }
}
