/*
 * Merges the player's own place into a loaded board and hands the result to the screen. Every
 * outcome first calls refresh with the list; the no-user case then adds the prompt and the failure
 * case adds refreshList. request.target must be a RankingCallback, or each method fails on the
 * cast. The players list is changed in place.
 */
package unnamed

import ar.com.beldedor.pasapalabra.modelo.Jugador
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking

import java.util.LinkedList

/**
 * The last step of RankingEndpoint.obtenerRanking: the board's players are loaded and the player's
 * own place has been asked for. The list goes to the screen's RankingCallback (the target of the
 * CompositeCallbacks of kind 21) with that place in it; a signed-out player gets the list and the
 * sign-in prompt. marker only selects this constructor.
 */
class RankingPlaceCallback(
    @JvmField val request: CompositeCallbacks,
    @JvmField val players: LinkedList<Jugador>,
    marker: Boolean,
) : RankCallback {

    // The server counts places from 0. The player's entry moves to that place, or is added there
    // when it is not on the board yet.
    override fun onResult(puesto: PuestoRanking?) {
        if (puesto != null) {
            puesto.isSoyYo = true
            players.remove(puesto)
            // minOf keeps the index in bounds. With 10 players left and a place of 25 the entry
            // goes at index 10, the end; with a place of 3 it becomes the fourth item.
            players.add(minOf(puesto.puesto, players.size), puesto)
        }
        (request.target as RankingCallback).refresh(players)
    }

    override fun onNoUser() {
        val listener = request.target as RankingCallback
        listener.refresh(players)
        listener.showLoginPrompt()
    }

    // The place could not be read: the list shows with the error message.
    override fun onLoggedOut() {
        val listener = request.target as RankingCallback
        listener.refresh(players)
        listener.refreshList()
    }
}
