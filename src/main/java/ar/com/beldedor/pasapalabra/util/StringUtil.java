package ar.com.beldedor.pasapalabra.util;

import java.text.Normalizer;

public class StringUtil {

    /**
     * Quita tildes y diéresis, para comparar respuestas sin acentos ("árbol" y "arbol" son iguales).
     */
    public static String normalizar(String texto) {
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
