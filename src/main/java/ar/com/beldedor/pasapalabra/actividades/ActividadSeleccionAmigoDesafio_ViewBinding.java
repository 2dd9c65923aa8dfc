/*
 * Binds the friend picker of ActividadSeleccionAmigoDesafio: a RecyclerView for the list, a
 * progress view, an empty-state view and two invite buttons. Both buttons run identical code, so
 * either one triggers the same FriendsClickListener action on the target.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.FriendsClickListener;

import ar.com.beldedor.pasapalabra.R;

public class ActividadSeleccionAmigoDesafio_ViewBinding implements Unbinder {

    public View botonInvitarAmigosDeFacebook1;

    public View botonInvitarAmigosDeFacebook2;

    public ActividadSeleccionAmigoDesafio_ViewBinding(ActividadSeleccionAmigoDesafio target, View source) {
        // The target field is friendsList but the layout ID and error label are recyclerAmigos;
        // the cast fails if that view is not a RecyclerView.
        target.friendsList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerAmigos, "field 'recyclerAmigos'"), R.id.recyclerAmigos, "field 'recyclerAmigos'", RecyclerView.class);
        // progressBar is read from the opcion2 ID; it and emptyView stay untyped Views, so any
        // widget type is accepted under those IDs.
        target.progressBar = Utils.findRequiredView(source, R.id.opcion2, "field 'progressBar'");
        target.emptyView = Utils.findRequiredView(source, R.id.noHayAmigos, "field 'noHayAmigos'");
        View view;
        view = Utils.findRequiredView(source, R.id.botonInvitarAmigosDeFacebook1, "method 'invitarAmigosDeFacebook'");
        botonInvitarAmigosDeFacebook1 = view;
        // A new FriendsClickListener is made on every click with the same argument, so the two
        // buttons differ only in where they sit in the layout.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        new FriendsClickListener(target, 1).onClick(v);
                                    }
                                });
        view = Utils.findRequiredView(source, R.id.botonInvitarAmigosDeFacebook2, "method 'invitarAmigosDeFacebook'");
        botonInvitarAmigosDeFacebook2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        new FriendsClickListener(target, 1).onClick(v);
                                    }
                                });
    }

    @Override
    public void unbind() {
    }
}
