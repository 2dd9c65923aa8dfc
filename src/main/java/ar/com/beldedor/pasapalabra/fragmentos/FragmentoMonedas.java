/*
 * Fragment that displays the coin balance: onViewCreated binds the views, sends clicks on the
 * coins view to ClickHandler with code 9, registers for balance changes, refreshes at once and
 * posts DelayedCoinsRunnable 500 ms later; onResume repeats the refresh and delayed post. Every
 * refresh goes through actualizar, which hands IndexedRunnable code 26 to the activity's UI thread
 * only while the fragment is added.
 */
package ar.com.beldedor.pasapalabra.fragmentos;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.observador.SaldoObservable;

import unnamed.ClickHandler;
import unnamed.DelayedCoinsRunnable;
import unnamed.IndexedRunnable;

/**
 * Shows the coin count and registers with SaldoObservable so that actualizar runs again whenever
 * the count changes.
 */
public class FragmentoMonedas extends FragmentoBasico implements SaldoObservable.Observador {
    public View botonMonedas;
    /**
     * Boxed flag that stays null until the first onPause or onResume while added.
     */
    public Boolean activo;
    public TextView textoMonedas;

    @Override
    public final int obtenerLayout() {
        return R.layout.fragment_coins;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(this.isAdded()) {
            this.activo = Boolean.valueOf(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(this.isAdded()) {
            this.activo = Boolean.valueOf(true);
            this.actualizar();
            (new Handler()).postDelayed(new DelayedCoinsRunnable(this), 500L);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.textoMonedas = (TextView)view.findViewById(R.id.coins_textview);
        this.botonMonedas = view.findViewById(R.id.text_coins);
        view.findViewById(R.id.text_coins).setOnClickListener(new ClickHandler(this, 9));
        SaldoObservable.getInstance().addObserver(this);
        this.actualizar();
        (new Handler()).postDelayed(new DelayedCoinsRunnable(this), 500L);
    }

    @Override
    public final void onSaldoChanged() {
        this.actualizar();
    }

    public final void actualizar() {
        // Balance notifications can arrive after detachment, when getActivity would be null; the
        // isAdded check skips them.
        if(this.isAdded()) {
            this.getActivity().runOnUiThread(new IndexedRunnable(this, 26));
        }

    }
}
