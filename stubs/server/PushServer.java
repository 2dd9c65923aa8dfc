// Stand-in for Firebase Cloud Messaging's HTTP send endpoint (POST /fcm/send), which
// ChallengeNotifier calls to tell a rival about a challenge. It listens on 127.0.0.1 and keeps the
// messages it is sent, in order, answering each with its message id.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PushServer {
    public static final int PORT = 8090;
    public static final List<String> messages = new ArrayList<>();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/fcm/send", PushServer::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status;
        // Any POST is accepted without reading the Authorization header, whereas FCM's send
        // endpoint answers 401 to a missing or wrong server key.
        if ("POST".equals(exchange.getRequestMethod())) {
            String message = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (messages) {
                messages.add(message);
                body = ("{\"message_id\":" + messages.size() + "}").getBytes(StandardCharsets.UTF_8);
            }
            status = 200;
        } else {
            body = new byte[0];
            status = 405;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
