// Stands in for an unidentified SDK's renamed session state type, which ActiveState implements.
package unnamed;

public interface SessionState {
}
