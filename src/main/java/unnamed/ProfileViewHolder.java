/*
 * RecyclerView holder for a row's three text views and circular avatar; the constructor leaves
 * these fields null for callers to assign.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView subtitleView;
    public TextView timeView;
    public CircleImageView avatarView;

    public ProfileViewHolder(View view) {
        super(view);
    }
}
