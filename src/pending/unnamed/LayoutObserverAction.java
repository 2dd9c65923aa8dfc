/*
 * One global-layout listener serves several popup and view helpers, with kind choosing how target
 * is cast and handled; a kind that does not match target's type throws ClassCastException. The
 * popup cases keep an open popup in step with its anchor after each layout, reshowing it while the
 * anchor is visible and dismissing it otherwise. The other cases wait for a positive height or
 * only unregister, so they act once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import eu.gsottbauer.equalizerview.EqualizerView;

import java.util.ArrayList;

/**
 * Global layout listener whose behaviour depends on {@code kind} and the observed {@code target}.
 */
public final class LayoutObserverAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * Cast to a different type per kind, so it must match the kind passed to the constructor.
     */
    public final Object target;

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            // Chooser: once the view is no longer shown the popup is dismissed; otherwise it is
            // reshown for the new layout and the provider's listener callback, when all are
            // present, receives onOpenSubMenu with the listener's menu.
            case 0:
                ActivityChooserView chooserView = (ActivityChooserView) this.target;
                if (chooserView.isShowingPopup()) {
                    if (!chooserView.isShown()) {
                        chooserView.getListPopupWindow().dismiss();
                        return;
                    }
                    chooserView.getListPopupWindow().show();
                    ViewActionProvider provider = chooserView.mProvider;
                    if (provider != null) {
                        ActionMenuController listener = provider.subUiVisibilityListener;
                        if (listener != null) {
                            SubMenuCallback callback = listener.callback;
                            if (callback != null) {
                                callback.onOpenSubMenu(listener.menu);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Spinner: the popup is shown with the spinner's text direction and alignment if not
            // already showing, then the listener unregisters, so this runs on one layout only.
            case 1:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.mPopup.isShowing()) {
                    int textDirection = appCompatSpinner.getTextDirection();
                    int textAlignment = appCompatSpinner.getTextAlignment();
                    appCompatSpinner.mPopup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            // getGlobalVisibleRect fills visibleRect; a detached anchor or one with no visible
            // area dismisses the dropdown, else its content width is recomputed before it is
            // reshown.
            case 2:
                SpinnerDropdown dropdown = (SpinnerDropdown) this.target;
                View view = dropdown.anchorView;
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(dropdown.visibleRect)) {
                    dropdown.dismiss();
                    return;
                }
                dropdown.computeContentWidth();
                dropdown.show();
                return;
            // Only unregisters from the owner's view, through the deprecated name of
            // removeOnGlobalLayoutListener.
            case 3:
                ((LayoutOwner) this.target).view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            // Only non-modal cascading menus are handled, judged by the first menu; a missing or
            // hidden anchor dismisses the popup, else every showing window is reshown.
            case 4:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                if (cascadingPopup.isShowing()) {
                    ArrayList showingMenus = cascadingPopup.showingMenus;
                    if (showingMenus.size() > 0 && !((PopupMenuInfo) showingMenus.get(0)).window.mModal) {
                        View anchor = cascadingPopup.shownAnchorView;
                        if (anchor == null || !anchor.isShown()) {
                            cascadingPopup.dismiss();
                            return;
                        }
                        for (PopupMenuInfo info : (ArrayList<PopupMenuInfo>) showingMenus) {
                            info.window.show();
                        }
                        return;
                    }
                }
                return;
            // Zero-height layouts keep the listener registered; the first positive height is
            // stored and the listener removes itself.
            case 5:
                EqualizerView equalizerView = (EqualizerView) this.target;
                if (equalizerView.getHeight() > 0) {
                    equalizerView.f = equalizerView.getHeight();
                    equalizerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                return;
            // Pivots the view on its bottom edge, so a 120 px tall view gets pivotY 120; waits for
            // a positive height, then unregisters.
            case 6:
                View pivotView = (View) this.target;
                if (pivotView.getHeight() > 0) {
                    pivotView.setPivotY(pivotView.getHeight());
                    pivotView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                return;
            // Same as kind 3, for a ViewLayoutOwner.
            case 7:
                ((ViewLayoutOwner) this.target).view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            // Every other kind treats target as a StandardPopup; a modal popup is left as it is.
            default:
                StandardPopup standardPopup = (StandardPopup) this.target;
                if (standardPopup.isShowing()) {
                    ListPopupWindow popup = standardPopup.popup;
                    if (!popup.mModal) {
                        View anchor = standardPopup.shownAnchorView;
                        if (anchor == null || !anchor.isShown()) {
                            standardPopup.dismiss();
                            return;
                        } else {
                            popup.show();
                            return;
                        }
                    }
                }
                return;
        }
    }

    public LayoutObserverAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
