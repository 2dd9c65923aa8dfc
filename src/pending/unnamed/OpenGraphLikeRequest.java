/*
 * Request that, once its server response arrives, reads the og_object entry nested under the
 * request's object key and keeps that entry's id in objectId.
 */
package unnamed;

import com.facebook.share.widget.LikeView;

import java.util.HashMap;

import org.json.JSONObject;

public final class OpenGraphLikeRequest extends RequestBase {
  public String objectId;

  public OpenGraphLikeRequest(String objectId, LikeView.c objectType) {
    super(objectId, objectType);
  }

  @Override
  public final void onRequestStart(com.facebook.s serverRequest) {
    // Requests passing the og_object check clear any stored error.
    if (serverRequest.b().contains("og_object")) {
      this.error = null;
    } else {
      com.facebook.I behavior = com.facebook.I.REQUESTS;
      com.facebook.internal.L state = LikeController.internalState;
      HashMap map = com.facebook.internal.V.b;
      com.facebook.w.f();
    }
  }

  @Override
  public final void onResponse(com.facebook.G response) {
    JSONObject responseJSON = response.b_3;
    JSONObject objectJSON = null;
    if (responseJSON != null) {
      JSONObject likeDataJSON = responseJSON.optJSONObject(
              this.objectKey);
      objectJSON = likeDataJSON;
    }
    // A missing response JSON, object entry or og_object leaves objectId as it was.
    if (objectJSON != null) {
      JSONObject ogJSON = objectJSON.optJSONObject("og_object");
      if (ogJSON != null) {
        this.objectId = ogJSON.optString("id");
      }
    }
  }
}
