package ar.com.beldedor.pasapalabra.util;

import com.crashlytics.android.core.CrashlyticsCore;

public class DistanciaLevensthein {
    /**
     * Levenshtein distance between two texts, ignoring case and surrounding whitespace.
     *
     * @param str1 String 1. Length (n)
     * @param str2 String 2. Length (m)
     * @return Level of changes needed to transform one String into another, or 1000 if the comparison fails. O(n*m) space and O(n*m) time.
     */
    public static int distance(String str1, String str2) {
        // Any exception, including the NullPointerException from a null argument, makes the result
        // 1000 instead of propagating.
        int resultado = 0;
        try {
            String texto1 = str1.toLowerCase();
            texto1 = StringUtil.normalizar(texto1);
            texto1 = texto1.trim();
            char[] s1 = texto1.toCharArray();
            String texto2 = str2.toLowerCase();
            texto2 = StringUtil.normalizar(texto2);
            texto2 = texto2.trim();
            char[] s2 = texto2.toCharArray();
            // Cell [r][c] holds the distance between the first r chars of s1 and the first c chars
            // of s2, so an empty text yields the other text's length.
            int[][] distance = new int[s1.length + 1][s2.length + 1];

        /* Initialize Distance Matrix */
            for(int r = 0; r <= s1.length; r++)
                distance[r][0] = r;
            for(int c = 0; c <= s2.length; c++)
                distance[0][c] = c;
    
        /* Caculate Distance */
            for(int r = 1; r <= s1.length; r++)
                for(int c = 1; c <= s2.length; c++) {
                    int min = distance[r - 1][c] + 1;
                    int c2 = distance[r][c - 1] + 1;
                    if(c2 < min) min = c2;
                    // The diagonal step is free when the chars match, so normalized "gato" and
                    // "pato" give 1.
                    int c3 = distance[r - 1][c - 1] + (s1[r - 1] == s2[c - 1] ? 0 : 1);
                    if(c3 < min) min = c3;
                    distance[r][c] = min;
                }

                resultado = distance[s1.length][s2.length];
        } catch (Exception e) {
            CrashlyticsCore.getInstance().logException(new Exception("Error comparando: " + str1
                    + " " + str2, e));
            resultado = 1000;
        }

        return resultado;
    }
}
