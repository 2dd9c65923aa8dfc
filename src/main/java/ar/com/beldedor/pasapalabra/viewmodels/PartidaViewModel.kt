/*
 * Runs one game over a list of words, where the current word is the one at a private index.
 * Answers are graded into an Estado and written onto that word, and the game's phase is published
 * as EstadoPartida through LiveData. evaluarRespuesta grades and hands off to registrarJugada;
 * reiniciarPalabras then moves to the next unplayed word, opens one extra pass over passed words,
 * and after that pass signals the lap limit and then the end. revelarRespuesta spends coins
 * through PreferencesStore, and resumen counts the results.
 */
package ar.com.beldedor.pasapalabra.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.modelo.Estado
import ar.com.beldedor.pasapalabra.modelo.EvaluadorDeRespuestas
import ar.com.beldedor.pasapalabra.modelo.Letra
import ar.com.beldedor.pasapalabra.modelo.Palabra
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra
import ar.com.beldedor.pasapalabra.util.StringUtil
import java.io.Serializable
import unnamed.PreferencesStore

class PartidaViewModel : ViewModel() {

    private val estadoPartidaMutable: MutableLiveData<EstadoPartida> = MutableLiveData()
    val estadoPartida: LiveData<EstadoPartida> = estadoPartidaMutable

    private val resultadoRevelarMutable: MutableLiveData<ResultadoRevelar> = MutableLiveData()
    val resultadoRevelar: LiveData<ResultadoRevelar> = resultadoRevelarMutable

    val palabras: MutableList<Palabra> = ArrayList()
    val palabraActual: Palabra?
        get() = if (palabras.isNotEmpty()) palabras[indiceActual] else null
    var desafio: Desafio? = null

    val letrasUsadas = mutableSetOf<Letra>()

    private var indiceActual = 0
    private var vueltas = 0
    /**
     * Set by revelarRespuesta and cleared at the end of reiniciarPalabras; while it is true,
     * further reveals are ignored.
     */
    var reiniciando = false
    var bloqueado = false
    /** Extra time was bought in this game. */
    var tiempoAgregado = false

    init {
        estadoPartidaMutable.value = EstadoPartida.NoIniciada
    }

    fun evaluarRespuesta(
        respuestaActual: String? = null,
        estado: Estado? = null) {

        palabraActual?.let { palabra ->
            val estadoRealizada = estado ?: run {
                val correctaPalabra = palabra.respuestaCorrecta
                val separadas = correctaPalabra.contains("-")
                var seUnioEncontrada = false
                var correctasSeparadas = arrayOf<String>()

                // Verificar si la respuesta actual coincide con alguna de las partes que se unen
                if (separadas) {
                    // Dividir la palabra correcta en partes separadas por '-'
                    correctasSeparadas = correctaPalabra.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (i in correctasSeparadas.indices) {
                        if (!seUnioEncontrada) {
                            seUnioEncontrada =
                                respuestaActual.equals(StringUtil.normalizar(correctasSeparadas[i])
                                    .trim { it <= ' ' }, ignoreCase = true)
                        } else break
                    }
                } else {
                    // Comparación directa si la palabra no está separada por '-'
                    seUnioEncontrada =
                        respuestaActual.equals(
                            StringUtil.normalizar(correctaPalabra)
                                .trim { it <= ' ' }, ignoreCase = true)
                }

                if (seUnioEncontrada)
                    Estado.CORRECTA
                else {
                    // Comparación de similitud si no hay coincidencia exacta
                    if (separadas) {
                        // Comparación con cada parte de la palabra correcta
                        var estado = Estado.INCORRECTA
                        for (part in correctasSeparadas) {
                            if (EvaluadorDeRespuestas.esSimilar(respuestaActual, part))
                                estado = Estado.SIMILAR
                        }
                        estado
                    } else {
                        if (EvaluadorDeRespuestas.esSimilar(respuestaActual, correctaPalabra))
                            Estado.SIMILAR
                        else
                            Estado.INCORRECTA
                    }
                }
            }

            registrarJugada(estadoRealizada)
        }
    }

