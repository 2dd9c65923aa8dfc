// Stand-in for the Facebook SDK (not served here as used): Graph calls answer from an in-memory graph: GET reads a node (an edge reads {"data": []} when unset), POST adds to it, DELETE removes it.
// The graph starts from the data file stubs/facebook/graph.json (the system property "facebook.graph.file" names another): a few players who are friends of one another.
package com.facebook;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GraphRequest {
    /** The graph, keyed by path without a leading slash (for example "123/friends" -> {"data": [...]}). */
    public static final Map<String, JSONObject> GRAPH = new HashMap<>();

    static {
        File file = new File(System.getProperty("facebook.graph.file", "stubs/facebook/graph.json"));
        if (file.isFile()) {
            try {
                JSONObject data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (java.util.Iterator<String> paths = data.keys(); paths.hasNext(); ) {
                    String path = paths.next();
                    GRAPH.put(path, data.getJSONObject(path));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("No se pudo leer " + file, e);
            }
        }
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath == null ? "" : graphPath.replaceAll("^/+", "");
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public Bundle getParameters() { return parameters; }

    public String getGraphPath() { return graphPath; }

    /**
     * Runs at once on the calling thread and calls back before returning; the SDK runs the request
     * in the background.
     */
    public void executeAsync() { executeAndWait(); }

    public GraphResponse executeAndWait() {
        GraphResponse response = answer();
        if (callback != null) callback.onCompleted(response);
        return response;
    }

    private GraphResponse answer() {
        if (accessToken == null) return new GraphResponse(this, null, new FacebookRequestError(104, "OAuthException", "An access token is required to request this resource."));
        try {
            synchronized (GRAPH) {
                switch (httpMethod) {
                    case POST: {
                        JSONObject node = GRAPH.get(graphPath);
                        if (node == null) GRAPH.put(graphPath, node = new JSONObject().put("data", new JSONArray()));
                        JSONObject item = new JSONObject().put("id", UUID.randomUUID().toString());
                        for (String key : parameters.keySet()) item.put(key, String.valueOf(parameters.get(key)));
                        node.getJSONArray("data").put(item);
                        return new GraphResponse(this, new JSONObject().put("id", item.getString("id")), null);
                    }
                    case DELETE:
                        // Succeeds even when nothing is stored at the path; the Graph API reports
                        // an error for a missing object.
                        GRAPH.remove(graphPath);
                        return new GraphResponse(this, new JSONObject().put("success", true), null);
                    default: {
                        JSONObject node = GRAPH.get(graphPath);
                        if (node != null) return new GraphResponse(this, new JSONObject(node.toString()), null);
                        if (graphPath.contains("/")) return new GraphResponse(this, new JSONObject().put("data", new JSONArray()), null);
                        return new GraphResponse(this, null, new FacebookRequestError(803, "OAuthException", "Some of the aliases you requested do not exist: " + graphPath));
                    }
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e);
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
