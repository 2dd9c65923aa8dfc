// Stand-in for LuckyWheel (rubikstudio.library, not served here): holds the slices; a spin stops at once on the target slice and reports it.
package rubikstudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends RelativeLayout {
    private final List<LuckyItem> items = new ArrayList<>();
    private long spinDuration;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(List<LuckyItem> data) {
        items.clear();
        items.addAll(data);
    }

    public void setRouletteSpinDuration(long duration) { spinDuration = duration; }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) { this.listener = listener; }

    /**
     * Reports the target index at once; LuckyWheel instead animates the spin for the set duration
     * and reports the slice when it stops.
     */
    public void startLuckyWheelWithTargetIndex(int index) {
        if (listener != null) listener.LuckyRoundItemSelected(index);
    }

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }
}
