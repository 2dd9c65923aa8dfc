/*
 * Serializable answer option for a trivia question: its text and whether it is the correct one,
 * with equality and hashing over both fields.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;

public class OpcionTrivia implements Serializable {

	private String respuesta;

	private boolean correcta;

	@Override
	public boolean equals(Object o) {
		boolean iguales = true;
		if (this == o) {
			return iguales;
		} else if (!(o instanceof OpcionTrivia)) {
			return false;
		} else {
			OpcionTrivia otra = (OpcionTrivia) o;
			// Options with the same text but different correctness are unequal.
			if (this.correcta != otra.correcta) {
				return false;
			} else {
				String propia = this.respuesta;
				String ajena = otra.respuesta;
				if (propia != null) {
					return propia.equals(ajena);
				} else {
					if (ajena != null) {
						iguales = false;
					}

					return iguales;
				}
			}
		}
	}

	public String getRespuesta() {
		return this.respuesta;
	}

	@Override
	public int hashCode() {
		String texto = this.respuesta;
		int hash;
		if (texto != null) {
			hash = texto.hashCode();
		} else {
			hash = 0;
		}

		// Combines the text hash with the flag as hash*31 plus 1 or 0; for example null text and
		// correcta true give 0*31+1 = 1.
		return hash * 31 + (this.correcta ? 1 : 0);
	}

	public boolean isCorrecta() {
		return this.correcta;
	}

	public void setCorrecta(boolean correcta) {
		this.correcta = correcta;
	}

	public void setRespuesta(String respuesta) {
		this.respuesta = respuesta;
	}
}
