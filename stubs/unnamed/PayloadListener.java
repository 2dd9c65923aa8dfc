// Stands in for an unidentified SDK's renamed event listener, which ListenerInvoker calls.
package unnamed;

public interface PayloadListener {
    void onEvent(Object name, Object data);

    void onEventDetailed(Object name, Object data, long timestamp, Object extra);
}
