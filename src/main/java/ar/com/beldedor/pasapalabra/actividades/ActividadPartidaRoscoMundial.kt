/*
 * Runs one round of the rosco game on a circular board of letters. onCreate binds the views, wires
 * the click handlers, loads the ads and observes the timer and game LiveData. It then either calls
 * initGame directly or first opens a coin-suggestion screen and calls initGame when that screen
 * returns (request 1808). Coin-balance and speech-state changes arrive through the two observer
 * interfaces and refresh the coin label, the reveal button and the mic icon. Answers reach
 * partidaViewModel.evaluarRespuesta in two ways: typed text is normalized in submitAnswer, and
 * spoken results come back through onActivityResult request 3 and fill the answer field.
 */
package ar.com.beldedor.pasapalabra.actividades

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.modelo.Desafio

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.romainpiel.shimmer.ShimmerTextView

import info.hoang8f.widget.FButton

import java.util.LinkedHashMap

import unnamed.ProveedorAnuncios
import unnamed.ButtonClickHandler
import ar.com.beldedor.pasapalabra.modelo.Letra
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel
import ar.com.beldedor.pasapalabra.observador.SaldoObservable
import unnamed.DialogClickHandler
import unnamed.DialogClickListener2
import unnamed.ActivityCallback
import unnamed.RewardedAdCallback
import ar.com.beldedor.pasapalabra.modelo.Estado
import unnamed.DelayedRunnable
import unnamed.EditorActionHandler
import com.romainpiel.shimmer.Shimmer
import unnamed.FadeOutAnimatorListener
import unnamed.GlobalLayoutListener
import unnamed.ItemClickHandler
import unnamed.LiveDataObserver
import unnamed.LongClickHandler
import unnamed.PreferencesStore
import ar.com.beldedor.pasapalabra.util.ControladorDeVoz
import ar.com.beldedor.pasapalabra.util.ControladorDeVoz.Estado as SpeechState
import ar.com.beldedor.pasapalabra.observador.ControladorDeVozObservable.Observador as SpeechStateListener
import ar.com.beldedor.pasapalabra.observador.ControladorDeVozObservable as SpeechStateObservable
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra
import unnamed.PrefsUtils
import unnamed.AppHelpers
import ar.com.beldedor.pasapalabra.util.StringUtil

import androidx.lifecycle.ViewModelProvider

/**
 * Implements SaldoObservable.Observador through onSaldoChanged and the speech-state listener
 * through onVozChanged; initGame registers this instance with both observables.
 */
class ActividadPartidaRoscoMundial : ActividadBasica(), SaldoObservable.Observador, SpeechStateListener {

    /**
     * Both view models are fetched in onCreate, so reading either one before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timerViewModel: TimerViewModel
    lateinit var partidaViewModel: PartidaViewModel

    var rewardedAd: RewardedInterstitialAd? = null
    /**
     * Each view reference is filled in onCreate with findViewById and stays null if the layout
     * lacks that id, which is why every use goes through a safe call.
     */
    var frameBanner: FrameLayout? = null
    var buttonNext: FButton? = null
    var buttonHint1: FButton? = null
    var buttonHint2: FButton? = null
    var buttonPass: FButton? = null
    var buttonReveal: FButton? = null
    var imageSound: ImageView? = null
    var imageVoice: ImageView? = null
    var viewRoscoCenter: View? = null
    var textViewTitle: TextView? = null
    var editAnswer: EditText? = null
    var viewHintHelp: View? = null
    var viewHintExtra: View? = null
    var textCoins: TextView? = null
    var shimmerLabel1: ShimmerTextView? = null
    var shimmerLabel2: ShimmerTextView? = null
    var shimmerLabel3: ShimmerTextView? = null
    var shimmerLabel4: ShimmerTextView? = null
    var imageCharacter: ImageView? = null
    var layoutRosco: ConstraintLayout? = null
    var layoutBoard: RelativeLayout? = null
    var textViewExtra: TextView? = null

