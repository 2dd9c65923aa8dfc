/*
 * Dialog listener that, by kind, may spend coins on lives through PreferencesStore and then always
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import ar.com.beldedor.pasapalabra.modelo.Vida;

/**
 * Buttons of the store's life dialogs. Kind 1 buys one life for 80 coins and kind 5 fills every
 * life for 350; the other kinds (cancel, not enough coins, lives already full) only close the
 * dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
                comprarVidas(80, 1);
                break;
            case 5:
                comprarVidas(350, Vida.MAX_VIDAS);
                break;
            default:
                break;
        }
        // Dismissed for every kind, including after a purchase that was refused.
        dialog.dismiss();
    }

    /**
     * spendCoins leaves a short balance untouched, so the lives are only given when it covers the
     * price.
     */
    private static void comprarVidas(int precio, int vidas) {
        Vida vida = PreferencesStore.loadLives();
        // With no stored lives or too few coins, nothing is spent and nothing is saved.
        if (vida == null || PreferencesStore.getCoins() < precio) {
            return;
        }
        PreferencesStore.spendCoins(precio);
        // The lives are added and then capped: with 3 of a maximum of 5, buying one gives 4, and
        // the full pack gives 5, not 8.
        vida.setVidasActuales(Math.min(Vida.MAX_VIDAS, vida.getVidasActuales() + vidas));
        PreferencesStore.saveLives(vida);
    }
}
