/*
 * Function object that calls a listener with the two parts of a stored payload, choosing the
 * listener method by kind and returning a unit value.
 */
package unnamed;

public final class ListenerInvoker extends LambdaBase implements Callback2 {
  public final int kind;
  public final ListenerPayload payload;

  public ListenerInvoker(ListenerPayload payload, int kind) {
    super(1);
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kind 0 calls onEvent; any other kind calls onEventDetailed with an added zero long and null
    // argument.
    switch (this.kind) {
      case 0:
        PayloadListener listener = (PayloadListener) obj;
        Checks.checkNotNull(listener, "$this$forEachListener");
        ListenerPayload data = this.payload;
        listener.onEvent(data.getFirst(), data.getSecond());
        return UnitValue.INSTANCE;
      default:
        PayloadListener listener2 = (PayloadListener) obj;
        Checks.checkNotNull(listener2, "$this$forEachListener");
        ListenerPayload data2 = this.payload;
        listener2.onEventDetailed(data2.getFirst(), data2.getSecond(), 0L, null);
        return UnitValue.INSTANCE;
    }
  }
}
