/*
 * Runs a timed round of three-option trivia questions, keeping the round's state (questions,
 * current index, history, points, lives and hints) in the shared TriviaSession singleton. onCreate
 * binds the views, loads a banner ad, reads the time limit and calls cargarPreguntas. That method
 * either posts tareaCargarPregunta when the session already holds questions or asks the repository
 * to load them. mostrarPregunta fills the buttons with shuffled options and starts the countdown.
 * siguientePregunta moves to the next question or, after the last one, opens the dialog for buying
 * lives. cancelarCallbacks removes the four handler tasks from whichever handlers exist.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.modelo.OpcionTrivia;
import ar.com.beldedor.pasapalabra.modelo.PreguntaTrivia;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import ar.com.beldedor.pasapalabra.R;

import info.hoang8f.widget.FButton;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import unnamed.AppServices;
import unnamed.ClickHandler;
import unnamed.ConfiguracionRemota;
import unnamed.DialogClickHandler;
import unnamed.DialogClickListener2;
import unnamed.ListenerDialogo;
import unnamed.ListenerSumarVidas;
import unnamed.MultiCallbackAdapter;
import unnamed.PreferencesStore;
import unnamed.TareaGuardarProgreso;
import unnamed.TareaTemporizador;
import unnamed.TriviaAnimationRunnable;
import unnamed.TriviaSession;

/**
 * Activity para mostrar una trivia
 */
public class ActividadTrivia extends ActividadBasica implements ListenerDialogo {

    public static final int VALOR_INICIAL = 0;
	public TextView textoEnunciado;
    public FButton botonOpcion1;
    public FButton botonOpcion2;
    public FButton botonOpcion3;
    public TextView textoContador;
    public TextView textoBoosters;
    public FrameLayout contenedorAnuncio;
    public TextView textoTiempo;

    public Handler handlerPregunta;
    public Handler handlerTemporizador;
    /**
     * Stays at -1 until onCreate reads trivia_tiempo_limite. sumarVidas may later halve it.
     */
    public int tiempoLimite = -1;
    public final Handler handlerAuxiliar = new Handler();
    public int maxIntentos = 3;
    public View vistaCargando;
    public View vistaContenedor;
    public TextView textoCargando;
    public View vistaNivel;
    public AlertDialog dialogo;
	/**
	 * The four tasks are created once and kept in fields because removeCallbacks matches by
	 * instance, so cancelarCallbacks can only remove these same objects.
	 */
	public final TareaTemporizador tareaCancelarTemporizador = new TareaTemporizador(this, 0);
	public final TareaTemporizador tareaMostrarPregunta = new TareaTemporizador(this, 1);
	public final TareaTemporizador tareaCargarPregunta = new TareaTemporizador(this, 2);
	public final TareaTemporizador tareaTick = new TareaTemporizador(this, 3);

