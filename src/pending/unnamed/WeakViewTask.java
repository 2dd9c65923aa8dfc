/*
 * Refreshes one view once emoji initialization finishes, holding the view only weakly so a pending
 * callback does not keep it alive. Type 0 wraps an EditText and, on success, passes it to
 * EmojiTextUpdater.refresh. Type 1 wraps a SwitchCompat and, on success or failure alike, passes
 * its fields o and q back to g and f and then requests layout. A type 1 view that has already been
 * collected is skipped.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewTask extends EmojiInitListener {
   public final WeakReference viewRef;
   public final int type;

   public WeakViewTask(EditText editText) {
      super();
      this.type = 0;
      this.viewRef = new WeakReference(editText);
   }

   public WeakViewTask(SwitchCompat switchCompat) {
        super();
        this.type = 1;
        this.viewRef = new WeakReference(switchCompat);
     }

    @Override
    public void onInitFailed() {
        switch (this.type) {
            case 1:
                SwitchCompat switchCompat = (SwitchCompat)this.viewRef.get();
                if (switchCompat != null) {
                    switchCompat.g(switchCompat.o);
                    switchCompat.f(switchCompat.q);
                    switchCompat.requestLayout();
                }

                break;
            default:
                break;
        }

    }

    @Override
    public final void onInitialized() {
        switch (this.type) {
            case 0:
                EditText editText = (EditText)this.viewRef.get();
                EmojiTextUpdater.refresh(editText, 1);

                break;
            default:
                SwitchCompat switchCompat = (SwitchCompat)this.viewRef.get();
                if (switchCompat != null) {
                    switchCompat.g(switchCompat.o);
                    switchCompat.f(switchCompat.q);
                    switchCompat.requestLayout();
                }

                break;
        }

    }
}
