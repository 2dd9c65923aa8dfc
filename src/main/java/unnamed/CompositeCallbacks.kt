/*
 * Turns a Volley JSON reply from the dreamlo leaderboard into a list of PuestoRanking players and
 * passes that list to the holder's obtenerPuesto, wrapped in a RankingPlaceCallback. If the reply
 * can't be parsed, it calls refreshList on the target instead. The holder must be a
 * RankingEndpoint, and the target must be a RankingCallback.
 */
package unnamed

import ar.com.beldedor.pasapalabra.modelo.Jugador
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking

import com.android.volley.Response

import java.util.LinkedList

import unnamed.RankingEndpoint as RankingService

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CompositeCallbacks(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
    @JvmField var holder: Any?,
) : Response.Listener<JSONObject> {

    // Same as the primary constructor, but with the two slots given in reverse order
    constructor(kind: Int, holder: Any?, target: Any?, marker: Boolean) : this(kind, target, holder)

    constructor(kind: Int, marker: Boolean) : this(kind, null, null)

    override fun onResponse(result: JSONObject?) {
        val response = result as JSONObject
        try {
            val players = LinkedList<Jugador>()
            // If any of the three keys is missing, or "entry" is not an array, this throws
            // JSONException and control goes to refreshList.
            val entries: JSONArray = response.getJSONObject("dreamlo").getJSONObject("leaderboard").getJSONArray("entry")
            for (i in 0 until entries.length()) {
                // Elements that are not objects give null here and are skipped.
                val entry = entries.optJSONObject(i)
                if (entry != null) {
                    val jugador: Jugador = PuestoRanking()
                    jugador.setNombre(entry.optString("text"))
                    // A missing or non-numeric score throws, which drops the whole list. Missing
                    // text or name give an empty string instead.
                    jugador.setPuntaje(entry.getInt("score"))
                    jugador.setFacebookId(entry.optString("name"))
                    players.add(jugador)
                }
            }
            (holder as RankingService).obtenerPuesto(RankingPlaceCallback(this, players, false))
        } catch (e: JSONException) {
            (target as RankingCallback).refreshList()
        }
    }
}