    /**
     * When request 1 returns result 2 or 4, either dialog that is still showing gets its buttons
     * refreshed through AppHelpers.updateDialogButtons.
     */
    var dialogPause: AlertDialog? = null
    var dialogConfirm: AlertDialog? = null

    /**
     * Keys follow Letra.values() order because createLetterViews inserts them in that order and
     * LinkedHashMap keeps insertion order; put replaces any earlier view stored for the same
     * letter.
     */
    val letterViews = LinkedHashMap<Letra, View>()

    val letterShimmer = Shimmer()
    val keyboardLetterShimmer = Shimmer()
    val clueShimmer = Shimmer()

    /**
     * Adds a black shadow to the four labels unless the current word is ORO; a null current word
     * also gets the shadows, since null differs from ORO. It then hides the letters and label 2
     * and shows label 3, and onViewsReady undoes exactly these changes.
     */
    override fun onDataLoaded() {
        val subject = partidaViewModel.palabraActual
        if (subject?.tipoPalabra != TipoPalabra.ORO) {
            shimmerLabel1?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            shimmerLabel2?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            shimmerLabel3?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            shimmerLabel4?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
        }
        shimmerLabel2?.visibility = View.GONE
        for (circle in letterViews.values) circle.visibility = View.GONE
        shimmerLabel3?.visibility = View.VISIBLE
    }

    /**
     * Reverses onDataLoaded by showing the letters and label 2, hiding label 3 and removing the
     * label shadows.
     */
    override fun onViewsReady() {
        for (circle in letterViews.values) circle.visibility = View.VISIBLE
        shimmerLabel2?.visibility = View.VISIBLE
        shimmerLabel3?.visibility = View.GONE
        clearShadows()
    }

    /**
     * Colors the reveal button by comparing the coin balance with the current word type's reveal
     * cost, and does nothing when there is no current word. For example, with a cost of 3 and a
     * balance of 2 the button turns green. When the balance covers the cost, NORMAL and ORO get
     * their own colors and any other type keeps the existing colors. updateCoins calls this
     * method, so the button is re-evaluated on every balance change.
     */
    fun updateRevealButton() {
        val element = partidaViewModel.palabraActual
        if (element == null) return
        if (PreferencesStore.getCoins() < (element.tipoPalabra.costoRevelar)) {
            buttonReveal?.buttonColor = resources.getColor(R.color.md_green_500)
            buttonReveal?.shadowColor = resources.getColor(R.color.md_green_800)
        } else when {
            element.tipoPalabra == TipoPalabra.NORMAL -> {
                buttonReveal?.buttonColor = resources.getColor(R.color.normalBg)
                buttonReveal?.shadowColor = resources.getColor(R.color.normalShadow)
            }
            element.tipoPalabra == TipoPalabra.ORO -> {
                buttonReveal?.buttonColor = resources.getColor(R.color.oroBg)
                buttonReveal?.shadowColor = resources.getColor(R.color.oroShadow)
            }
        }
    }

    /**
     * Sets the drawable on imageCharacter, then slides in the view looked up by the same id over
     * 700 ms, passing a FadeOutAnimatorListener bound to this activity.
     */
    fun showCharacter(character: Int) {
        imageCharacter?.setImageResource(character)
        YoYo.with(Techniques.SlideInUp)
            .duration(700)
            .interpolate(AccelerateDecelerateInterpolator())
            .withListener(FadeOutAnimatorListener(this))
            .playOn(findViewById(R.id.image_character))
    }

    /**
     * The cast of the tag fails unless the tag is an Int. If the balance covers the price, the
     * dialog is cancelled, time is added and the coins are spent; otherwise the option only shakes
     * and nothing is charged.
     */
    fun onTimeBoostClicked(dialog: AlertDialog, istance: Int, choice: View) {
        // The chosen option's tag holds its price in coins
        val time = choice.tag as Int
        if (PreferencesStore.getCoins() >= time) {
            dialog.cancel()
            partidaViewModel.tiempoAgregado = true
            // Extra time grows with the option position: option 0 adds 1000 ms and option 2 adds
            // 3000 ms.
            timerViewModel.agregarTiempo(1000L * (istance + 1))
            PasapalabraApplication.instance.playSound(R.raw.beep)
            PreferencesStore.spendCoins(time)
            PasapalabraApplication.instance.logEvent("ROSCO", "SUMAR_TIEMPO", istance.toString())
            return
        }
        YoYo.with(Techniques.Shake)
            .duration(800)
            .interpolate(AccelerateDecelerateInterpolator())
            .playOn(choice)
    }

