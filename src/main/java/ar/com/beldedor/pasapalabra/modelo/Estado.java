/*
 * Play states of a word, each holding two background drawables: one for normal words and one for
 * gold words, picked by TipoPalabra.getRecursoFondo.
 */
package ar.com.beldedor.pasapalabra.modelo;

import ar.com.beldedor.pasapalabra.R;

public enum Estado {

	NO_JUGADA(R.drawable.bg_palabra_no_jugada, R.drawable.bg_palabra_oro_no_jugada),
	PASADA(R.drawable.bg_palabra_pasada, R.drawable.bg_palabra_oro_pasada),
	CORRECTA(R.drawable.bg_palabra_acertada, R.drawable.bg_palabra_oro_acertada),
	INCORRECTA(R.drawable.bg_palabra_no_acertada, R.drawable.bg_palabra_oro_no_acertada),
	/**
	 * SIMILAR reuses the INCORRECTA backgrounds, so both states look alike.
	 */
	SIMILAR(R.drawable.bg_palabra_no_acertada, R.drawable.bg_palabra_oro_no_acertada);
	
	int resourceBackgroundLetra;
	int resourceBackgroundLetraOro;	
	
	private Estado(int resourceBackgroundLetra, int resourceBackgroundLetraOro) {
		this.resourceBackgroundLetra = resourceBackgroundLetra;
		this.resourceBackgroundLetraOro = resourceBackgroundLetraOro;
	}
}
