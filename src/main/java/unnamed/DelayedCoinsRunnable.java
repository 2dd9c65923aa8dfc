/*
 * Runnable that holds a FragmentoMonedas and calls its actualizar when run, redrawing the counter.
 * It keeps a reference to the fragment until it runs.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.fragmentos.FragmentoMonedas;

/**
 * Refreshes a coin counter once more, 500 ms after it was shown.
 */
public final class DelayedCoinsRunnable implements Runnable {
    public final FragmentoMonedas fragmento;

    public DelayedCoinsRunnable(FragmentoMonedas fragmento) {
        this.fragmento = fragmento;
    }

    @Override
    public final void run() {
        this.fragmento.actualizar();
    }
}
