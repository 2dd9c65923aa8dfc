/*
 * Shows a ranking list in which each row displays the name, score and avatar of the Jugador at
 * that position in the public jugadores list. Holders look up their three views once, and binding
 * only copies data into them. The owner must fill the list and notify the adapter itself.
 */
package ar.com.beldedor.pasapalabra.adaptadores;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Jugador;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorRanking extends RecyclerView.Adapter<AdaptadorRanking.ViewHolder> {

    public List<Jugador> jugadores = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nombre;
        TextView puntaje;
        CircleImageView avatar;

        public ViewHolder(View view) {
            super(view);

            this.nombre = (TextView) ButterKnife.findById(view, R.id.nombreJugador);
            this.puntaje = (TextView) ButterKnife.findById(view, R.id.puntajeJugador);
            this.avatar = (CircleImageView) ButterKnife.findById(view, R.id.avatar);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Jugador jugador = jugadores.get(position);
        viewHolder.nombre.setText(jugador.getNombre());
        // The score goes through String.valueOf so setText always receives text.
        viewHolder.puntaje.setText(String.valueOf(jugador.getPuntaje()));
        // Picasso loads the avatar asynchronously with the application context and no completion
        // callback.
        Picasso.with(PasapalabraApplication.getInstance()).load(jugador.getAvatar()).into(viewHolder.avatar, null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ranking, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so changes appear only after the owner notifies
        // the adapter.
        return jugadores.size();
    }
}
