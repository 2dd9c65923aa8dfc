/*
 * Shows a wheel whose slices are the boosters for the incoming game, followed by those for
 * ROSCO_TRIVIA. onCreate reads the game from the intent, binds the views and loads a banner. It
 * then builds one coloured wheel item per booster, recording each booster's index in
 * boosterPositions. Spin results go to ResultadoRueda and button taps go to BoosterClickListener,
 * and both receive the activity itself. Back finishes at once while spinCount is zero and asks for
 * confirmation otherwise.
 */
package ar.com.beldedor.pasapalabra.actividades

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.componentes.LuckyWheelViewSinTouch
import ar.com.beldedor.pasapalabra.modelo.Booster
import ar.com.beldedor.pasapalabra.modelo.Juego

import info.hoang8f.widget.FButton

import unnamed.BoosterClickListener
import unnamed.DialogClickHandler
import unnamed.DialogClickListener2
import unnamed.ProveedorAnuncios
import rubikstudio.library.model.LuckyItem

import unnamed.ResultadoRueda

class ActividadRuedaBooster : ActividadBasica() {

    @JvmField var adContainer: FrameLayout? = null
    @JvmField var spinButton: FButton? = null
    @JvmField var secondaryButton: View? = null
    @JvmField var tertiaryButton: View? = null
    @JvmField var boosterIcon: ImageView? = null
    @JvmField var boosterDescription: TextView? = null
    @JvmField var resultView: View? = null
    @JvmField var wheel: LuckyWheelViewSinTouch? = null
    @JvmField var loadingView: View? = null

    /**
     * Nothing in this class changes it, and onBackPressed treats zero as permission to leave
     * without a prompt.
     */
    @JvmField var spinCount: Int = 0
    @JvmField var selectedBooster: Booster = Booster.QUINCE_SEGUNDOS
    /**
     * Maps each booster to its slice index and is filled in onCreate. A booster present in both
     * lists gets two slices, and the map keeps the later index.
     */
    @JvmField val boosterPositions = HashMap<Booster, Int>()

    override fun getLayoutResId(): Int =
        R.layout.activity_booster_wheel

    @JvmField var game: Juego = Juego.TRIVIA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws when the extra is absent, so callers must always supply a Juego under
        // this key.
        game = intent.getSerializableExtra("EXTRA_JUEGO") as Juego

        // Init views
        adContainer = findViewById(R.id.ad_container)
        spinButton = findViewById(R.id.spin_button)
        secondaryButton = findViewById(R.id.secondary_button)
        tertiaryButton = findViewById(R.id.tertiary_button)
        boosterIcon = findViewById(R.id.booster_icon)
        boosterDescription = findViewById(R.id.booster_number_text_view)
        resultView = findViewById(R.id.panel_e)
        wheel = findViewById(R.id.wheel)
        loadingView = findViewById(R.id.loading)

        // Init ad
        adContainer?.let {
            ProveedorAnuncios.loadBannerAd(it, R.string.banner_ad_unit_id, this)
        }

        // Init wheel content
        val descriptions = ArrayList<LuckyItem>()
        val timeModes = Booster.filtrarPorJuego(game)
        // addAll appends to the list filtrarPorJuego returned, so the game's boosters take the
        // first slices and the ROSCO_TRIVIA boosters follow.
        timeModes.addAll(Booster.filtrarPorJuego(Juego.ROSCO_TRIVIA))

        // Colours are indexed by slice position, so the wheel holds at most seven items; an eighth
        // booster would make backgrounds[7] throw IndexOutOfBoundsException.
        val backgrounds = arrayListOf(
            R.color.wheel_background_1,
            R.color.wheel_background_2,
            R.color.wheel_background_3,
            R.color.wheel_background_4,
            R.color.wheel_background_5,
            R.color.wheel_background_6,
            R.color.wheel_background_7,
        )

        timeModes.forEachIndexed { index, timeMode ->
            val wheelItem = LuckyItem()
            wheelItem.topText = getString(timeMode.descripcion)
            wheelItem.icon = timeMode.resIcono
            wheelItem.color = resources.getColor(backgrounds[index])
            descriptions.add(wheelItem)

            boosterPositions[timeMode] = index
        }


        wheel?.setData(descriptions)
        wheel?.setRouletteSpinDuration(1500)
        wheel?.setLuckyRoundItemSelectedListener(ResultadoRueda(this))

        // All three buttons share BoosterClickListener and are told apart only by the integer
        // passed with them.
        spinButton?.setOnClickListener(BoosterClickListener(this, 0))

        secondaryButton?.setOnClickListener(BoosterClickListener(this, 1))

        tertiaryButton?.setOnClickListener(BoosterClickListener(this, 2))
    }

    override fun onBackPressed() {
        if (spinCount == 0) finish()
        else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.aviso)
            builder.setMessage(R.string.estas_seguro_de_abandonar_rosco)
            // The two dialog buttons use different handler classes, and only the positive one
            // receives the activity.
            builder.setNegativeButton(R.string.no, DialogClickHandler(3))
            builder.setPositiveButton(R.string.si, DialogClickListener2(this, 4))
            // No dialog is shown while the activity is already finishing. If show throws, the
            // activity finishes rather than staying open with no prompt.
            if (!isFinishing) {
                try {
                    builder.show()
                } catch (e: Exception) {
                    finish()
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
