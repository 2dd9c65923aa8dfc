/*
 * Joins a stored challenge for the current user and reports progress through a LiveData state.
 * unirse publishes EnCurso, then on the IO dispatcher loads the Desafio by id, makes the user its
 * opponent, saves it, and publishes either Exito with the updated object or Error. Observers read
 * estado, which exposes estadoMutable, the only holder of the state, as read-only.
 */
package ar.com.beldedor.pasapalabra.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.modelo.Jugador

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapperConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.Defaults

class UnirseADesafioViewModel : ViewModel() {
    /**
     * EnCurso, Exito or Error. Only Exito carries data: the Desafio exactly as it was saved.
     */
    sealed class EstadoUnion {
        object EnCurso: EstadoUnion()
        class Exito(val desafio: Desafio) : EstadoUnion()
        object Error : EstadoUnion()
    }

    private val estadoMutable = MutableLiveData<EstadoUnion>()

    val estado: LiveData<EstadoUnion> = estadoMutable

    /**
     * Runs on the IO dispatcher, so every result goes out with postValue; any exception thrown
     * inside, including from load or save, ends as Error.
     */
    fun unirse(desafioId: String) {
        // Set synchronously, before the coroutine starts, so observers see EnCurso ahead of any
        // posted result. This direct assignment requires the main thread.
        estadoMutable.value = EstadoUnion.EnCurso
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The consistent read returns the latest stored copy, so the opponent fields are
                // applied to current data rather than a stale read.
                val desafio = PasapalabraApplication.instance.getDynamoMapper().load(
                    Desafio::class.java,
                    desafioId,
                    DynamoDBMapperConfig(
                        DynamoDBMapperConfig.ConsistentReads.CONSISTENT
                    )
                )

                // An unknown id gives Error and saves nothing.
                if (desafio == null) {
                    estadoMutable.postValue(EstadoUnion.Error)
                } else {
                    val jugador = Jugador(
                        Defaults.getUserId(),
                        Defaults.getUserName(),
                        0
                    )

                    jugador.urlAvatar = Defaults.getAvatarUrl()
                    // The joining user becomes both the opponent and the player whose turn it is
                    // before save receives the updated desafio.
                    desafio.oponente = jugador
                    desafio.oponenteId = Defaults.getUserId()
                    desafio.turnoJugadorId = Defaults.getUserId()

                    // Exito is posted only after save returns. A failed save reaches the catch
                    // instead, so observers never get Exito for an unsaved challenge.
                    PasapalabraApplication.instance.getDynamoMapper().save(desafio)

                    estadoMutable.postValue(EstadoUnion.Exito(desafio))
                }
            } catch (e: Exception) {
                estadoMutable.postValue(EstadoUnion.Error)
            }
        }
    }
}
