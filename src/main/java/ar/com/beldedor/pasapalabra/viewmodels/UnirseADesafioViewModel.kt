package ar.com.beldedor.pasapalabra.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.facebook.UserLogin
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.modelo.Jugador

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapperConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnirseADesafioViewModel : ViewModel() {
    sealed class EstadoUnion {
        object EnCurso: EstadoUnion()
        class Exito(val desafio: Desafio) : EstadoUnion()
        object Error : EstadoUnion()
    }

    private val estadoMutable = MutableLiveData<EstadoUnion>()

    val estado: LiveData<EstadoUnion> = estadoMutable

    /**
     * Runs on the IO dispatcher, so every result goes out with postValue; any exception thrown
     * inside, including from j or o, ends as Error.
     */
    fun unirse(desafioId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val desafio = PasapalabraApplication.mapper.j(
                    Desafio::class.java,
                    desafioId,
                    DynamoDBMapperConfig(
                        DynamoDBMapperConfig.ConsistentReads.CONSISTENT
                    )
                )

                if (desafio == null) {
                    estadoMutable.postValue(EstadoUnion.Error)
                } else {
                    val jugador = Jugador(
                        UserLogin.userId,
                        UserLogin.displayName,
                        0
                    )

                    jugador.urlAvatar = UserLogin.profilePictureUrl
                    // The joining user becomes both the opponent and the player whose turn it is
                    // before o receives the updated desafio.
                    desafio.oponente = jugador
                    desafio.oponenteId = UserLogin.userId
                    desafio.turnoJugadorId = UserLogin.userId

                    PasapalabraApplication.mapper.o(desafio)

                    estadoMutable.postValue(EstadoUnion.Exito(desafio))
                }
            } catch (e: Exception) {
                estadoMutable.postValue(EstadoUnion.Error)
            }
        }
    }
}