    fun reiniciarPalabras(palabrasAReiniciar: List<Palabra>) {
        // The search starts at indiceActual itself and never looks at earlier words until a new
        // pass rewinds the index.
        val siguientePasada = palabras.subList(indiceActual, palabras.size)
            .firstOrNull { p -> p.estado == Estado.NO_JUGADA }
        if(siguientePasada != null) {
            indiceActual = palabras.indexOf(siguientePasada)
            estadoPartidaMutable.value = EstadoPartida.EsperandoJugada(siguientePasada, palabrasAReiniciar)
        } else {
            // For example, with A correct, B passed and C incorrect, nothing at index 2 or later
            // is NO_JUGADA after C. vueltas becomes 1, B is reset, the index goes to 0, and the
            // nested call emits EsperandoJugada(B, [B]).
            vueltas++
            if (vueltas < 2) {
                palabras.forEach { p ->
                    if (p.estado == Estado.PASADA) {
                        p.estado = Estado.NO_JUGADA
                    }
                }
                reiniciarPasadas()

                val nuevasPasadas = palabras.filter { p -> p.estado == Estado.NO_JUGADA }
                // Nests at most once: if no word was passed, the list is empty, nothing is found,
                // and vueltas reaches 2 in the nested call.
                reiniciarPalabras(nuevasPasadas) // Volver a evaluar el estado con las nuevas palabras
            } else {
                val estadoPartida = estadoPartidaMutable.value
                // The first exhaustion after the extra pass emits LimiteVueltasAlcanzado; the next
                // one, with that state still current, emits Finalizada.
                if(estadoPartida == EstadoPartida.LimiteVueltasAlcanzado) {
                    estadoPartidaMutable.value = EstadoPartida.Finalizada
                } else {
                    estadoPartidaMutable.value = EstadoPartida.LimiteVueltasAlcanzado
                }
            }
        }
        // Runs on every path, including after the nested call, so a reveal is allowed again once
        // play moves on.
        reiniciando = false
    }

    fun registrarJugada(estado: Estado) {

        val estadoPartida = estadoPartidaMutable.value
        // Moves are ignored in NoIniciada, JugadaRealizada and Finalizada, so a second answer to
        // an answered word is dropped until reiniciarPalabras reopens play.
        if(estadoPartida is EstadoPartida.EsperandoJugada || estadoPartida is EstadoPartida.LimiteVueltasAlcanzado) {
            palabras[indiceActual].estado = estado
            // A similar answer is stored on the word but keeps play on it: a fresh
            // EsperandoJugada, with an empty palabrasAReiniciar, lets the player answer again.
            if(estado == Estado.SIMILAR) {
                estadoPartidaMutable.value = EstadoPartida.EsperandoJugada(palabras[indiceActual])
            } else {
                estadoPartidaMutable.value = EstadoPartida.JugadaRealizada(palabras[indiceActual])
            }
        }
    }

    fun reiniciarPasadas() {
        indiceActual = 0
        palabras.forEach { p ->
            if (p.estado == Estado.PASADA) {
                p.estado = Estado.NO_JUGADA
            }
        }
    }

    /**
     * Shows the first accepted answer, once per word, if the coins are enough.
     */
    fun revelarRespuesta() {
        val palabra = palabraActual
        if (!reiniciando && palabra != null) {
            // When coins are short, nothing is spent and NoRevelado is posted.
            if (PreferencesStore.getCoins() >= palabra.tipoPalabra.costoRevelar) {
                PreferencesStore.spendCoins(palabra.tipoPalabra.costoRevelar)
                reiniciando = true
                // Only the text before the first '-' is shown, so "casa-hogar" reveals "casa".
                resultadoRevelarMutable.value = ResultadoRevelar.Revelado(palabra.respuestaCorrecta.split("-").first())
            } else resultadoRevelarMutable.value = ResultadoRevelar.NoRevelado
        }
    }

    /**
     * roscoCompleto uses all(), so an empty word list counts as complete, with every count at 0.
     */
    fun resumen() = ResumenPartida(palabras.count { it.estado == Estado.CORRECTA },
        palabras.count { it.estado == Estado.CORRECTA && it.tipoPalabra == TipoPalabra.ORO },
        palabras.count { it.estado == Estado.INCORRECTA }, palabras.all { it.estado == Estado.CORRECTA }, palabras)

    sealed class EstadoPartida {
        object NoIniciada: EstadoPartida()
        class EsperandoJugada(val palabraActual: Palabra, val palabrasAReiniciar: List<Palabra> = listOf()): EstadoPartida()
        class JugadaRealizada(val palabraActual: Palabra): EstadoPartida()
        object LimiteVueltasAlcanzado: EstadoPartida()
        object Finalizada: EstadoPartida()
    }

    /**
     * segundosRestantes and puntajeFinal are vars with defaults that resumen does not set;
     * Serializable lets the summary go into a Bundle or Intent.
     */
    data class ResumenPartida(val correctas: Int,
                              val correctasOro: Int,
                              val incorrectas: Int,
                              val roscoCompleto: Boolean,
                              val palabras: List<Palabra>,
                              var segundosRestantes: Long? = null,
                              var puntajeFinal: Long = 0L): Serializable

    sealed class ResultadoRevelar {
        class Revelado(val respuesta: String): ResultadoRevelar()
        object NoRevelado: ResultadoRevelar()
    }
}
