/*
 * Shared observable for balance changes: getInstance returns the single instance built at class
 * load, and notifySaldoObservers calls onSaldoChanged on every registered observer that has not
 * been garbage-collected.
 */
package ar.com.beldedor.pasapalabra.observador;

public class SaldoObservable extends EntidadObservable<SaldoObservable.Observador> {

	private static SaldoObservable instance = new SaldoObservable();
	
	public static SaldoObservable getInstance() {
		return instance;
	}

	public interface Observador {
		
		public void onSaldoChanged();
		
	}
	
	public final void notifySaldoObservers() {
		notifyObservers(new Notificacion<Observador>() {
			
			@Override
			public void apply(Observador observador) {
				observador.onSaldoChanged();
			}
		});
	}
	
}
