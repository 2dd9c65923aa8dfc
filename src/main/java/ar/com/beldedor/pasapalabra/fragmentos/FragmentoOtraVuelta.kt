/*
 * Shows a dialog that cannot be cancelled, with two buttons and a five-second countdown. Each
 * button runs the callback the screen passed in, and when the countdown ends the finish callback
 * runs on its own. The view starts this dialog's own TimerViewModel clock and observes its states,
 * either to refresh the seconds label or to finish.
 */
package ar.com.beldedor.pasapalabra.fragmentos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel
import info.hoang8f.widget.FButton
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

class FragmentoOtraVuelta(
    private val alFinalizar: () -> Unit,
    private val alOtraVuelta: () -> Unit) : DialogFragment() {

    // The system recreates a shown dialog (process restore, configuration change) through this
    // constructor, without the screen's callbacks; that copy closes itself in onCreate.
    constructor() : this({}, {})

    /**
     * Scoped to this dialog, so its countdown is separate from any timer another screen holds.
     */
    private val timerViewModel by viewModels<TimerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragmento_otra_vuelta, container, false)
        // Back presses and outside taps do nothing, so the player has to pick a button or let the
        // countdown run out.
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<FButton>(R.id.finalizar)!!.setOnClickListener {
            alFinalizar()
        }

        this.view?.findViewById<FButton>(R.id.otraVuelta)!!.setOnClickListener {
            alOtraVuelta()
        }

        timerViewModel.estadoTimer
            .observe(this) {
                when(it) {
                    is TimerViewModel.EstadoTimer.Activo -> {
                        val segundos = it.segundos
                        // segundos is the remaining millis divided by 1000 as whole numbers, so
                        // 4999 ms shows 4.
                        requireView().findViewById<TextView>(R.id.cuentaRegresiva)!!.text = "$segundos"
                    }
                    is TimerViewModel.EstadoTimer.Finalizado -> {
                        alFinalizar()
                        // Replacing Finalizado with Pausado(0) means the latest LiveData value is
                        // no longer Finalizado, so an observer attached again does not receive it
                        // and call alFinalizar a second time.
                        timerViewModel.pausarReloj()
                    }
                    else -> {}
                }
            }

        val timerDuration = 5.seconds.toLong(DurationUnit.MILLISECONDS)
        timerViewModel.iniciarReloj(timerDuration)
    }
}
