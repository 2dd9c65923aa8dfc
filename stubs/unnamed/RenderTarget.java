// Stands in for an unidentified library's renamed render callback, which Renderer draws into.
package unnamed;

public interface RenderTarget {
}
