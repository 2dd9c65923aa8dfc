/*
 * Two-method result channel: crearDesafio calls onSuccess with the created challenge or onError
 * with the exception it caught.
 */
package ar.com.beldedor.pasapalabra.api;

/**
 * Result of an API call: onSuccess with the answer or onError with the failure.
 */
public interface ApiCallback<T> {
    void onSuccess(T respuesta);

    void onError(Exception error);
}
