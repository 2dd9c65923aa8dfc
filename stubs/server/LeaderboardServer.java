// Stand-in for the online leaderboard service that RankingEndpoint and LeaderboardAPI$Leaderboard
// call (a dreamlo-style API). It listens on 127.0.0.1 and keeps in memory the scores it is sent.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths, under /lb/&lt;board&gt;/: add/&lt;id&gt;/&lt;score&gt;/&lt;seconds&gt;/&lt;name&gt; keeps the higher
 * score of each id; json/&lt;n&gt; lists the best n, highest first; pipe-get/&lt;id&gt; answers
 * "id|score|seconds|name|date|place" (place counted from 0), or nothing for an unknown id.
 */
public final class LeaderboardServer {
    public static final int PORT = 8089;
    private static HttpServer server;
    private static final Map<String, Map<String, String[]>> boards = new LinkedHashMap<>();

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/lb/", LeaderboardServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        boards.clear();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Leaderboard en http://127.0.0.1:" + PORT + "/lb/");
    }

    private static synchronized List<String[]> sorted(String board) {
        List<String[]> entries = new ArrayList<>(boards.computeIfAbsent(board, b -> new LinkedHashMap<>()).values());
        entries.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
        return entries;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = URLDecoder.decode(parts[i], "UTF-8");
        }
        // parts: "", "lb", board, command, arguments...
        String body = "";
        int status = 200;
        // One board name serves both adding and reading here, while dreamlo adds under a private
        // code and reads under a separate public code.
        String board = parts.length > 2 ? parts[2] : "";
        String command = parts.length > 3 ? parts[3] : "";
        if (command.equals("add") && parts.length >= 6) {
            synchronized (LeaderboardServer.class) {
                Map<String, String[]> scores = boards.computeIfAbsent(board, b -> new LinkedHashMap<>());
                String[] old = scores.get(parts[4]);
                int score = Integer.parseInt(parts[5]);
                if (old == null || Integer.parseInt(old[1]) < score) {
                    scores.put(parts[4], new String[]{parts[4], String.valueOf(score), parts.length > 6 ? parts[6] : "0",
                            parts.length > 7 ? parts[7] : "", String.valueOf(System.currentTimeMillis())});
                }
            }
            body = "OK";
        } else if (command.equals("json")) {
            int limit = parts.length > 4 ? Integer.parseInt(parts[4]) : Integer.MAX_VALUE;
            StringBuilder json = new StringBuilder("{\"dreamlo\":{\"leaderboard\":{\"entry\":[");
            List<String[]> entries = sorted(board);
            for (int i = 0; i < entries.size() && i < limit; i++) {
                String[] e = entries.get(i);
                json.append(i == 0 ? "" : ",").append("{\"name\":").append(quote(e[0])).append(",\"score\":").append(e[1])
                        .append(",\"seconds\":").append(quote(e[2])).append(",\"text\":").append(quote(e[3])).append("}");
            }
            body = json.append("]}}}").toString();
        } else if (command.equals("pipe-get") && parts.length > 4) {
            List<String[]> entries = sorted(board);
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i)[0].equals(parts[4])) {
                    body = String.join("|", entries.get(i)) + "|" + i;
                }
            }
        } else {
            status = 404;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (command.equals("json") ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