    /**
     * Places one TextView per Letra on a circle around R.id.circle_center. For example, a screen
     * 1080 px wide gives a radius of 540 - 60 = 480 px. With n letters, letter i sits at 360 * i /
     * n degrees, so the first letter sits at 0 degrees.
     */
    fun createLetterViews(delay: Int) {
        val circleSize = resources.getInteger(R.integer.circle_size)
        val pixelWidth = resources.displayMetrics.widthPixels
        val radius = (pixelWidth / 2f).toInt() - 60

        var count = 0
        for (category in Letra.values()) {
            val angle = (360f / Letra.values().size) * count++
            val frag = LayoutInflater.from(this).inflate(R.layout.fragment_celda_rosco_haloween, null) as TextView
            frag.text = category.name
            frag.id = View.generateViewId()

            // The view must be added before the ConstraintSet is cloned, so that the clone
            // includes it and applyTo can constrain it.
            layoutRosco?.addView(frag)

            // Place the letter on a circle around the center view
            val cs = ConstraintSet()
            cs.clone(layoutRosco)
            cs.constrainCircle(frag.id, R.id.circle_center, radius, angle)

            cs.applyTo(layoutRosco)

            // This cast works only because addView has already given the child ConstraintLayout
            // params; inflating with a null parent attaches no params of its own.
            val lp = frag.layoutParams as ConstraintLayout.LayoutParams
            // Both arguments are UNSPECIFIED specs of size 0, so the measured height is the text's
            // natural height. The cell is then sized as a square of that height plus 5 px, and the
            // circle_size resource is used when the measurement gives 0.
            frag.measure(0, 0)

            val measuredHeight = frag.measuredHeight
            if (measuredHeight > 0) {
                lp.height = measuredHeight + 5
                lp.width = measuredHeight + 5
            } else {
                lp.height = circleSize
                lp.width = circleSize
            }

            // Letters already in letrasUsadas get the ORO background for the NO_JUGADA state
            // instead of the layout's default.
            if (partidaViewModel.letrasUsadas.contains(category)) {
                frag.setBackgroundResource(TipoPalabra.ORO.getRecursoFondo(Estado.NO_JUGADA))
            }

            letterViews.put(category, frag)
        }

        // After `delay` ms, posts DelayedRunnable with code 2 on a Handler tied to the current
        // thread's looper.
        Handler().postDelayed(DelayedRunnable(this, 2), delay.toLong())
    }

    /**
     * When sound is off, also stops any speech in progress so that no audio keeps playing.
     */
    fun updateSoundIcon() {
        val statusImage = imageSound
        if (PreferencesStore.isSoundEnabled()) {
            statusImage?.setImageResource(R.drawable.ic_volume_up_24px)
        } else {
            statusImage?.setImageResource(R.drawable.ic_volume_off_24px)
            ControladorDeVoz.getInstance().stop()
        }
    }

    /**
     * Shows the active mic only when voice is enabled and the speech controller is not
     * NO_DISPONIBLE; any other case shows the muted icon and stops speech.
     */
    fun updateVoiceIcon() {
        val statusImage = imageVoice
        if (PreferencesStore.isVoiceEnabled() && ControladorDeVoz.getInstance().estado !== SpeechState.NO_DISPONIBLE) {
            statusImage?.setImageResource(R.drawable.ic_mic_24px)
        } else {
            statusImage?.setImageResource(R.drawable.ic_mic_off_24px)
            ControladorDeVoz.getInstance().stop()
        }
    }

