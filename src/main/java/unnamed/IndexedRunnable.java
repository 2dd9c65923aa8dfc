/*
 * Casts its target to FragmentoMonedas whatever the kind, so kind is never read. Each run shows
 * the stored coin count as decimal text, for example 250 as "250", and it must run on the UI
 * thread because it writes a TextView.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.fragmentos.FragmentoMonedas;

/**
 * Small UI task chosen by kind. The one kind the game posts, 26, writes the stored coin balance
 * into a FragmentoMonedas.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FragmentoMonedas fragmento = (FragmentoMonedas) this.target;
        fragmento.textoMonedas.setText(String.valueOf(PreferencesStore.getCoins()));
    }
}
