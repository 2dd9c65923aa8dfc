/*
 * Lists friends who can be challenged, one row per Jugador in the public jugadores list, which the
 * owner fills and must notify the adapter about. Binding stamps each holder with its row's player.
 * The row's challenge button then checks the stored lives. With no Vida it does nothing. With
 * lives left it shows the shared progress dialog and asks the API to create a challenge against
 * that player. With zero it replaces the current activity with ActividadNoHayVidas.
 */
package ar.com.beldedor.pasapalabra.adaptadores;

import android.app.ProgressDialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;
import ar.com.beldedor.pasapalabra.api.ApiCallback;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaskDispatcher;

public class AdaptadorAmigoDesafio extends RecyclerView.Adapter<AdaptadorAmigoDesafio.ViewHolder> {

    public List<Jugador> jugadores = new ArrayList<>();
    /**
     * One progress dialog, built in the constructor, is shared by every row.
     */
    public ProgressDialog progreso;
    public ActividadBasica actividad;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nombre;
        CircleImageView avatar;
        View container;
        /**
         * Reset in onBindViewHolder, so the listener, created once per holder, always uses the
         * player of the row currently shown after recycling.
         */
        Jugador jugador;
        private View desafiarButton;

        public ViewHolder(View view) {
            super(view);
            this.nombre = (TextView) ButterKnife.findById(view, R.id.nombreJugador);
            this.avatar = (CircleImageView) ButterKnife.findById(view, R.id.avatar);
            this.container = ButterKnife.findById(view, R.id.container);
            this.desafiarButton = ButterKnife.findById(view, R.id.desafiar);
            // clickListener is a field initializer, which Java runs right after super(view), so it
            // is already non-null here even though it is declared further down.
            this.desafiarButton.setOnClickListener(clickListener);
        }

        private final View.OnClickListener clickListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                Vida vida = Preferencias.getVida();

                // With no Vida in preferences the click is ignored without any feedback.
                if (vida == null)
                    return;

                if (vida.getVidasActuales() > 0) {

                    try {
                        // Any exception from show is swallowed so the request below is still sent.
                        progreso.show();
                    } catch (Exception e) {}

                    // TaskDispatcher (kind 6) cancels the dialog, then opens the created challenge or shows the error.
                    ApiProvider.getInstance().api.crearDesafio(jugador.getFacebookId(), jugador.getNombre(), new TaskDispatcher(AdaptadorAmigoDesafio.this, 6));

                } else {
                    Intent intent = new Intent(actividad, ActividadNoHayVidas.class);
                    actividad.startActivity(intent);
                    // finish removes the current activity, so going back from the no-lives screen
                    // does not return here.
                    actividad.finish();
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Even positions get the darker color and odd ones transparent. Both branches set a value
        // so recycled rows never keep the previous stripe.
        if (position % 2 == 0)
            viewHolder.container.setBackgroundResource(R.color.colorPrimaryMoreDark);
        else
            viewHolder.container.setBackgroundResource(android.R.color.transparent);

        Jugador jugador = jugadores.get(position);

        viewHolder.jugador = jugador;
        viewHolder.nombre.setText(jugador.getNombre());
        // Picasso loads the avatar asynchronously into the circular view, with the application
        // context and no completion callback.
        Picasso.with(PasapalabraApplication.getInstance()).load(jugador.getAvatar()).into(viewHolder.avatar, null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_amigo_desafio, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return jugadores.size();
    }

    public AdaptadorAmigoDesafio(ActividadBasica actividad) {
        this.actividad = actividad;
        progreso = new ProgressDialog(actividad);
        progreso.setMessage(actividad.getString(R.string.creando_partida));
    }

}
