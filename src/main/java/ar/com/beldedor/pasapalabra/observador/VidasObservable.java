/*
 * Shared observable for changes in lives: getInstance returns the single instance built at class
 * load, and notifyVidasObservers calls onVidasChanged on every registered observer that has not
 * been garbage-collected.
 */
package ar.com.beldedor.pasapalabra.observador;

public class VidasObservable extends EntidadObservable<VidasObservable.Observador> {

	private static VidasObservable instance = new VidasObservable();
	
	public static VidasObservable getInstance() {
		return instance;
	}

	public interface Observador {
		
		public void onVidasChanged();
		
	}
	
	public final void notifyVidasObservers() {
		notifyObservers(new Notificacion<Observador>() {
			
			@Override
			public void apply(Observador observador) {
				observador.onVidasChanged();
			}
		});
	}
	
}
