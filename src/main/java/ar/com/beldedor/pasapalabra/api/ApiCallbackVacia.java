package ar.com.beldedor.pasapalabra.api;

/**
 * Implementación vacía de la interfaz {@link ApiCallback}.
 */
public class ApiCallbackVacia implements ApiCallback {

    /**
     * Both methods are final, so subclasses cannot override them.
     */
    @Override
    public final void onSuccess(Object respuesta) {
        // Sin implementación
    }

    /**
     * Errors passed here are silently discarded.
     */
    @Override
    public final void onError(Exception error) {
        // Sin implementación
    }
}
