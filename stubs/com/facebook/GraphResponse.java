// Stand-in for the Facebook SDK (not served here as used): the answer of a Graph request.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject json;
    private final FacebookRequestError error;

    GraphResponse(GraphRequest request, JSONObject json, FacebookRequestError error) {
        this.request = request;
        this.json = json;
        this.error = error;
    }

    public GraphRequest getRequest() { return request; }

    public JSONObject getJSONObject() { return json; }

    public FacebookRequestError getError() { return error; }
}
