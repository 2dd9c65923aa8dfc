/*
 * Lists the rewards a player can get, each tied to a game (rosco, trivia or both) with a
 * description string, an icon and a relative weight from 1 to 3; filtrarPorJuego picks the ones
 * for one game.
 */
package ar.com.beldedor.pasapalabra.modelo

import ar.com.beldedor.pasapalabra.R

/**
 * duplicado is a var on shared enum constants, so setting it on one constant is seen everywhere
 * that constant is used, for the whole process.
 */
enum class Booster(val juego: Juego,
                   val descripcion: Int,
                   val resIcono: Int,
                   val probabilidadRelativa: Int,
                   var duplicado: Boolean) {

    DOS_PALABRAS_ORO(Juego.ROSCO, R.string.desc_premio_dos_pal_oro, R.drawable.dos_oro, 3, false),

    QUINIENTOS_PUNTOS_EXTRA(Juego.ROSCO, R.string.desc_premio_puntos, R.drawable.ic_moneda, 1, false),

    UNA_BOMBA(Juego.TRIVIA, R.string.desc_premio_min_bomba, R.drawable.una_bomba, 3, false),

    DOS_BOMBAS(Juego.TRIVIA, R.string.desc_premio_max_bomba, R.drawable.dos_bombas, 1, false),

    CINCO_MONEDAS(Juego.ROSCO_TRIVIA, R.string.desc_premio_min_moneda, R.drawable.monedas_pila_min_cuad, 2, false),

    DIEZ_MONEDAS(Juego.ROSCO_TRIVIA, R.string.desc_premio_max_moneda, R.drawable.monedas_pila_med, 1, false),

    QUINCE_SEGUNDOS(Juego.ROSCO_TRIVIA, R.string.desc_premio_min_tiempo, R.drawable.quin_seg, 3, false),

    VEINTICINCO_SEGUNDOS(Juego.ROSCO_TRIVIA, R.string.desc_premio_max_tiempo, R.drawable.veintic_seg, 1, false);

    companion object {
        fun filtrarPorJuego(juego: Juego): ArrayList<Booster> {
            val boosters = ArrayList<Booster>()
            // Matches the game exactly, so filtrarPorJuego(Juego.ROSCO) returns DOS_PALABRAS_ORO
            // and QUINIENTOS_PUNTOS_EXTRA in declaration order but no ROSCO_TRIVIA entry; each
            // call builds a new list.
            for(booster in values()) {
                if(booster.juego == juego) {
                    boosters.add(booster)
                }
            }
            return boosters
        }
    }
}
