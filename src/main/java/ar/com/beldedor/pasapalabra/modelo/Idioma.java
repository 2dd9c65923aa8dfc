/*
 * Supported languages, each with a lowercase language code and a flag drawable. porCodigo maps a
 * code to its constant through a table filled once in the static block.
 */
package ar.com.beldedor.pasapalabra.modelo;

import ar.com.beldedor.pasapalabra.R;

import java.util.HashMap;
import java.util.Map;

public enum Idioma {
	ESPANOL("es", R.drawable.ic_espanol),
	INGLES("en", R.drawable.ic_ingles);

	private static Map<String, Idioma> idiomasPorCodigo = new HashMap<String, Idioma>();

	public final String codigo;
	public final int recursoBandera;

	static {
		for (Idioma idioma : Idioma.values()) {
			idiomasPorCodigo.put(idioma.codigo, idioma);
		}
	}

	private Idioma(String codigo, int recursoBandera) {
		this.codigo = codigo;
		this.recursoBandera = recursoBandera;
	}

	/**
	 * Lowercases the code before lookup, so "ES" gives ESPANOL. An unlisted code such as "fr"
	 * falls back to INGLES, and a null code throws.
	 */
	public static Idioma porCodigo(String codigo) {
		Idioma idiomaPorDefecto = Idioma.INGLES;
		return idiomasPorCodigo.containsKey(codigo.toLowerCase()) ? idiomasPorCodigo.get(codigo.toLowerCase()) : idiomaPorDefecto;
	}
}
