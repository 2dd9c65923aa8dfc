/*
 * Lists the logged-in user's friends so one can be picked for a challenge. onCreate wires an
 * AdaptadorAmigoDesafio to the RecyclerView with an empty player list and a progress dialog. It
 * then sends a Graph API request for the friend list. FriendsResponseCallback receives the reply
 * and is given this activity to fill the list.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.adaptadores.AdaptadorAmigoDesafio;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import java.util.ArrayList;

import unnamed.Defaults;
import unnamed.FriendsClickListener;
import unnamed.FriendsResponseCallback;

public class ActividadSeleccionAmigoDesafio extends ActividadBasica {

    public RecyclerView friendsList;
    public View progressBar;
    public View emptyView;
    public AdaptadorAmigoDesafio friendsAdapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_challenged;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.friendsList = findViewById(R.id.list);
        this.emptyView = findViewById(R.id.empty_view);
        this.progressBar = findViewById(R.id.progress_bar);
        findViewById(R.id.ignorarAmigo).setOnClickListener(new FriendsClickListener(this, 0));
        findViewById(R.id.invitarAmigo).setOnClickListener(new FriendsClickListener(this, 1));
        this.friendsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a mutable empty list, a back reference to this activity and a progress
        // dialog before it is attached. This lets the response callback and the adapter's own code
        // use them without null checks.
        AdaptadorAmigoDesafio adapter = new AdaptadorAmigoDesafio(this);
        adapter.jugadores = new ArrayList<>();
        adapter.actividad = this;
        ProgressDialog dialog = new ProgressDialog(this);
        adapter.progreso = dialog;
        dialog.setMessage(getString(R.string.mensaje_buscando_amigos));
        this.friendsAdapter = adapter;
        this.friendsList.setAdapter(this.friendsAdapter);
        Bundle bundle = new Bundle();
        // Asks for up to 5000 friends in a single page.
        bundle.putInt("limit", 5000);
        AccessToken token = AccessToken.getCurrentAccessToken();
        // The path is "/<current user id>/friends". The request is sent with the token taken from
        // AccessToken.
        new GraphRequest(token, "/" + Defaults.getCurrentUserId() + "/friends", bundle, HttpMethod.GET, new FriendsResponseCallback(this, 0)).executeAsync();
    }
}
