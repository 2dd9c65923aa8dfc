/*
 * The five states a connection can be in, from connecting to shutdown.
 */
package unnamed;

public enum ConnectivityState {
  CONNECTING,

  READY,

  TRANSIENT_FAILURE,

  IDLE,

  SHUTDOWN,
}
