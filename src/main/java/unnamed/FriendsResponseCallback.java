/*
 * Turns one Graph friends page into Jugador rows in the activity's friendsAdapter, then updates
 * the list and its empty view. The same final steps run on success and on failure, so the screen
 * never stays in its loading state.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadSeleccionAmigoDesafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of the Graph "/{id}/friends" request: fills the friend list, or shows the empty view when
 * there is no friend (or the request failed).
 */
public final class FriendsResponseCallback implements GraphRequest.Callback {
    public final Object target;
    public final int kind;

    public FriendsResponseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        ActividadSeleccionAmigoDesafio activity = (ActividadSeleccionAmigoDesafio) this.target;
        // The progress bar is hidden first, whatever the response.
        activity.progressBar.setVisibility(View.GONE);
        JSONObject json = response.getJSONObject();
        // A response without a JSON body is treated like one with no data array.
        JSONArray data = json == null ? null : json.optJSONArray("data");
        if (response.getError() == null && data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject friend = data.optJSONObject(i);
                // optString gives an empty string for a missing id or name; rows are appended to
                // whatever the adapter already holds.
                activity.friendsAdapter.jugadores.add(new Jugador(friend.optString("id"), friend.optString("name")));
            }
        }
        activity.friendsAdapter.notifyDataSetChanged();
        // The empty view follows the final list size, so a failed request with no earlier rows
        // shows it too.
        activity.emptyView.setVisibility(activity.friendsAdapter.jugadores.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