    @Override
    public final void onBackPressed() {
        // The confirmation dialog replaces the default back behaviour, since super is never
        // called. Leaving only happens through the positive button.
        AlertDialog.Builder confirmacion = new AlertDialog.Builder(this);
        confirmacion.setTitle(R.string.confirmar_salida_titulo);
        confirmacion.setMessage(R.string.confirmar_salida_mensaje);
        confirmacion.setNegativeButton(R.string.no, new DialogClickHandler(4));
        confirmacion.setPositiveButton(R.string.si_salir, new DialogClickListener2(this, 5));
        if (!isFinishing()) {
            try {
                confirmacion.show();
            } catch (Exception e) {
                // If the dialog cannot be shown, pending tasks are removed before finishing so
                // none of them runs on a closing activity.
                this.cancelarCallbacks();
                this.finish();
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_trivia;
    }

	/**
	 * The handlers are created only when first used, hence the null checks. Exceptions are
	 * swallowed so this can be called at any stage of the round.
	 */
	public final void cancelarCallbacks() {
		try {
			if (this.handlerPregunta != null) {
				this.handlerPregunta.removeCallbacks(tareaCargarPregunta);
				this.handlerPregunta.removeCallbacks(tareaMostrarPregunta);
			}
			if (this.handlerTemporizador != null) {
				this.handlerTemporizador.removeCallbacks(tareaTick);
				this.handlerTemporizador.removeCallbacks(tareaCancelarTemporizador);
			}
			if (this.handlerAuxiliar != null) {
				this.handlerAuxiliar.removeCallbacks(tareaCancelarTemporizador);
			}
		} catch (Exception e) {
		}
	}

	public final void cargarPreguntas() {
		if (TriviaSession.getInstance().trivia != null) {
			// A zero delay still defers the task to a later message, so it runs after the current
			// call (for example onCreate) has returned.
			this.handlerPregunta = new Handler();
			this.handlerPregunta.postDelayed(tareaCargarPregunta, 0L);
		} else {
			// No questions yet: the loading view is shown and the repository is asked for them,
			// with the adapter as callback.
			this.vistaCargando.setVisibility(View.VISIBLE);
			this.textoCargando.setVisibility(View.GONE);
			AppServices.instancia.repositorio.cargarTrivia(new MultiCallbackAdapter(this, 6));
		}
	}

	/**
	 * Makes all three options unclickable and grey so no second answer can be given for the same
	 * question.
	 */
	public final void desactivarBotones() {
		this.botonOpcion1.setClickable(false);
		this.botonOpcion2.setClickable(false);
		this.botonOpcion3.setClickable(false);
		int color = this.getResources().getColor(R.color.desactivado);
		int sombra = this.getResources().getColor(R.color.desactivado_sombra);
		this.botonOpcion1.setButtonColor(color);
		this.botonOpcion1.setShadowColor(sombra);
		this.botonOpcion2.setButtonColor(color);
		this.botonOpcion2.setShadowColor(sombra);
		this.botonOpcion3.setButtonColor(color);
		this.botonOpcion3.setShadowColor(sombra);
	}

	public final void mostrarPregunta() {
		this.botonOpcion1.setButtonColor(this.getResources().getColor(R.color.opcion_trivia));
		this.botonOpcion1.setShadowColor(this.getResources().getColor(R.color.opcion_trivia_sombra));
		this.botonOpcion2.setButtonColor(this.getResources().getColor(R.color.opcion_trivia));
		this.botonOpcion2.setShadowColor(this.getResources().getColor(R.color.opcion_trivia_sombra));
		this.botonOpcion3.setButtonColor(this.getResources().getColor(R.color.opcion_trivia));
		this.botonOpcion3.setShadowColor(this.getResources().getColor(R.color.opcion_trivia_sombra));
		// Needs a non-null trivia and a questionIndex inside the question list, or this throws.
		PreguntaTrivia trivia = (PreguntaTrivia) TriviaSession.getInstance().trivia.getPreguntas().get(TriviaSession.getInstance().questionIndex);
		// Every call appends the shown question, so history grows by one per question displayed.
		TriviaSession.getInstance().history.add(trivia);
		List<OpcionTrivia> opciones = trivia.getOpciones();
		// Shuffles the list that getOpciones returns, so the correct answer changes position. Each
		// button's tag carries its OpcionTrivia, so click handling does not depend on position. At
		// least three options are required; any beyond the third are not shown.
		Collections.shuffle(opciones);
		this.textoEnunciado.setText(trivia.getEnunciado());
		this.botonOpcion1.setText(opciones.get(0).getRespuesta());
		this.botonOpcion1.setTag(opciones.get(0));
		this.botonOpcion2.setText(opciones.get(1).getRespuesta());
		this.botonOpcion2.setTag(opciones.get(1));
		this.botonOpcion3.setText(opciones.get(2).getRespuesta());
		this.botonOpcion3.setTag(opciones.get(2));
		this.botonOpcion1.setClickable(true);
		this.botonOpcion2.setClickable(true);
		this.botonOpcion3.setClickable(true);
		YoYo.with(Techniques.SlideInLeft).duration(400L).playOn(this.botonOpcion1);
		YoYo.with(Techniques.SlideInRight).duration(400L).playOn(this.botonOpcion2);
		YoYo.with(Techniques.SlideInLeft).duration(400L).playOn(this.botonOpcion3);
		this.iniciarTemporizador();
	}

	/**
	 * Starts as true so the first question always starts the timer, even when timing is per round.
	 */
	public boolean tiempoPendiente = true;
	public int tiempoMostrado;


	@SuppressLint("SetTextI18n")
    public final void iniciarTemporizador() {
        // If trivia_tiempo_por_pregunta is true, the countdown restarts with every question.
        // Otherwise it starts once, and again only when sumarVidas sets tiempoPendiente. Example:
        // a limit of 60 shows "60''" and schedules the first tick one second later.
        if (tiempoPendiente || this.getResources().getBoolean(R.bool.trivia_tiempo_por_pregunta)) {
            tiempoPendiente = false;
            this.textoTiempo.setText(String.valueOf(this.tiempoLimite) + "''");
			this.tiempoMostrado = this.tiempoLimite;
            this.handlerTemporizador = new Handler();
            this.handlerTemporizador.postDelayed(tareaTick, 1000L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.vistaCargando = this.findViewById(R.id.vistaCargando);
        this.vistaContenedor = this.findViewById(R.id.vistaContenedor);
        this.textoCargando = this.findViewById(R.id.textoCargando);
        this.vistaNivel = this.findViewById(R.id.vistaNivel);
        this.textoEnunciado = this.findViewById(R.id.textoEnunciado);
        this.botonOpcion1 = this.findViewById(R.id.botonOpcion1);
        this.botonOpcion2 = this.findViewById(R.id.botonOpcion2);
        this.botonOpcion3 = this.findViewById(R.id.botonOpcion3);
        this.textoContador = this.findViewById(R.id.textoContador);
        this.textoTiempo = this.findViewById(R.id.textoTiempo);
        this.textoBoosters = this.findViewById(R.id.textoBoosters);
        this.contenedorAnuncio = this.findViewById(R.id.adContainer);
        // All three buttons get the same kind of listener. The chosen option is identified by the
        // button's tag set in mostrarPregunta.
        this.botonOpcion1.setOnClickListener(new ClickHandler(this, 7));
        this.botonOpcion2.setOnClickListener(new ClickHandler(this, 7));
        this.botonOpcion3.setOnClickListener(new ClickHandler(this, 7));
        ConfiguracionRemota configuracion = ConfiguracionRemota.getInstance();
        // The value must not be null, since both concat and equals below dereference it.
        String mediador = configuracion.getString("ad_mediator");
        // Only the value "zenvovel" selects the Zenvovel manager. Any other value falls back to the
        // default manager.
        Log.d("AdsManagerProvider", "Mediator: ".concat(mediador));
        (mediador.equals("zenvovel") ? unnamed.AdsManager.INSTANCE : unnamed.ProveedorAnuncios.INSTANCE).loadBannerAd(this.contenedorAnuncio, R.string.ad_banner_trivia, this);
        // The booster extra is only logged here.
        Serializable boosterExtra = this.getIntent().getSerializableExtra("EXTRA_BOOSTER");
        if (boosterExtra != null) {
            Log.i("ActividadTrivia", "aplicarBoosters: " + boosterExtra);
        }
        // Read before cargarPreguntas so that the first timer start uses the configured limit.
        this.tiempoLimite = this.getResources().getInteger(R.integer.trivia_tiempo_limite);
        this.textoBoosters.setText("x" + String.valueOf(TriviaSession.getInstance().lives));
        this.textoContador.setText(String.valueOf(TriviaSession.getInstance().points));
        this.cargarPreguntas();
        View vistaOculta = this.findViewById(R.id.noButton);
        if (vistaOculta != null) {
            vistaOculta.setVisibility(View.GONE);
        }
    }

	/**
	 * Lives never go below zero. At zero this does nothing, not even a label update.
	 */
	public final void descontarBooster() {
		if (TriviaSession.getInstance().lives > 0) {
			TriviaSession.getInstance().lives--;
			this.textoBoosters.setText("x" + TriviaSession.getInstance().lives);
		}
	}

    @Override
    public final void finalizarPorError() {
        // Progress is saved on the thread pool so the UI thread is not blocked. The animation
        // runnable follows one second later, after the end-of-round sound.
        TareaGuardarProgreso tarea = new TareaGuardarProgreso(TriviaSession.getInstance(), 2);
        tarea.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        PasapalabraApplication.instance.playSound(R.raw.sound_round_end);
        (new Handler()).postDelayed(new TriviaAnimationRunnable(this), 1000L);
    }

	@Override
	public final void sumarVidas(AlertDialog dialogo, View vista) {
		// The button's tag must hold the price as an Integer. Coins are compared with
		// greater-or-equal, so exactly enough coins is sufficient.
		final int costo = (Integer) vista.getTag();
		if (PreferencesStore.getCoins() >= costo) {
			dialogo.cancel();
			PasapalabraApplication.instance.logEvent("TRIVIA", "SUMAR_VIDAS", "mostradas:" + TriviaSession.getInstance().questionIndex);
			if (!this.getResources().getBoolean(R.bool.trivia_tiempo_por_pregunta)) {
				// Per-round timing: the initial lives are added again and the timer restarts at
				// half the configured limit, with integer division. For example, 60 becomes 30 and
				// 45 becomes 22.
				TriviaSession.getInstance().lives += TriviaSession.initialLives;
				this.tiempoLimite = this.getResources().getInteger(R.integer.trivia_tiempo_limite) / 2;
				this.tiempoPendiente = true;
				this.iniciarTemporizador();
			} else {
				// Per-question timing: one life is added and one hint is taken.
				TriviaSession.getInstance().lives++;
				TriviaSession.getInstance().hints--;
				this.textoBoosters.setText("x" + TriviaSession.getInstance().lives);
			}
			// The round moves on before the coins are deducted.
			this.siguientePregunta();
			PreferencesStore.spendCoins(costo);
			PasapalabraApplication.instance.logEvent("TRIVIA", "SUMAR_VIDAS", "");
		} else {
			// Not enough coins: the button shakes and the dialog stays open.
			YoYo.with(Techniques.Shake).duration(800L).interpolate(new AccelerateDecelerateInterpolator()).playOn(vista);
		}
	}

    public final void siguientePregunta() {
        // Advances while a later question exists. With 10 questions, indexes 0 to 8 move forward;
        // at index 9 the round ends and the dialog below is shown.
        if (TriviaSession.getInstance().questionIndex < TriviaSession.getInstance().trivia.getPreguntas().size() - 1) {
            TriviaSession.getInstance().questionIndex++;
            this.mostrarPregunta();
            return;
        }
        // Counts as a level unlock only when the points equal the number of questions.
        final boolean esDesbloqueoNivel = TriviaSession.getInstance().trivia != null && TriviaSession.getInstance().points == TriviaSession.getInstance().trivia.getPreguntas().size();
        if (esDesbloqueoNivel) {
            int recompensa = TriviaSession.getInstance().hints;
        }
        AlertDialog.Builder confirmacion = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View vista = inflater.inflate(R.layout.dialogo_sumar_vidas_trivia, null);
        View botonSumarVida = vista.findViewById(R.id.botonSumarVida);
        View recompensa_container = vista.findViewById(R.id.recompensa_container);

        // The reward area is visible only for an unlock.
        if (esDesbloqueoNivel) {
            recompensa_container.setVisibility(View.VISIBLE);
        } else {
            recompensa_container.setVisibility(View.GONE);
        }
        botonSumarVida.setOnClickListener(new ListenerSumarVidas(this, botonSumarVida, esDesbloqueoNivel));
        confirmacion.setView(vista);
        // The dialog cannot be dismissed, so the player has to use the button.
        confirmacion.setCancelable(false);
        try {
            confirmacion.show();
        } catch (Exception e) {
            // If the dialog cannot be shown, an unlock is paid as 100 coins and the round ends
            // through finalizarPorError.
            if (esDesbloqueoNivel) {
                PreferencesStore.addCoins(100);
            }
            this.finalizarPorError();
        }
    }



	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For request 1 with result 2 or 4, the open dialog's button is recoloured: red if the
		// coins now cover the price in its tag, grey otherwise. Every other result goes to super.
		if (requestCode == 1) {
			if (resultCode != 2 && resultCode != 4) {
				super.onActivityResult(requestCode, resultCode, data);
			} else {
				if (this.dialogo != null) {
					View vistaSumarVida = this.dialogo.findViewById(R.id.vistaSumarVida);
					if (PreferencesStore.getCoins() >= (Integer) vistaSumarVida.getTag()) {
						vistaSumarVida.setBackgroundResource(R.drawable.selector_boton_rojo);
					} else {
						vistaSumarVida.setBackgroundResource(R.drawable.boton_gris);
					}
				}
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}


}
