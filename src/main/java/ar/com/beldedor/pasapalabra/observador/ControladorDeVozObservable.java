/*
 * Holds one shared observable for voice-engine changes: getInstance returns the instance built at
 * class load, and notifyVozObservers calls onVozChanged on every registered observer not yet
 * garbage-collected, on the caller's thread.
 */
package ar.com.beldedor.pasapalabra.observador;

public class ControladorDeVozObservable extends EntidadObservable<ControladorDeVozObservable.Observador> {

	private static ControladorDeVozObservable instance = new ControladorDeVozObservable();
	
	public static ControladorDeVozObservable getInstance() {
		return instance;
	}
	
	public interface Observador {
		public void onVozChanged();
	}
	
	public final void notifyVozObservers() {
		this.notifyObservers(new Notificacion<Observador>() {
			
			@Override
			public void apply(Observador observador) {
				observador.onVozChanged();
			}
		});
	}
}
