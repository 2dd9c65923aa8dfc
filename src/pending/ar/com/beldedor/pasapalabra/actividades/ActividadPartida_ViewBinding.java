/*
 * Looks up the views of the game screen, stores them in the activity's fields and attaches click
 * handlers, several of which hold game logic themselves. The handlers pass the current word,
 * reveal it for coins, toggle the sound and voice preferences, dismiss the two new-feature panels
 * and speak the answer. Passing and revealing share the activity's palabraRevelada flag. The
 * reveal count lives in the shared PartidaHandler, so it lasts until that handler is reset rather
 * than being tied to this screen. unbind() nulls every field and listener and may be called only
 * once.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Partida;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.util.PartidaHandler;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.romainpiel.shimmer.ShimmerTextView;

import info.hoang8f.widget.FButton;

import ru.biovamp.widget.CircleLayout;

public class ActividadPartida_ViewBinding implements Unbinder {
  public ActividadPartida target;

  public View viewConfirmar;

  public View viewPasapalabra;

  public View viewRevelar;

  public View viewSonido;

  public View viewVoz;

  public View viewEntendidoVoz;

  public View viewEntendidoMonedas;

  public View viewDecirRespuesta;

  /**
   * Clickable views are also stored in this binding's own fields, separate from the activity's, so
   * unbind() can detach their listeners after the activity fields are nulled.
   */
  public ActividadPartida_ViewBinding(final ActividadPartida target, View source) {
    this.target = target;

    View view;
    target.tiempo = Utils.b(source, R.id.tiempo, "field 'tiempo'", TextView.class);
    target.respuesta = Utils.b(source, R.id.respuesta, "field 'respuesta'", EditText.class);
    view = Utils.a(source, R.id.confirmar, "field 'confirmar' and method 'confirmar'");
    target.confirmar = view;
    viewConfirmar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmar();
      }
    });
    view = Utils.a(source, R.id.pasapalabra, "field 'pasapalabra' and method 'pasapalabra'");
    target.pasapalabra = view;
    viewPasapalabra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A revealed word can't be passed
        if (!target.palabraRevelada) {
          PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_button);
          // The typed answer is cleared so it does not carry over to the next word.
          target.respuesta.setText("");
          Partida partida = target.partida;
          // The word must be marked PASADA and counted before siguientePalabra() moves on; after
          // that call palabraActual() refers to the next word, and the rosco is redrawn only once
          // the state has changed.
          partida.palabraActual().estado = Estado.PASADA;
          partida.pasadas++;
          partida.siguientePalabra();
          target.actualizarRosco();
          target.mostrarPalabraActual();
        }
      }
    });
    target.posicionLetra = Utils.b(source, R.id.posicion_letra, "field 'posicionLetra'", ShimmerTextView.class);
    target.letra = Utils.b(source, R.id.letra, "field 'letra'", ShimmerTextView.class);
    target.pista = Utils.b(source, R.id.pista, "field 'pista'", ShimmerTextView.class);
    target.layoutRosco = Utils.b(source, R.id.layout_rosco, "field 'layoutRosco'", CircleLayout.class);
    target.layoutPalabra = Utils.a(source, R.id.layout_palabra, "field 'layoutPalabra'");
    target.saldo = Utils.b(source, R.id.saldo, "field 'saldo'", TextView.class);
    view = Utils.a(source, R.id.revelar, "field 'revelar' and method 'revelarPalabra'");
    // The same view is looked up again with the FButton type for the activity field, while
    // viewRevelar keeps the untyped view for unbinding.
    target.revelar = Utils.a(view, R.id.revelar, "field 'revelar'", FButton.class);
    viewRevelar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (!target.palabraRevelada) {
          // At most 5 reveals per game, and only with enough coins
          if (PartidaHandler.instance.revelaciones < 5 && Preferencias.obtenerMonedas().intValue() >= target.costoRevelar) {
            // The correct answer may hold several accepted forms joined by '-', and only the first
            // goes into the answer box; for example "casa-hogar" shows "casa".
            String[] respuestas = target.partida.palabraActual().respuestaCorrecta.split("-");
            // Coins are deducted only after both checks pass, so the balance cannot drop below the
            // cost; with 30 coins and a cost of 25, one reveal leaves 5 and the next attempt
            // shakes instead.
            Preferencias.restarMonedas(target.costoRevelar);
            target.respuesta.setText(respuestas[0]);
            // Setting the flag makes later reveal and pass clicks on this word do nothing.
            target.palabraRevelada = true;
            PartidaHandler.instance.revelaciones++;
            PasapalabraApplication.instancia.reproducirSonido(R.raw.sound_coin);
          } else {
            // When the limit is reached or coins are short, the view with that resource id is
            // shaken for 800 ms instead.
            YoYo.with(Techniques.Shake).duration(800L).interpolate(new AccelerateDecelerateInterpolator())
                .playOn(target.findViewById(2131230841));
          }
        }
      }
    });
    target.cantidadMonedasRevelar = Utils.b(source, R.id.cantidad_monedas_revelar, "field 'cantidadMonedasRevelar'", TextView.class);
    view = Utils.a(source, R.id.sonido, "field 'sonido' and method 'activarDesactivarSonido'");
    target.sonido = Utils.a(view, R.id.sonido, "field 'sonido'", ImageView.class);
    viewSonido = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The sound flag is flipped by writing the negation of its current value, and commit()
        // stores it before Preferencias.sonidoActivado() is read again on the following line. That
        // new value is copied into the application's sonidoActivado field.
        SharedPreferences.Editor editor = PasapalabraApplication.instancia.getSharedPreferences("pasapalabra_preferences", 0).edit();
        editor.putBoolean("PREFERENCIA_SONIDO_ACTIVADO", !Preferencias.sonidoActivado());
        editor.commit();
        PasapalabraApplication.instancia.sonidoActivado = Preferencias.sonidoActivado();
        target.actualizarBotonSonido();
      }
    });
    view = Utils.a(source, R.id.voz, "field 'voz' and method 'activarDesactivarVoz'");
    target.voz = Utils.a(view, R.id.voz, "field 'voz'", ImageView.class);
    viewVoz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The voice toggle uses the same flip, but it updates only the button and no application
        // field.
        SharedPreferences.Editor editor = PasapalabraApplication.instancia.getSharedPreferences("pasapalabra_preferences", 0).edit();
        editor.putBoolean("PREFERENCIA_VOZ_ACTIVADA", !Preferencias.vozActivada());
        editor.commit();
        target.actualizarBotonVoz();
      }
    });
    target.layoutNuevaFuncionalidadMonedas = Utils.a(source, R.id.layout_nueva_funcionalidad_monedas, "field 'layoutNuevaFuncionalidadMonedas'");
    target.layoutNuevaFuncionalidadVoz = Utils.a(source, R.id.layout_nueva_funcionalidad_voz, "field 'layoutNuevaFuncionalidadVoz'");
    view = Utils.a(source, R.id.boton_entendido_voz, "method 'entendidoVoz'");
    viewEntendidoVoz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The game resumes here only when the coins panel is not also visible, so when both panels
        // are up, whichever is dismissed second resumes play. Dismissing the coins panel always
        // resumes.
        target.layoutNuevaFuncionalidadVoz.setVisibility(View.GONE);
        SharedPreferences.Editor editor = PasapalabraApplication.instancia.getSharedPreferences("pasapalabra_preferences", 0).edit();
        editor.putBoolean("PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS", true);
        editor.commit();
        if (target.layoutNuevaFuncionalidadMonedas.getVisibility() != View.VISIBLE) {
          target.continuarPartida(100);
        }
      }
    });
    view = Utils.a(source, R.id.boton_entendido_monedas, "method 'entendidoMonedas'");
    viewEntendidoMonedas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The balance is hidden and shown again 500 ms later through a Handler bound to the UI
        // thread's looper, because this click runs on that thread.
        target.saldo.setVisibility(View.INVISIBLE);
        Preferencias.guardarInstruccionesMonedasMostradas();
        target.layoutNuevaFuncionalidadMonedas.setVisibility(View.GONE);
        target.continuarPartida(100);
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            target.saldo.setVisibility(View.VISIBLE);
          }
        }, 500L);
      }
    });
    view = Utils.a(source, R.id.boton_dicir_respuesta, "method 'decirRespuesta' and method 'longClickDecirRespuesta'");
    viewDecirRespuesta = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decirRespuesta();
      }
    });
    // A long press also speaks the answer; returning true consumes it so no ordinary click
    // follows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.decirRespuesta();
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    ActividadPartida target = this.target;
    // Unlike the coins-screen binding, a second unbind fails loudly instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the views after unbinding.
    target.tiempo = null;
    target.respuesta = null;
    target.confirmar = null;
    target.pasapalabra = null;
    target.posicionLetra = null;
    target.letra = null;
    target.pista = null;
    target.layoutRosco = null;
    target.layoutPalabra = null;
    target.saldo = null;
    target.revelar = null;
    target.cantidadMonedasRevelar = null;
    target.sonido = null;
    target.voz = null;
    target.layoutNuevaFuncionalidadMonedas = null;
    target.layoutNuevaFuncionalidadVoz = null;

    viewConfirmar.setOnClickListener(null);
    viewConfirmar = null;
    viewPasapalabra.setOnClickListener(null);
    viewPasapalabra = null;
    viewRevelar.setOnClickListener(null);
    viewRevelar = null;
    viewSonido.setOnClickListener(null);
    viewSonido = null;
    viewVoz.setOnClickListener(null);
    viewVoz = null;
    viewEntendidoVoz.setOnClickListener(null);
    viewEntendidoVoz = null;
    viewEntendidoMonedas.setOnClickListener(null);
    viewEntendidoMonedas = null;
    viewDecirRespuesta.setOnClickListener(null);
    // This is the only view with two listeners, so the long-click listener is cleared as well.
    viewDecirRespuesta.setOnLongClickListener(null);
    viewDecirRespuesta = null;
  }
}
