/*
 * Shows a challenge before play. It reads the serialized Desafio from the launching intent's
 * "desafio" extra, loads both players' avatars with Glide and shows their names. The challenger's
 * score is shown only when present. The start button goes to ClickHandler with index 2.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Desafio;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ClickHandler;

public class ActividadInicioDesafio extends ActividadBasica {
    public Desafio desafio;
    public TextView puntaje;
    public CircleImageView avatarRetador;
    public CircleImageView avatarOponente;
    public TextView textoRetador;
    public TextView textoOponente;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView titulo = findViewById(R.id.titulo);
        puntaje = findViewById(R.id.puntaje);
        avatarRetador = findViewById(R.id.avatar_retador);
        avatarOponente = findViewById(R.id.avatar_oponente);
        textoRetador = findViewById(R.id.tv_nombre_retador);
        textoOponente = findViewById(R.id.tv_nombre_oponente);

        findViewById(R.id.comenzar).setOnClickListener(new ClickHandler(this, 2));

        // The launching intent must carry a Desafio under "desafio"; the code below reads it
        // without a null check.
        Desafio desafio = (Desafio) getIntent().getSerializableExtra("desafio");
        this.desafio = desafio;

        // Glide is bound to the application context, so these loads are not tied to this
        // activity's lifecycle.
        Glide.with(this.getApplicationContext())
                .load(this.desafio.getRetador().getAvatar())
                .into(this.avatarRetador);

        Glide.with(this.getApplicationContext())
                .load(this.desafio.getOponente().getAvatar())
                .into(this.avatarOponente);

        this.textoRetador.setText(this.desafio.getRetador().getNombre());
        this.textoOponente.setText(this.desafio.getOponente().getNombre());

        // With no challenger score, the score view keeps its layout text.
        if (this.desafio.getPuntajeRetador() != null) {
            puntaje.setText(getString(R.string.score_placeholder, this.desafio.getPuntajeRetador()));
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_inicio_desafio;
    }
}
