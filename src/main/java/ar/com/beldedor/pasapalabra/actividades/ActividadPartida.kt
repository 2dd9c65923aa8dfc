/*
 * Runs one round of the word game on screen: it binds the layout's views, loads banner and
 * rewarded ads, and hands each button and view-model event to a numbered listener or handler
 * object that calls back into this activity. onCreate either starts the game through initGame or
 * first opens a coin-suggestion screen whose result (request 1808) calls initGame. initGame
 * registers this activity with the coin and voice notifiers and, once both first-run preferences
 * are set, builds the circle of letter views into letterViews. onViewsReady and onDataLoaded
 * toggle those views and the shimmer texts, and onActivityResult turns speech-recognizer results
 * into answer text.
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
import androidx.lifecycle.ViewModelProvider

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.modelo.Desafio

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.romainpiel.shimmer.ShimmerTextView

import info.hoang8f.widget.FButton

import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.modelo.Estado as EstadoPregunta
import ar.com.beldedor.pasapalabra.modelo.Letra
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra as TipoPregunta
import ar.com.beldedor.pasapalabra.observador.ControladorDeVozObservable
import ar.com.beldedor.pasapalabra.observador.ControladorDeVozObservable.Observador as LocutorListener
import ar.com.beldedor.pasapalabra.observador.SaldoObservable
import ar.com.beldedor.pasapalabra.observador.SaldoObservable.Observador as MonedasListener
import ar.com.beldedor.pasapalabra.util.ControladorDeVoz as Locutor
import ar.com.beldedor.pasapalabra.util.ControladorDeVoz.Estado as EstadoLocutor
import ar.com.beldedor.pasapalabra.util.StringUtil
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel
import com.romainpiel.shimmer.Shimmer
import unnamed.ProveedorAnuncios
import unnamed.AnswerEditorActionListener
import unnamed.DialogClickListener2 as ExitConfirmListener
import unnamed.LayoutChangeListener
import unnamed.PartidaAnimationListener
import unnamed.PartidaClickListener
import unnamed.PartidaEventHandler
import unnamed.PartidaLongClickListener
import unnamed.PartidaRunnable
import unnamed.PreferencesStore
import unnamed.RewardedAdCallback
import unnamed.SpeechResultsListener

/**
 * Receives coin balance changes through onSaldoChanged and announcer changes through onVozChanged
 * once initGame has registered it with both notifiers.
 */
