/*
 * Shows a wheel of music playlists for the chosen game, falling back to TRIVIA_MUSICAL when the
 * intent carries no game. onCreate binds views from the same layout the booster wheel uses and
 * picks a banner provider from remote config. It also prepares a non-cancelable progress dialog
 * and builds one coloured wheel item per playlist, recording each index in positionByPlaylist.
 * Spin results go to TaskDispatcher, and taps on the spin and skip views go to
 * WheelTriviaClickListener, each given the activity itself.
 */
package ar.com.beldedor.triviamusical.actividades

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica
import ar.com.beldedor.pasapalabra.componentes.LuckyWheelViewSinTouch
import ar.com.beldedor.pasapalabra.modelo.Juego
import ar.com.beldedor.triviamusical.modelo.ItemRuedaTriviaMusical

import info.hoang8f.widget.FButton

import rubikstudio.library.model.LuckyItem as WheelItem

import unnamed.AdsManager
import unnamed.ConfiguracionRemota
import unnamed.ProveedorAnuncios
import unnamed.TaskDispatcher
import unnamed.WheelTriviaClickListener

class ActividadRuedaTriviaMusical : ActividadBasica() {

    /**
     * Created in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    var adContainer: FrameLayout? = null
    @JvmField var spinButton: FButton? = null
    @JvmField var wheel: LuckyWheelViewSinTouch? = null
    @JvmField var loadingView: View? = null
    @JvmField var timeView: TextView? = null
    @JvmField var scoreView: TextView? = null
    @JvmField var skipView: TextView? = null
    @JvmField var infoView: TextView? = null
    @JvmField var wheelIcon: ImageView? = null
    @JvmField var panelB: View? = null
    @JvmField var panelC: View? = null
    @JvmField var panelD: View? = null
    @JvmField var panelE: View? = null

    /**
     * Starts as PLAYLIST_LATINO, and nothing in this class reassigns it.
     */
    @JvmField var playlist: ItemRuedaTriviaMusical = ItemRuedaTriviaMusical.PLAYLIST_LATINO
    /**
     * Maps each playlist from porJuego to its wheel index in list order. A repeated playlist keeps
     * its last index.
     */
    @JvmField val positionByPlaylist = HashMap<ItemRuedaTriviaMusical, Int>()

    override fun getLayoutResId(): Int =
        R.layout.activity_booster_wheel

    var game: Juego = Juego.TRIVIA_MUSICAL
    @JvmField val roundDuration = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasExtra guards the cast, so a missing extra yields TRIVIA_MUSICAL instead of throwing,
        // though an extra of another type would still fail the cast.
        game = if (intent.hasExtra("EXTRA_JUEGO")) {
            intent.getSerializableExtra("EXTRA_JUEGO") as Juego
        } else {
            Juego.TRIVIA_MUSICAL
        }

        adContainer = findViewById(R.id.ad_container)
        spinButton = findViewById(R.id.spin_button)
        wheel = findViewById(R.id.wheel)
        // Because the layout is shared with the booster wheel, the skip and info views reuse its
        // tertiary and secondary button ids.
        skipView = findViewById(R.id.tertiary_button)
        loadingView = findViewById(R.id.loading)
        wheelIcon = findViewById(R.id.booster_icon)
        timeView = findViewById(R.id.round_duration_text_view)
        scoreView = findViewById(R.id.score_text_view)
        infoView = findViewById(R.id.secondary_button)
        panelB = findViewById(R.id.panel_b)
        panelC = findViewById(R.id.panel_c)
        panelD = findViewById(R.id.panel_d)
        panelE = findViewById(R.id.panel_e)

        adContainer?.let {
            // The banner provider comes from remote config. Only the exact value "zenvovel" selects
            // AdsManager, and any other value uses ProveedorAnuncios.
            val mediator = ConfiguracionRemota.getInstance().getString("ad_mediator")
            Log.d("AdsManagerProvider", "Mediator: $mediator")
            val proveedor = if ("zenvovel" == mediator) AdsManager else ProveedorAnuncios
            proveedor.loadBannerAd(it, R.string.banner_ad_unit_id, this)
        }

        // setCancelable(false) stops back presses from dismissing it, so whichever code shows it
        // must also dismiss it.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.reconociendo_cancion))
        progressDialog.setCancelable(false)

        // Init wheel content
        // Cargar infromacion en la ruleta
        val descriptions = ArrayList<WheelItem>()
        val playlists = ItemRuedaTriviaMusical.Companion.porJuego(game)

        // There are only seven colours, so porJuego must return at most seven playlists or
        // backgrounds[index] throws IndexOutOfBoundsException.
        val backgrounds = arrayListOf(
            R.color.wheel_background_1,
            R.color.wheel_background_2,
            R.color.wheel_background_3,
            R.color.wheel_background_4,
            R.color.wheel_background_5,
            R.color.wheel_background_6,
            R.color.wheel_background_7,
        )

        playlists.forEachIndexed { index, playlist ->
            val wheelItem = WheelItem()
            wheelItem.topText = getString(playlist.descripcion)
            wheelItem.icon = playlist.resIcono
            wheelItem.color = resources.getColor(backgrounds[index])
            descriptions.add(wheelItem)

            positionByPlaylist[playlist] = index
        }
        wheel?.setData(descriptions)
        wheel?.setRouletteSpinDuration(1500)
        // TaskDispatcher gets the activity and the code 5 for spin results.
        wheel?.setLuckyRoundItemSelectedListener(TaskDispatcher(this, 5))
        // Both views share WheelTriviaClickListener and differ only by the integer, 0 for spin and
        // 1 for skip. infoView gets no listener here.
        spinButton?.setOnClickListener(WheelTriviaClickListener(this, 0))
        skipView?.setOnClickListener(WheelTriviaClickListener(this, 1))
    }

    companion object {
        const val ZERO = 0
    }
}
