package ar.com.beldedor.triviamusical.modelo;

import ar.com.beldedor.triviamusical.actividades.Consigna;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GeneradorDeConsignas {
    private static GeneradorDeConsignas instancia = new GeneradorDeConsignas();
    private List<ar.com.beldedor.triviamusical.modelo.Track> tracks = new ArrayList<ar.com.beldedor.triviamusical.modelo.Track>();
    private List<String> cacheDePreguntasYaGeneradas = new ArrayList<>();
    private int repeticionesSeguidas = 0;

    public static GeneradorDeConsignas getInstance() {
        return instancia;
    }

    /**
     * Returns null when there are no tracks. At least three tracks with distinct first-artist
     * names, ignoring case, are needed or the loops below never end.
     */
    public Consigna generarConsigna() {
        if (tracks.isEmpty()) return null;
        int cantidad = TipoDeConsigna.values().length;
        int indexTipo = new Random().nextInt(cantidad);
        TipoDeConsigna tipo = TipoDeConsigna.values()[indexTipo];
        Random random = new Random();
        int indexPrincipal = random.nextInt(tracks.size());
        TrackInfo principal = tracks.get(indexPrincipal).getTrack();
        // Starting from principal forces at least one draw.
        TrackInfo segundo = principal;
        while (segundo.getArtists().get(0).getName().equalsIgnoreCase(principal.getArtists().get(0).getName())) {
            int indexSegundo = random.nextInt(tracks.size());
            segundo = tracks.get(indexSegundo).getTrack();
        }
        TrackInfo tercero = principal;
        while (tercero.getArtists().get(0).getName().equalsIgnoreCase(principal.getArtists().get(0).getName()) ||
                tercero.getArtists().get(0).getName().equalsIgnoreCase(segundo.getArtists().get(0).getName())) {
            int indexSegundo = random.nextInt(tracks.size());
            tercero = tracks.get(indexSegundo).getTrack();
        }

        Consigna consigna = tipo.crear(principal, segundo, tercero);

        // The key joins artist and answer with no separator.
        String pregunta = consigna.artistaPrincipal + consigna.respuestaCorrecta;
        if (cacheDePreguntasYaGeneradas.contains(pregunta)) {
            // On a repeat it draws again recursively. The nested call sets tipo on the result it
            // returns. After more repeats in a row than there are tracks, the cache is cleared.
            repeticionesSeguidas++;
            if (repeticionesSeguidas > tracks.size()) {
                cacheDePreguntasYaGeneradas.clear();
            }
            consigna = generarConsigna();
        } else {
            repeticionesSeguidas = 0;
            cacheDePreguntasYaGeneradas.add(pregunta);
            consigna.tipo = tipo;
        }
        return consigna;
    }

    public boolean hayTracks() {
        return !tracks.isEmpty();
    }

    /**
     * The list is stored as given, and the cache of used keys is cleared with it.
     */
    public void setTracks(List<ar.com.beldedor.triviamusical.modelo.Track> tracks) {
        this.tracks = tracks;
        cacheDePreguntasYaGeneradas = new ArrayList<>();
    }
}
