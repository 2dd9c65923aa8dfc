// Stands in for an unidentified SDK's renamed event payload (a pair), which ListenerInvoker hands to each listener.
package unnamed;

public interface ListenerPayload {
    Object getFirst();

    Object getSecond();
}
