/*
 * Wraps a CountDownTimer that ticks each second and publishes the remaining milliseconds as
 * EstadoTimer through LiveData. Pausing cancels the timer and stores the last remaining time as
 * Pausado; resuming and adding time both start a new timer from that stored value.
 */
package ar.com.beldedor.pasapalabra.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TimerViewModel: ViewModel() {

    private val estadoTimerMutable: MutableLiveData<EstadoTimer> = MutableLiveData()
    val estadoTimer: LiveData<EstadoTimer> = estadoTimerMutable

    private lateinit var reloj: CountDownTimer

    init {
        estadoTimerMutable.value = EstadoTimer.SinIniciar()
    }

    fun iniciarReloj(millis: Long) {
        estadoTimerMutable.postValue(EstadoTimer.Activo(millis))
        reloj = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                estadoTimerMutable.postValue(EstadoTimer.Activo(millisUntilFinished))
            }

            override fun onFinish() {
                estadoTimerMutable.postValue(EstadoTimer.Finalizado())
            }
        }.start()
    }

    fun pausarReloj() {
        try {
            // Before the first iniciarReloj the lateinit timer is unset; the exception from
            // reading it is caught, so pausing still records a state.
            reloj.cancel()
        } catch(e: Exception) {}

        var ultimoIntervalo: Long = 0
        val timer = estadoTimerMutable.value
        when(timer) {
            is EstadoTimer.Activo -> ultimoIntervalo = timer.tiempoRestante
            is EstadoTimer.Pausado -> ultimoIntervalo = timer.tiempoRestante
            else -> {}
        }
        // Set synchronously, unlike the posted updates, so callers read Pausado at once; from
        // SinIniciar or Finalizado it stores 0.
        estadoTimerMutable.value = EstadoTimer.Pausado(ultimoIntervalo)
    }

    fun reanudarReloj() {
        var ultimoIntervalo: Long = 0
        val timer = estadoTimerMutable.value
        when(timer) {
            is EstadoTimer.Activo -> ultimoIntervalo = timer.tiempoRestante
            is EstadoTimer.Pausado -> ultimoIntervalo = timer.tiempoRestante
            else -> {}
        }
        iniciarReloj(ultimoIntervalo)
    }

    /**
     * Adds millis to what is left on the clock (0 if it already ended) and starts it again.
     */
    fun agregarTiempo(millis: Long) {
        pausarReloj()
        // The cast holds because pausarReloj set Pausado synchronously; after the end, Pausado(0)
        // plus 15000 restarts the clock at 15 s.
        iniciarReloj((estadoTimerMutable.value as EstadoTimer.Pausado).tiempoRestante + millis)
    }

    sealed class EstadoTimer {
        class SinIniciar: EstadoTimer()
        /**
         * segundos is whole seconds by integer division, so 4999 ms gives 4.
         */
        class Activo(val tiempoRestante: Long, val segundos: Long = tiempoRestante / 1000): EstadoTimer()
        class Pausado(val tiempoRestante: Long, val segundos: Long = tiempoRestante / 1000): EstadoTimer()
        class Finalizado: EstadoTimer()
    }
}
