/*
 * Wraps a Graph API DELETE on the given object id, sent with the access token read from
 * com.facebook.g.o().d. On completion it logs a publish_unlike app event for the owning
 * LikeController, passing the response along. onError does nothing.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class UnlikeRequest extends RequestBase {
    public final LikeController owner;

    public UnlikeRequest(LikeController controller, String objectId) {
        super(null, null);
        this.owner = controller;
        // Static reads kept for their class-initialization side effects.
        Object requestStatic = com.facebook.GraphRequest.k;
        Date tokenDate = com.facebook.AccessToken.l;
        com.facebook.AccessToken accessToken = (com.facebook.AccessToken) com.facebook.g.o().d;
        com.facebook.HttpMethod method = com.facebook.HttpMethod.DELETE;
        // Only objectId is passed as the graph path; the parameters and callback arguments stay
        // null.
        setRequest(new com.facebook.GraphRequest(accessToken, objectId, null, method, null));
    }

    @Override
    public final void onCompleted(com.facebook.s response) {
        com.facebook.LoggingBehavior behavior = com.facebook.LoggingBehavior.REQUESTS;
        com.facebook.internal.L logger = LikeController.logger;
        HashMap replacements = com.facebook.internal.V.b;
        com.facebook.w.f();
        LikeController.logAppEvent(this.owner, "publish_unlike", response);
    }

    @Override
    public final void onError(com.facebook.G error) {
    }
}