class ActividadPartida :
    ActividadBasica(),
    MonedasListener,
    LocutorListener {

    override fun getLayoutResId(): Int {
        return R.layout.actividad_partida
    }

    /**
     * Reverses onDataLoaded: shows every letter view and the left shimmer, hides the right one and
     * removes text shadows. Before buildRosco has run, letterViews is empty and the loop does
     * nothing.
     */
    override fun onViewsReady() {
        for (view in letterViews.values) {
            view.visibility = View.VISIBLE
        }

        leftShimmerText?.visibility = View.VISIBLE
        rightShimmerText?.visibility = View.GONE

        clearTextShadows()
    }

    /**
     * Both are assigned in onCreate before any observer is attached, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var timerViewModel: TimerViewModel
    lateinit var partidaViewModel: PartidaViewModel

    /**
     * These view fields are filled by findViewById in onCreate and stay null if the layout lacks
     * the id, which is why every use goes through a safe call.
     */
    @JvmField var passButton: FButton? = null
    @JvmField var revealButton: FButton? = null
    @JvmField var hintIcon: ImageView? = null
    @JvmField var adIcon: ImageView? = null
    @JvmField var micView: View? = null
    @JvmField var scoreLabel: TextView? = null
    @JvmField var answerInput: EditText? = null
    @JvmField var helpView: View? = null
    @JvmField var tipView: View? = null
    @JvmField var coinsLabel: TextView? = null
    @JvmField var topShimmerText: ShimmerTextView? = null
    @JvmField var leftShimmerText: ShimmerTextView? = null
    @JvmField var rightShimmerText: ShimmerTextView? = null
    @JvmField var bottomShimmerText: ShimmerTextView? = null
    @JvmField var letterImage: ImageView? = null
    @JvmField var roscoLayout: ConstraintLayout? = null
    @JvmField var contentLayout: RelativeLayout? = null
    @JvmField var titleView: TextView? = null
    @JvmField var revealCostText: TextView? = null

    @JvmField val letterShimmer = Shimmer()
    @JvmField val positionShimmer = Shimmer()
    @JvmField val clueShimmer = Shimmer()

    /**
     * Dismissed in onActivityResult when request 1 returns result 2 or 4, but only while showing.
     */
    @JvmField var exitDialog: AlertDialog? = null
    @JvmField var resultDialog: AlertDialog? = null

    @JvmField var leftButton: FButton? = null
    @JvmField var centerButton: FButton? = null
    @JvmField var rightButton: FButton? = null

    @JvmField var adContainer: FrameLayout? = null

    @JvmField var rewardedAd: RewardedInterstitialAd? = null

    /**
     * Filled by buildRosco in Letra.values() order, which LinkedHashMap keeps for iteration; a
     * second build replaces each entry with the newer view.
     */
    @JvmField val letterViews = LinkedHashMap<Letra, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first child of android.R.id.content is the root of this activity's inflated layout;
        // the double-bang throws if the content frame is missing.
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(this, contentView))

        // Scoping both view-models to this activity keeps the same instances across configuration
        // changes.
        timerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        partidaViewModel = ViewModelProvider(this).get(PartidaViewModel::class.java)

        adContainer = findViewById(R.id.adContainer)
        leftButton = findViewById(R.id.leftButton)
        centerButton = findViewById(R.id.centerButton)
        rightButton = findViewById(R.id.rightButton)
        passButton = findViewById(R.id.passButton)
        revealButton = findViewById(R.id.revealButton)
        hintIcon = findViewById(R.id.hintIcon)
        adIcon = findViewById(R.id.adIcon)
        micView = findViewById(R.id.micView)
        scoreLabel = findViewById(R.id.textoTiempo)
        answerInput = findViewById(R.id.answerInput)
        helpView = findViewById(R.id.helpView)
        tipView = findViewById(R.id.masMonedas)
        coinsLabel = findViewById(R.id.coinsLabel)
        topShimmerText = findViewById(R.id.topShimmerText)
        leftShimmerText = findViewById(R.id.leftShimmerText)
        rightShimmerText = findViewById(R.id.rightShimmerText)
        bottomShimmerText = findViewById(R.id.bottomShimmerText)
        letterImage = findViewById(R.id.letterImage)
        roscoLayout = findViewById(R.id.roscoLayout)
        contentLayout = findViewById(R.id.contentLayout)
        titleView = findViewById(R.id.titleView)
        revealCostText = findViewById(R.id.cantidad_monedas_revelar)

        // The banner is requested only when the container exists in this layout.
        adContainer?.let { ProveedorAnuncios.loadBannerAd(it, R.string.ad_banner_board_mundial, this) }

        ProveedorAnuncios.loadRewardedAd(this, PartidaEventHandler(this, 3), RewardedAdCallback(0))

        // Each of the eight click targets gets its own integer, and 0 through 7 are each used
        // exactly once, so the listener can tell which view was clicked.
        leftButton?.setOnClickListener(PartidaClickListener(this, 4))

        centerButton?.setOnClickListener(PartidaClickListener(this, 5))

        rightButton?.setOnClickListener(PartidaClickListener(this, 6))

        passButton?.setOnClickListener(PartidaClickListener(this, 7))

        revealButton?.setOnClickListener(PartidaClickListener(this, 0))

        hintIcon?.setOnClickListener(PartidaClickListener(this, 1))

        adIcon?.setOnClickListener(PartidaClickListener(this, 2))

        micView?.setOnClickListener(PartidaClickListener(this, 3))

        micView?.setOnLongClickListener(PartidaLongClickListener(this, 0))

        // Example: with 5 coins, voice instructions already shown and the rewards-bar flag on, the
        // suggestion screen opens first; with 6 coins the game starts directly. Request 1808
        // always leads back to initGame, whatever the result code.
        if (PreferencesStore.getCoins() < 6 && PreferencesStore.isVoiceInstructionsShown() && resources.getBoolean(R.bool.is_rewards_bar)) {
            startActivityForResult(Intent(this, ActividadSugerenciaGanarMonedasAntesDeJugar::class.java), 1808)
        } else {
            initGame()
        }

        // Observers are attached with this activity as lifecycle owner, so LiveData delivers only
        // while it is at least started. Handler indexes 0 to 2 are used here, and 3 is used for
        // the rewarded ad.
        timerViewModel.estadoTimer.observe(this, PartidaEventHandler(this, 0))

        partidaViewModel.estadoPartida.observe(this, PartidaEventHandler(this, 1))

        partidaViewModel.resultadoRevelar.observe(this, PartidaEventHandler(this, 2))
    }

    fun animateExit() {
        // Stop receiving coin updates from the notifier
        val iterator = SaldoObservable.getInstance().observers.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().get() === this) {
                iterator.remove()
            }
        }

        // Input is disabled before the 400 ms zoom-outs so no pass or answer can be sent while the
        // screen animates away.
        passButton?.isEnabled = false
        leftButton?.isEnabled = false
        answerInput?.isEnabled = false

        YoYo.with(Techniques.ZoomOutLeft).duration(400L).playOn(leftButton)
        YoYo.with(Techniques.ZoomOutRight).duration(400L).playOn(passButton)
        YoYo.with(Techniques.ZoomOut).duration(400L).playOn(contentLayout)

        // The no-argument Handler posts to the current thread's looper; the 1000 ms delay lets the
        // 400 ms animations finish before the runnable runs.
        Handler().postDelayed(PartidaRunnable(this, 0), 1000L)
    }

    /**
     * Only true restarts with the words still in state NO_JUGADA; false and null both restart with
     * an empty list.
     */
    fun retryUnanswered(isRetry: Boolean?) {
        answerInput?.setText("")

        if (isRetry == true) {
            partidaViewModel.reiniciarPalabras(partidaViewModel.palabras.filter { it.estado == EstadoPregunta.NO_JUGADA })
        } else {
            partidaViewModel.reiniciarPalabras(emptyList())
        }
    }

    override fun onDataLoaded() {
        // A null current word also differs from ORO, so shadows are added in that case too.
        if (partidaViewModel.palabraActual?.tipoPalabra != TipoPregunta.ORO) {
            topShimmerText?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            leftShimmerText?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            rightShimmerText?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
            bottomShimmerText?.setShadowLayer(5f, 5f, 5f, Color.BLACK)
        }

        leftShimmerText?.visibility = View.GONE
        for (view in letterViews.values) {
            view.visibility = View.GONE
        }
        rightShimmerText?.visibility = View.VISIBLE
    }

    /**
     * Zero radius and the transparent colour 0 remove the shadow set in onDataLoaded.
     */
    fun clearTextShadows() {
        topShimmerText?.setShadowLayer(0f, 0f, 0f, 0)
        leftShimmerText?.setShadowLayer(0f, 0f, 0f, 0)
        rightShimmerText?.setShadowLayer(0f, 0f, 0f, 0)
        bottomShimmerText?.setShadowLayer(0f, 0f, 0f, 0)
    }

    fun initGame() {
        // The safe cast yields null when the extra is missing or is not a Desafio.
        val desafio = intent.getSerializableExtra("desafio") as? Desafio
        partidaViewModel.desafio = desafio
        // Registering before updateCoins means later balance changes also refresh the label and
        // reveal button; animateExit undoes this registration.
        SaldoObservable.getInstance().addObserver(this)

        updateCoins()
        ControladorDeVozObservable.getInstance().addObserver(this)
        updateVoiceAvailability()
        updateSoundIcon()
        updateVoiceIcon()

        leftButton?.visibility = View.INVISIBLE
        passButton?.visibility = View.INVISIBLE

        answerInput?.setOnEditorActionListener(AnswerEditorActionListener(this, 0))

        // On first run the help overlay shows, and the rosco is not built here until both flags
        // are set.
        if (!PreferencesStore.isVoiceInstructionsShown()) {
            helpView?.visibility = View.VISIBLE
        }

        // The two gifted coins are added before the tip view appears.
        if (!PreferencesStore.areCoinsGifted()) {
            PreferencesStore.addCoins(2)
            tipView?.visibility = View.VISIBLE
        }

        // Both flags are read again after the steps above, and the rosco is built with a 500 ms
        // delay before PartidaRunnable index 2 runs.
        if (PreferencesStore.isVoiceInstructionsShown() && PreferencesStore.areCoinsGifted()) {
            buildRosco(500)
        }
    }

    fun showLetterImage(resId: Int) {
        letterImage?.setImageResource(resId)

        // The slide-in lasts 700 ms, and PartidaAnimationListener index 0 is attached to react to
        // it.
        YoYo.with(Techniques.SlideInUp)
            .duration(700L)
            .interpolate(AccelerateDecelerateInterpolator())
            .withListener(PartidaAnimationListener(this, 0))
            .playOn(findViewById(R.id.letterImage))
    }

    // The price of the extra time is stored in the tag of the clicked view
    fun buyTime(alertDialog: AlertDialog, timeOption: Int, view: View) {
        // The cast throws if the tag is missing or not an Int.
        val cost = view.tag as Int
        if (PreferencesStore.getCoins() >= cost) {
            alertDialog.cancel()
            partidaViewModel.bloqueado = true
            // The option is zero-based seconds minus one: option 0 adds 1000 ms, option 2 adds
            // 3000 ms.
            timerViewModel.agregarTiempo((timeOption + 1) * 1000L)
            PasapalabraApplication.instance.playSound(R.raw.beep)
            PreferencesStore.spendCoins(cost)
            PasapalabraApplication.instance.logEvent("ROSCO", "SUMAR_TIEMPO", timeOption.toString())
            return
        }
        // With too few coins the dialog stays open and only the clicked view shakes for 800 ms.
        YoYo.with(Techniques.Shake).duration(800L).interpolate(AccelerateDecelerateInterpolator()).playOn(view)
    }

    // Places one view per letter around a circle inside the rosco layout
    fun buildRosco(delayMillis: Int) {
        // The integer resource is the fallback cell size when measuring yields nothing.
        val size = resources.getInteger(R.integer.circle_size)
        val radius = resources.displayMetrics.widthPixels / 2.0f
        // Example: a 1080 px wide screen gives radius 540 and places letters 480 px from the
        // centre view.
        val horizontalRadiusOffset = (radius.toInt() - 60)
        var index = 0

        for (letter in Letra.values()) {
            // For n letters, letter i sits at 360/n times i degrees; ConstraintLayout measures
            // circular angles clockwise from the top.
            val angle = 360f / Letra.values().size * index
            // Inflating without a parent leaves layout params unset until addView supplies
            // ConstraintLayout params, which the later cast relies on.
            val letterView = LayoutInflater.from(this).inflate(R.layout.celda_letra_rosco, null) as TextView
            letterView.text = letter.name
            // ConstraintSet keys constraints by id, so each cell needs its own generated id.
            letterView.id = View.generateViewId()
            roscoLayout?.addView(letterView)

            val constraintSet = ConstraintSet()
            // Cloning the current layout each pass keeps the circle constraints already applied to
            // earlier letters.
            constraintSet.clone(roscoLayout)
            constraintSet.constrainCircle(letterView.id, R.id.circle_center, horizontalRadiusOffset, angle)
            constraintSet.applyTo(roscoLayout)

            val layoutParams = letterView.layoutParams as ConstraintLayout.LayoutParams
            // Measuring with 0 specs is UNSPECIFIED, giving the cell's natural height; the cell is
            // then made square, 5 px larger.
            letterView.measure(0, 0)
            val letterSize = letterView.measuredHeight

            if (letterSize > 0) {
                layoutParams.height = letterSize + 5
                layoutParams.width = letterSize + 5
            } else {
                layoutParams.height = size
                layoutParams.width = size
            }

            // Letters in letrasUsadas get the ORO background for the not-yet-played state.
            if (partidaViewModel.letrasUsadas.contains(letter)) {
                letterView.setBackgroundResource(TipoPregunta.ORO.getRecursoFondo(EstadoPregunta.NO_JUGADA))
            }

            letterViews[letter] = letterView
            index += 1
        }
        Handler().postDelayed(PartidaRunnable(this, 2), delayMillis.toLong())
    }

    override fun onSaldoChanged() = updateCoins()

    fun updateCoins() {
        val coins = PreferencesStore.getCoins()
        coinsLabel?.text = coins.toString()
        updateRevealButton()
    }

    /**
     * The coin check comes first, so a word costing 5 with 3 coins shows the disabled colours
     * whatever its type. Types other than NORMAL and ORO, or no current word, leave the colours as
     * they are.
     */
    fun updateRevealButton() {
        val item = partidaViewModel.palabraActual
        val resources = resources

        if (item != null) {
            if (PreferencesStore.getCoins() < item.tipoPalabra.costoRevelar) {
                revealButton?.buttonColor = resources.getColor(R.color.desactivado)
                revealButton?.setShadowColor(resources.getColor(R.color.desactivado_sombra))
            } else if (item.tipoPalabra == TipoPregunta.NORMAL) {
                revealButton?.buttonColor = resources.getColor(R.color.normalBg)
                revealButton?.setShadowColor(resources.getColor(R.color.normalShadow))
            } else if (item.tipoPalabra == TipoPregunta.ORO) {
                revealButton?.buttonColor = resources.getColor(R.color.oroBg)
                revealButton?.setShadowColor(resources.getColor(R.color.oroShadow))
            }
        }
    }

    override fun onVozChanged() = updateVoiceAvailability()

    fun updateVoiceAvailability() {
        // This only switches the voice controls off. Nothing here restores them when the announcer
        // becomes available.
        if (Locutor.getInstance().estado == EstadoLocutor.NO_DISPONIBLE) {
            adIcon?.setImageResource(R.drawable.ic_mic_off_24px)
            // This also removes the click listener attached to this view in onCreate.
            findViewById<View>(R.id.adIcon)!!.setOnClickListener(null)
            findViewById<View>(R.id.voiceUnavailableView)!!.visibility = View.VISIBLE
        }
    }

    fun updateSoundIcon() {
        // Turning sound off also stops any speech in progress, and the volume icon reflects the
        // setting.
        if (!PreferencesStore.isSoundEnabled()) {
            hintIcon?.setImageResource(R.drawable.ic_volume_off_24px)
            Locutor.getInstance().stop()
        } else {
            hintIcon?.setImageResource(R.drawable.ic_volume_up_24px)
        }
    }

    fun updateVoiceIcon() {
        // The microphone icon shows as off when voice is disabled or the announcer is unavailable,
        // and any speech is stopped.
        if (!PreferencesStore.isVoiceEnabled() || Locutor.getInstance().estado == EstadoLocutor.NO_DISPONIBLE) {
            adIcon?.setImageResource(R.drawable.ic_mic_off_24px)
            Locutor.getInstance().stop()
        } else {
            adIcon?.setImageResource(R.drawable.ic_mic_24px)
        }
    }

    fun submitAnswer() {
        val answer = answerInput?.text.toString()
        // Blank or whitespace-only input is ignored; otherwise the text is normalized and then
        // trimmed before evaluation.
        if (answer.trim().isNotEmpty()) {
            val normalized = StringUtil.normalizar(answerInput?.text.toString())
            partidaViewModel.evaluarRespuesta(normalized.trim())
        }
    }

    fun startSpeechRecognition() {
        // Free-form recognition in the app_locale language, ending after 200 ms of silence;
        // request code 3 matches the branch in onActivityResult.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, getString(R.string.app_locale))
            .putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 200)
            .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.msg_start_talking))

        try {
            startActivityForResult(intent, 3)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(applicationContext, getString(R.string.error_recognizer_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the announcer so speech does not continue while the screen is not in the
        // foreground.
        Locutor.getInstance().stop()
    }

    /**
     * super is not called, so back only shows the confirmation; "no" just closes it, and the
     * positive button goes to ExitConfirmListener index 1.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.confirmar_salida_titulo)
        builder.setMessage(R.string.confirmar_salida_mensaje)
        builder.setNegativeButton(R.string.no, null)
        builder.setPositiveButton(R.string.si_salir, ExitConfirmListener(this, 1))

        if (!isFinishing) {
            try {
                builder.show()
            } catch (exception: Exception) {
                timerViewModel.pausarReloj()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && (resultCode == 2 || resultCode == 4)) {
            if (exitDialog != null && exitDialog!!.isShowing) {
                exitDialog!!.dismiss()
            }
            if (resultDialog != null && resultDialog!!.isShowing) {
                resultDialog!!.dismiss()
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // A missing confidence array becomes a single 0, which forces the list path. Example:
            // two results with first confidence 0.9 give one option; with 0.5 both are offered.
            val confidence = data!!.getFloatArrayExtra(RecognizerIntent.EXTRA_CONFIDENCE_SCORES) ?: FloatArray(1)
            val results: List<String> = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: emptyList()
            // A single confident result is used directly, otherwise the user picks one
            val options = if (results.isNotEmpty() && !(confidence[0] < 0.8f)) 1 else results.size
            val items = arrayOfNulls<CharSequence>(options)

            for (i in 0 until options) {
                items[i] = results[i]
            }

            // A single result, even with low confidence, is written straight into the answer
            // field. If that field is null nothing happens, and no results at all also do nothing.
            if (options == 1) {
                val input = answerInput
                if (input != null) {
                    input.setText(items.first())
                    return
                }
            }

            if (options > 1) {
                // The picker uses the dialog theme and a custom title, and SpeechResultsListener
                // receives the same items array to map a tap back to its text.
                val context = ContextThemeWrapper(this, R.style.AppTheme_Dialog)
                val builder = AlertDialog.Builder(context)
                builder.setCustomTitle(LayoutInflater.from(this).inflate(R.layout.titulo_dialogo, null))
                builder.setItems(items, SpeechResultsListener(this, items, 0))
                val dialog = builder.create()
                if (!isFinishing) {
                    dialog.show()
                }
            }
        } else if (requestCode == 1808) {
            initGame()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
