/*
 * Binds a list of Jugador entries to RecyclerView rows inflated from the layout id given at
 * construction. onCreateViewHolder looks up the name, points, position and avatar views once per
 * holder, and onBindViewHolder fills them for each index. Layouts that lack an avatar view show a
 * ranked position instead, and an entry that is a PuestoRanking marked as the user's own gets a
 * highlighted background.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.AbstractList;
import java.util.ArrayList;

public final class PlayerListAdapter extends RecyclerView.Adapter {

    public final int itemLayoutId;

    /**
     * Callers replace or fill this list; every element must be a Jugador, or the cast in
     * onBindViewHolder fails.
     */
    public AbstractList players = new ArrayList();

    public PlayerListAdapter(final int itemLayoutId) {

        super();
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public final int getItemCount() {

        return this.players.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {

        ProfileViewHolder player = (ProfileViewHolder) viewHolder;
        Jugador player2 = (Jugador)this.players.get(index);
        player.nameView.setText(player2.getNombre());
        String score = String.valueOf(player2.getPuntaje());
        player.subtitleView.setText(score);
        CircleImageView avatarView = player.avatarView;
        // A layout with an avatar loads the image through Glide; a layout without one shows the
        // 1-based rank, so index 0 reads "#1".
        if (avatarView != null) {

            Glide.with(player.itemView.getContext()).load(player2.getAvatar()).into(avatarView);
        } else {

            player.timeView.setText(String.format("#%d", index + 1));
        }
        // The background is set on both branches because holders are reused: a recycled
        // highlighted row would otherwise keep its color.
        if (player2 instanceof PuestoRanking && ((PuestoRanking) player2).isSoyYo()) {

            player.itemView.setBackgroundResource(R.color.fila_ranking_destacada);
        } else {

            player.itemView.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Inflating with a null parent means the root's layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutId, (ViewGroup)null);

        ProfileViewHolder holder = new ProfileViewHolder(view);
        holder.nameView = (TextView)view.findViewById(R.id.nombre_jugador);
        holder.subtitleView = (TextView)view.findViewById(R.id.pts_jugador);
        holder.timeView = (TextView)view.findViewById(R.id.position_jugador);
        // findViewById returns null when the layout has no such id, which is what makes the avatar
        // check in onBindViewHolder choose the rank display.
        holder.avatarView = (CircleImageView)view.findViewById(R.id.imgAvatar);
        return holder;
    }
}
