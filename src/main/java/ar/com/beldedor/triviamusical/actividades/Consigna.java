/*
 * Serializable holder for one music question: the question text and type, the correct answer,
 * three options, the main artist, a hint, and image and audio URLs. tipo serializes because
 * TipoDeConsigna is an enum.
 */
package ar.com.beldedor.triviamusical.actividades;

import ar.com.beldedor.triviamusical.modelo.TipoDeConsigna;

import java.io.Serializable;

public class Consigna implements Serializable {
    public String pregunta;

    public TipoDeConsigna tipo;

    public String titulo;

    public String respuestaCorrecta;

    public String artistaPrincipal;

    public String pista;

    public String imagenUrl;

    public String option1;

    public String option2;

    public String option3;

    public String audioUrl;

}
