/*
 * Fragment that shows the player's lives and a timer. onViewCreated binds the views, routes clicks
 * on the lives image to ClickHandler code 10, refreshes, registers with VidasObservable and posts
 * tareaVidas (LivesRunnable 0) and tareaTiempo (LivesRunnable 1) on two new Handlers. Refreshes
 * from setup or onVidasChanged go through actualizarVidas, which posts LivesRunnable 2 to the UI
 * thread.
 */
package ar.com.beldedor.pasapalabra.fragmentos;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;
import ar.com.beldedor.pasapalabra.modelo.Vida;
import ar.com.beldedor.pasapalabra.observador.VidasObservable;

import unnamed.ClickHandler;
import unnamed.Defaults;
import unnamed.LivesRunnable;

public class FragmentoVidas extends FragmentoBasico implements VidasObservable.Observador {
	public View botonVidas;
	public View contenedor;
	public TextView textoVidas;
	public TextView textoTiempo;
	public int vidas;
	public Vida vida;
	public Handler handlerVidas;
	public Handler handlerTiempo;
	public final LivesRunnable tareaVidas = new LivesRunnable(this, 0);
	public final LivesRunnable tareaTiempo = new LivesRunnable(this, 1);

	public final void actualizarVidas() {
		// Skips the refresh when detached, where getActivity is null, or when Defaults.isEnabled
		// is false.
		if (!this.isAdded() || !Defaults.isEnabled()) {
			return;
		}

		this.getActivity().runOnUiThread(new LivesRunnable(this, 2));
	}

	@Override
	public final void onVidasChanged() {
		this.actualizarVidas();
	}

	@Override
	public final int obtenerLayout() {
		return R.layout.fragment_lives;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);

		// onAttach runs before onViewCreated assigns botonVidas, so on a first attach this call
		// throws and is swallowed; the shop check is repeated in onViewCreated.
		try {
			if (context instanceof ActividadTienda) {
				this.botonVidas.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// La vista todavía puede no existir al adjuntarse
		}

	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		TextView texto = (TextView) view.findViewById(R.id.lives_value);
		this.textoVidas = texto;
		this.textoTiempo = (TextView) view.findViewById(R.id.timer);
		this.botonVidas = view.findViewById(R.id.image_lives);
		this.contenedor = view.findViewById(R.id.layout);
		view.findViewById(R.id.image_lives).setOnClickListener(new ClickHandler(this, 10));
		this.actualizarVidas();
		VidasObservable.getInstance().addObserver(this);
		Handler nuevoHandlerVidas = new Handler();
		this.handlerVidas = nuevoHandlerVidas;
		// A zero delay still defers the task to a later pass of the main looper instead of running
		// it inline.
		nuevoHandlerVidas.postDelayed(this.tareaVidas, 0L);
		Handler nuevoHandlerTiempo = new Handler();
		this.handlerTiempo = nuevoHandlerTiempo;
		nuevoHandlerTiempo.postDelayed(this.tareaTiempo, 0L);
		// Inside ActividadTienda the lives button is always hidden; elsewhere its visibility
		// follows the show_lives boolean resource.
		if (this.getActivity() instanceof ActividadTienda) {
			this.botonVidas.setVisibility(View.GONE);
		} else {
			this.botonVidas.setVisibility(this.getResources().getBoolean(R.bool.show_lives) ? View.VISIBLE : View.GONE);
		}
	}
}
