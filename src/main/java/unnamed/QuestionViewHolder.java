/*
 * A RecyclerView holder that keeps five public view references for one row. The constructor only
 * hands the row view to the base class, so every field stays null until it is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One word of the solution list; QuestionAdapter fills the views after construction.
 */
public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView text;
    public ImageView image;
    public TextView subtitle;
    public TextView detail;

    public QuestionViewHolder(View view) {
        super(view);
    }
}
