/*
 * Judges a typed answer, updates the current Palabra and the Partida counters, and moves the game
 * on. A case-insensitive match is CORRECTA and advances. A near miss is SIMILAR, which stays on
 * the word and counts nothing. Anything else is INCORRECTA and advances.
 */
package ar.com.beldedor.pasapalabra.modelo;

import ar.com.beldedor.pasapalabra.util.DistanciaLevensthein;
import ar.com.beldedor.pasapalabra.util.StringUtil;

public class EvaluadorDeRespuestas {

	public static Estado evaluar(String respuesta, String respuestaEsperada, Partida partida) {
		Estado estado;
		
		boolean acertada;
		// Alternatives are separated by '-', so "casa-hogar" accepts "hogar". Only the expected
		// side is normalized and trimmed; respuesta is compared as given.
		boolean tieneSinonimos = respuestaEsperada.contains("-");
		if (tieneSinonimos) {
	        String[] respuestas = respuestaEsperada.split("-");
	        acertada = false;
	        for (int i=0; i < respuestas.length && !acertada; i++){
	            acertada = respuesta.equalsIgnoreCase(StringUtil.normalizar(respuestas[i]).trim());
	        }	
		} else {
            acertada = respuesta.equalsIgnoreCase(StringUtil.normalizar(respuestaEsperada).trim());
		}
		
		if(acertada){
			estado = Estado.CORRECTA;
			partida.getPalabraActual().estado = Estado.CORRECTA;
			partida.correctas++;
			if(partida.getPalabraActual().tipoPalabra == TipoPalabra.ORO){
				partida.correctasOro++;
			}
			partida.avanzarPalabra();
		} else {
			estado = null;
			if (tieneSinonimos) {
				String[] respuestas = respuestaEsperada.split("-");
				// The loop does not stop at the first near miss, so when several alternatives are
				// close the last one becomes respuestaCorrecta.
				for (int i=0; i < respuestas.length; i++){
		            if (esSimilar(respuesta, respuestas[i])) {
						partida.respuestasCorrectas = respuestas;
		            	estado = Estado.SIMILAR;
		            	partida.getPalabraActual().estado = estado;
		            	partida.getPalabraActual().respuestaCorrecta = respuestas[i];
		            }	
				}
				
				if(estado == Estado.SIMILAR){
					return estado;
				}
			} else {
				if(esSimilar(respuesta, respuestaEsperada)){
	            	estado = Estado.SIMILAR;
	            	partida.getPalabraActual().estado = estado;
					return estado;
				}
			}

			estado = Estado.INCORRECTA;
			partida.getPalabraActual().estado = estado;
			partida.incorrectas++;
			partida.avanzarPalabra();
		}
		return estado;
	}

	/**
	 * Tolerance depends on the raw length of the expected text. Up to 4 characters allows a
	 * distance of 1, and longer text allows 2. Against "gato", a distance-1 answer is similar and
	 * a distance-2 one is not.
	 */
	public static boolean esSimilar(String respuesta, String respuestaCorrecta) {
		boolean esSimilar = true;
		int distancia = DistanciaLevensthein.distance(respuesta, StringUtil.normalizar(respuestaCorrecta).trim());
		if (respuestaCorrecta.length()<=4){
			if (distancia > 1){
				esSimilar = false;
			}	
		} else {
			if (distancia > 2){
				esSimilar = false;
			}
		}
		return esSimilar;
	}
	
}
