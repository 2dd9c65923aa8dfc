/*
 * Letter positions, each holding the string resource id that describes it.
 */
package ar.com.beldedor.pasapalabra.modelo;

import ar.com.beldedor.pasapalabra.R;

public enum PosicionLetra {
    COMIENZA(R.string.comienza),
    CONTIENE(R.string.contiene);

    public int resDescripcion;

    private PosicionLetra(int resDescripcion){
        this.resDescripcion = resDescripcion;
    }
}
