/*
 * NFD splits each accented letter into its base plus combining marks and \p{M} deletes the marks,
 * so ñ also becomes n.
 */
package ar.com.beldedor.pasapalabra.util;

import java.text.Normalizer;

public class StringUtil {

    /**
     * Removes accents and diaereses, to compare answers without them ("árbol" and "arbol" are equal).
     */
    public static String normalizar(String texto) {
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
