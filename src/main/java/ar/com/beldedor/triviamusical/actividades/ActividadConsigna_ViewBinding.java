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

/**
 * Binds the three answer buttons, the listen button and the status views of ActividadConsigna.
 */
public class ActividadConsigna_ViewBinding implements Unbinder {
  public ActividadConsigna_ViewBinding(final ActividadConsigna actividad, View source) {
    // Each option calls its own method, opcion1() to opcion3(). The activity tells answers apart
    // by method, not by the clicked view.
    actividad.opcion1 = Utils.a(Utils.b(source, R.id.opcion1, "field 'opcion1' and method 'opcion1'"), R.id.opcion1, "field 'opcion1'", FButton.class);
    opcion1View = actividad.opcion1;
    // The debouncing listener drops quick repeat taps, so a double tap cannot answer twice.
    opcion1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        actividad.opcion1();
      }
    });

    actividad.opcion2 = Utils.a(Utils.b(source, R.id.opcion2, "field 'opcion2' and method 'opcion2'"), R.id.opcion2, "field 'opcion2'", FButton.class);
    opcion2View = actividad.opcion2;
    opcion2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        actividad.opcion2();
      }
    });

    actividad.opcion3 = Utils.a(Utils.b(source, R.id.opcion3, "field 'opcion3' and method 'opcion3'"), R.id.opcion3, "field 'opcion3'", FButton.class);
    opcion3View = actividad.opcion3;
    opcion3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        actividad.opcion3();
      }
    });

    actividad.puntos = Utils.a(Utils.b(source, R.id.puntos, "field 'puntos'"), R.id.puntos, "field 'puntos'", TextView.class);

    actividad.pregunta = Utils.a(Utils.b(source, R.id.pregunta, "field 'pregunta'"), R.id.pregunta, "field 'pregunta'", TextView.class);

    actividad.tiempo = Utils.a(Utils.b(source, R.id.tiempo, "field 'tiempo'"), R.id.tiempo, "field 'tiempo'", TextView.class);

    actividad.escuchar = Utils.a(Utils.b(source, R.id.escuchar, "field 'escuchar'"), R.id.escuchar, "field 'escuchar'", RelativeLayout.class);

    actividad.equalizer = Utils.a(Utils.b(source, R.id.equalizer, "field 'equalizer'"), R.id.equalizer, "field 'equalizer'", EqualizerView.class);

    // The click handler is escuchar(), while the field escuchar holds the RelativeLayout, which is
    // a different view.
    actividad.botonEscuchar = Utils.a(Utils.b(source, R.id.boton_escuchar, "field 'botonEscuchar' and method 'escuchar'"), R.id.boton_escuchar, "field 'botonEscuchar'", FButton.class);
    botonEscucharView = actividad.botonEscuchar;
    botonEscucharView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        actividad.escuchar();
      }
    });

    // adView is bound as a FrameLayout container.
    actividad.adView = Utils.a(Utils.b(source, R.id.adview, "field 'adView'"), R.id.adview, "field 'adView'", FrameLayout.class);
  }

  public View opcion1View;

  public View opcion2View;

  public View opcion3View;

  public View botonEscucharView;
}
