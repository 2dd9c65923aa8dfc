/*
 * Game state: the word list, a cursor on the current word, counters and end flags.
 * EvaluadorDeRespuestas sets the word state and counters, then calls avanzarPalabra, which moves
 * the cursor until haTerminado says play is over.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Partida implements Serializable{

		public List<Palabra> palabras = new ArrayList<Palabra>();
		public int segundosRestantes;
        private int palabraActual;

        public int pasadas;
        public int correctas;
        public int incorrectas;
        public int correctasOro;
        public int palabraAnterior;

        private boolean esUltimaVuelta;
        private boolean completoLaUltimaVuelta;

        public boolean tiempoAcabado;
        public boolean acertada = false;
        String[] respuestasCorrectas;

        public Long puntajeFinal;

        public Set<Letra> letrasOro = new HashSet<Letra>();

        @SuppressWarnings("boxing")
	public final void avanzarPalabra(){
            this.palabraAnterior = this.palabraActual;
            do{
                if(this.palabraActual == this.palabras.size()-1){
                    this.palabraActual = 0;
                    if(!esUltimaVuelta){
                        esUltimaVuelta = true;
                    }else{
                        completoLaUltimaVuelta = true;
                    }
                }else{
                    this.palabraActual++;
                }
            }while((getPalabraActual().estado == Estado.CORRECTA || getPalabraActual().estado == Estado.INCORRECTA) && !haTerminado());

        }

        public final Palabra getPalabraActual(){
            return palabras.get(palabraActual);
        }
        
        public final boolean haTerminado() {
            // With 25 words, 20 correct plus 5 wrong ends the game even with time left.
            boolean haTerminado = correctas + incorrectas == palabras.size() || tiempoAcabado || completoLaUltimaVuelta;
            return haTerminado;
        }
        
        public final boolean todasCorrectas() {
        	boolean todasCorrectas = correctas == palabras.size();
        	return todasCorrectas;
        }
}
