/*
 * Callback receiving an event participant together with a serializer.
 */
package unnamed;

public interface EventCallback {
  void onEvent(Object participant, Serializer serializer);
}