    /**
     * Ignores blank input. Otherwise the text is passed through StringUtil.normalizar and trimmed
     * again before it is evaluated.
     */
    fun submitAnswer() {
        if (editAnswer?.text.toString().trim().length > 0) {
            val enteredText = StringUtil.normalizar(editAnswer?.text.toString())
            partidaViewModel.evaluarRespuesta(enteredText.trim())
        }
    }

    /**
     * Request code 3 ties the recognizer result to the branch in onActivityResult. The language
     * comes from the app_locale string, and 200 ms of silence ends the input. A device with no
     * recognizer throws ActivityNotFoundException, which becomes a short toast.
     */
    fun startVoiceRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, getString(R.string.app_locale))
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 200)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.msg_start_talking))

        try {
            startActivityForResult(intent, 3)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, getString(R.string.error_recognizer_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A radius of 0 removes the shadow layer that onDataLoaded adds.
     */
    fun clearShadows() {
        shimmerLabel1?.setShadowLayer(0f, 0f, 0f, 0)
        shimmerLabel2?.setShadowLayer(0f, 0f, 0f, 0)
        shimmerLabel3?.setShadowLayer(0f, 0f, 0f, 0)
        shimmerLabel4?.setShadowLayer(0f, 0f, 0f, 0)
    }

    /**
     * Runs once per start path: directly from onCreate, or from onActivityResult after request
     * 1808 whatever its result. The challenge is null when the "desafio" extra is missing or is
     * not a Desafio. The coin and speech observers are registered before the first refresh, so
     * later changes keep the display current.
     */
    fun initGame() {
        this.partidaViewModel.desafio = intent.getSerializableExtra("desafio") as? Desafio

        SaldoObservable.getInstance().addObserver(this)

        updateCoins()

        SpeechStateObservable.getInstance().addObserver(this)

        updateVoiceAvailability()

        updateSoundIcon()

        updateVoiceIcon()

        buttonNext?.visibility = View.INVISIBLE
        buttonPass?.visibility = View.INVISIBLE

        editAnswer?.setOnEditorActionListener(EditorActionHandler(this, 1))

        if (!PreferencesStore.isVoiceInstructionsShown()) {
            viewHintHelp?.visibility = View.VISIBLE
        }

        // Until coins are marked as gifted, each call sets the balance to 2 and shows the extra
        // hint.
        if (!PreferencesStore.areCoinsGifted()) {
            PreferencesStore.setCoins(2)
            viewHintExtra?.visibility = View.VISIBLE
        }

        // This method builds the board, after 500 ms, only when neither first-run hint applies.
        val skipInstructions = PreferencesStore.isVoiceInstructionsShown() && PreferencesStore.areCoinsGifted()
        if (skipInstructions) {
            createLetterViews(500)
        }
    }

    /**
     * Clears the answer field, then resets the word list. A true flag keeps only the words still
     * NO_JUGADA; false or null passes an empty list.
     */
    fun filterPendingLetters(isRestart: Boolean?) {
        editAnswer?.setText("")
        if (isRestart == true) {
            partidaViewModel.reiniciarPalabras(
                partidaViewModel.palabras
                    .filter { categoryFab -> categoryFab.estado === Estado.NO_JUGADA }
            )
        } else {
            partidaViewModel.reiniciarPalabras(listOf())
        }
    }

    /**
     * Uses the first child of android.R.id.content as the root for the global-layout listener.
     * ViewModelProvider(this) returns the same view model instances for this activity across
     * configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, rootView))
        this.timerViewModel = ViewModelProvider(this)
            .get(TimerViewModel::class.java)
        this.partidaViewModel = ViewModelProvider(this)
            .get(PartidaViewModel::class.java)

        frameBanner = findViewById(R.id.frameBanner)
        buttonNext = findViewById(R.id.buttonNext)
        buttonHint1 = findViewById(R.id.button_hint1)
        buttonHint2 = findViewById(R.id.button_hint2)
        buttonPass = findViewById(R.id.buttonPass)
        buttonReveal = findViewById(R.id.buttonReveal)
        imageSound = findViewById(R.id.image_status_top)
        imageVoice = findViewById(R.id.image_ad_mute)
        viewRoscoCenter = findViewById(R.id.viewRoscoCenter)
        textViewTitle = findViewById(R.id.textViewTitle)
        editAnswer = findViewById(R.id.editAnswer)
        viewHintHelp = findViewById(R.id.view_hint_help)
        viewHintExtra = findViewById(R.id.view_hint_extra)
        textCoins = findViewById(R.id.chars_left)
        shimmerLabel1 = findViewById(R.id.shimmerLabel1)
        shimmerLabel2 = findViewById(R.id.shimmerLabel2)
        shimmerLabel3 = findViewById(R.id.shimmerLabel3)
        shimmerLabel4 = findViewById(R.id.shimmerLabel4)
        imageCharacter = findViewById(R.id.image_character)
        layoutRosco = findViewById(R.id.layoutRosco)
        layoutBoard = findViewById(R.id.layout_board)
        textViewExtra = findViewById(R.id.textViewExtra)

        frameBanner?.let { banner ->
            ProveedorAnuncios.loadBannerAd(banner, R.string.ad_banner_board_mundial, this)
        }

        ProveedorAnuncios.loadRewardedAd(this, ActivityCallback(this, 3), RewardedAdCallback(1))

        buttonNext?.setOnClickListener(ButtonClickHandler(this, 7))
        buttonHint1?.setOnClickListener(ButtonClickHandler(this, 0))
        buttonHint2?.setOnClickListener(ButtonClickHandler(this, 1))
        buttonPass?.setOnClickListener(ButtonClickHandler(this, 2))
        buttonReveal?.setOnClickListener(ButtonClickHandler(this, 3))
        imageSound?.setOnClickListener(ButtonClickHandler(this, 4))
        imageVoice?.setOnClickListener(ButtonClickHandler(this, 5))
        viewRoscoCenter?.setOnClickListener(ButtonClickHandler(this, 6))
        viewRoscoCenter?.setOnLongClickListener(LongClickHandler(this, 1))

        // A balance below 6, together with the voice instructions already shown and the
        // rewards-bar flag set, sends the player to the coin-suggestion screen first. initGame
        // then runs on its result (request 1808).
        if (PreferencesStore.getCoins() < 6 && PreferencesStore.isVoiceInstructionsShown() && resources.getBoolean(R.bool.is_rewards_bar)) {
            startActivityForResult(Intent(this, ActividadSugerenciaGanarMonedasAntesDeJugar::class.java), 1808)
        } else {
            initGame()
        }

        // The observers are bound to this activity as LifecycleOwner, so they receive updates only
        // while it is started and are removed when it is destroyed.
        timerViewModel.estadoTimer.observe(this, LiveDataObserver(ActivityCallback(this, 0), 1))
        partidaViewModel.estadoPartida.observe(this, LiveDataObserver(ActivityCallback(this, 1), 1))
        partidaViewModel.resultadoRevelar.observe(this, LiveDataObserver(ActivityCallback(this, 2), 1))
    }

    /**
     * Unregisters from coin updates, disables the answer controls, plays 400 ms zoom-outs on the
     * buttons and board, then posts DelayedRunnable with code 0 after 1000 ms, when the animations
     * have ended.
     */
    fun exitGame() {
        // Stop receiving coin updates
        val it = SaldoObservable.getInstance().observers.iterator()
        // Removing through the iterator allows removal while iterating, which avoids
        // ConcurrentModificationException; every entry whose get() is this activity is dropped.
        while (it.hasNext()) {
            if (it.next().get() === this) {
                it.remove()
            }
        }

        buttonPass?.isEnabled = false
        buttonNext?.isEnabled = false
        editAnswer?.isEnabled = false

        YoYo.with(Techniques.ZoomOutLeft)
            .duration(400)
            .playOn(buttonNext)

        YoYo.with(Techniques.ZoomOutRight)
            .duration(400)
            .playOn(buttonPass)

        YoYo.with(Techniques.ZoomOut)
            .duration(400)
            .playOn(layoutBoard)

        Handler().postDelayed(DelayedRunnable(this, 0), 1000L)
    }

    /**
     * Handles three request codes: 1 refreshes the buttons of visible dialogs, 1808 starts the
     * game, and 3 handles speech results. For request 3 with RESULT_OK, data must be non-null or
     * the !! throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            if (resultCode == 2 || resultCode == 4) {
                dialogPause?.let { dialog ->
                    if (dialog.isShowing) {
                        AppHelpers.updateDialogButtons(dialog)
                    }
                }
                dialogConfirm?.let { dialog ->
                    if (dialog.isShowing) {
                        AppHelpers.updateDialogButtons(dialog)
                    }
                }
            }
        }
        if (requestCode == 1808) {
            initGame()
        }
        // Speech recognition result
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                var confidence = data!!.getFloatArrayExtra(RecognizerIntent.EXTRA_CONFIDENCE_SCORES)
                // Missing scores become a single 0f, which is below 0.8, so every result is
                // offered.
                if (confidence == null) confidence = FloatArray(1)
                var results: List<String>? = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (results == null) results = listOf()

                // A confident top result (first score 0.8 or more) keeps only that result. For
                // example, scores [0.9, 0.4] keep just the first phrase, while [0.5, 0.3] keep
                // both phrases and show a picker. Empty results give zero matches and change
                // nothing.
                val resultsCount = if (!results.isEmpty() && !(confidence[0] < 0.8f)) {
                    1
                } else {
                    results.size
                }

                val matches = arrayOfNulls<CharSequence>(resultsCount)
                for (f in 0..matches.size - 1) {
                    matches[f] = results[f]
                }

                if (matches.size == 1) {
                    editAnswer?.setText(matches.first())
                } else if (matches.size > 1) {
                    val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AppTheme_Dialog))
                    builder.setCustomTitle(LayoutInflater.from(this).inflate(R.layout.partial_alert_dialog_title, null))
                    builder.setItems(matches, ItemClickHandler(this, matches, 1))
                    val dialog = builder.create()
                    // The picker is shown only while the activity is not finishing.
                    if (!isFinishing) {
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Replaces the default back behavior with a restart confirmation. If showing the dialog
     * throws, the clock is paused and the activity finishes.
     */
    public override fun onBackPressed() {
        val ad = AlertDialog.Builder(this)
        ad.setTitle(R.string.restart)
        ad.setMessage(R.string.msg_restart)
        ad.setNegativeButton(R.string.no, DialogClickHandler(1))
        ad.setPositiveButton(R.string.button_yes, DialogClickListener2(this, 2))
        if (!isFinishing) {
            try {
                ad.show()
            } catch (e: Exception) {
                timerViewModel.pausarReloj()
                finish()
            }
        }
    }

    /**
     * Stops speech whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        ControladorDeVoz.getInstance().stop()
    }

    /**
     * Layout resource for this screen, returned to the ActividadBasica base class.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_partida_rosco_mundial
    }

    /**
     * Called by SaldoObservable on balance changes, and it refreshes both the label and the reveal
     * button.
     */
    override fun onSaldoChanged() = updateCoins()

    fun updateCoins() {
        val coins = PreferencesStore.getCoins()
        textCoins?.text = coins.toString()
        updateRevealButton()
    }

    /**
     * Speech-state changes re-run the availability check.
     */
    override fun onVozChanged() = updateVoiceAvailability()

    /**
     * Acts only on NO_DISPONIBLE: it shows the muted icon, detaches the click listener from the
     * mic view (the same view as imageVoice) and shows the not-available marker. Other states
     * leave the view unchanged.
     */
    fun updateVoiceAvailability() {
        if (ControladorDeVoz.getInstance().estado === SpeechState.NO_DISPONIBLE) {
            imageVoice?.setImageResource(R.drawable.ic_mic_off_24px)
            findViewById<View>(R.id.image_ad_mute)?.setOnClickListener(null)
            findViewById<View>(R.id.image_ad_not_available)?.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }
}
