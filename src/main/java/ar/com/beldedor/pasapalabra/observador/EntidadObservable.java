/*
 * Base for observables that keep their observers as weak references in a concurrent queue.
 * Subclasses wrap a callback in a Notificacion, and notifyObservers applies it to each observer
 * still reachable while removing entries whose referent was collected.
 */
package ar.com.beldedor.pasapalabra.observador;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EntidadObservable<T> {

	/**
	 * An observer referenced only from here can be collected and then silently stops receiving
	 * notifications.
	 */
	public final Queue<WeakReference<T>> observers;
	
	public EntidadObservable() {
		super();
		observers = new ConcurrentLinkedQueue<WeakReference<T>>();
	}
	
	/**
	 * Checks identity (==) against live referents, so adding the same object twice registers it
	 * once; cleared entries never match and stay until the next notify.
	 */
	public final void addObserver(T observador) {
		boolean found = false;
		for (Iterator<WeakReference<T>> it = observers.iterator(); it.hasNext() && !found; ) {
			found = it.next().get() == observador;
		}
		if (!found) {
			observers.add(new WeakReference<T>(observador));
		}
	}
	
	protected final void notifyObservers(Notificacion<T> notificacion) {
	    for(Iterator<WeakReference<T>> it = observers.iterator(); it.hasNext(); ) {
	        final T o = it.next().get();

	        if (o != null) {
	        	notificacion.apply(o);
	        } else {
	            // El observador ya fue recolectado
	            it.remove();
	        }
	    }
	}
	
	public interface Notificacion<T> {
		public void apply(T observador);
	}
	
}
