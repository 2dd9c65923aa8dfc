/*
 * Wraps one app-wide TextToSpeech engine. init creates it on the application context, and the
 * engine later calls initListener. The listener picks the locale, sets estado to INICIALIZADO or
 * NO_DISPONIBLE, and notifies ControladorDeVozObservable observers in every outcome. speak and
 * stop do nothing while tts is null.
 */
package ar.com.beldedor.pasapalabra.util;

import android.speech.tts.TextToSpeech;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.modelo.Idioma;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.observador.ControladorDeVozObservable;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.Locale;

public class ControladorDeVoz {

	private static final String CLASS_NAME = ControladorDeVoz.class.getSimpleName();
	
	private static ControladorDeVoz instance;

	static {
		instance = new ControladorDeVoz();
	}

	public TextToSpeech tts;
	/**
	 * Holds INICIALIZANDO until the first onInit callback runs.
	 */
	public Estado estado = Estado.INICIALIZANDO;

	public static ControladorDeVoz getInstance() {
		return instance;
	}

	private ControladorDeVoz() {
	}

	public final void init() {
		this.tts = new TextToSpeech(PasapalabraApplication.getInstance(), initListener);
	}

	public final void speak(String palabra) {
		if (this.tts != null) {
			try {
				// QUEUE_ADD appends the word behind whatever is already playing instead of
				// interrupting it. Failures go to Crashlytics, and a failure of that logging is
				// ignored.
				this.tts.speak(palabra, TextToSpeech.QUEUE_ADD, null);
			} catch (Exception e) {
				try {
					CrashlyticsCore.getInstance().logException(e);
				} catch (Exception ignored) {
				}
			}
		}
	}

	public final void stop() {
		if (this.tts != null) {
			this.tts.stop();
		}
	}

	private TextToSpeech.OnInitListener initListener = new TextToSpeech.OnInitListener() {

		@Override
		public void onInit(int status) {
			// If the callback arrives while tts is still null, the engine is treated as
			// unavailable.
			if (status == TextToSpeech.SUCCESS && tts != null) {
				Idioma idioma = Preferencias.getIdioma();
				// Spanish (Mexico), given as three-letter ISO codes, is the default; only
				// Idioma.INGLES switches to US English.
				Locale loc = new Locale("spa", "MEX");
				if (idioma == Idioma.INGLES) {
					loc = new Locale("en", "US");
				}
				if (tts.isLanguageAvailable(loc) == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
						|| tts.isLanguageAvailable(loc) == TextToSpeech.LANG_COUNTRY_AVAILABLE
						|| tts.isLanguageAvailable(loc) == TextToSpeech.LANG_AVAILABLE) {
					// 1.6 times the normal rate of 1.0.
					tts.setSpeechRate(1.6f);
					try {
						tts.setLanguage(loc);
						estado = Estado.INICIALIZADO;
					} catch (Exception e) {
						CrashlyticsCore.getInstance().logException(e);
						estado = Estado.NO_DISPONIBLE;
					}
				} else {
					// Dropping the engine makes speak and stop no-ops from here on.
					tts = null;
					estado = Estado.NO_DISPONIBLE;
				}
			} else {
				estado = Estado.NO_DISPONIBLE;
			}
			ControladorDeVozObservable.getInstance().notifyVozObservers();
		}
	};

	public enum Estado {
		INICIALIZANDO, INICIALIZADO, NO_DISPONIBLE
	}

}
