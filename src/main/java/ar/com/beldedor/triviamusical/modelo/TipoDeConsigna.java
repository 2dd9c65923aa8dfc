/*
 * crear builds one question from three tracks. The first supplies the title, main artist and clip.
 * The kind picks the question text and whether the options are artists or titles, and the three
 * options are then shuffled.
 */
package ar.com.beldedor.triviamusical.modelo;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.triviamusical.actividades.Consigna;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of question made from three tracks of a playlist; the first track holds the answer.
 */
public enum TipoDeConsigna {
    /**
     * Names a song and asks for its artist; the clip can be heard as a hint.
     */
    ADIVINAR_ARTISTA_POR_CANCION,
    /**
     * Names an artist and asks which of three songs is theirs.
     */
    ADIVINAR_CANCION_POR_ARTISTA;

    public Consigna crear(TrackInfo principal, TrackInfo segundo, TrackInfo tercero) {
        Consigna consigna = new Consigna();
        consigna.titulo = principal.getName();
        // Each of the three tracks needs at least one artist, since get(0) is read without a
        // check.
        consigna.artistaPrincipal = principal.getArtists().get(0).getName();
        consigna.audioUrl = principal.getPreviewUrl();
        List<String> opciones = new ArrayList<>();
        if (this == ADIVINAR_ARTISTA_POR_CANCION) {
            consigna.pregunta = PasapalabraApplication.instance.getString(R.string.consigna_quien_canta, consigna.titulo);
            consigna.respuestaCorrecta = consigna.artistaPrincipal;
            // Only this kind sets pista; for the other it is left as Consigna holds it.
            consigna.pista = consigna.audioUrl;
            opciones.add(segundo.getArtists().get(0).getName());
            opciones.add(tercero.getArtists().get(0).getName());
        } else {
            consigna.pregunta = PasapalabraApplication.instance.getString(R.string.consigna_que_cancion, consigna.artistaPrincipal);
            consigna.respuestaCorrecta = consigna.titulo;
            opciones.add(segundo.getName());
            opciones.add(tercero.getName());
        }
        // Duplicates are not removed: if the second track's main artist is also the first's, two
        // options show the same name.
        opciones.add(consigna.respuestaCorrecta);
        // shuffle moves the right answer to a random slot among option1 to option3.
        Collections.shuffle(opciones);
        consigna.option1 = opciones.get(0);
        consigna.option2 = opciones.get(1);
        consigna.option3 = opciones.get(2);
        return consigna;
    }
}
