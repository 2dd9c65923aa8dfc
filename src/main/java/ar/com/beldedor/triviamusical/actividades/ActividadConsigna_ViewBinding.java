/*
 * Binds the music trivia question screen to its ActividadConsigna in the constructor. It binds
 * three answer buttons, a listen button, the score, question and timer texts, the hint row, an
 * equalizer and an ad container. Each button gets a ButterKnife debounced listener that builds a
 * new ConsignaClickListener from the activity and a fixed index. The binding keeps the four button
 * views so that unbind can detach their listeners.
 */
package ar.com.beldedor.triviamusical.actividades;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.gsottbauer.equalizerview.EqualizerView;

import info.hoang8f.widget.FButton;

import unnamed.ConsignaClickListener;

public class ActividadConsigna_ViewBinding implements Unbinder {
  public ActividadConsigna_ViewBinding(final ActividadConsigna actividad, View source) {
    // Each option runs the activity's ConsignaClickListener with its own index, 1 to 3, so answers
    // are told apart by index, not by the clicked view.
    actividad.optionButton1 = Utils.castView(Utils.findRequiredView(source, R.id.opcion1, "field 'opcion1' and method 'opcion1'"), R.id.opcion1, "field 'opcion1'", FButton.class);
    opcion1View = actividad.optionButton1;
    // ButterKnife's debounce flag is static and shared by every DebouncingOnClickListener. A tap
    // on one option therefore also ignores taps on the other buttons until a main-thread post
    // resets the flag.
    opcion1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        new ConsignaClickListener(actividad, 1).onClick(v);
      }
    });

    actividad.optionButton2 = Utils.castView(Utils.findRequiredView(source, R.id.opcion2, "field 'opcion2' and method 'opcion2'"), R.id.opcion2, "field 'opcion2'", FButton.class);
    opcion2View = actividad.optionButton2;
    opcion2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        new ConsignaClickListener(actividad, 2).onClick(v);
      }
    });

    actividad.optionButton3 = Utils.castView(Utils.findRequiredView(source, R.id.opcion3, "field 'opcion3' and method 'opcion3'"), R.id.opcion3, "field 'opcion3'", FButton.class);
    opcion3View = actividad.optionButton3;
    opcion3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        new ConsignaClickListener(actividad, 3).onClick(v);
      }
    });

    // Quoted descriptions such as 'puntos' differ from the Java field names. They appear only in
    // the exception thrown when the id is missing or the view has the wrong type.
    actividad.scoreText = Utils.castView(Utils.findRequiredView(source, R.id.scoreText, "field 'puntos'"), R.id.scoreText, "field 'puntos'", TextView.class);

    // The question text is the TextView with id saldoIncrementado, so that id must exist in the
    // layout.
    actividad.questionText = Utils.castView(Utils.findRequiredView(source, R.id.saldoIncrementado, "field 'pregunta'"), R.id.saldoIncrementado, "field 'pregunta'", TextView.class);

    actividad.counterText = Utils.castView(Utils.findRequiredView(source, R.id.textoTiempo, "field 'tiempo'"), R.id.textoTiempo, "field 'tiempo'", TextView.class);

    actividad.artistHintLayout = Utils.castView(Utils.findRequiredView(source, R.id.artistHintLayout, "field 'escuchar'"), R.id.artistHintLayout, "field 'escuchar'", RelativeLayout.class);

    actividad.equalizerView = Utils.castView(Utils.findRequiredView(source, R.id.equalizerView, "field 'equalizer'"), R.id.equalizerView, "field 'equalizer'", EqualizerView.class);

    // The listen button runs ConsignaClickListener 0; artistHintLayout above is the row that holds
    // it.
    actividad.continueButton = Utils.castView(Utils.findRequiredView(source, R.id.continueButton, "field 'botonEscuchar' and method 'escuchar'"), R.id.continueButton, "field 'botonEscuchar'", FButton.class);
    botonEscucharView = actividad.continueButton;
    botonEscucharView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        new ConsignaClickListener(actividad, 0).onClick(v);
      }
    });

    // The ad container has no listener, so unbind leaves it alone.
    actividad.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, "field 'adView'"), R.id.adContainer, "field 'adView'", FrameLayout.class);
  }

  public View opcion1View;

  public View opcion2View;

  public View opcion3View;

  public View botonEscucharView;

  @Override
  public void unbind() {
    // Only the listeners are cleared. The view fields stay set, so a second unbind call just sets
    // null again.
    opcion1View.setOnClickListener(null);
    opcion2View.setOnClickListener(null);
    opcion3View.setOnClickListener(null);
    botonEscucharView.setOnClickListener(null);
  }
}
