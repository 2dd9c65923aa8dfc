// Stand-in for the playlist server (Spotify playlists behind the app's functions API): an HTTP
// server on loopback that serves the playlists of stubs/server/playlists.json and a short silent
// clip (stubs/server/clip.wav). Start: java server.PlaylistServer [port] (default 8765, the port
// of the url_servidor_playlists setting).
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class PlaylistServer {
    public static final int DEFAULT_PORT = 8765;
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Servidor de listas en http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server once per process; later calls keep the running one. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        File dir = new File(System.getProperty("playlist.dir", "stubs/server"));
        String base = "http://localhost:" + port + "/";
        JsonObject playlists = JsonParser.parseString(
                new String(Files.readAllBytes(new File(dir, "playlists.json").toPath()), StandardCharsets.UTF_8)
                        .replace("{base}", base)).getAsJsonObject();
        byte[] clip = Files.readAllBytes(new File(dir, "clip.wav").toPath());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String query = exchange.getRequestURI().getRawQuery();
            if (path.equals("clip.wav")) {
                send(exchange, 200, "audio/wav", clip);
                return;
            }
            // /buscar?q=<id> (the functions API) or /<id> (the Spotify-like API).
            String id = path.equals("buscar") && query != null && query.startsWith("q=")
                    ? URLDecoder.decode(query.substring(2), "UTF-8") : path;
            if (playlists.has(id)) {
                send(exchange, 200, "application/json; charset=utf-8",
                        playlists.get(id).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", ("Lista no encontrada: " + id).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
