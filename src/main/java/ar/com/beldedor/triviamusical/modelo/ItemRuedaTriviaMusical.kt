/*
 * Lists the entries of the music trivia wheel. Each entry ties a Juego to a description string, an
 * icon, a relative probability and an identificador string resource. porJuego selects the entries
 * for one game. Every entry shown uses Juego.TRIVIA_MUSICAL with probability 1, so each one
 * carries equal weight.
 */
package ar.com.beldedor.triviamusical.modelo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.modelo.Juego

/**
 * identificador is a var, so a change to it is seen by every user of that enum constant for the
 * rest of the process.
 */
enum class ItemRuedaTriviaMusical(
    val juego: Juego,
    @field:StringRes @param:StringRes val descripcion: Int,
    @field:DrawableRes @param:DrawableRes val resIcono: Int,
    val probabilidadRelativa: Int,
    var identificador: Int,
) {
    PLAYLIST_ROMANTICO(
        Juego.TRIVIA_MUSICAL,
        R.string.playlist_romantico,
        R.drawable.ic_romanticos,
        1,
        R.string.playlist_romanticas
    ),
    PLAYLIST_LATINO(Juego.TRIVIA_MUSICAL, R.string.playlist_latino, R.drawable.ic_latino, 1, R.string.playlist_latinos),
    PLAYLIST_ROCK_INTERNACIONAL(Juego.TRIVIA_MUSICAL, R.string.playlist_rock_internacional, R.drawable.ic_rock, 1, R.string.playlist_rock90),
    PLAYLIST_MUSICA_LOS_80(
        Juego.TRIVIA_MUSICAL,
        R.string.playlist_musica_los_80,
        R.drawable.ic_disco,
        1,
        R.string.playlist_80
    ),
    PLAYLIST_ROCK_LOCAL(Juego.TRIVIA_MUSICAL, R.string.playlist_rock_argentino, R.drawable.ic_bandera_rock_local, 1, R.string.playlist_rock_local),
    PLAYLIST_POP(Juego.TRIVIA_MUSICAL, R.string.playlist_pop, R.drawable.ic_pop, 1, R.string.playlist_pop_id),
    ;

    companion object {
        /**
         * Builds a new list on each call, in declaration order. For example,
         * porJuego(Juego.TRIVIA_MUSICAL) returns all six entries, from PLAYLIST_ROMANTICO to
         * PLAYLIST_POP; a game with no entries gives an empty list.
         */
        fun porJuego(juego: Juego): ArrayList<ItemRuedaTriviaMusical> {
            val items: ArrayList<ItemRuedaTriviaMusical> = ArrayList()
            for (item in values()) {
                if (item.juego == juego) items.add(item)
            }
            return items
        }
    }
}
